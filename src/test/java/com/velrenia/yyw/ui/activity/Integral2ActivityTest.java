/*
 * Drives the second points screen under Robolectric against the test shop server, for an owner
 * credited 860 points of kind 1. The first test checks the shown total, the two kind rows, and
 * which screen and parameters the kind row, the order button and the send button start. The second
 * test switches to the pending tab, where the total, the extra line and a paged list change, and
 * then switches back. Shop.start runs before each test, so each test begins from the seeded store
 * plus that one credit.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.Jumps;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The other points overview (nothing opens it: started as the Launcher starts it). */
@RunWith(RobolectricTestRunner.class)
public class Integral2ActivityTest {
    private Integral2Activity points;

    @Before
    public void setUp() {
        Shop.start();
        // The credit has to exist before the screen opens, because the total is asserted straight
        // after opening with no refresh.
        Assets.credit(CloudOrderActivityTest.OWNER, "point", "1", "860");
        points = Assets.open(Integral2Activity.class, CloudOrderActivityTest.OWNER);
    }

    @Test
    public void pointsTheirKindsAndWhereTheButtonsLead() {
        assertEquals("860.00", text(points, R.id.monty));
        RecyclerView kinds = points.findViewById(R.id.recycle1);
        // One kind is credited here and two rows are expected, so the kind rows do not depend on
        // which kinds the owner holds.
        assertEquals(2, kinds.getAdapter().getItemCount());
        // Row 1 is the second kind, which is why the started intent below carries id "2" and not
        // "1".
        Assets.row(kinds, 1).performClick();
        Intent kind = shadowOf(points).getNextStartedActivity();
        assertEquals(IntegralOrderActivity.class.getName(), kind.getComponent().getClassName());
        JumpParameter p = Jumps.of(kind);
        assertEquals("2", p.getString("id"));
        assertEquals("积分消耗", p.getString("title"));

        points.findViewById(R.id.order).performClick();
        // The order button leads to the exchange screen, and the send button to
        // SendIntegralActivity with type 1. Assets.next takes that started intent, so the send
        // check below reads a fresh one.
        Assets.next(points, IntegralToMoneyActivity.class);
        points.findViewById(R.id.send).performClick();
        Intent send = shadowOf(points).getNextStartedActivity();
        assertEquals(SendIntegralActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(1, Jumps.of(send).getInt("type"));
    }

    @Test
    public void pendingPointsAreSummedAndPaged() {
        points.findViewById(R.id.tv2).performClick();
        // The pending total is 660.00, not the credited 860, so this figure comes from the pending
        // records and not from the credit made in setUp.
        assertEquals("660.00", text(points, R.id.monty));
        assertEquals(View.VISIBLE, points.findViewById(R.id.waitLine).getVisibility());
        RecyclerView pending = points.findViewById(R.id.recycle2);
        // The first page holds 10 pending rows, and loading more brings 11, so the second page
        // adds exactly one row to the same adapter.
        assertEquals(10, pending.getAdapter().getItemCount());
        assertEquals("+10", text(Assets.row(pending, 0), R.id.money));
        GoodsDetailActivityTest.loadMore(points.findViewById(R.id.smart));
        assertEquals(11, pending.getAdapter().getItemCount());

        points.findViewById(R.id.tv1).performClick();
        // Tapping tv1 after tv2 must bring back the 860.00 held total, so switching tabs replaces
        // the shown figure and does not keep the pending one.
        assertEquals("860.00", text(points, R.id.monty));
    }
}
