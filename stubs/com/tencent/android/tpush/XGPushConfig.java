/*
 * Replacement for Tencent XG push's settings (the push client is not served by Maven Central):
 * keeps the debug flag, under which XGPushManager logs what it does.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }
}
