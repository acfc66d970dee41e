/*
 * Stand-in for the platform plugin's login screen (the maker's sign-in and billing service is not
 * rebuilt here): the stored user signs in again while login-free is on; otherwise a new guest
 * (new ids, session and token) is made and saved. Answers code 1, {"user":{...}}.
 */
package com.fg.platform.activity;

import com.fg.sdk.FGLib;
import com.fg.sdk.dto.FGInfoUser;
import com.fg.sdk.dto.FGLoginInfo;
import com.fg.sdk.dto.User;

import java.util.UUID;

public class FgSdkLoginActivity extends FgPlatformActivity {

    static final int GUEST = 0;

    @Override
    protected void answer() {
        FGLib lib = FGLib.getInstance();
        FGInfoUser stored = lib.getConfigSP(this).isLoginFree() ? lib.getUserInfo(this) : null;
        if (stored == null) {
            stored = new FGInfoUser();
            stored.setUserid(UUID.randomUUID().toString());
            stored.setLoginType(GUEST);
            stored.setSessionid(UUID.randomUUID().toString());
            stored.setToken(UUID.randomUUID().toString());
            stored.setShowname("guest");
            lib.saveUserInfo(this, stored);
        }
        User user = new User();
        user.setUserId(stored.getUserid());
        user.setSessionId(stored.getSessionid());
        user.setToken(stored.getToken());
        FGLoginInfo login = new FGLoginInfo();
        login.setUser(user);
        result(1, login);
    }
}
