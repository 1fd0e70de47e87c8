package com.soltedex.idogh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * main screen behind the menus; the menu key opens the main menu and back opens the exit prompt,
 * which alone leaves the app
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
    }

    @Override
    public void onBackPressed() {
        Intent myIntent1 = new Intent("com.soltedex.idogh.EXITACTIVITY");
        startActivity(myIntent1);
    }

    //    the menu button opens the main menu
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
            startActivity(myIntent1);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        return super.onKeyDown(keyCode, event);
    }

}
