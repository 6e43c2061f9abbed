// Stand-in for the Xiaomi game SDK, a sign-in and billing service that is not served: login answers
// with the account set by setAccount (the player signing in on Xiaomi's screen), pay answers unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {
	public static final int FAILED = -1, LOGIN_RUNNING = -18006;
	private static MiCommplatform instance;
	private static MiAccountInfo account;
	private boolean loginRunning;

	public static void Init(Activity activity, MiAppInfo info) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public static void setAccount(MiAccountInfo info) {
		account = info;
	}

	public void miLogin(Activity activity, final OnLoginProcessListener listener) {
		if (loginRunning) {
			listener.finishLoginProcess(LOGIN_RUNNING, null);
			return;
		}
		loginRunning = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			loginRunning = false;
			listener.finishLoginProcess(account == null ? FAILED : 0, account);
		});
	}

	public void miUniPayOffline(Activity activity, MiBuyInfoOffline info, OnPayProcessListener listener) {
		Log.i("MiCommplatform", "order " + info.cpOrderId + " " + info.productCode + " x" + info.count);
		// Answers FAILED at once with no pay screen, unlike the real SDK, which reports after the
		// player pays or cancels.
		listener.finishPayProcess(FAILED);
	}
}
