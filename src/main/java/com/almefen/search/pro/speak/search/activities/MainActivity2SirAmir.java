/*
 * Shows a home screen of six voice-search buttons, with banner ads at the top and bottom. Each
 * button opens VoiceSearchActivityGenericSirAmir for a result under its own request code and then
 * shows an interstitial ad. When that screen returns, onActivityResult reads the recognized phrase
 * from StringUtilsSirAmir.searchedText and uses the request code to pick the action. Google,
 * dictionary, Wikipedia and translate build a URL and open it in TranslateActivitySirAmir under
 * the "url" extra, while YouTube tries the YouTube app first and falls back to the web.
 */
package com.almefen.search.pro.speak.search.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quavivan.Fast.Voice.Search.MobileAdsSirAmir;
import com.quavivan.Fast.Voice.Search.R;
import com.quavivan.Fast.Voice.Search.StringUtilsSirAmir;
import com.quavivan.Fast.Voice.Search.dialogs.SweetAlertDialogClassSirAmir;
import com.quavivan.Fast.Voice.Search.activities.VoiceSearchActivityGenericSirAmir;

import java.util.Locale;

public class MainActivity2SirAmir extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bound in onCreate; each layout acts as a button and sends its clicks to onClick.
     */
    private LinearLayout button_google_search, button_youtube_search, button_translate, button_dictionary, button_wikipedia_search, button_contact_search;

    /**
     * Request codes tie each voice-search result back to the action that asked for it;
     * onActivityResult compares against them, so the six values must stay distinct.
     */
    public static final int REQUEST_CODE_GOOGLE_SEARCH = 1001;
    public static final int REQUEST_CODE_YOUTUBE_SEARCH = 1002;
    public static final int REQUEST_CODE_TRANSLATE = 1003;
    public static final int REQUEST_CODE_DICTIONARY = 1004;
    public static final int REQUEST_CODE_WIKIPEDIA = 1005;
    public static final int REQUEST_CODE_CONTACT_SEARCH = 1006;

    private String searchedText = "Hello";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2siramir);
        // Top of screen
        AdView admobTop = findViewById(R.id.admobTop);
        AdRequest requestTop = new AdRequest.Builder().build();
        admobTop.loadAd(requestTop);

        // Bottom of screen
        AdView admobBottom = findViewById(R.id.admobBottom);
        AdRequest requestBottom = new AdRequest.Builder().build();
        admobBottom.loadAd(requestBottom);

        button_google_search = findViewById(R.id.button_google_search);
        button_youtube_search = findViewById(R.id.button_youtube_search);
        button_translate = findViewById(R.id.button_translate);
        button_dictionary = findViewById(R.id.button_dictionary);
        button_wikipedia_search = findViewById(R.id.button_wikipedia_search);
        button_contact_search = findViewById(R.id.button_contact_search);

        // The activity itself is the listener for all six, and onClick tells them apart by view
        // id.
        button_google_search.setOnClickListener(this);
        button_youtube_search.setOnClickListener(this);
        button_translate.setOnClickListener(this);
        button_dictionary.setOnClickListener(this);
        button_wikipedia_search.setOnClickListener(this);
        button_contact_search.setOnClickListener(this);
    }

    public void googleSearch(String searchedText) {
        // Uri.encode percent-escapes the phrase so spaces and symbols stay inside the query, e.g.
        // "cats and dogs" becomes q=cats%20and%20dogs. The page opens in this app's WebView screen
        // rather than in a browser.
        String url = "https://www.google.com/search?q=" + Uri.encode(searchedText);
        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);
        startActivity(i);

    }

    public void youtubeSearch(String searchedText) {
        // The web Intent is built before the app Intent so the catch block already has it if
        // starting the YouTube app throws.
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/results?search_query=" + Uri.encode(searchedText)));

            Intent sendIntent = new Intent(Intent.ACTION_SEARCH);
            sendIntent.setPackage("com.google.android.youtube");
            // The app search gets the raw phrase, while the web URL above gets the encoded one.
            sendIntent.putExtra("query", "" + searchedText);

            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(sendIntent);
        } catch (Exception ex) {
            // YouTube app not available, fall back to the web results page
            startActivity(intent);
        }

    }

    /**
     * url format
     * https://translate.google.com/m/translate#sourceLang/destinationLang/query
     * <p>
     * sample url:
     * https://translate.google.com/m/translate#en/ar/hi
     */
    public void translate(String searchedText) {
        // The source language is the device locale and the target is always English; on a French
        // device, "bonjour" gives #fr/en/bonjour.
        String url = "https://translate.google.com/m/translate#" + Locale.getDefault().getLanguage() + "/en/" + Uri.encode(searchedText);
        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);
        startActivity(i);

    }

    public void dictionary(String searchedText) {
        // The word meaning is appended after encoding, e.g. "serene" gives q=serene meaning.
        String url = "https://www.google.com/search?q=" + Uri.encode(searchedText) + " meaning";
        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);
        startActivity(i);

    }

    public void wikipediaSearch(String searchedText) {
        // Opens the English Wikipedia article titled by the encoded phrase, e.g. "New York" gives
        // /wiki/New%20York.
        String url = "https://en.wikipedia.org/wiki/" + Uri.encode(searchedText);
        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);
        startActivity(i);

    }

    public void contactSearch(String searchedText) {

    }


    @Override
    public void onClick(View v) {
        // Every branch starts the same voice screen and differs only in request code, except
        // contact search, which also passes the mContacts flag.
        switch (v.getId()) {
            case R.id.button_google_search:
                startActivityForResult(new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class), REQUEST_CODE_GOOGLE_SEARCH);
                // The interstitial is requested right after the voice screen starts, on every
                // button press.
                MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);
                break;
            case R.id.button_youtube_search:
                startActivityForResult(new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class), REQUEST_CODE_YOUTUBE_SEARCH);
                MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);
                break;
            case R.id.button_translate:
                startActivityForResult(new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class), REQUEST_CODE_TRANSLATE);
                MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);
                break;
            case R.id.button_dictionary:
                startActivityForResult(new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class), REQUEST_CODE_DICTIONARY);
                MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);
                break;
            case R.id.button_wikipedia_search:
                startActivityForResult(new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class), REQUEST_CODE_WIKIPEDIA);
                MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);
                break;
            case R.id.button_contact_search:
                Intent contactIntent = new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class);
                contactIntent.putExtra("mContacts", true);
                startActivityForResult(contactIntent, REQUEST_CODE_CONTACT_SEARCH);
                MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read; the phrase comes from the static field
        // StringUtilsSirAmir.searchedText. A null or empty phrase leads to no action at all.
        String searchedText = StringUtilsSirAmir.searchedText;
        if (searchedText != null && searchedText.length() > 0) {
            if (requestCode == REQUEST_CODE_GOOGLE_SEARCH) {
                googleSearch(searchedText);
            } else if (requestCode == REQUEST_CODE_YOUTUBE_SEARCH) {
                youtubeSearch(searchedText);
            } else if (requestCode == REQUEST_CODE_TRANSLATE) {
                translate(searchedText);
            } else if (requestCode == REQUEST_CODE_DICTIONARY) {
                dictionary(searchedText);
            } else if (requestCode == REQUEST_CODE_WIKIPEDIA) {
                wikipediaSearch(searchedText);
            } else if (requestCode == REQUEST_CODE_CONTACT_SEARCH) {
                contactSearch(searchedText);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen here; an interstitial is shown
        // and the back dialog takes over.
        MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);
        SweetAlertDialogClassSirAmir.getInstance().showBackDialog(this);
    }
}
