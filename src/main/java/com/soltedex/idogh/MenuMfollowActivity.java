/*
 * Shows a right-anchored submenu of seven labels, all in a script font from the app's assets. Six
 * of them open the in-app browser activity with their own https address under "url" and then
 * finish this activity. Back and the menu key both start the main menu again by its action string
 * with a reverse slide, because the main menu finished itself when it was paused.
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

public class MenuMfollowActivity extends Activity {

    TextView FacebookID;
    TextView TwitterID;
    TextView PinterestID;
    TextView RssID;
    TextView InstagramID;
    TextView YouTubeID;
    TextView GoogleID;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menumfollow_layout);

        String fontPath = "fonts/AlexBrush-Regular.ttf";
        // Built once and shared by all seven labels, so the asset is not loaded per view.
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

        // All seven lookups run before any label is touched; an id missing from menumfollow_layout
        // yields null, and the first setTypeface on it throws.
        FacebookID = (TextView) findViewById(R.id.FacebookID);
        TwitterID = (TextView) findViewById(R.id.TwitterID);
        PinterestID = (TextView) findViewById(R.id.PinterestID);
        RssID = (TextView) findViewById(R.id.RssID);
        InstagramID = (TextView) findViewById(R.id.InstagramID);
        YouTubeID = (TextView) findViewById(R.id.YouTubeID);
        GoogleID = (TextView) findViewById(R.id.GoogleID);

        FacebookID.setTypeface(tf);
        // The link listeners follow one pattern: build the intent by action string, add "url",
        // start it, set the transition and finish.
        FacebookID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These addresses use https, unlike the other submenus, which use http.
                String website = "https://goo.gl/Qe8kVd";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                // The transition is set right after startActivity, pairing pull_in_right for the
                // incoming page with fadeoutfast for this menu.
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        TwitterID.setTypeface(tf);
        TwitterID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "https://goo.gl/hsQItc";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        PinterestID.setTypeface(tf);
        PinterestID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "https://goo.gl/GPfvBX";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        RssID.setTypeface(tf);
        RssID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        InstagramID.setTypeface(tf);
        InstagramID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "https://goo.gl/bl8Ter";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        YouTubeID.setTypeface(tf);
        YouTubeID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "https://goo.gl/Sz8AE5";
                Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                myIntent1.putExtra("url", website);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.pull_in_right, R.anim.fadeoutfast);
                finish();
            }
        });
        GoogleID.setTypeface(tf);
        GoogleID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String website = "https://goo.gl/VUHi8l";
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
        // RIGHT anchors the window to the right edge, opposite the main menu's LEFT | TOP.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
        lp.gravity = Gravity.RIGHT;
        getWindowManager().updateViewLayout(view, lp);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this submenu. The main menu is no longer in the back stack,
        // so a new instance is started, and pull_in_left with push_out_right play the slide in
        // reverse.
        super.onBackPressed();
        Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
        startActivity(myIntent1);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen, including through a label's startActivity, closes the submenu.
        finish();
    }

    //    the menu button returns to the main menu
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Mirrors onBackPressed without the super call; the event still reaches super below.
            Intent myIntent1 = new Intent("com.soltedex.idogh.MENUACTIVITY");
            startActivity(myIntent1);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
