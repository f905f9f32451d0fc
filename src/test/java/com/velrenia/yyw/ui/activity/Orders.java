/*
 * Starts screens under Robolectric, follows the activity a screen launched, reaches the current
 * pager page's list, reads or clicks views in a row, and answers a shown dialog. start, next,
 * page, click and answer each call Shop.await before returning, so callers can assert right after
 * them.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** What the order tests do: start a screen as its starter does, read a list row, answer a dialog. */
final class Orders {
    private Orders() {
    }

    static <T extends Activity> T start(Class<T> cls, JumpParameter parameter) {
        // The intent is built with BaseActivity.jumpIntent from the application context, so the
        // parameter reaches the screen the way its normal starter passes it.
        return start(cls, BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), cls, parameter, null));
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible before
        // Shop.await runs.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shop.await();
        return activity;
    }

    /** Starts the screen the activity opened last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the shadow's record. If nothing was
        // started, the intent is null and the class check throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** The list of the pager's current page. */
    static RecyclerView page(Activity tabs) {
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        Shop.await();
        // The adapter must be a FragmentPagerAdapter, and getItem for the current index must
        // return the fragment already shown. A fragment that was never attached has no view.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycle);
    }

    static View row(RecyclerView list, int position) {
        // The list is laid out at an exact width of 1080 px and a height of at most 5000 px.
        // findViewHolderForAdapterPosition only finds holders of laid-out rows, so a row below
        // that height gives null and the itemView read throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        Shop.await();
    }

    /** Checks the shown dialog asks question and presses button. */
    static void answer(Activity activity, String question, String button) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, question, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no dialog asks " + question, found.isEmpty());
        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        // Any view whose text contains the button text matches, and the last match is pressed. If
        // nothing matches, get(-1) throws.
        found.get(found.size() - 1).performClick();
        Shop.await();
    }
}
