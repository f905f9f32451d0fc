/*
 * Robolectric tests of the VIP centre. For several seeded users they check the level card, the
 * invitation progress, the gift goods, the screens each link opens and the licence upload. Each
 * test starts a fresh shop server in setUp. openAs logs a user in and stores that user's level_id
 * under "level" before building the activity. follow taps a view, checks which activity the tap
 * started and builds that screen, waiting on Shop.await after each step. What the screens sent is
 * read back through server.store().
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MyVipActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    /** Opens the VIP centre as the mine tab does, after user.info stored the level. */
    private MyVipActivity openAs(String mobile) {
        Shop.login(mobile);
        // The level is stored before the activity is built, so the activity's setup sees this
        // user's level and not one stored by an earlier call.
        MMKVUtil.get().putInt("level", server.store().userByMobile(mobile).level_id);
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        Shop.await();
        return vip;
    }

    /** Taps the view and starts the screen it opened, which must be of that class. */
    private static <T extends Activity> T follow(Activity from, View tap, Class<T> expected) {
        tap.performClick();
        Shop.await();
        Intent next = shadowOf(from).getNextStartedActivity();
        // When the tap started nothing, getNextStartedActivity gives null, so the test fails here
        // instead of building a screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(expected, next).setup().get();
        Shop.await();
        return opened;
    }

    @Test
    public void showsTheLevelCardProgressAndGiftGoods() {
        MyVipActivity vip = openAs("13811000111");
        // User 13811000111 first sees a dialog naming the current level. Tapping its button
        // dismisses it, after which R.id.content is no longer found.
        assertEquals("您当前是VIP会员，邀请好友一起升级", ((TextView) Forms.find(vip, R.id.content)).getText().toString());
        Forms.find(vip, R.id.button).performClick();
        Shop.await();
        assertNull(Forms.find(vip, R.id.content));

        assertEquals("VIP会员", vip.levelname.getText().toString());
        assertEquals("已邀请2位VIP会员", vip.firstmsg.getText().toString());
        assertEquals("399.00元升级黄金会员", vip.buytext.getText().toString());
        // Two of three invites give 66, not 67: 2 × 100 / 3 = 66.67 is cut, not rounded.
        assertEquals(66, vip.progressBar.getProgress());
        assertEquals("2/3", vip.yaonums.getText().toString());
        Screen.image(vip.vipbg);
        assertEquals(View.GONE, vip.novip.getVisibility());

        View page = vip.getWindow().getDecorView();
        assertEquals(List.of("VIP会员礼包", "黄金会员礼包", "铂金会员礼包", "钻石会员礼包"), Screen.texts(page, R.id.recycle, R.id.goodsname));
        // Rows 0 and 2 lead to different screens: row 0 to the goods detail, row 2 to the brand
        // detail, whose setup requests goods.getdetial with id 1102.
        Forms.tapRow(vip, R.id.recycle, 0);
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        Forms.tapRow(vip, R.id.recycle, 2);
        Intent brand = shadowOf(vip).getNextStartedActivity();
        assertEquals(GoodsPinpaiDetailActivity.class.getName(), brand.getComponent().getClassName());
        Robolectric.buildActivity(GoodsPinpaiDetailActivity.class, brand).setup();
        Shop.await();
        assertEquals("1102", server.store().lastRequest("goods.getdetial").get("id"));

        // 13811000110 holds no VIP level. The novip banner shows, vipbutton is hidden and the buy
        // text offers the 99.00 VIP level.
        MyVipActivity none = openAs("13811000110");
        assertEquals(View.VISIBLE, none.novip.getVisibility());
        assertEquals(View.GONE, none.vipbutton.getVisibility());
        assertEquals("99.00元升级VIP会员", none.buytext.getText().toString());
    }

    @Test
    public void linksOpenJoinVipGoodsInvitationCertificationAndGradeMembers() {
        MyVipActivity vip = openAs("13811000110");
        // The join screen opened from novip carries the same 99.00 price that the card offered.
        assertEquals("￥99.00", follow(vip, vip.novip, JoinVipActivity.class).priceTv.getText().toString());

        vip = openAs("13811000114");
        follow(vip, vip.more, GoodTypeActivity.class);
        follow(vip, vip.share, InvitationActivity.class);
        assertEquals("已认证", vip.authenticationStatus.getText().toString());
        assertEquals("已认证", follow(vip, vip.authenticationLine, ServiceAuthenticationActivity.class).status.getText().toString());
        // For 13811000114 the invite line starts nothing. For 13811000111 it opens
        // InvieSuccessActivity, which sends user.share_user with grade 1.
        vip.firstmsg.performClick();
        Shop.await();
        assertNull(shadowOf(vip).getNextStartedActivity());

        vip = openAs("13811000111");
        follow(vip, vip.firstmsg, InvieSuccessActivity.class);
        assertEquals("1", server.store().lastRequest("user.share_user").get("grade"));
    }

    @Test
    public void aCertifiedLevelFourUserUploadsTheLicenceThenViewsIt() {
        // Photo permissions are granted first so that tapping vipbutton can open the album.
        Forms.grantPhotoPermissions();
        MyVipActivity vip = openAs("13811000114");
        assertEquals("上传执照", vip.vipbutton.getText().toString());
        vip.vipbutton.performClick();
        Shop.await();
        // The album intent is answered with one PNG under EasyPhotos.RESULT_PHOTOS, the form a
        // picker result takes. The screen uploads it, and the server keeps the stored path in
        // business_img.
        Intent album = shadowOf(vip).getNextStartedActivity();
        File png = Forms.png();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(png.getName(), Uri.fromFile(png), png.getAbsolutePath()));
        shadowOf(vip).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        Shop.await();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        String licence = server.store().userByMobile("13811000114").business_img;
        assertTrue(licence.contains("/uploads/"));

        // A fresh screen reads the stored licence. The button now offers to view it, and the image
        // screen holds a view tagged with the licence path.
        vip = openAs("13811000114");
        assertEquals("查看营业执照", vip.vipbutton.getText().toString());
        ImageActivity image = follow(vip, vip.vipbutton, ImageActivity.class);
        assertTrue(image.getWindow().getDecorView().findViewWithTag(licence) != null);

        // For 13811000115, vipbutton starts no screen at all.
        vip = openAs("13811000115");
        vip.vipbutton.performClick();
        Shop.await();
        assertNull(shadowOf(vip).getNextStartedActivity());
    }
}
