/*
 * Stand-in for the platform plugin's check server screen (the maker's sign-in and billing service is not
 * rebuilt here): the check passes when userId is the stored user's and serverCode is not
 * empty. Answers code 8: with isControlByGame, isControByGame, isSuccess, server and failMsg;
 * else state.
 */
package com.fg.platform.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fg.sdk.FGLib;
import com.fg.sdk.dto.FGInfoUser;
import com.fg.sdk.dto.Server;

public class FgCheckUserServerActivity extends FgPlatformActivity {

    @Override
    protected void answer() {
        FGInfoUser user = FGLib.getInstance().getUserInfo(this);
        String failMsg = null;
        if (user == null || !user.getUserid().equals(extra("userId"))) {
            failMsg = "user is not signed in";
        } else if (TextUtils.isEmpty(extra("serverCode"))) {
            failMsg = "serverCode is null";
        }
        JSONObject answer = new JSONObject();
        if (extra("isControlByGame") != null) {
            Server server = new Server();
            server.setServerCode(extra("serverCode"));
            answer.put("isControByGame", true);
            answer.put("isSuccess", failMsg == null);
            answer.put("server", JSON.toJSONString(server));
            answer.put("failMsg", failMsg);
        } else {
            answer.put("state", failMsg == null);
        }
        result(8, answer);
    }
}
