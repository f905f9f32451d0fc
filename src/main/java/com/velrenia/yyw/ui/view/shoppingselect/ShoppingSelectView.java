/*
 * Builds a vertical picker from a list of BigClassification groups. setData turns each group into
 * a title line and a wrapping FlexboxLayout of value labels. Tapping a label checks only that
 * SmallClassification within its group, restyles the group's labels and reports the group title
 * and value name to the listener. Groups are independent of each other.
 */
package com.velrenia.yyw.ui.view.shoppingselect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Each spec's title above its values; tapping a value picks it (white on red, the others grey)
 * and tells the listener.
 */
public class ShoppingSelectView extends LinearLayout {
    private OnSelectedListener onSelectedListener;

    public ShoppingSelectView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ShoppingSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setData(List<BigClassification> data) {
        // Clears earlier groups, so calling setData again replaces them instead of appending.
        removeAllViews();
        // Eight density-independent pixels in device pixels, e.g. 16 px at density 2.0; value
        // labels get twice this sideways, 32 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (BigClassification big : data) {
            TextView title = new TextView(getContext());
            title.setText(big.getTitle());
            title.setPadding(0, pad, 0, pad);
            addView(title);
            FlexboxLayout values = new FlexboxLayout(getContext());
            values.setFlexWrap(FlexWrap.WRAP);
            addView(values);
            for (BigClassification.SmallClassification small : big.getList()) {
                TextView value = new TextView(getContext());
                value.setText(small.getName());
                value.setPadding(pad * 2, pad, pad * 2, pad);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, pad, pad);
                values.addView(value, params);
                // The first look comes from each item's check flag, so the model decides what
                // shows as picked before any tap.
                show(value, small.isCheck());
                // The lambda captures this group's list, its FlexboxLayout and this item, so a tap
                // only touches its own group.
                value.setOnClickListener(v -> {
                    for (BigClassification.SmallClassification other : big.getList()) {
                        other.setCheck(other == small);
                    }
                    // Labels are compared by identity with the tapped view; the cast holds because
                    // this layout only contains the TextViews added above.
                    for (int i = 0; i < values.getChildCount(); i++) {
                        show((TextView) values.getChildAt(i), values.getChildAt(i) == v);
                    }
                    // The field is read at tap time, so a listener set after setData still hears
                    // the taps.
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelected(big.getTitle(), small.getName());
                    }
                });
            }
        }
    }

    private static void show(TextView value, boolean checked) {
        value.setSelected(checked);
        value.setBackgroundColor(checked ? Color.parseColor("#E8382F") : Color.parseColor("#F4F4F4"));
        value.setTextColor(checked ? Color.WHITE : Color.parseColor("#222222"));
    }
}
