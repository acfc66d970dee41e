/*
 * Stand-in for the platform plugin's ad module (ad services are not rebuilt here): its handler
 * logs each ad code that it receives, under the tag "FGAD", and it never takes the back press.
 */
package com.fg.sdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class FGAD {

    private final Handler handlerAD = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Log.i("FGAD", "ad code " + msg.what);
        }
    };

    public FGAD(Activity activity) {
    }

    public Handler getHandlerAD() {
        return handlerAD;
    }

    public boolean onBackPressed() {
        return false;
    }
}
