/*
 * Main screen with two banner ads and six buttons, each of which opens the voice input activity
 * for a result, tagged with a request code naming the action. When that activity returns,
 * onActivityResult reads the text shared through StringUtilsSirAmir and routes it by request code.
 * Four actions open a URL in TranslateActivitySirAmir, one opens a YouTube search, and contact
 * search lists matching phone contacts in a dialog. Every button also tries to show the shared
 * interstitial, and the back key is handed to a dialog.
 */
package com.quavivan.Fast.Voice.Search.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quavivan.Fast.Voice.Search.MobileAdsSirAmir;
import com.quavivan.Fast.Voice.Search.R;
import com.quavivan.Fast.Voice.Search.StringUtilsSirAmir;
import com.quavivan.Fast.Voice.Search.adapter.CustomeListAdapterSirAmir;
import com.quavivan.Fast.Voice.Search.dialogs.SweetAlertDialogClassSirAmir;
import com.quavivan.Fast.Voice.Search.models.ContactModelSirAmir;

import java.util.ArrayList;
import java.util.Locale;

/**
 *  Second host activity for two adverts
 */

public class MainActivity2SirAmir extends AppCompatActivity implements View.OnClickListener {

    /**
     * The codes are distinct so onActivityResult can tell which button started the voice input; a
     * new action needs its own value here and its own branch there.
     */
    public static final int REQUEST_CODE_GOOGLE_SEARCH = 1001;
    public static final int REQUEST_CODE_YOUTUBE_SEARCH = 1002;
    public static final int REQUEST_CODE_TRANSLATE = 1003;
    public static final int REQUEST_CODE_DICTIONARY = 1004;
    public static final int REQUEST_CODE_WIKIPEDIA = 1005;
    public static final int REQUEST_CODE_CONTACT_SEARCH = 1006;

    private LinearLayout button_google_search;
    private LinearLayout button_youtube_search;
    private LinearLayout button_translate;
    private LinearLayout button_dictionary;
    private LinearLayout button_wikipedia_search;
    private LinearLayout button_contact_search;

