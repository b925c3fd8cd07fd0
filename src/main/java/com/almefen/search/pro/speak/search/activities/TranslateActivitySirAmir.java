/*
 * Shows a web page in a WebView with JavaScript and zoom controls on, taking its address from the
 * "url" extra of the launching Intent, with a banner ad on top. A background thread moves a
 * progress bar one step every 200 ms on a timer unrelated to the real page load, posting each
 * value to the main thread through handler. onPageFinished hides the bar and onDestroy stops the
 * thread. Back walks the WebView history before leaving the screen.
 */
package com.almefen.search.pro.speak.search.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quavivan.Fast.Voice.Search.R;

public class TranslateActivitySirAmir extends AppCompatActivity {
    public WebView webView;
    public Bundle data;
    private ProgressBar progressBar;
    private Handler handler = new Handler();
    private Thread progressThread;
    /**
     * Written by the progress thread and read by the posted Runnables; it counts from 0 up to 100.
     */
    public int progressStatus = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_translatesiramir);
        // Top of screen
        AdView admobTop = findViewById(R.id.admobTop);
        AdRequest requestTop = new AdRequest.Builder().build();
        admobTop.loadAd(requestTop);

        // Every launcher in MainActivity2SirAmir puts the address under "url".
        data = getIntent().getExtras();
        String url = data.getString("url");

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Advance the progress bar by one step every 200 ms until it reaches 100
        progressThread = new Thread(new Runnable() {
            public void run() {
                // 100 steps at 200 ms each take about 20 seconds; the bar is hidden as soon as the
                // page finishes, even if the count is still running.
                while (progressStatus < 100) {

                    progressStatus += 1;

                    // Views may only be touched on the main thread, so each value is posted
                    // through handler.
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        // The screen was destroyed.
                        return;
                    }
                }
            }
        });
        progressThread.start();

        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.getSettings().setBuiltInZoomControls(true);

    }

    @Override
    protected void onDestroy() {
        // Stops the progress thread and drops its pending updates, so neither outlives the screen.
        progressThread.interrupt();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps back through the WebView history while any is left; only when none is left
        // does the screen finish. Returning true consumes the key either way.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (webView.canGoBack() == false) {
                        super.onKeyDown(keyCode, event);
                    }
                    finish();
                }
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
