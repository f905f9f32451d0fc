/*
 * Drives the payment-code screen against a local shop server started for each test. open() builds
 * the activity with a fixed location, and each test logs in first as either a shop owner or a user
 * without a shop. The tests then check what the screen shows, what the server received and what
 * saving writes to storage. Photo permissions are granted up front so that saving can write the
 * image.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CollectionCodeActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Forms.grantPhotoPermissions();
    }

    /**
     * Opens the screen as a jump carrying lat and lng. Login must already have happened, since the
     * server's request record is read right after setup with no further action.
     */
    private static CollectionCodeActivity open() {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), CollectionCodeActivity.class,
                new JumpParameter().put("lat", 23.1291123456).put("lng", 113.2644123456), null);
        CollectionCodeActivity activity = Robolectric.buildActivity(CollectionCodeActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    @Test
    public void showsTheShopsPaymentCodeAndSavesIt() {
        Shop.login("13800000002");
        CollectionCodeActivity activity = open();
        assertEquals("小王便利店", activity.shopName.getText().toString());
        // Both sent coordinates keep eight significant digits: 23.1291123456 becomes 23.129112,
        // and 113.2644123456 becomes 113.26441.
        assertEquals("23.129112", server.store().lastRequest("shop.getShopQr").get("lat"));
        assertEquals("113.26441", server.store().lastRequest("shop.getShopQr").get("lng"));

        activity.button.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving writes under Pictures/yyw in the app's external files dir, and exactly one
        // non-empty file ending in qrCode.png must be there.
        File[] saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yyw").listFiles();
        assertTrue(saved.length == 1 && saved[0].getName().endsWith("qrCode.png") && saved[0].length() > 0);
    }

    @Test
    public void withoutAnOpenShopTheServerSaysSo() {
        Shop.login("13800000001");
        CollectionCodeActivity activity = open();
        assertEquals("您还没有开通店铺", ShadowToast.getTextOfLatestToast());
        // After the refusal the shop name stays empty.
        assertEquals("", activity.shopName.getText().toString());
    }
}
