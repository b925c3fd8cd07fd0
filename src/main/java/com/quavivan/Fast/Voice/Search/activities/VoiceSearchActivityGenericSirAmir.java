package com.quavivan.Fast.Voice.Search.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;

import com.quavivan.Fast.Voice.Search.StringUtilsSirAmir;
import com.quavivan.Fast.Voice.Search.permissions.PermissionCheckSirAmir;
import com.quavivan.Fast.Voice.Search.permissions.permissionInterfaceSirAmir;

import java.util.ArrayList;

/**
 * Voice input screen: starts the platform's speech input and leaves the first recognised text in
 * StringUtilsSirAmir.searchedText for the screen that started it.
 */
public class VoiceSearchActivityGenericSirAmir extends AppCompatActivity implements permissionInterfaceSirAmir {

    private static final int REQUEST_CODE_SPEECH_INPUT = 100;
    private static final int REQUEST_CODE_READ_CONTACTS = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared first, so a cancelled or empty recognition opens nothing.
        StringUtilsSirAmir.searchedText = "";

        // The contact search needs the contacts before anything is spoken; speech then starts
        // from permissionCallBack on a grant.
        if (getIntent().getBooleanExtra("mContacts", false)) {
            new PermissionCheckSirAmir(this)._CheckPermision(this, Manifest.permission.READ_CONTACTS,
                    "Contacts are needed to search them", REQUEST_CODE_READ_CONTACTS);
        } else {
            startSpeechInput();
        }
    }

    private void startSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
    }

    @Override
    public void permissionCallBack(boolean isGranted, int requestCode) {
        startSpeechInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                StringUtilsSirAmir.searchedText = results.get(0);
                setResult(RESULT_OK);
            }
        }
        finish();
    }
}
