package com.quavivan.Fast.Voice.Search.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Dialogs shared by the screens; one instance serves the whole app.
 */
public class SweetAlertDialogClassSirAmir {

    private static final SweetAlertDialogClassSirAmir instance = new SweetAlertDialogClassSirAmir();

    public static SweetAlertDialogClassSirAmir getInstance() {
        return instance;
    }

    /**
     * Asks whether to leave the app: yes finishes the activity, no just closes the dialog.
     */
    public void showBackDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }
}
