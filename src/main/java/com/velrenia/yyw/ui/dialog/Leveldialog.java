/*
 * Shows dialog_level in the full-screen dialog style.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velrenia.yyw.R;

/**
 * The level message on dialog_level; its button closes it.
 */
public class Leveldialog extends Dialog {

    public Leveldialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_level);
        // Wired in onCreate, which runs once per instance, so the button keeps closing the dialog
        // across repeated shows.
        findViewById(R.id.button).setOnClickListener(v -> dismiss());
    }
}
