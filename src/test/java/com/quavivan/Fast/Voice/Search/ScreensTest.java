/*
 * Drives three screens in Robolectric and checks how each one hands off or closes. Each test
 * builds its activity with setup(), which runs it up to the resumed state, and reads the outcome
 * from the shadows.
 */
package com.quavivan.Fast.Voice.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.quavivan.Fast.Voice.Search.activities.MainActivity2SirAmir;
import com.quavivan.Fast.Voice.Search.activities.SplashActivitySirAmir;
import com.quavivan.Fast.Voice.Search.activities.TranslateActivitySirAmir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void splashTapOpensHomeAndFinishesSplash() {
        SplashActivitySirAmir splash = Robolectric.buildActivity(SplashActivitySirAmir.class).setup().get();
        // The one tap must both start the home screen and finish the splash, so the test checks
        // the recorded start and isFinishing together.
        splash.findViewById(R.id.splasImage).performClick();
        assertEquals(MainActivity2SirAmir.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void webScreenLoadsItsUrlAndBackStepsThroughHistoryBeforeClosing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivitySirAmir.class)
                .putExtra("url", "https://example.org/first");
        TranslateActivitySirAmir web = Robolectric.buildActivity(TranslateActivitySirAmir.class, intent).setup().get();
        // The url extra in the intent is expected to be the first page the web view loads.
        assertEquals("https://example.org/first", shadowOf(web.webView).getLastLoadedUrl());

        // With two entries in its history the web view can go back, so the first back press must
        // be consumed (true), step back once and leave the screen open.
        shadowOf(web.webView).pushEntryToHistory("https://example.org/first");
        shadowOf(web.webView).pushEntryToHistory("https://example.org/second");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // After that step only the first entry is left, so there is nothing to go back to and the
        // press is expected to finish the screen instead.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity2SirAmir home = Robolectric.buildActivity(MainActivity2SirAmir.class).setup().get();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A dialog button click dismisses the dialog through a message on the main looper, so the
        // looper is run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }
}
