/*
 * Exposes Tencent XG push to Lua: registration, unregistration and scheduling of local
 * notifications. Each entry point moves onto the Android UI thread before calling XGPushManager.
 * Registration results move again to the GL thread, where the Lua callback is invoked with a JSON
 * string. A failure sends errCode and errMsg, a success sends token, so Lua tells them apart by
 * which keys are present.
 */
package com.garvadex;

import android.app.Activity;

import com.fangame.sdk.R;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信鸽推送的lua绑定，注册结果以JSON字符串在GL线程回调给lua函数。
 */
public class XGPush {
    
    /**
     * Always reports true, so Lua code that checks support before calling the other methods goes
     * ahead.
     */
    public static boolean isSupport() {
        return true;
    }
    
    public static void registerPush(final int luaFunc) {
        ((Activity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Debug mode is turned on for every registration, before registerPush is called.
                XGPushConfig.enableDebug(Cocos2dxActivity.getContext(), true);
                XGPushManager.registerPush(Cocos2dxActivity.getContext(), new XGIOperateCallback() {
                    // The SDK's error code and message are forwarded to Lua unchanged; the data
                    // object is not sent.
                    @Override
                    public void onFail(final Object data, final int errCode, final String msg) {
                        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("errCode", errCode);
                                    jsonObject.put("errMsg", msg);
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    
                    // On success the SDK's data object is sent as token; the integer argument is
                    // not forwarded.
                    @Override
                    public void onSuccess(final Object data, int arg1) {
                        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("token", data);
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            }
        });
    }
    
    /**
     * Takes no callback, so Lua gets no confirmation that unregistration finished.
     */
    public static void unregisterPush() {
        ((Activity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XGPushManager.unregisterPush(Cocos2dxActivity.getContext());
            }
        });
    }
    
    /**
     * Schedules a local notification for the given date at hour and minute, with date passed to
     * the SDK as given; title must not be null, and an empty title is replaced by the app name.
     */
    public static void addLocalNotification(
            final String title,
            final String content,
            final String date,
            final int hour,
            final int min) {
        ((Activity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XGLocalMessage local_msg = new XGLocalMessage();
                local_msg.setType(1);
                if (title.isEmpty()) {
                    local_msg.setTitle(Cocos2dxActivity.getContext().getResources().getString(R.string.app_name));// 提示条标题(通知栏标题)
                }
                else {
                    local_msg.setTitle(title);
                }
                local_msg.setContent(content);// 提示条内容(内容)
                local_msg.setDate(date);
                // The hour is zero-padded to two digits, e.g. 7 becomes "07".
                local_msg.setHour(String.format("%02d", hour));// 格式：HH
                // The minute is set only when positive, otherwise the SDK default stays; e.g. min
                // 5 sends "05", min 0 sends nothing.
                if (min > 0) { // 格式：mm
                    local_msg.setMin(String.format("%02d", min));
                }
                local_msg.setAction_type(1);
                XGPushManager.addLocalNotification(Cocos2dxActivity.getContext(), local_msg);
            }
        });
    }
}
