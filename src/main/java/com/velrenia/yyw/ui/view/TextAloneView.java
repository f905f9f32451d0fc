package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows an amount of money on its own, e.g. a welfare pool's total.
 */
public class TextAloneView extends AppCompatTextView {
    public TextAloneView(Context context) {
        super(context);
    }

    public TextAloneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String amount) {
        setText("¥" + amount);
    }
}
