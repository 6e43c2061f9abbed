/*
 * Starts the app as the launcher would and checks the logo screen. It opens AppActivity only after
 * at least two seconds and finishes with no exit animation. It sizes its text by screen width and
 * swallows only the back key.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.TextView;

import com.valnovio.qkagamemobile.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
	@Test
	public void launcherShowsLogoThenOpensGameScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valnovio.qkagamemobile.mi");
		assertEquals(LogoActivity.class.getName(), launch.getComponent().getClassName());
		// The clock moves only as setup() runs the delayed frames, so the difference is the length
		// of the animation.
		long start = SystemClock.uptimeMillis();
		// setup() shows the logo and runs its animation's frames to the end.
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();
		assertTrue(SystemClock.uptimeMillis() - start >= 2000);
		assertEquals(AppActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(logo.isFinishing());
		assertEquals(R.anim.anim_none, shadowOf(logo).getPendingTransitionExitAnimationResourceId());

		TextView tv = logo.findViewById(R.id.textView1);
		// The expected size uses integer division, so a 320-pixel-wide display gives 4, checked
		// with no tolerance.
		assertEquals(logo.getWindowManager().getDefaultDisplay().getWidth() / 70, tv.getTextSize(), 0);
		assertTrue(logo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(logo.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}
}
