// Stand-in for TitleBar's TitleBar (not served here): only the members this app calls; a FrameLayout
// with a back view on the left, a centred title and a right text, reporting clicks to its listener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        int pad = dp(12);

        leftView = newText(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        leftView.setPadding(pad, 0, pad, 0);
        leftView.setCompoundDrawablePadding(dp(4));
        // The back arrow is appcompat's, when its resources are linked into the app.
        int back = getResources().getIdentifier("abc_ic_ab_back_material", "drawable", context.getPackageName());
        Drawable arrow = back != 0 ? context.getDrawable(back) : null;
        if (arrow != null) {
            arrow = arrow.mutate();
            arrow.setTint(Color.parseColor("#333333"));
            leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(arrow, null, null, null);
        } else {
            leftView.setText("\u2039");
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        }

        titleView = newText(Gravity.CENTER, 17);
        titleView.setPadding(dp(64), 0, dp(64), 0);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        rightView = newText(Gravity.END | Gravity.CENTER_VERTICAL, 15);
        rightView.setPadding(pad, 0, pad, 0);

        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
        addView(titleView);
        addView(leftView);
        addView(rightView);

        // Only the leftTitle, title and rightTitle texts are read from the layout here. TitleBar
        // itself also applies its other attributes, such as its icons and styles, which this stub
        // ignores.
        CharSequence leftTitle = readText(context, attrs, "leftTitle");
        if (leftTitle != null) leftView.setText(leftTitle);
        setTitle(readText(context, attrs, "title"));
        setRightTitle(readText(context, attrs, "rightTitle"));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
        rightView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    private TextView newText(int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setLayoutParams(new LayoutParams(gravity == Gravity.CENTER ? LayoutParams.MATCH_PARENT
                : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** Reads a text attribute by name from the app's resources; null when the attr is not declared or unset. */
    private static CharSequence readText(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getText(0);
        } finally {
            a.recycle();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
