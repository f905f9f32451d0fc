package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrenia.yyw.R;

/**
 * A sort label of the goods list's sort bar: unsorted, up (ascending) or down (descending), shown
 * by an arrow after the text and by the select / noselect colour.
 */
public class PriceUpDownView extends AppCompatTextView {
    public static final int NONE = 0;
    public static final int UP = 1;
    public static final int DOWN = 2;

    private String text;
    private int select;
    private int noselect;
    private int state = NONE;

    public PriceUpDownView(Context context) {
        this(context, null);
    }

    public PriceUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceUpDownView);
        text = a.getString(R.styleable.PriceUpDownView_text);
        select = a.getColor(R.styleable.PriceUpDownView_select, Color.RED);
        noselect = a.getColor(R.styleable.PriceUpDownView_noselect, Color.DKGRAY);
        a.recycle();
        show();
    }

    /**
     * A tap: an unsorted or descending label sorts up, an ascending one down. Returns the new state.
     */
    public int change() {
        state = state == UP ? DOWN : UP;
        show();
        return state;
    }

    /** Back to unsorted (another label was chosen). */
    public void reset() {
        state = NONE;
        show();
    }

    public int getState() {
        return state;
    }

    private void show() {
        setText(text + (state == UP ? "↑" : state == DOWN ? "↓" : "↕"));
        setTextColor(state == NONE ? noselect : select);
    }
}
