/*
 * Shows a message with cancel and confirm buttons. The text and the buttons are bound in onStart,
 * which runs on every show, so setData and setListener must be called before show; a message
 * changed between shows appears on the next show.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrenia.yyw.R;

/**
 * A question with cancel and confirm; confirm calls the listener.
 */
public class ConfirmmDialog extends Dialog {
    /**
     * Null until setData is called; a null text shows as an empty TextView.
     */
    private String data;
    private OnbtnClickListener listener;

    public interface OnbtnClickListener {
        void buttons();
    }

    public ConfirmmDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setListener(OnbtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirmm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((TextView) findViewById(R.id.content)).setText(data);
        findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the dialog is already closing when the
                // listener runs; with no listener set, confirm only closes it.
                dismiss();
                if (listener != null) {
                    listener.buttons();
                }
            }
        });
    }
}
