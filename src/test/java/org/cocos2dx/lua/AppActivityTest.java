/*
 * Drives AppActivity's Lua-facing static methods against the Xiaomi SDK stub. The stub's login
 * answers on the main looper from the preset account, and its pay only logs the order. Lua calls
 * show up in the bridge stub's log.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Before
	public void startGameScreen() {
		// Static fields outlive each test, so they are reset before setup() runs onCreate and a
		// new MiHelp is made.
		AppActivity._bIsLuaInit = false;
		AppActivity.sUid = "";
		MiCommplatform.setAccount(null);
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	private String lua() {
		return ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").toString();
	}

	@Test
	public void loginEntersGameOnceLuaIsReady() {
		MiCommplatform.setAccount(new MiAccountInfo(42, "token"));
		AppActivity.login();
		// The stub posts its login answer, so only idling delivers it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("42", AppActivity.sUid);
		assertEquals("token", AppActivity.sAcctoken);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertFalse(lua().contains("g_ENTER_GAME"));

		AppActivity.onLuaInit();
		AppActivity.login();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(lua().contains("g_ENTER_GAME(42)"));
	}

	@Test
	public void loginFailsOrIsAlreadyRunning() {
		AppActivity.login();
		// The second call comes while the first is still posted, so it gets LOGIN_RUNNING at once;
		// the first then fails because no account is set.
		AppActivity.login();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("正在执行，不要重复操作"));
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		assertTrue(AppActivity.sUid.isEmpty());
	}

	@Test
	public void payOrdersOneOfGetMiBisProduct() {
		AppActivity.reqPay("user", "account", "order7", "30", "5", "9999", "subject", "body");
		// With item 9999 and amount 30 the product code is fk30_., and the count sent is 1 rather
		// than the item count of 5.
		assertTrue(ShadowLog.getLogsForTag("MiCommplatform").toString().contains("order order7 fk30_. x1"));
	}

	@Test
	public void getMiBiPicksCodeByItemAndAmount() {
		MiHelp help = new MiHelp();
		assertEquals("fk3_.", help.getMiBi("3", "9999"));
		assertEquals("fk300_.", help.getMiBi("300", "9999"));
		assertEquals("lb3_.", help.getMiBi("10", "9999"));
		assertEquals("jb10_.", help.getMiBi("10", "1"));
		assertEquals("jb500_.", help.getMiBi("500", "1"));
		assertEquals("jb5_.", help.getMiBi("30", "1"));
	}
}
