/*
 * Displays a poster image from a url, with a close button and a save button. The buttons are wired
 * once in onCreate, while the image loads in onStart on every show, so setImage must be called
 * before show.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velrenia.yyw.R;

/**
 * Shows a share poster by its url; 保存图片 asks the listener to save it.
 */
public class ShareImageDialog extends Dialog {
    private String image;
    private OnbtnClickListerer listener;

    public interface OnbtnClickListerer {
        void getshare();
    }

    public ShareImageDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListener(OnbtnClickListerer listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_imgshare);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn).setOnClickListener(v -> {
            // Closes first, then asks the listener to save; with no listener set, the button only
            // closes the dialog.
            dismiss();
            if (listener != null) {
                listener.getshare();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on each show, so a new url set between shows replaces the old poster.
        Glide.with(getContext()).load(image).into((ImageView) findViewById(R.id.img));
    }
}
