/*
 * Shows dialog_index in the full-screen dialog style; nothing in its content is wired, so closing
 * it is left to standard Dialog behaviour such as the back key.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velrenia.yyw.R;

/**
 * The home page's pop-up on dialog_index.
 */
public class Indexdialog extends Dialog {

    public Indexdialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_index);
    }
}
