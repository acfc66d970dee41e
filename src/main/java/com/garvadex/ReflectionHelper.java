/*
 * Lets Lua call public Java methods by class and method name through reflection and get the
 * outcome back as a JSON string. Each entry point takes a Lua function handle, does the lookup and
 * call on the Android UI thread, then posts the serialized reply to the Cocos2d-x GL thread, where
 * the Lua callback is invoked. Every reply starts with classname and methodname. A success adds
 * ret true and possibly retValue, while a failure adds only errMsg naming the exception type, so
 * Lua can test for ret.
 */
package com.garvadex;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反射调用java层函数，结果以JSON字符串在GL线程回调给lua函数。
 */
public class ReflectionHelper {
    /**
     * Log tag for each JSON reply written to logcat before it is handed to Lua.
     */
    static String Tag = "ReflectionHelper";
    /**
     * 判断method是否存在
     */
    public static void onExistMethod(
            final String classname,
            final String methodname,
            final int luaFunc) {
        ((Activity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created before the try so that keys set before an exception are still sent; e.g.
                // a bad class name yields classname, methodname and errMsg but no ret.
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("classname", classname);
                    jsonObject.put("methodname", methodname);
                    
                    Class<?> cls = Class.forName(classname);
                    // getMethod with no parameter types matches only a public method taking no
                    // arguments, inherited ones included; a method that takes parameters is not
                    // found and reports NoSuchMethodException. The method is only looked up, never
                    // invoked.
                    cls.getMethod(methodname); // throw NoSuchMethodException
                    // Success sets both ret and retValue to true; a missing class or method leaves
                    // both keys absent rather than false.
                    jsonObject.put("ret", true);
                    jsonObject.putOpt("retValue", true);
                } catch (ClassNotFoundException e) {
                    // Only the exception type name reaches Lua; the message and stack trace are
                    // dropped, and a JSONException while recording it is ignored so the reply is
                    // still sent.
                    try {
                        jsonObject.put("errMsg", "ClassNotFoundException");
                    } catch (JSONException e1) {}
                } catch (NoSuchMethodException e) {
                    try {
                        jsonObject.put("errMsg", "NoSuchMethodException");
                    } catch (JSONException e1) {}
                } catch (IllegalArgumentException e) {
                    try {
                        jsonObject.put("errMsg", "IllegalArgumentException");
                    } catch (JSONException e1) {}
                } catch (Throwable e) {
                    // Catch-all for any other failure, such as a NullPointerException from
                    // Class.forName when classname is null, or an error from the class's static
                    // initializer, which forName runs.
                    try {
                        jsonObject.put("errMsg", "Throwable");
                    } catch (JSONException e1) {}
                }
                // Serialized on the UI thread and captured as a final string, so the GL-thread
                // runnable only passes finished text across threads.
                final String jsonStr = jsonObject.toString();
                Log.d(Tag, jsonStr);
                ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cocos2d-x runs Lua on its GL thread, so the callback is invoked from
                        // there rather than from the UI thread.
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, jsonStr);
                    }
                });
            }
        });
    }
    
    /**
     * static method, classname must with package name.
     */
    public static void onAnyStaticMethod(
            final String classname,
            final String methodname,
            final int luaFunc) {
        ((Activity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("classname", classname);
                    jsonObject.put("methodname", methodname);
                    
                    Class<?> cls = Class.forName(classname);
                    // Same lookup rule as onExistMethod: only a public method with no parameters
                    // is found.
                    Method method = cls.getMethod(methodname);
                    
                    // The null receiver means only a static method works; an instance method
                    // throws NullPointerException, which lands in the Throwable branch.
                    Object result = method.invoke(null);
                    
                    jsonObject.put("ret", true);
                    // A void method or one returning null gives ret true with no retValue key, so
                    // a missing retValue does not mean failure.
                    if (result != null) {
                        jsonObject.putOpt("retValue", result);
                    }
                } catch (ClassNotFoundException e) {
                    try {
                        jsonObject.put("errMsg", "ClassNotFoundException");
                    } catch (JSONException e1) {}
                } catch (NoSuchMethodException e) {
                    try {
                        jsonObject.put("errMsg", "NoSuchMethodException");
                    } catch (JSONException e1) {}
                } catch (IllegalAccessException e) {
                    // Raised when reflection may not call the found method, for example a public
                    // method declared in a non-public class.
                    try {
                        jsonObject.put("errMsg", "IllegalAccessException");
                    } catch (JSONException e1) {}
                } catch (IllegalArgumentException e) {
                    try {
                        jsonObject.put("errMsg", "IllegalArgumentException");
                    } catch (JSONException e1) {}
                } catch (InvocationTargetException e) {
                    // An exception thrown inside the called method arrives wrapped, so Lua sees
                    // InvocationTargetException instead of the original type.
                    try {
                        jsonObject.put("errMsg", "InvocationTargetException");
                    } catch (JSONException e1) {}
                } catch (Throwable e) {
                    try {
                        jsonObject.put("errMsg", "Throwable");
                    } catch (JSONException e1) {}
                }
                final String jsonStr = jsonObject.toString();
                Log.d(Tag, jsonStr);
                ((Cocos2dxActivity)Cocos2dxActivity.getContext())
                .runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, jsonStr);
                    }
                });
            }
        });
    }
    
    /**
     * static method with String param, classname must with package name.
     * example for java binding:
     * public static void getJPushParms(String param) {}
     */
    public static void onAnyStaticMethodWithString(
            final String classname,
            final String methodname,
            final String param,
            final int luaFunc) {
        ((Activity)Cocos2dxActivity.getContext())
        .runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("classname", classname);
                    jsonObject.put("methodname", methodname);
                    
                    Class<?> cls = Class.forName(classname);
                    // Matches only a public method with exactly one String parameter, as in the
                    // javadoc example; one taking Object or CharSequence is not matched.
                    Method method = cls.getMethod(methodname, String.class);
                    
                    Object result = method.invoke(null, param);
                    
                    jsonObject.put("ret", true);
                    if (result != null) {
                        jsonObject.putOpt("retValue", result);
                    }
                } catch (ClassNotFoundException e) {
                    try {
                        jsonObject.put("errMsg", "ClassNotFoundException");
                    } catch (JSONException e1) {}
                } catch (NoSuchMethodException e) {
                    try {
                        jsonObject.put("errMsg", "NoSuchMethodException");
                    } catch (JSONException e1) {}
                } catch (IllegalAccessException e) {
                    try {
                        jsonObject.put("errMsg", "IllegalAccessException");
                    } catch (JSONException e1) {}
                } catch (IllegalArgumentException e) {
                    try {
                        jsonObject.put("errMsg", "IllegalArgumentException");
                    } catch (JSONException e1) {}
                } catch (InvocationTargetException e) {
                    try {
                        jsonObject.put("errMsg", "InvocationTargetException");
                    } catch (JSONException e1) {}
                } catch (Throwable e) {
                    try {
                        jsonObject.put("errMsg", "Throwable");
                    } catch (JSONException e1) {}
                }
                final String jsonStr = jsonObject.toString();
                Log.d(Tag, jsonStr);
                ((Cocos2dxActivity)Cocos2dxActivity.getContext())
                .runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, jsonStr);
                    }
                });
            }
        });
    }

}
