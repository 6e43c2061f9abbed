/*
 * Checks that WeChat's refresh broadcast makes the app try to register with the WeChat SDK, by
 * sending the broadcast and then searching the SDK's log.
 */
package com.valnovio.qkagamemobile.wxpay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {
	@Test
	public void refreshBroadcastRegistersAppWithWeChat() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		// Broadcasts are delivered on the main looper, so the receiver has not run until the
		// looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		// No WeChat app is installed here, so the real SDK's attempt ends in its log.
		assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").toString().contains("register app"));
	}
}
