/*
 * Before measuring, takes the height from the page at index current. That fragment's view is
 * measured with unlimited height, and the result is passed to ViewPager as an exact height.
 * resetHeight stores the index and requests layout, so it must be called whenever the shown page
 * changes.
 */
package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager of fragments inside a scroll view: as tall as the page chosen by resetHeight.
 */
public class SelfHeightViewPagerN extends ViewPager {
    private int current;

    public SelfHeightViewPagerN(Context context) {
        super(context);
    }

    public SelfHeightViewPagerN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With another adapter type or an index past the end, the incoming height spec is used
        // unchanged.
        if (getAdapter() instanceof FragmentPagerAdapter && current < getAdapter().getCount()) {
            Fragment page = ((FragmentPagerAdapter) getAdapter()).getItem(current);
            View view = page.getView();
            // A fragment with no view yet also leaves the spec unchanged.
            if (view != null) {
                // UNSPECIFIED lets the page report its full content height rather than the space
                // on offer.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
