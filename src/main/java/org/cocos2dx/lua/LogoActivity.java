/*
 * Shows a static logo screen for two seconds, then opens AppActivity and closes itself. A fully
 * opaque alpha animation on the logo acts as the timer, and its end callback starts the next
 * screen. A caption is sized from the display width.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovio.qkagamemobile.mi.R;

public class LogoActivity extends Activity {

	private ImageView logoImageView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.static_logo);
		
		
		// Start and end alpha are both 1.0, so the image never visibly changes; the animation only
		// serves as a 2000 ms timer.
		AlphaAnimation animation = new AlphaAnimation(1.0F,1.0F);
		animation.setDuration(2000);
		
		logoImageView = this.findViewById(R.id.logo);
		logoImageView.setAnimation(animation);
		
		animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				Intent mainIntent = new Intent(LogoActivity.this, AppActivity.class);
			    LogoActivity.this.startActivity(mainIntent);
		        LogoActivity.this.finish();
		        // This runs right after finish, so AppActivity appears with no enter animation and
		        // this screen leaves with the anim_none resource.
		        LogoActivity.this.overridePendingTransition(0, R.anim.anim_none);
			}
		});
		
		//文字大小按屏幕宽度的1/70设置
		TextView tv = this.findViewById(R.id.textView1);
		// Integer division sets e.g. 1400 px width to 20 px text.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getWindowManager().getDefaultDisplay().getWidth() / 70);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {   
		// Consuming the back key stops leaving during the logo.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
        else{   
            return super.onKeyDown(keyCode, event);
        }
    }

}
