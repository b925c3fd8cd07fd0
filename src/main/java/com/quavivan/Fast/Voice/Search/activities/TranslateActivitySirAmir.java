/*
 * Web screen that loads the URL passed in the "url" extra into a JavaScript-enabled WebView under
 * a banner ad. A background thread raises a progress value by one every 200 ms and posts each
 * value to the main thread through handler. The bar is hidden when the page finishes, and
 * onDestroy stops the thread and clears pending posts. The back key steps back through the WebView
 * history before leaving the screen.
 */
package com.quavivan.Fast.Voice.Search.activities;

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

/**
 * Host activity for web content with an advert
 */

public class TranslateActivitySirAmir extends AppCompatActivity {

    public WebView webView;
    public Bundle data;
    /**
     * Written only by the progress thread and read by the posted runnables; it stops at 100, about
     * 20 seconds after start (100 steps of 200 ms).
     */
    public int progressStatus = 0;
    /**
     * Created on the main thread along with the activity, so its posts run on the UI thread, where
     * progressBar may be touched.
     */
    private Handler handler = new Handler();
    private Thread progressThread;
    private ProgressBar progressBar;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_translatesiramir);

        AdView adView = findViewById(R.id.admobTop);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // Needs extras holding a "url" string; without extras, data is null and getString throws.
        data = getIntent().getExtras();

        String url=data.getString("url");

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        // Advance the progress bar in a background thread
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The progress climbs on its own clock, whatever the page is doing; only
                // onPageFinished hides the bar.
                while (progressStatus < 100) {
                    progressStatus += 1;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        // Sleep for 200 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        // The screen was destroyed.
                        return;
                    }
                }
            }
        });
        progressThread.start();


        // Setting a client also keeps link taps inside this WebView rather than handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished( WebView view, String url ) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {

            }});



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
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first walks the WebView history; at the start of the history the activity
                // finishes.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (webView.canGoBack() == false) {
                        super.onKeyDown(keyCode, event);
                    }
                    finish();

                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
