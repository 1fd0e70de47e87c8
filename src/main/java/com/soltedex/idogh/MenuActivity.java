/*
 * Shows a seven-entry navigation list in a window pinned to the top-left corner. Tapping an entry
 * either opens a submenu activity by its action string or opens the in-app browser activity with a
 * "url" extra, and the header panel hands a page to the system browser. Every path finishes this
 * activity, and onPause finishes it too, so the menu never stays in the back stack and submenus
 * must start it again to return.
 */
package com.soltedex.idogh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class MenuActivity extends Activity {

    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;

    RelativeLayout desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_layout);

        // Assigned before addDrawerItems runs, because that method sets the adapter on this list.
        mDrawerList = (ListView) findViewById(R.id.navList);

        desc = (RelativeLayout) findViewById(R.id.desc);
        desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on an http URI lets the system choose an app to show the page,
                // outside this app.
                Intent browserIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example"));
                startActivity(browserIntent);
                finish();
            }
        });

        addDrawerItems();

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the labels array in addDrawerItems: 0 "Real Weddings" and 1
                // "Features" open submenus, 2 to 5 open the browser activity, and the else branch
                // catches 6 "Connect With Us". Reordering the labels changes what each entry
                // opens.
                if (position == 0) {
                    // The target is named by action string, not by class.
                    Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMOREACTIVITY");
                    startActivity(myIntent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                } else if (position == 1) {
                    Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMFEATURESACTIVITY");
                    startActivity(myIntent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                } else if (position == 2) {
                    String website = "http://goo.gl/L9rovQ";
                    Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                    // The browser activity receives the address under the "url" key, the same key
                    // every submenu uses.
                    myIntent1.putExtra("url", website);
                    startActivity(myIntent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                } else if (position == 3) {
                    String website = "http://goo.gl/4UGSUP";
                    Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                    myIntent1.putExtra("url", website);
                    startActivity(myIntent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                } else if (position == 4) {
                    String website = "http://goo.gl/DtDPqH";
                    Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                    myIntent1.putExtra("url", website);
                    startActivity(myIntent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                } else if (position == 5) {
                    String website = "http://goo.gl/2V6Ok6";
                    Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMBROWSERACTIVITY");
                    myIntent1.putExtra("url", website);
                    startActivity(myIntent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                } else {
                    Intent myIntent1 = new Intent("com.soltedex.idogh.MENUMFOLLOWACTIVITY");
                    startActivity(myIntent1);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    finish();
                }
            }
        });
    }

    private void addDrawerItems() {
        // Seven labels, so the positions seen in onItemClick run from 0 to 6.
        String[] labels = {"Real Weddings", "Features", "Lifestyle", "Magazine", "Submissions", "Contact Us", "Connect With Us"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels);
        mDrawerList.setAdapter(mAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = getWindow().getDecorView();
        // The decor view is attached at this point, so its window params can be updated; LEFT |
        // TOP pins this menu to the top-left, while the submenus use RIGHT.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        getWindowManager().updateViewLayout(view, lp);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the transition set afterwards picks the
        // exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Starting any menu target pauses this activity, so this also closes it; that is why
        // submenus start MENUACTIVITY anew instead of going back to it.
        finish();
    }

    //    the menu button closes this menu
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            finish();
            // Same slide-out as a choice in the list, and the key still reaches super.
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        return super.onKeyDown(keyCode, event);
    }

}
