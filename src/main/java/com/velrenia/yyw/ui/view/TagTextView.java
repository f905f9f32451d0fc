/*
 * Builds a spannable from each tag in order, with red background and white text spans, then a
 * plain space, then the content.
 */
package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text led by tags (e.g. 品牌专区), each drawn white on red before the text.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // A null list throws NullPointerException here. An empty list shows only the content.
        for (String tag : tags) {
            int start = text.length();
            text.append(tag);
            text.setSpan(new BackgroundColorSpan(Color.parseColor("#E8382F")), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(Color.WHITE), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The space comes after the span ends, so the gap between tags is not coloured red.
            text.append(" ");
        }
        // Null content leaves just the tags.
        text.append(content == null ? "" : content);
        setText(text);
    }
}
