// Stand-in for TextBannerView (library not served): only the members this app calls.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Lines of text shown one at a time, the next every three seconds (a ViewFlipper); a tap on the
 * shown line tells the listener its text and position.
 */
public class TextBannerView extends FrameLayout {
    private final ViewFlipper flipper;
    private List<String> datas;
    private ITextBannerItemClickListener listener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(3000);
        addView(flipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> datas) {
        setDatasWithDrawableIcon(datas, null, 0, Gravity.LEFT);
    }

    /** Each line with the icon, size dp square, on the side given by direction (a Gravity: LEFT, TOP, RIGHT, BOTTOM). */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable drawable, int size, int direction) {
        this.datas = datas;
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView line = new TextView(getContext());
            line.setText(datas.get(i));
            line.setSingleLine(true);
            line.setGravity(Gravity.CENTER_VERTICAL);
            if (drawable != null) {
                Drawable icon = drawable.getConstantState().newDrawable().mutate();
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
                icon.setBounds(0, 0, px, px);
                line.setCompoundDrawables(direction == Gravity.LEFT ? icon : null, direction == Gravity.TOP ? icon : null,
                        direction == Gravity.RIGHT ? icon : null, direction == Gravity.BOTTOM ? icon : null);
            }
            final int position = i;
            line.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(this.datas.get(position), position);
                }
            });
            flipper.addView(line);
        }
        if (datas.size() > 1) {
            flipper.startFlipping();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    /** Keeps the shown line still. */
    public void stopViewAnimator() {
        flipper.stopFlipping();
    }
}
