/*
 * Keeps code-driven and user-driven changes apart. setStatus goes through setChecked and calls no
 * listener. A tap goes through CompoundButton's performClick to toggle, which this class extends
 * to report the new state.
 */
package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch. setStatus only shows a state; a tap flips it and tells the listener.
 */
public class SwitchButton extends SwitchCompat {
    private OnSwitchListener onSwitchListener;

    public interface OnSwitchListener {
        void openbutton();

        void closebutton();
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public void setStatus(boolean open) {
        setChecked(open);
    }

    @Override
    public void toggle() {
        super.toggle();
        // isChecked is read after super.toggle, so it gives the new state: openbutton when it
        // turns on, closebutton when it turns off.
        if (onSwitchListener != null) {
            if (isChecked()) {
                onSwitchListener.openbutton();
            } else {
                onSwitchListener.closebutton();
            }
        }
    }
}
