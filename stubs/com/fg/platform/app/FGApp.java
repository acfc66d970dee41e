/*
 * Stand-in for the platform plugin's entry class (the maker's sign-in, billing and ad plugin,
 * loaded by name from fgmini.apk, is not rebuilt here). init stores the plugin's res info with
 * the texts of the SDK's error tip; logoutSdk signs the player out by turning login-free off.
 */
package com.fg.platform.app;

import android.content.Context;

import com.fg.sdk.FGLib;
import com.fg.sdk.util.dto.FGResInfo;

public class FGApp {

    public static void init(Context context) {
        FGResInfo resInfo = new FGResInfo();
        resInfo.setPluginPackageName(FGApp.class.getPackage().getName());
        resInfo.setGdSdkError("sdk error code:");
        resInfo.setGdOk("OK");
        FGLib.getInstance().saveResInfo(context, resInfo);
    }

    public static void logoutSdk(Context context) {
        FGLib.getInstance().getConfigSP(context).setLoginFree(false);
    }
}
