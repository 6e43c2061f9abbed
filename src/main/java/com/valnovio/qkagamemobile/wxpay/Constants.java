/*
 * Holds the WeChat app and merchant identifiers, plus the file name and response key names used to
 * save returned login values, all as static string constants.
 */
package com.valnovio.qkagamemobile.wxpay;

public class Constants {

	/**
	 * Passed to registerApp by AppRegister on every broadcast it receives.
	 */
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	public static final String AppSecret = "YOUR_WECHAT_APP_SECRET";

	public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";

	public static final String API_KEY = "YOUR_WECHAT_API_KEY";
	// 用于保存获取到的access_token等微信返回值的文件名称
	public static final String WX_INFO_FILENAME = "wechatinfo";
	// 微信返回access_token的名称
	public static final String WX_ACCESS_TOKEN = "access_token";
	// 微信返回openId的名称
	public static final String WX_OPEN_ID = "openid";
	// 微信返回refresh_token的名称
	public static final String WX_REFRESH_TOKEN = "refresh_token";

}
