/*
 * Drives the team screen with Robolectric against the shop server started before each test. A
 * login and a level stored in MMKV decide what the screen loads. The first test checks the inviter
 * card, the direct and indirect member tabs, and the dial intent from the call button. The second
 * checks that a level of zero shows the no-VIP block and never sends the direct-list request.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
    /**
     * Kept from setUp so a test can ask the server's store which requests the screen sent.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    /** Opens the team as the mine tab does, after user.info stored the level. */
    private TeamActivity openAs(String mobile, int level) {
        Shop.login(mobile);
        // The screen reads the level from MMKV, so the value must be written before the activity
        // is built.
        MMKVUtil.get().putInt("level", level);
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
        // setup() only sends the requests; await lets their answers reach the views before any
        // assertion reads them.
        Shop.await();
        return activity;
    }

    @Test
    public void showsTheInviterAndSwitchesBetweenDirectAndIndirectMembers() {
        TeamActivity team = openAs("13811000111", 1);
        assertEquals("钻石老周", team.name.getText().toString());
        assertEquals("钻石会员", team.levelname.getText().toString());
        assertEquals("直推(3)", team.zhitui.getText().toString());
        assertEquals("间推(2)", team.jiantui.getText().toString());
        assertEquals(List.of("新人小白", "VIP小陈", "黄金小赵"), Screen.texts(team.getWindow().getDecorView(), R.id.recycle, R.id.name));

        // Switching to the indirect tab sends a new list request, so a second await comes before
        // the rows are read.
        team.jiantuiRela.performClick();
        Shop.await();
        assertEquals(List.of("普通小钱", "VIP小孙"), Screen.texts(team.getWindow().getDecorView(), R.id.recycle, R.id.name));
        assertEquals(View.VISIBLE, team.view12.getVisibility());

        team.call.performClick();
        Shop.await();
        // Robolectric records the started intent instead of launching it, and
        // getNextStartedActivity takes it off that record.
        Intent dial = shadowOf(team).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13811000114", dial.getDataString());
    }

    @Test
    public void aLevelZeroUserSeesNoLists() {
        TeamActivity team = openAs("13811000110", 0);
        assertEquals(View.VISIBLE, team.linenovip.getVisibility());
        assertEquals(View.GONE, team.line1.getVisibility());
        assertEquals("VIP小李", team.name.getText().toString());
        // Null shows the direct-list request was never sent at level 0, not just that its answer
        // was hidden.
        assertNull(server.store().lastRequest("user.zhi_list"));
    }
}
