/*
 * Stand-in for the platform plugin's member center screen (the maker's sign-in and billing service is not
 * rebuilt here): the player switches account: FGApp.logoutSdk signs out, then code 7
 * answers the logout.
 */
package com.fg.platform.activity;

import com.alibaba.fastjson.JSONObject;
import com.fg.platform.app.FGApp;

public class FgMemberCenterActivity extends FgPlatformActivity {

    @Override
    protected void answer() {
        FGApp.logoutSdk(this);
        result(7, new JSONObject());
    }
}
