/*
 * Drags the view by setting its translation from the raw finger offset since ACTION_DOWN, clamped
 * so the view stays inside its parent. Movement below the system touch slop is ignored, and an
 * ACTION_UP without a drag becomes performClick.
 */
package com.velrenia.yyw.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A floating button the finger can drag about within its parent; a touch that does not move is a
 * click.
 */
public class DragFloatActionButton extends AppCompatTextView {
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // The translation at down is kept, so a new drag continues from where the last one
                // left the view and not from its layout spot.
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // With a 24 px slop, a 10 px wobble is still a tap. Once dragging has begun the
                // slop test is skipped, so small moves follow the finger.
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                dragging = true;
                View parent = (View) getParent();
                // The bounds put the left edge at the parent's left and the right edge at its
                // right. With left 300, right 400 and a 1080 px parent, translationX stays within
                // [-300, 680].
                setTranslationX(clamp(startX + dx, -getLeft(), parent.getWidth() - getRight()));
                setTranslationY(clamp(startY + dy, -getTop(), parent.getHeight() - getBottom()));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                // ACTION_CANCEL lands here and does not reset dragging; the next ACTION_DOWN does.
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
