/*
 * Stand-in for the Cocos2d-x Lua bridge (the engine is not rebuilt here): no Lua runs, so each
 * callback is logged under the tag "Lua" with its function id and string.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Lua", luaFunctionId + " " + value);
    }
}
