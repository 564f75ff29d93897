/*
 * Single WebView screen with JavaScript and DOM storage on; the title bar starts at a loading text
 * and then takes each title the page reports, and Back walks the page history before closing the
 * screen.
 */
package com.by.yuquan.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

/** Loads the "url" extra; the title bar follows the page's title. */
public class AutoTitleWebViewActivity1 extends BaseActivity {
    protected WebView webView;

    /** Opens one of the app's H5 pages: Url.BASE_HTML_URL followed by the route. */
    public static void openH5(Context context, String route) {
        Intent intent = new Intent(context, AutoTitleWebViewActivity1.class);
        // The route is appended as is, e.g. "/fans" gives BASE_HTML_URL + "/fans"; Url is read at
        // call time, so a changed server setting applies.
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + route);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setTitleName("加载中...");
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleName(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
