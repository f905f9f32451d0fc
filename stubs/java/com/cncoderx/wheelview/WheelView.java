// Stand-in for cncoderx WheelView's WheelView (not served here): only the members this app calls;
// a vertical list of the entries in which a tap selects one (highlighted) and reports the change.
package com.cncoderx.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;

public class WheelView extends LinearLayout {

    private int currentIndex;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setEntries(Collection<? extends CharSequence> entries) {
        removeAllViews();
        int i = 0;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (CharSequence entry : entries) {
            final int index = i++;
            TextView item = new TextView(getContext());
            item.setText(entry);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setOnClickListener(v -> setCurrentIndex(index));
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        currentIndex = Math.min(currentIndex, Math.max(getChildCount() - 1, 0));
        paint();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setCurrentIndex(int index) {
        if (index < 0 || index >= getChildCount() || index == currentIndex) return;
        int old = currentIndex;
        currentIndex = index;
        paint();
        if (listener != null) listener.onChanged(this, old, index);
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setTextColor(i == currentIndex ? Color.parseColor("#222222") : Color.parseColor("#AAAAAA"));
            item.setBackgroundColor(i == currentIndex ? Color.parseColor("#F2F2F2") : Color.TRANSPARENT);
        }
    }
}
