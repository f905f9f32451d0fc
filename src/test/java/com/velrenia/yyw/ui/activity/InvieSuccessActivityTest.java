/*
 * Opens the list of a member's invitees of one grade, passing grade "1" as the VIP centre does,
 * and checks paging and the empty view. open logs in first, builds the activity from a jump
 * intent, then waits on Shop.await so the first page has answered before the rows are read. Paging
 * is driven through the activity's smart refresh layout, and the request the store recorded shows
 * which page was asked for.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class InvieSuccessActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    /** Opens the members of that grade as the VIP centre's firstmsg does. */
    private InvieSuccessActivity open(String mobile) {
        Shop.login(mobile);
        // The grade travels as a string in the JumpParameter, as the calling screen sends it.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), InvieSuccessActivity.class,
                new JumpParameter().put("grade", "1"), null);
        InvieSuccessActivity activity = Robolectric.buildActivity(InvieSuccessActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    @Test
    public void listsTheInviteesOfTheGradePageByPage() {
        Store store = server.store();
        // Adds 20 users with mobiles 13811000200 to 13811000219, each made with 111 as the third
        // argument and level_id 1 so they fall in grade 1.
        for (int i = 0; i < 20; i++) {
            store.addUser(String.format("138110002%02d", i), null, 111).level_id = 1;
        }
        InvieSuccessActivity members = open("13811000111");
        List<String> names = Screen.texts(members.getWindow().getDecorView(), R.id.recycle, R.id.name);
        assertEquals(20, names.size());
        // The first two names are not among the 20 new users, so seeded invitees are listed ahead
        // of them.
        assertEquals(List.of("VIP小陈", "黄金小赵"), names.subList(0, 2));

        // Triggers the load-more, then waits a second for it to finish. The stored request must
        // ask for page "2", and the list grows from 20 to 22 rows.
        members.smart.autoLoadMore();
        Forms.wait(1000);
        assertEquals("2", store.lastRequest("user.share_user").get("page"));
        assertEquals(22, Screen.texts(members.getWindow().getDecorView(), R.id.recycle, R.id.name).size());
    }

    @Test
    public void withoutInviteesTheEmptyViewShows() {
        // 13811000110 has no invitees in grade 1, so the recycler holds only the empty item with
        // its "暂无数据" title.
        InvieSuccessActivity members = open("13811000110");
        assertEquals(List.of("暂无数据"), Screen.texts(members.getWindow().getDecorView(), R.id.recycle, R.id.title));
    }
}
