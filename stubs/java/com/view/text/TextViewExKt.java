// Stand-in for TagTextView's TextView extensions (com.view.text, not served here): only the
// members this app calls.
package com.view.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class TextViewExKt {
    private TextViewExKt() {
    }

    /** Colours every occurrence of specificText in the view's text, keeping earlier spans. */
    public static void setSpecificTextColor(TextView textView, int color, String specificText) {
        CharSequence text = textView.getText();
        if (text == null || specificText == null || specificText.isEmpty()) return;
        SpannableString span = new SpannableString(text);
        String plain = text.toString();
        for (int at = plain.indexOf(specificText); at >= 0; at = plain.indexOf(specificText, at + specificText.length())) {
            span.setSpan(new ForegroundColorSpan(color), at, at + specificText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }
}
