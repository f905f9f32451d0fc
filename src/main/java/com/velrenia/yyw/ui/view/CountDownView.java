/*
 * Builds a horizontal row in code: three time boxes with two colon labels between them. One field
 * holds the remaining seconds, and show() redraws the boxes after each change. A tick runnable on
 * a main-thread handler lowers the count by one every second and reposts itself until the count
 * reaches zero. At zero it clears running and calls the end listener. Detaching removes the
 * pending tick but leaves running set, so the count pauses while detached and resumes on attach.
 * All three boxes share one GradientDrawable, so each corner or colour setter changes every box at
 * once.
 */
package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts seconds down, shown as hours, minutes and seconds in three boxes parted by colons. The
 * setters style the boxes and colons and return the view, so they chain; startCountDown starts (or
 * restarts) the count, and the end listener hears when it reaches zero.
 */
public class CountDownView extends LinearLayout {
    private final TextView[] timeTvs = new TextView[3];
    private final TextView[] colonTvs = new TextView[2];
    private final GradientDrawable timeBg = new GradientDrawable();
    /**
     * The main looper makes ticks run on the UI thread, where the TextViews may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    /**
     * Stays true across a detach, so onAttachedToWindow knows to resume the count.
     */
    private boolean running;
    private CountDownEndListener countDownEndListener;

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Clamped so a value reset to 0 while a tick is pending stays 0. For example,
            // setCountTime(0) during a count shows 00:00:00 on the next tick and calls the
            // listener.
            remaining = Math.max(0, remaining - 1);
            show();
            if (remaining > 0) {
                handler.postDelayed(this, 1000);
            } else {
                running = false;
                if (countDownEndListener != null) {
                    countDownEndListener.onCountDownEnd();
                }
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        timeBg.setColor(Color.TRANSPARENT);
        // Children go in as box, colon, box, colon, box, so timeTvs[0] is hours and timeTvs[2] is
        // seconds.
        for (int i = 0; i < 3; i++) {
            timeTvs[i] = new TextView(context);
            timeTvs[i].setGravity(Gravity.CENTER);
            timeTvs[i].setBackground(timeBg);
            addView(timeTvs[i]);
            if (i < 2) {
                colonTvs[i] = new TextView(context);
                colonTvs[i].setText(":");
                addView(colonTvs[i]);
            }
        }
        show();
    }

    public CountDownView setCountTime(long seconds) {
        // Negative input becomes 0. Scheduling is not touched, so a running count simply continues
        // from the new value.
        remaining = Math.max(0, seconds);
        show();
        return this;
    }

    public long getRemainingTotalSeconds() {
        return remaining;
    }

    public CountDownView setTimeTvSize(int sp) {
        for (TextView tv : timeTvs) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        for (TextView tv : colonTvs) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setTimeTvPaddingDp(int left, int top, int right, int bottom) {
        for (TextView tv : timeTvs) tv.setPadding(dp(left), dp(top), dp(right), dp(bottom));
        return this;
    }

    public CountDownView setTimeTvRoundRadiusDp(int radius) {
        timeBg.setCornerRadius(dp(radius));
        return this;
    }

    public CountDownView setColonTvMarginDp(int left, int top, int right, int bottom) {
        for (TextView tv : colonTvs) {
            // The colons were added without params, so the parent generated LinearLayout params
            // and this cast holds.
            LayoutParams lp = (LayoutParams) tv.getLayoutParams();
            lp.setMargins(dp(left), dp(top), dp(right), dp(bottom));
            tv.setLayoutParams(lp);
        }
        return this;
    }

    public CountDownView setTimeTvTextColorHex(String color) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
        for (TextView tv : timeTvs) tv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setTimeTvBackgroundColorHex(String color) {
        timeBg.setColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setColonTvTextColorHex(String color) {
        for (TextView tv : colonTvs) tv.setTextColor(Color.parseColor(color));
        return this;
    }

    public void setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
    }

    /** Counts down from the time set, a second a tick; a count already running starts over. */
    public void startCountDown() {
        // Removing first means a restart never leaves two ticks queued, which would count two
        // seconds per second.
        handler.removeCallbacks(tick);
        // With nothing left, nothing is posted and the end listener is not called.
        running = remaining > 0;
        if (running) {
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // The first tick after reattaching comes a full second later, so the part of a second
            // that ran before the detach is lost.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    private void show() {
        // For example, 3725 s gives 1, 2, 5, shown as "01" "02" "05". Hours do not wrap, so 100
        // hours shows as "100".
        long[] parts = {remaining / 3600, remaining / 60 % 60, remaining % 60};
        for (int i = 0; i < 3; i++) timeTvs[i].setText(String.format(Locale.US, "%02d", parts[i]));
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, plus 0.5 gives 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
