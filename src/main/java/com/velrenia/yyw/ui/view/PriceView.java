/*
 * Builds one spannable string from the prefix, the whole part and the decimal part, giving each
 * its own size and colour spans. Attributes are read once. Prefix colour falls back to the value
 * colour, which falls back to the current text colour. Prefix and decimal sizes fall back to two
 * thirds of the integer size, which falls back to the text size.
 */
package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrenia.yyw.R;

/**
 * An amount as a price: the prefix (default "¥") then the whole part and the decimals, each in the
 * size and colour its attributes give.
 */
public class PriceView extends AppCompatTextView {
    private final String prefixText;
    private final int prefixColor;
    private final int valueColor;
    private final int prefixSize;
    private final int integerSize;
    private final int decimalsSize;

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        String prefix = a.getString(R.styleable.PriceView_prefix_text);
        prefixText = prefix == null ? "¥" : prefix;
        valueColor = a.getColor(R.styleable.PriceView_value_color, getCurrentTextColor());
        prefixColor = a.getColor(R.styleable.PriceView_prefix_color, valueColor);
        integerSize = a.getDimensionPixelSize(R.styleable.PriceView_integer_size, (int) getTextSize());
        // Integer arithmetic: an integer size of 36 px gives 24 px, and 35 px gives 23 px.
        prefixSize = a.getDimensionPixelSize(R.styleable.PriceView_prefix_size, integerSize * 2 / 3);
        decimalsSize = a.getDimensionPixelSize(R.styleable.PriceView_decimals_size, integerSize * 2 / 3);
        a.recycle();
        // Until a value is set, the view shows the prefix and 0.00.
        setMoneyText("0.00");
    }

    public void setMoneyText(String money) {
        // Null shows the prefix alone.
        String value = money == null ? "" : money;
        // Splits at the first point only, so "12.34.5" becomes "12" and ".34.5".
        int point = value.indexOf('.');
        SpannableStringBuilder text = new SpannableStringBuilder(prefixText);
        span(text, 0, prefixSize, prefixColor);
        int start = text.length();
        text.append(point < 0 ? value : value.substring(0, point));
        span(text, start, integerSize, valueColor);
        if (point >= 0) {
            start = text.length();
            // The decimal part keeps its point, so "19.90" becomes "19" then ".90" in the smaller
            // size.
            text.append(value.substring(point));
            span(text, start, decimalsSize, valueColor);
        }
        setText(text);
    }

    private static void span(SpannableStringBuilder text, int start, int size, int color) {
        // Each span runs from start to the current end, so it must be set right after its part is
        // appended. Exclusive bounds keep later appends out of it.
        text.setSpan(new AbsoluteSizeSpan(size), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
