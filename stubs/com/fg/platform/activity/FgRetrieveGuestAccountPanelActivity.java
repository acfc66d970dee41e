/*
 * Stand-in for the platform plugin's bind account screen (the maker's sign-in and billing service is not
 * rebuilt here): the stored guest is bound with the login type in the extra "type".
 * Answers code 17, state false when no user is stored.
 */
package com.fg.platform.activity;

import com.alibaba.fastjson.JSONObject;
import com.fg.sdk.FGLib;
import com.fg.sdk.dto.FGInfoUser;

public class FgRetrieveGuestAccountPanelActivity extends FgPlatformActivity {

    @Override
    protected void answer() {
        FGInfoUser user = FGLib.getInstance().getUserInfo(this);
        if (user != null) {
            user.setLoginType(Integer.parseInt(extra("type")));
            FGLib.getInstance().updateUserInfo(this, user.getUserid(), user);
        }
        JSONObject answer = new JSONObject();
        answer.put("state", user != null);
        result(17, answer);
    }
}
