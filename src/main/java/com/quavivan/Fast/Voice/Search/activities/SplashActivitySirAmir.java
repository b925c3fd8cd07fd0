/*
 * Launch screen that animates the splash image and starts loading the shared interstitial, so one
 * may be ready by the time the main screen's buttons call displayInterstitial. It then waits for a
 * tap on the image to open MainActivity2SirAmir.
 */
package com.quavivan.Fast.Voice.Search.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quavivan.Fast.Voice.Search.MobileAdsSirAmir;
import com.quavivan.Fast.Voice.Search.R;

/**
 *  Splash Activity that preloads the interstitial advert on launch of App
 */

public class SplashActivitySirAmir extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashsiramir);

        ImageView buttonActivate = findViewById(R.id.splasImage);

        // load the animation
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.animation_drop_button_a);

        buttonActivate.startAnimation(myAnim);

        // Loading starts here once per launch; MainActivity2SirAmir only shows the ad, which
        // reloads after each showing.
        MobileAdsSirAmir.LoadFullAd(SplashActivitySirAmir.this);

        // Nothing moves on automatically; only this tap leaves the splash, and finishing it keeps
        // back on the main screen from returning here.
        buttonActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves to the main screen
                startActivity(new Intent(SplashActivitySirAmir.this, MainActivity2SirAmir.class));
                // Closes the current screen
                SplashActivitySirAmir.this.finish();
            }
        });
    }

}
