/*
 * Runs each search end to end on Robolectric's record of started activities: a home tap, the voice
 * screen, a scripted speech answer and the result passed back to home. The voice screen's static
 * searchedText carries the spoken text across, and the READ_CONTACTS grant decides whether speech
 * starts at all.
 */
package com.quavivan.Fast.Voice.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavivan.Fast.Voice.Search.activities.MainActivity2SirAmir;
import com.quavivan.Fast.Voice.Search.activities.TranslateActivitySirAmir;
import com.quavivan.Fast.Voice.Search.activities.VoiceSearchActivityGenericSirAmir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Each search from a tap on its home button, through the voice screen, whose speech input the
 * test answers, to what the home screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * JUnit makes a new instance of the test class for each test method, so every test gets a
     * freshly resumed home screen.
     */
    private MainActivity2SirAmir home = Robolectric.buildActivity(MainActivity2SirAmir.class).setup().get();

    /** Taps the home button and starts the voice screen that it asks for. */
    private VoiceSearchActivityGenericSirAmir openVoiceScreen(int button) {
        home.findViewById(button).performClick();
        // Its extras, such as the contacts flag, are what the voice screen reads in onCreate.
        Intent voiceIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(VoiceSearchActivityGenericSirAmir.class, voiceIntent).setup().get();
    }

    /** Says the text (null cancels the speech input) and returns what the home screen opens. */
    private Intent speak(int button, String spoken) {
        VoiceSearchActivityGenericSirAmir voice = openVoiceScreen(button);
        Intent speech = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        Intent result = spoken == null ? null : new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(spoken)));
        // A null text sends RESULT_CANCELED with no data, so the voice screen keeps the empty
        // searchedText from onCreate and never calls setResult.
        shadowOf(voice).receiveResult(speech, spoken == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        assertTrue(voice.isFinishing());
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops the voice screen and the speech input, which were started before
        }
        // Robolectric matches voice.getIntent() against home's recorded for-result starts to find
        // the request code, so this reaches home's onActivityResult as if the voice screen had
        // closed.
        shadowOf(home).receiveResult(voice.getIntent(), shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        // Since the earlier starts were drained, this is only what home starts in answer to the
        // result, or null if it starts nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String webUrl(Intent opened) {
        assertEquals(TranslateActivitySirAmir.class.getName(), opened.getComponent().getClassName());
        return opened.getStringExtra("url");
    }

    @Test
    public void googleOpensTheSearchInTheWebScreen() {
        assertEquals("https://www.google.com/search?q=cats", webUrl(speak(R.id.button_google_search, "cats")));
    }

    @Test
    public void translateOpensFromTheDeviceLanguageIntoEnglish() {
        // The source language comes from the default locale at run time, for example de on a
        // German-set machine, so the test holds under any locale.
        assertEquals("https://translate.google.com/m/translate#" + Locale.getDefault().getLanguage() + "/en/hallo",
                webUrl(speak(R.id.button_translate, "hallo")));
    }

    @Test
    public void dictionaryOpensTheMeaningSearch() {
        // The expected address keeps the space before meaning as it is, so the spoken text is
        // expected to go in without URL encoding.
        assertEquals("https://www.google.com/search?q=cat meaning", webUrl(speak(R.id.button_dictionary, "cat")));
    }

    @Test
    public void wikipediaOpensTheArticle() {
        assertEquals("https://en.wikipedia.org/wiki/Paris", webUrl(speak(R.id.button_wikipedia_search, "Paris")));
    }

    @Test
    public void youtubeSearchesInItsApp() {
        Intent opened = speak(R.id.button_youtube_search, "cats");
        assertEquals(Intent.ACTION_SEARCH, opened.getAction());
        assertEquals("com.google.android.youtube", opened.getPackage());
        assertEquals("cats", opened.getStringExtra("query"));
    }

    @Test
    public void youtubeWithoutItsAppOpensTheResultsPageInABrowser() {
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // YouTube-app intent fails and only the registered http browser can take the fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        home.youtubeSearch("cats");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.youtube.com/results?search_query=cats", opened.getDataString());
    }

    @Test
    public void cancelledSpeechOpensNothing() {
        // Stale text is planted first; the voice screen clears it on create, so a cancel cannot
        // make home search for the earlier text.
        StringUtilsSirAmir.searchedText = "earlier text";
        assertNull(speak(R.id.button_google_search, null));
    }

    @Test
    public void contactSearchListsTheMatchingContactsAndATapDials() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        // The answer is a list dialog, not an activity, hence null. The provider returns all three
        // rows whatever is asked, so the expected two matches, Anna Smith and JOANNA, mean home
        // filters them itself and ignores case.
        assertNull(speak(R.id.button_contact_search, "ann"));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("JOANNA", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // ACTION_DIAL only opens the dialer with the tapped row's number, 333; no call is placed.
        list.performItemClick(row, 1, 1);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:333", dial.getDataString());

        home.contactSearch("zed");
        assertEquals("No contact found for zed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactSearchWithoutThePermissionStartsNoSpeech() {
        VoiceSearchActivityGenericSirAmir voice = openVoiceScreen(R.id.button_contact_search);
        // Without the READ_CONTACTS grant the test expects no speech request and a toast that
        // begins with Permission Denied.
        assertNull(shadowOf(voice).getNextStartedActivityForResult());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"));
    }

    /** The phone's contacts, as a contacts provider hands them out. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // MatrixCursor.addRow needs exactly one value per projection column, so these rows fit
            // only a two-column query for name and then number; any other projection makes addRow
            // throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Anna Smith", "111"});
            cursor.addRow(new Object[]{"Bob", "222"});
            cursor.addRow(new Object[]{"JOANNA", "333"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
