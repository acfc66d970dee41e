/*
 * Replacement for Tencent XG push's client (not served by Maven Central; no push server is
 * reached): this install's token is made once and kept in SharedPreferences until unregister,
 * and a local message is scheduled with AlarmManager at its day, hour and minute.
 */
package com.tencent.android.tpush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public class XGPushManager {

    private static final String ACTION_LOCAL_MESSAGE = "com.tencent.android.tpush.LOCAL_MESSAGE";

    private static final String TAG = "XGPush";
    private static final String TOKEN = "token";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = prefs(context).getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(TOKEN, token).commit();
        }
        if (XGPushConfig.debug) {
            Log.d(TAG, "registered, token " + token);
        }
        // Here the callback runs before registerPush returns. The real XG client calls it
        // asynchronously, after its server has answered.
        callback.onSuccess(token, 0);
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove(TOKEN).commit();
    }

    public static void addLocalNotification(Context context, XGLocalMessage msg) {
        long when;
        try {
            when = new SimpleDateFormat("yyyyMMddHHmm", Locale.US)
                    .parse(msg.getDate() + msg.getHour() + msg.getMin()).getTime();
        } catch (ParseException e) {
            Log.e(TAG, "bad local message time", e);
            return;
        }
        Intent intent = new Intent(ACTION_LOCAL_MESSAGE).setPackage(context.getPackageName())
                .putExtra("title", msg.getTitle())
                .putExtra("content", msg.getContent());
        PendingIntent operation = PendingIntent.getBroadcast(context, (int) (when / 60000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, when, operation);
        if (XGPushConfig.debug) {
            Log.d(TAG, "local message at " + when + ": " + msg.getTitle());
        }
    }
}
