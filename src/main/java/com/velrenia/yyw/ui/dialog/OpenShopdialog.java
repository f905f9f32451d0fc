package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velrenia.yyw.R;
import com.velrenia.yyw.callback.DialogButtonListener;

/**
 * Asks a merchant whose shop is in review to sign the electronic contract (dialog_inreview); its
 * 去签约 button calls the listener, which decides what happens and closes the dialog.
 */
public class OpenShopdialog extends Dialog {
    private DialogButtonListener dialogButtonListener;

    public OpenShopdialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    public void setDialogButtonListener(DialogButtonListener dialogButtonListener) {
        this.dialogButtonListener = dialogButtonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inreview);
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (dialogButtonListener != null) {
                dialogButtonListener.onSubmit();
            }
        });
    }
}
