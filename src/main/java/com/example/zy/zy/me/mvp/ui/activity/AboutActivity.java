/*
 * Shows one of two pages in a shared web layout, chosen by the "data" extra. Exactly "disclaimer"
 * hides the WebView and shows the disclaimer text in a scroll view. Any other value, or none,
 * gives the customer-service title and loads the "url" extra in the WebView.
 */
package com.example.zy.zy.me.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.zy.zy.R;

/**
 * Extra "data" picks the content: "disclaimer" shows the disclaimer text, "menu" loads extra "url"
 * (the customer service page).
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_web);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        WebView webView = findViewById(R.id.webview);
        // equals is called on the constant, so a missing extra (null) falls to the web branch
        // instead of throwing.
        if ("disclaimer".equals(getIntent().getStringExtra("data"))) {
            title.setText(R.string.core_title_disclaimer);
            webView.setVisibility(View.GONE);
            findViewById(R.id.scroll).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.content)).setText(R.string.disclaimer);
        } else {
            title.setText(R.string.core_title_kefu);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to an external browser.
            webView.setWebViewClient(new WebViewClient());
            String url = getIntent().getStringExtra("url");
            // With no url the WebView stays blank.
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }
}