    private String searchedText = "Hello";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2siramir);

        // Both banner views must exist in activity_main2siramir, otherwise findViewById returns
        // null and loadAd throws.
        AdView adView = findViewById(R.id.admobTop);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        AdView adView1 = findViewById(R.id.admobBottom);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        adView1.loadAd(adRequest1);

        button_google_search = findViewById(R.id.button_google_search);
        button_youtube_search = findViewById(R.id.button_youtube_search);
        button_translate = findViewById(R.id.button_translate);
        button_dictionary = findViewById(R.id.button_dictionary);
        button_wikipedia_search = findViewById(R.id.button_wikipedia_search);
        button_contact_search = findViewById(R.id.button_contact_search);

        // One listener, this activity, serves all six buttons; onClick tells them apart by view
        // id.
        button_google_search.setOnClickListener(this);
        button_youtube_search.setOnClickListener(this);
        button_translate.setOnClickListener(this);
        button_dictionary.setOnClickListener(this);
        button_wikipedia_search.setOnClickListener(this);
        button_contact_search.setOnClickListener(this);

    }

    /**
     * Builds a Google results URL with the text percent-encoded, e.g. "red fox" gives q=red%20fox,
     * and passes it under the "url" key, the extra TranslateActivitySirAmir reads.
     */
    public void googleSearch(String searchedText){

        String url = "https://www.google.com/search?q="+Uri.encode(searchedText);

        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);  //now we have bundle to get in web activity
        startActivity(i);
    }

    /**
     * Tries the YouTube app's own search first; if starting it throws, for example because no
     * activity handles it, the catch falls back to viewing the web results URL instead.
     */
    public void youtubeSearch(String searchedText){

        Intent intent1=null;
        try {
            // Built before the app intent so the catch block has a fallback to start.
            intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/results?search_query="+Uri.encode(searchedText)));
            Intent intent = new Intent(Intent.ACTION_SEARCH);
            intent.setPackage("com.google.android.youtube");
            intent.putExtra("query",""+searchedText);
            // NEW_TASK starts the YouTube search in a task of its own rather than on top of this
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            startActivity(intent1);

        }
    }

    /**
     * The fragment names the device language as source and English as target, e.g. a German locale
     * gives #de/en/ followed by the encoded text.
     */
    public void translate(String searchedText){

        String url = "https://translate.google.com/m/translate#"+ Locale.getDefault().getLanguage() +"/en/"+Uri.encode(searchedText);

        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);  //now we have bundle to get in web activity
        startActivity(i);

    }

    /**
     * Runs a Google search for the text followed by the word meaning, shown in the web activity.
     */
    public void dictionary(String searchedText){

        String url = "https://www.google.com/search?q="+Uri.encode(searchedText)+" meaning";

        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);  //now we have bundle to get in web activity
        startActivity(i);

    }

    public void wikipediaSearch(String searchedText){

        // Uses the encoded text directly as an English Wikipedia article title.
        String url = "https://en.wikipedia.org/wiki/"+Uri.encode(searchedText);

        Intent i = new Intent(MainActivity2SirAmir.this, TranslateActivitySirAmir.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        i.putExtras(bundle);  //now we have bundle to get in web activity
        startActivity(i);

    }

    /**
     * Matching is by substring, so "ann" finds both "Ann Lee" and "Joanne"; a contact with several
     * numbers appears once per number, since the phone table has one row per number.
     */
    public void contactSearch(String searchedText){

        // Reads every phone number with its contact's name and keeps those whose name holds the
        // spoken text, case aside.
        final ArrayList<ContactModelSirAmir> contactList = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            String text = searchedText.toLowerCase();
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Rows with no display name are skipped so toLowerCase is never called on null.
                if (name != null && name.toLowerCase().contains(text)) {
                    contactList.add(new ContactModelSirAmir(name, cursor.getString(1)));
                }
            }
            // The cursor is closed before the dialog is built; from here on only the strings
            // already read into contactList are used.
            cursor.close();
        }

        // An empty result ends with a short toast instead of an empty dialog.
        if (contactList.isEmpty()) {
            Toast.makeText(MainActivity2SirAmir.this, "No contact found for " + searchedText, Toast.LENGTH_SHORT).show();
            return;
        }

        // A tap on a row opens the dialler with that contact's number.
        new AlertDialog.Builder(MainActivity2SirAmir.this)
                .setTitle(searchedText)
                .setAdapter(new CustomeListAdapterSirAmir(MainActivity2SirAmir.this, contactList), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's position, used as an index into contactList,
                        // the same list given to the adapter; ACTION_DIAL only fills in the number
                        // and places no call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactList.get(which).getNumber())));
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.button_google_search:

                // The voice activity is started first and then the interstitial;
                // displayInterstitial does nothing unless an ad has finished loading.
                startActivityForResult(new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class), REQUEST_CODE_GOOGLE_SEARCH);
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

                Intent mContactIntent = new Intent(MainActivity2SirAmir.this, VoiceSearchActivityGenericSirAmir.class);
                // Only the contact button adds the mContacts extra to the voice activity's intent.
                mContactIntent.putExtra("mContacts",true);
                startActivityForResult(mContactIntent, REQUEST_CODE_CONTACT_SEARCH);
                MobileAdsSirAmir.displayInterstitial(MainActivity2SirAmir.this);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The text comes from the static StringUtilsSirAmir field, not from data, and resultCode
        // is not checked; the field is not reset here, so whatever it holds at this moment is
        // used.
        String searchedTextTemp = StringUtilsSirAmir.searchedText;

        // A null or empty text skips all six actions.
        if(searchedTextTemp!=null && searchedTextTemp.length()>0){

            if(requestCode == REQUEST_CODE_GOOGLE_SEARCH){
                googleSearch(searchedTextTemp);
            }
            else if(requestCode == REQUEST_CODE_YOUTUBE_SEARCH){
                youtubeSearch(searchedTextTemp);
            }
            else if(requestCode == REQUEST_CODE_TRANSLATE){
                translate(searchedTextTemp);
            }
            else if(requestCode == REQUEST_CODE_DICTIONARY){
                dictionary(searchedTextTemp);
            }
            else if(requestCode == REQUEST_CODE_WIKIPEDIA){
                wikipediaSearch(searchedTextTemp);
            }
            else if(requestCode == REQUEST_CODE_CONTACT_SEARCH){
                contactSearch(searchedTextTemp);
            }

        }

    }

    @Override
    public void onBackPressed() {

        // Back is handed to the shared dialog instead of calling super.onBackPressed, so this
        // screen is not finished here.
        SweetAlertDialogClassSirAmir.getInstance().showBackDialog(MainActivity2SirAmir.this);
    }
}
