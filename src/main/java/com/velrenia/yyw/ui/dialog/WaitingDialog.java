/*
 * Plain dialog that only shows the waiting layout, using the version dialog's style; callers open
 * and close it themselves.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.velrenia.yyw.R;

public class WaitingDialog extends Dialog {


    public WaitingDialog(Context context) {
            super(context,R.style.VersionDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_waitdialog);
    }


}
