package com.soltedex.idogh;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * in-app browser; it shows the link passed in the "url" extra and keeps the links it follows
 * inside the app
 */
public class MenuMbrowserActivity extends Activity {

    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menumbrowser_layout);

        webView = (WebView) findViewById(R.id.webView);
        // with a WebViewClient, followed links load in this WebView instead of an outside browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

}
