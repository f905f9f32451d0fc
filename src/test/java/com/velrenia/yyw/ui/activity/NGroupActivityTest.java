/*
 * Robolectric tests of the group-buying lists: ongoing teams under each sort bar, closed teams
 * filtered by day span, and the logged-in user's own teams. open builds NGroupActivity from a
 * jumpIntent with no parameters. rows reads every laid-out row as goods name plus people line, so
 * a whole list can be compared to the T1..T6 constants in one assertion. shown follows the intent
 * the list started, reads one text view, then pauses, stops and destroys that screen before the
 * next step. tap clicks a view and waits on Shop.await for the list to reload.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The group lists: ongoing teams by each bar, closed ones by day, the user's; a row opens its goods or team. */
@RunWith(RobolectricTestRunner.class)
public class NGroupActivityTest {
    private NGroupActivity lists;

    @Before
    public void setUp() {
        Shop.start();
    }

    private void open() {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), NGroupActivity.class, null, null);
        lists = Robolectric.buildActivity(NGroupActivity.class, intent).setup().get();
        Shop.await();
    }

    private void tap(View view) {
        view.performClick();
        Shop.await();
    }

    /** What the screen the list opened shows in that view; the screen is closed again. */
    private <T extends Activity> String shown(Class<T> screen, int id) {
        Intent intent = shadowOf(lists).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, intent).setup();
        Shop.await();
        String text = ((TextView) opened.get().findViewById(id)).getText().toString();
        opened.pause().stop().destroy();
        return text;
    }

    /** Each row shown: goods name and its people line. */
    public static List<String> rows(RecyclerView recycle) {
        RecyclerView list = GoodsDetailActivityTest.laidOut(recycle);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Holders are taken from the list laidOut returns. Rows without an R.id.name view are
            // skipped, so only team rows are read.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.name) != null) {
                out.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.peopleNums)).getText());
            }
        }
        return out;
    }

    /**
     * Each constant is goods name, team size and people joined. For example, T1 is a 5-person team
     * with 2 joined, so 3 places are left.
     */
    private static final String T1 = "农家土鸡蛋 5人团，已拼2人", T2 = "农家土鸡蛋 5人团，已拼4人", T3 = "百花蜂蜜 3人团，已拼1人",
            T4 = "百花蜂蜜 3人团，已拼2人", T5 = "农家土鸡蛋 5人团，已拼5人", T6 = "百花蜂蜜 3人团，已拼3人";

    @Test
    public void ongoingTeamsAreSortedAgainByEachBar() {
        open();
        assertEquals(List.of(T1, T2, T3), rows(lists.recycle));
        tap(lists.comprehensiveRela);
        // The comprehensive order matches most joined first: T2 has 4, T1 has 2, T3 has 1.
        assertEquals(List.of(T2, T1, T3), rows(lists.recycle));
        tap(lists.surplusRela);
        // The remaining-places order matches most places left first: T1 has 5 − 2 = 3, T3 has 3 −
        // 1 = 2, T2 has 5 − 4 = 1.
        assertEquals(List.of(T1, T3, T2), rows(lists.recycle));
        tap(lists.priceRela);
        assertEquals(List.of(T3, T1, T2), rows(lists.recycle));
        assertEquals(View.VISIBLE, lists.view13.getVisibility());
    }

    @Test
    public void closedTeamsByDayAndARowOpensItsTeamWithAPlaceLeft() {
        open();
        // btn2 switches to closed teams, which start on today and show only T4. Yesterday shows
        // only T5.
        tap(lists.btn2);
        assertEquals(List.of(T4), rows(lists.recycle));
        tap(lists.yestodayRela);
        assertEquals(List.of(T5), rows(lists.recycle));
        // Week and month both include today's T4, and neither lists T6.
        for (View span : new View[]{lists.weekRela, lists.monthRela}) {
            tap(span);
            assertTrue(rows(lists.recycle).contains(T4));
            assertFalse(rows(lists.recycle).contains(T6));
        }
        tap(lists.todayRela);
        tap(GoodsDetailActivityTest.laidOut(lists.recycle).findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(lists).getNextStartedActivity();
        GroupOrderDetailActivity team = Robolectric.buildActivity(GroupOrderDetailActivity.class, intent).setup().get();
        Shop.await();
        assertEquals("百花蜂蜜", ((TextView) team.findViewById(R.id.name)).getText().toString());
        assertEquals("团号：4", ((TextView) team.findViewById(R.id.teamNums)).getText().toString());
        assertEquals("已拼2人", ((TextView) team.findViewById(R.id.peopleNums)).getText().toString());
        RecyclerView members = team.findViewById(R.id.recycle);
        // There are three member rows for this 3-person team with 2 joined: the two members plus
        // the one place still free.
        assertEquals(3, members.getAdapter().getItemCount());
    }

    @Test
    public void theUsersTeamsNeedALoginAndOpenTheGoodsWhileOpenTheTeamOnceClosed() {
        open();
        // btn3, and the automatic bar under btn1, both need a login, so without one each opens
        // LoginActivity.
        tap(lists.btn3);
        assertEquals(LoginActivity.class.getName(), shadowOf(lists).getNextStartedActivity().getComponent().getClassName());
        tap(lists.btn1);
        tap(lists.automatic);
        assertEquals(LoginActivity.class.getName(), shadowOf(lists).getNextStartedActivity().getComponent().getClassName());

        // After logging in, the activity is opened anew so that it loads this user's teams: the
        // ongoing T2 and the closed T4.
        Shop.login("13817000170");
        open();
        tap(lists.btn3);
        assertEquals(List.of(T2, T4), rows(lists.recycle));
        RecyclerView list = GoodsDetailActivityTest.laidOut(lists.recycle);
        // On an ongoing team the chakan button opens its group goods, while the row of a closed
        // team opens the team itself.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chakan));
        assertEquals("农家土鸡蛋", shown(GoodsGroupDetailActivity.class, R.id.goodsname));
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("团号：4", shown(GroupOrderDetailActivity.class, R.id.teamNums));
    }
}
