/*
 * Wraps the Xiaomi game center SDK for login and offline payment on behalf of AppActivity. init
 * must store the activity in the static field before initMi registers the app with the SDK, and
 * before login or reqPay, since all of them pass that activity to the SDK. Login results arrive in
 * finishLoginProcess. It saves the session into AppActivity's static fields and posts a code to a
 * Handler, which shows a toast and, once Lua is ready, enters the game.
 */
package org.cocos2dx.lua;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class MiHelp implements OnLoginProcessListener{
	public static AppActivity _appActivity= null;
	public static String TAG = "MiHelp";
	private String _session;
	
	public static final String _Appid = "YOUR_APP_ID", _AppKey = "YOUR_APP_KEY", _AppSecret = "YOUR_APP_SECRET";
	MiAppInfo _appInfo = null;
    private MiAccountInfo _accountInfo;
	
	public static void init(AppActivity _instance)
	{
		_appActivity = _instance;
	}
	
	public void initMi()
	{
      	_appInfo = new MiAppInfo();
		_appInfo.setAppId(_Appid);
		_appInfo.setAppKey(_AppKey);
		_appInfo.setOrientation(ScreenOrientation.horizontal);
		MiCommplatform.Init(_appActivity,_appInfo);
	}
	
	/**
	 * Maps amount and item ID to a product code. Item 9999 picks by 3, 30 or 300, and any other
	 * item picks by 3 to 500. An unmatched amount falls to its set's last branch. For example,
	 * amount "50" with item "12" gives jb50_. Both arguments must be non-null because equals is
	 * called on them.
	 */
	public String getMiBi(String  _gold ,String  _itemID)
	{
		String strKey = "";
		if(_itemID.equals("9999"))
		{
			if(_gold.equals("3"))
			{
	        	strKey = "fk3_.";
	        }
	        else if(_gold.equals("30"))
	        {
	        	strKey = "fk30_.";
	        }
	        else if(_gold.equals("300"))
	        {
	        	strKey = "fk300_.";
	        }
	        else
	        {
	        	strKey = "lb3_.";
	        }
		}
		else
		{
			if(_gold.equals("3"))
	        {
	        	strKey = "jb3_.";
	        }
	        else if(_gold.equals("10"))
	        {
	        	strKey = "jb10_.";
	        }
	        else if(_gold.equals("50"))
	        {
	        	strKey = "jb50_.";
	        }
	        else if(_gold.equals("100"))
	        {
	        	strKey = "jb100_.";
	        }
	        else if(_gold.equals("200"))
	        {
	        	strKey = "jb200_";
	        }
	        else if(_gold.equals("500"))
	        {
	        	strKey = "jb500_.";
	        }
	        else
	        {
	        	strKey = "jb5_.";
	        }
		}
        return strKey;
	}
	/**
	 * 支付功能
	 */
	public void reqPay( String _userID ,String _account, String _orderNO, String _payAmount, String _itemCount, String _itemID, String _subject, String _body)
	{
		final MiBuyInfoOffline offlineBuyInfo = new MiBuyInfoOffline();
		offlineBuyInfo.setCpOrderId(_orderNO);	
		offlineBuyInfo.setProductCode(getMiBi(_payAmount,_itemID));
		// Count is fixed at 1, so _itemCount is only logged and the product code alone decides
		// what is bought.
		offlineBuyInfo.setCount(1);
		Log.v(TAG, "************_orderNO**************" + _orderNO);
		Log.v(TAG, "************getMiBi(_payAmount)**************" + getMiBi(_payAmount,_itemID));
		Log.v(TAG, "************_itemCount**************" + _itemCount);
		
        // finishPayProcess falls to default for every code, so nothing here reacts to a completed
        // or cancelled order.
        MiCommplatform.getInstance().miUniPayOffline(_appActivity, offlineBuyInfo , new OnPayProcessListener(){
		
		@Override
		public void finishPayProcess(int code) {
		  // 支付结果不在此处处理
		  switch (code) {
		    default:
		      break;
		  }
		}
		
		});

	}
    /**
     * Built without a Looper argument, it binds to the thread that constructs this MiHelp, so
     * toasts and the Lua call run there whatever thread the SDK callback used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
  
            switch (msg.what) {
            case 30000:
                Toast.makeText(_appActivity, "登录成功", Toast.LENGTH_SHORT).show();
                // g_ENTER_GAME is called only once Lua is initialised; otherwise only the toast
                // shows and the uid stays in AppActivity.sUid.
                if(AppActivity._bIsLuaInit)
                	Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("g_ENTER_GAME",  AppActivity.sUid);
                break;
            case 40000:
                Toast.makeText(_appActivity, "登录失败", Toast.LENGTH_SHORT).show();
                break;
            case 70000:
                Toast.makeText(_appActivity, "正在执行，不要重复操作", Toast.LENGTH_SHORT).show();
                break;
            case 80000:
                boolean isLogin = (Boolean) msg.obj;
                String result = isLogin ? "已登录" : "未登录";
                Toast.makeText(_appActivity, result, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    };
	/**
	 * 登录功能
	 * 
	 */
    public void login() {

    	MiCommplatform.getInstance().miLogin(_appActivity, this);
    }
	
	
	@Override
	public void finishLoginProcess(int code, MiAccountInfo info) {
	  switch (code) {
	    // The session ID goes into both AppActivity.sAcctoken and _session, and the uid is stored
	    // as a string before 30000 is posted, so the handler reads a filled sUid.
	    case 0:
	      // 登录成功
	      _accountInfo = info;
	      AppActivity.sAcctoken = _accountInfo.getSessionId();
	      AppActivity.sUid = String.valueOf(_accountInfo.getUid());
	      _session = info.getSessionId();
	      handler.sendEmptyMessage(30000);
	      break;
	    case -18006:
	      // 登录操作正在进行中
	      handler.sendEmptyMessage(70000);
	      break;
	    // Any code other than 0 and -18006 counts as a failure.
	    default:
	      // 登录失败
	      handler.sendEmptyMessage(40000);
	      break;
	    }
	  }
}
