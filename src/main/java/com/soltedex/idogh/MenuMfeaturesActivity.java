/*
 * Shows a right-anchored submenu of five labels drawn in a script font from the app's assets. Each
 * label opens the in-app browser activity with its own address under "url" and then finishes. Back
 * and the menu key both start the main menu again by its action string with a reverse slide, since
 * the main menu finished itself when it was paused.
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

public class MenuMfeaturesActivity extends Activity {

    TextView BeautyID;
    TextView FashionID;
    TextView JewelryID;
    TextView DecorID;
    TextView FeaturesID;
    TextView LeatherID;
    TextView SculptureID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menumfeatures_layout);

        String fontPath = "fonts/AlexBrush-Regular.ttf";
        // One Typeface is built from the asset and shared by all five labels.
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

        // Lookups come before setTypeface and the listeners; an id missing from
        // menumfeatures_layout returns null, and the first call on it throws.
        BeautyID = (TextView) findViewById(R.id.BeautyID);
        FashionID = (TextView) findViewById(R.id.FashionID);
        JewelryID = (TextView) findViewById(R.id.JewelryID);
        DecorID = (TextView) findViewById(R.id.DecorID);
        FeaturesID = (TextView) findViewById(R.id.FeaturesID);

        BeautyID.setTypeface(tf);
        BeautyID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/0WQmeX";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                // pull_in_right animates the incoming browser page and fadeoutfast this menu,
                // whereas the main menu uses push_out_left.
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        FashionID.setTypeface(tf);
        FashionID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/9HXDfu";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        JewelryID.setTypeface(tf);
        JewelryID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/2eghRe";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        DecorID.setTypeface(tf);
        DecorID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/Nur8pm";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        FeaturesID.setTypeface(tf);
        FeaturesID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "http://goo.gl/K4HjK4";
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
        // RIGHT pins this window to the right edge, opposite the main menu's LEFT | TOP.
        lp.gravity = Gravity.RIGHT;
        getWindowManager().updateViewLayout(view, lp);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The main menu is then started fresh because
        // it is no longer in the back stack, and pull_in_left with push_out_right reverses the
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
        // Any pause, including the one caused by a label's startActivity, closes the submenu.
        finish();
    }

    //    the menu button returns to the main menu
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Same route as onBackPressed, minus the super call; the key event still goes on to
            // super below.
            Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
            startActivity(myIntent1);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
