// Stand-in for Android-PickerView's OnTimeSelectListener (not served here): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The chosen day; v is the view that confirmed it (null here). */
    void onTimeSelect(Date date, View v);
}
