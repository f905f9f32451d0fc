package com.velrenia.yyw.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to digits with at most one point and two decimals: what goes past that
 * is dropped from the typed (or set) text.
 */
public class CashierInputFilter implements InputFilter {
    private static final String AMOUNT = "\\d*(\\.\\d{0,2})?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String head = dest.subSequence(0, dstart).toString();
        String tail = dest.subSequence(dend, dest.length()).toString();
        CharSequence in = source.subSequence(start, end);
        for (int n = in.length(); n > 0; n--) {
            if ((head + in.subSequence(0, n) + tail).matches(AMOUNT)) {
                return n == in.length() ? null : in.subSequence(0, n);
            }
        }
        return "";
    }
}
