/*
 * Stand-in for TalkingData's game analytics (not served by Maven Central): init only logs, and
 * nothing is reported anywhere.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataGA {

    public static void init(Context context, String appId, String channelId) {
        Log.i("TalkingDataGA", "init " + appId + " " + channelId);
    }
}
