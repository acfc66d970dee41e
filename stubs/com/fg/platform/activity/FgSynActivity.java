/*
 * Stand-in for the platform plugin's role sync screen (the maker's sign-in and billing service is not
 * rebuilt here): no result code: it reads the stored user's role, logs it and finishes.
 */
package com.fg.platform.activity;

import android.util.Log;

import com.fg.sdk.FGLib;
import com.fg.sdk.dto.FGInfoUser;
import com.fg.sdk.dto.FGRoleIdInfo;

public class FgSynActivity extends FgPlatformActivity {

    @Override
    protected void answer() {
        FGInfoUser user = FGLib.getInstance().getUserInfo(this);
        FGRoleIdInfo role = user == null ? null : FGLib.getInstance().getRoleInfo(this, user.getUserid());
        Log.i(TAG, role == null ? "sync: no role" : "sync: role " + role.getRoleId() + " "
                + role.getRoleName() + " level " + role.getLevel());
    }
}
