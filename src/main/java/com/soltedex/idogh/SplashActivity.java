/*
 * A splash screen whose background thread waits 800 ms and then opens the second splash screen,
 * unless this screen has been paused in the meantime. Back is swallowed, and pausing finishes the
 * screen.
 */
package com.soltedex.idogh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class SplashActivity extends Activity {
	
	/**
	 * Raised by onPause; the timer opens the next screen only while it is 0.
	 */
	int pauseCount = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
       
        Thread timer = new Thread() {
            @Override
			public void run () {
				try {

					sleep(800);
	        		
				} catch (InterruptedException e) {
					e.printStackTrace();
				} 
				finally {
					// This runs after the sleep ends or is interrupted, and is skipped once the
					// screen has been paused.
					if (pauseCount<1) {
						Intent myIntent= new Intent("com.soltedex.idogh.SPLASHACTIVITY2");
						startActivity(myIntent); }
				}
			} 
        };
        timer.start();
    } 
    
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	return true; 
	    }
	    return super.onKeyDown(keyCode, event);
	}

	 protected void onPause() {
		 super.onPause();
		 finish();
		 pauseCount++;
	 }
}
