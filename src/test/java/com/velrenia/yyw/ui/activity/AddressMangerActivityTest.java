/*
 * Tests the address list and editor against the server's store. openBook starts a fresh server,
 * logs the user in and keeps the list's ActivityController, so that firstRow can pause and resume
 * the list as if the user came back to it. editor follows the list's latest jump, pickRegion
 * drives the three-level region dialog, and save clicks a button and waits. addresses reads
 * store.addresses directly, so the assertions check what the server holds, not what the screen
 * shows.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class AddressMangerActivityTest {
    /**
     * The controller is kept, not just the activity, so that firstRow can drive pause and resume.
     */
    private ActivityController<AddressMangerActivity> book;

    private List<Store.Address> addresses(String mobile) {
        Store store = Shop.server().store();
        List<Store.Address> out = new ArrayList<>();
        // The filter keeps the store's order, which the tests rely on when they index with get(0)
        // and get(2).
        for (Store.Address a : store.addresses) if (a.user_id == store.userByMobile(mobile).id) out.add(a);
        return out;
    }

    private AddressMangerActivity openBook(String mobile) {
        Shop.start();
        Shop.login(mobile);
        book = Robolectric.buildActivity(AddressMangerActivity.class).setup();
        Shop.await();
        return book.get();
    }

    /** Follows the list's jump to the editor. */
    private EditAddressActivity editor() {
        // getNextStartedActivity removes the jump it returns, so each call to editor must follow
        // exactly one action that opened the editor.
        Intent intent = shadowOf(book.get()).getNextStartedActivity();
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        Shop.await();
        return editor;
    }

    /** Picks the region at those positions of the picker's three levels. */
    private static void pickRegion(EditAddressActivity editor, int province, int city, int district) {
        editor.findViewById(R.id.area).performClick();
        // The picker's three wheels are found by the tags options1 to options3, and the first view
        // with the confirm text closes the dialog.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(province);
        ((NumberPicker) picker.findViewWithTag("options2")).setValue(city);
        ((NumberPicker) picker.findViewWithTag("options3")).setValue(district);
        ArrayList<View> found = new ArrayList<>();
        picker.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void save(EditAddressActivity editor, int button) {
        editor.findViewById(button).performClick();
        Shop.await();
    }

    /** The list again, as the user comes back to it. */
    private String firstRow() {
        // Pausing and resuming stands for coming back to the list. Tapping row 0 then queues the
        // editor jump that the next editor() call follows.
        book.pause().resume();
        Shop.await();
        Forms.tapRow(book.get(), R.id.recycle, 0);
        RecyclerView list = book.get().findViewById(R.id.recycle);
        return ((TextView) list.getChildAt(0).findViewById(R.id.address)).getText().toString();
    }

    @Test
    public void anAddressIsAddedEditedAndDeleted() {
        AddressMangerActivity list = openBook("13809000091");
        list.findViewById(R.id.btn).performClick();
        EditAddressActivity editor = editor();
        Forms.type(editor, R.id.name, "王五");
        Forms.type(editor, R.id.mobile, "13809000093");
        // Positions (0, 1, 0) are expected to show 广东省 深圳市 南山区 and to save area_id 440305.
        pickRegion(editor, 0, 1, 0);
        assertEquals("广东省 深圳市 南山区", ((TextView) editor.findViewById(R.id.area)).getText().toString());
        Forms.type(editor, R.id.address, "科技园1栋");
        save(editor, R.id.btn);
        assertTrue(editor.isFinishing());
        Store.Address saved = addresses("13809000091").get(0);
        assertEquals(440305, saved.area_id);
        assertEquals("王五", saved.name);

        assertEquals("广东省 深圳市 南山区 科技园1栋", firstRow());
        // This editor was opened by tapping row 0, so it edits the saved address and shows its
        // mobile.
        editor = editor();
        assertEquals("13809000093", ((TextView) editor.findViewById(R.id.mobile)).getText().toString());
        Forms.type(editor, R.id.address, "科技园2栋");
        save(editor, R.id.btn);
        assertEquals("科技园2栋", addresses("13809000091").get(0).address);
        // Saving an existing address updates it in place: the user still has exactly one address.
        assertEquals(1, addresses("13809000091").size());

        assertEquals("广东省 深圳市 南山区 科技园2栋", firstRow());
        // Uses del instead of btn on the editor opened from the row, which removes the address
        // from the store.
        save(editor(), R.id.del);
        assertTrue(addresses("13809000091").isEmpty());
    }

    @Test
    public void savingNeedsARegionAndAMobileAndKeepsOneDefault() {
        // This user starts with two addresses, as the count of 2 checks below.
        openBook("13809000090");
        book.get().findViewById(R.id.btn).performClick();
        EditAddressActivity editor = editor();
        Forms.type(editor, R.id.name, "赵六");
        // A seven-digit mobile is rejected before the region is checked. Once the mobile is valid,
        // the missing region is reported, and the store still holds two addresses.
        Forms.type(editor, R.id.mobile, "1380900");
        Forms.type(editor, R.id.address, "西溪路1号");
        save(editor, R.id.btn);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        Forms.type(editor, R.id.mobile, "13809000094");
        save(editor, R.id.btn);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertEquals(2, addresses("13809000090").size());

        // Marking the new address as default with switchbtn is expected to leave only it as
        // default: the first address reads is_def 0 and the new third one reads is_def 1.
        pickRegion(editor, 2, 0, 0);
        editor.findViewById(R.id.switchbtn).performClick();
        save(editor, R.id.btn);
        List<Store.Address> all = addresses("13809000090");
        assertEquals(3, all.size());
        assertEquals(0, all.get(0).is_def);
        assertEquals(1, all.get(2).is_def);
    }
}
