/*
 * Shows a right-anchored submenu of four labels, loaded from menumreal_layout and drawn in a
 * script font from the app's assets. Each label opens the in-app browser activity with its own
 * address under "url" and finishes this activity. Back and the menu key both start the main menu
 * again by its action string with a reverse slide, since the main menu finished itself on pause.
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

public class MenuMoreActivity extends Activity {

    TextView whiteID;
    TextView TraditionalID;
    TextView EngagementID;
    TextView RealID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menumreal_layout);

        String fontPath = "fonts/AlexBrush-Regular.ttf";
        // One Typeface is shared by all four labels.
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

        // Each id must exist in menumreal_layout; a null result makes the setTypeface call below
        // throw.
        whiteID = (TextView) findViewById(R.id.whiteID);
        TraditionalID = (TextView) findViewById(R.id.TraditionalID);
        EngagementID = (TextView) findViewById(R.id.EngagementID);
        RealID = (TextView) findViewById(R.id.RealID);

        whiteID.setTypeface(tf);
        whiteID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/2UwlCW";
                // The target is named by action string rather than class; every label sends the
                // same action and differs only in the "url" extra.
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                // pull_in_right animates the incoming page and fadeoutfast this menu.
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        TraditionalID.setTypeface(tf);
        TraditionalID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/KfL1oh";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        EngagementID.setTypeface(tf);
        EngagementID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/KSYw4Y";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        RealID.setTypeface(tf);
        RealID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/dolcl0";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = getWindow().getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
        // RIGHT anchors the window to the right edge, opposite the main menu's LEFT | TOP.
        lp.gravity = Gravity.RIGHT ;
        getWindowManager().updateViewLayout(view, lp);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. A fresh main menu is then started,
        // since the old one finished on pause, and pull_in_left with push_out_right reverse the
        // forward slide.
        super.onBackPressed();
        Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
        startActivity(myIntent1);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including the one from a label's startActivity, closes the submenu.
        finish();
    }

    //    the menu button returns to the main menu
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Same route as onBackPressed without its super call; the key event is still passed on
            // below.
            Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
            startActivity(myIntent1);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
