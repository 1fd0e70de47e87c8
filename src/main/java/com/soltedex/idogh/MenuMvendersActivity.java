/*
 * A slide-in menu with two labels in a script font, each of which opens an in-app browser screen
 * with a web address and then closes the menu. The window is pushed to the right edge once it is
 * attached. Back and the Menu key both return to the main menu with a reverse slide. Any pause
 * closes this screen, so it never stays on the back stack.
 */
package com.soltedex.idogh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class MenuMvendersActivity extends Activity {

	TextView EliteID;
	TextView VendorsID;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menumvenders_layout);
		
		// The font is loaded from assets once and shared by both labels.
		String fontPath = "fonts/AlexBrush-Regular.ttf";
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

		EliteID = (TextView)findViewById(R.id.EliteID);
		VendorsID = (TextView)findViewById(R.id.VendorsID);
		
		EliteID.setTypeface(tf);
		EliteID.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String website = "http://goo.gl/cfi8pY"; 
	        	// The browser screen is reached by an action string and reads its address from the
	        	// "url" extra; finishing afterwards means backing out of the browser skips this
	        	// menu.
	        	Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
	        	myIntent1.putExtra("url", website);
	        	startActivity(myIntent1);
	        	// The animation override must come right after startActivity to apply to that
	        	// transition.
	        	overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
	        	finish();
			}
		});
		
		VendorsID.setTypeface(tf);
		VendorsID.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String website = "http://goo.gl/I0izzm"; 
	        	Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
	        	myIntent1.putExtra("url", website);
	        	startActivity(myIntent1);
	        	overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
	        	finish();
			}
		});
	}

	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    // Gravity is changed here rather than in onCreate because the decor view's window layout
	    // params exist only once it is attached.
	    View view = this.getWindow().getDecorView();
	    WindowManager.LayoutParams lp = (WindowManager.LayoutParams)view.getLayoutParams();
	    lp.gravity= Gravity.RIGHT;
	    this.getWindowManager().updateViewLayout(view, lp);
	}
	
	public void onBackPressed() {
		// The base call already finishes this screen; the main menu is then started with a
		// left-to-right slide.
		super.onBackPressed(); 
		Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
		startActivity(myIntent1);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		finish();
		} 
	
	// Close this menu whenever it leaves the foreground
	protected void onPause() {
		super.onPause(); 
		finish();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // The Menu key behaves like Back, but the event is still passed on to the base handler.
	    if (keyCode == KeyEvent.KEYCODE_MENU)  {
	    	Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
	    	startActivity(myIntent1);
	    	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	    	finish(); 
	    }
	        return super.onKeyDown(keyCode, event);
	}
}
