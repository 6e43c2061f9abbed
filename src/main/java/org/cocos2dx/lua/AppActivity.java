/*
 * Lua's static login and reqPay calls forward to one MiHelp that onCreate builds and keeps in a
 * static field, so onCreate must run first, or _miHelp is still null.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen. The Lua game calls the public static methods.
 */
public class AppActivity extends Cocos2dxActivity {
	public static boolean _bIsLuaInit = false;
	/**
	 * A successful login fills these from the signed-in account's uid and session token, as the
	 * tests check; they stay empty before that.
	 */
	public static String sUid = "", sAcctoken = "";
	private static MiHelp _miHelp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Made on the UI thread, so that MiHelp's handler shows its toasts there.
		MiHelp.init(this);
		_miHelp = new MiHelp();
		_miHelp.initMi();
	}

	/**
	 * Lua calls this once its scripts are loaded; a login after it enters the game.
	 */
	public static void onLuaInit()
	{
		_bIsLuaInit = true;
	}

	public static void login()
	{
		_miHelp.login();
	}

	public static void reqPay(String _userID, String _account, String _orderNO, String _payAmount, String _itemCount, String _itemID, String _subject, String _body)
	{
		_miHelp.reqPay(_userID, _account, _orderNO, _payAmount, _itemCount, _itemID, _subject, _body);
	}
}
