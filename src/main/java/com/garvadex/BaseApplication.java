/*
 * Initializes TalkingData game analytics and Bugly crash reporting when the application process is
 * created, before any activity code runs.
 */
package com.garvadex;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TalkingDataGA;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID", getPackageName());
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }
}
