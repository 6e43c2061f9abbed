// Stand-in for the Cocos2d-x Lua bridge: no Lua runs here, so a call is only logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		// The real bridge runs the Lua function; this only logs it and returns 0.
		Log.i("Cocos2dxLuaJavaBridge", luaFunctionName + "(" + value + ")");
		return 0;
	}
}
