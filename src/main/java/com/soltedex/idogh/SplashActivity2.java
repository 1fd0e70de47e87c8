package com.soltedex.idogh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class SplashActivity2 extends Activity {
	
	/** The timer opens the main screen only while this stays 0. */
	int pauseCount = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Placed before setup so this screen enters with the slow fade.
    	overridePendingTransition(R.anim.fadeinslow, R.anim.fadeout);
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.splashtwo_layout); 
       
        Thread timer = new Thread() { 
            @Override
			public void run () {
				try {
					sleep(2500);
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				} 
				finally {
					// In finally, so this runs after 2.5 s or on interrupt, unless the user has left.
					if (pauseCount<1) {
						Intent myIntent= new Intent("com.soltedex.idogh.MAINACTIVITY");
						startActivity(myIntent); }
				}
			} 
        };
        timer.start(); 
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
    	 // Back is swallowed so this splash can't be skipped.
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
