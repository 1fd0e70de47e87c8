/*
 * Shows a yes/no exit prompt that dismisses itself after 45 seconds, on "no", on the menu key or
 * whenever it is paused. "Yes" starts a launch screen chosen by SDK level, sends the task to the
 * back and ends the process. The timer thread started in onCreate is interrupted in onDestroy.
 */
package com.soltedex.idogh;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public class ExitActivity extends Activity {

    TextView yesID;
    TextView noID;
    Thread timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);
        yesID = (TextView) findViewById(R.id.yesID);
        noID = (TextView) findViewById(R.id.noID);

        // The finally block calls finish() whether the 45000 ms sleep (45 s) runs out or is
        // interrupted, so the interrupt from onDestroy also reaches finish().
        timer = new Thread() {
            public void run() {
                try {
                    sleep(45000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        };
        timer.start();

        noID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yesID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // API 11 (HONEYCOMB) and newer start SplashActivity; older levels start
                // MainActivity.
                int sdk = android.os.Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.HONEYCOMB) {
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    // clear the activities above the target
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // The intent is handed over before the task goes to the back and the process is
                // killed.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause keeps the prompt out of the back stack once the user leaves it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the closed prompt's timer ends now rather than holding it for the rest of the 45 s
        timer.interrupt();
    }
}
