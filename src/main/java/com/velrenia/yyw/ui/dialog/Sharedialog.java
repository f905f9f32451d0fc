/*
 * A sharing sheet: tapping WeChat or the poster option closes it and passes type 1 or 2 to the
 * listener, while cancel just closes it. The show override docks the window to the bottom edge at
 * full width.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.velrenia.yyw.R;

/**
 * The share sheet: to WeChat (type 1) or as a poster (type 2); the choice goes to the listener.
 */
public class Sharedialog extends Dialog {
    private OnbtnClickListerer listener;

    public interface OnbtnClickListerer {
        void getshare(int type);
    }

    public Sharedialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public void setListener(OnbtnClickListerer listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.wxshare).setOnClickListener(v -> choose(1));
        findViewById(R.id.share2).setOnClickListener(v -> choose(2));
        findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
    }

    /**
     * Closes before reporting the choice; when no listener is set, picking an option is just a
     * close.
     */
    private void choose(int type) {
        dismiss();
        if (listener != null) {
            listener.getshare(type);
        }
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), when onCreate has run and the window is showing. Only gravity
        // and width change, so the height stays as the style and layout give it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }
}
