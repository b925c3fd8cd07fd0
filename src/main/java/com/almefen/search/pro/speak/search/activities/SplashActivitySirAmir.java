/*
 * Shows a splash image with a drop animation and starts loading a full-screen ad through
 * MobileAdsSirAmir; tapping the image opens the main screen.
 */
package com.almefen.search.pro.speak.search.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quavivan.Fast.Voice.Search.MobileAdsSirAmir;
import com.quavivan.Fast.Voice.Search.R;

public class SplashActivitySirAmir extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashsiramir);
        final ImageView buttonActivate = findViewById(R.id.splasImage);

        Animation myAnim = AnimationUtils.loadAnimation(SplashActivitySirAmir.this, R.anim.animation_drop_button_a);

        buttonActivate.startAnimation(myAnim);
        MobileAdsSirAmir.LoadFullAd(SplashActivitySirAmir.this);
        buttonActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivitySirAmir.this, MainActivity2SirAmir.class));
                // Finishing the splash keeps it off the back stack, so back from the main screen
                // does not return here.
                finish();
            }
        });
    }
}
