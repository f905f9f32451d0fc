package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest {

    @Test
    public void comingSoonAndTestPagesShowAndBackClosesThem() {
        EmptyActivity empty = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        assertEquals("敬请期待", ((TextView) empty.findViewById(R.id.text)).getText().toString());
        ((TitleBar) empty.findViewById(R.id.titlebar)).getLeftView().performClick();
        assertTrue(empty.isFinishing());

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((TitleBar) test.findViewById(R.id.titlebar)).getLeftView().performClick();
        assertTrue(test.isFinishing());
    }
}
