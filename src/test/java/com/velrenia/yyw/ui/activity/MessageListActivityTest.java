/*
 * Checks that the message list closes from either title bar button and that the cloud team page
 * opens and stays open, each built with no extras.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The empty pages nothing opens, started as the Launcher starts them. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void emptyPagesOpenAndEitherTitleButtonClosesTheMessageList() {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        ((TitleBar) list.findViewById(R.id.titlebar)).getLeftView().performClick();
        assertTrue(list.isFinishing());
        list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        ((TitleBar) list.findViewById(R.id.titlebar)).getRightView().performClick();
        assertTrue(list.isFinishing());

        // CloudTeamActivity is given no data, yet it opens, stays open and shows its content.
        CloudTeamActivity team = Robolectric.buildActivity(CloudTeamActivity.class).setup().get();
        assertFalse(team.isFinishing());
        assertEquals(View.VISIBLE, team.findViewById(android.R.id.content).getVisibility());
    }
}
