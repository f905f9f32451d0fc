/*
 * Robolectric tests for the small-merchant registration form, with a logged-in user and photo
 * permissions set up before each test. open and fillAndSubmit are package-visible, so the
 * result-screen tests reuse them to reach the face check. fillAndSubmit drives every section
 * through Forms helpers: ID card photos and text, shop name, category and region, shop photos,
 * bank card details and region, and a signature, and then submits. The tests read what was saved
 * for each step (user, bank, shop) from the server's store, check that the form reopens with it,
 * and check that a missing field stops submission before any request.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MerchantRegisterActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        // Login comes before open, so the form is opened for this mobile; the reopen check relies
        // on seeing the data saved under it.
        Shop.login("13800000001");
        Forms.grantPhotoPermissions();
    }

    static MerchantRegisterActivity open() {
        // lat and lng are passed with eight decimal places. The saved shop lat is 23.129112, so
        // six are kept.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), MerchantRegisterActivity.class,
                new JumpParameter().put("lat", 23.12911234).put("lng", 113.26441234), null);
        MerchantRegisterActivity activity = Robolectric.buildActivity(MerchantRegisterActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    @Test
    public void fillEveryStepSaveAndSeeItAgainWhenReopened() {
        MerchantRegisterActivity a = open();
        fillAndSubmit(a);
        assertEquals("李四", server.store().shopStep(1, "user").get("real_name"));
        // The typed end date 长期 is stored as 2099-12-31. The picked bank city and shop area are
        // stored as the codes 440300 and 440106, and the category 餐饮美食 as 5812.
        assertEquals("2099-12-31", server.store().shopStep(1, "user").get("end_date"));
        assertEquals("440300", server.store().shopStep(1, "bank").get("city_code"));
        assertEquals("5812", server.store().shopStep(1, "shop").get("business_classification"));
        assertEquals("440106", server.store().shopStep(1, "shop").get("area_code"));
        assertEquals("23.129112", server.store().shopStep(1, "shop").get("lat"));
        // A successful submit hands on to FaceSwipingActivity and finishes the form.
        Intent face = shadowOf(a).getNextStartedActivity();
        assertEquals(FaceSwipingActivity.class.getName(), face.getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Reopening shows the saved values in the form's own formats: the end date as 20991231,
        // the shop region joined with no separators, the bank region with single spaces, and
        // shouyinText GONE.
        MerchantRegisterActivity again = open();
        assertEquals("李四", again.editIdCardName.getText().toString());
        assertEquals("20991231", again.editIdCardDateEnd.getText().toString());
        assertEquals("李四小吃", again.shopName.getText().toString());
        assertEquals("餐饮美食", again.shopType.getText().toString());
        assertEquals("广东省广州市天河区", again.shopAddress.getText().toString());
        assertEquals("广东省 深圳市", again.bankCardAddress.getText().toString());
        assertEquals("6222020200112233445", again.editBankCardNums.getText().toString());
        assertEquals(View.GONE, again.shouyinText.getVisibility());
    }

    /** Fills in every field as a user would and submits. */
    static void fillAndSubmit(MerchantRegisterActivity a) {
        // Each photo slot is filled through the option view given as the last id: xiangce for the
        // ID and bank card slots, text2 for the shop photo slots.
        Forms.pickPhoto(a, R.id.renxiangLine, R.id.xiangce);
        Forms.pickPhoto(a, R.id.guohuiLine, R.id.xiangce);
        // nothing can be recognised here: the user types what the photos show
        Forms.type(a, R.id.editIdCardName, "李四");
        Forms.type(a, R.id.editIdCardNums, "44010619900101123X");
        Forms.type(a, R.id.editIdCardDateStart, "20200101");
        Forms.type(a, R.id.editIdCardDateEnd, "长期");

        Forms.type(a, R.id.shopName, "李四小吃");
        // Picking by the prefix 餐饮 yields the full label 餐饮美食 in the field.
        Forms.pickBusinessClass(a, R.id.shopType, "餐饮");
        assertEquals("餐饮美食", a.shopType.getText().toString());

        // Indices 0, 0, 0 pick the first province, city and district, shown joined as one label.
        Forms.pickShopRegion(a, R.id.shopAddress, 0, 0, 0);
        assertEquals("广东省广州市天河区", a.shopAddress.getText().toString());
        Forms.type(a, R.id.editShopAddress, "体育西路2号");
        Forms.type(a, R.id.editPersonName, "李四");
        Forms.type(a, R.id.editPersonMobile, "13800000001");
        Forms.type(a, R.id.editPersonEmail, "lisi@example.com");
        Forms.pickPhoto(a, R.id.mentouLine, R.id.text2);
        Forms.pickPhoto(a, R.id.dianpuLine, R.id.text2);
        Forms.pickPhoto(a, R.id.shouyinLine, R.id.text2);

        Forms.pickPhoto(a, R.id.bankCardLine, R.id.xiangce);
        Forms.type(a, R.id.editBankCardNums, "6222020200112233445");
        Forms.type(a, R.id.bankCardType, "工商银行");
        Forms.type(a, R.id.editBankCardZhi, "天河支行");
        Forms.type(a, R.id.editBankCardMobile, "13800000001");
        // Indices 0, 1 pick the first province and its second city. Right after picking, each part
        // is followed by three spaces, unlike the single space shown after a reload.
        Forms.pickBankRegion(a, R.id.bankCardAddress, 0, 1);
        assertEquals("广东省   深圳市   ", a.bankCardAddress.getText().toString());

        // The sign line is tapped and awaited before Forms.sign runs, and signText hides once a
        // signature is set.
        a.findViewById(R.id.signLine).performClick();
        Shop.await();
        Forms.sign(a);
        assertEquals(View.GONE, a.signText.getVisibility());

        // Submit is awaited so the saved steps and the started face activity are in place when the
        // caller checks them.
        a.submit.performClick();
        Shop.await();
    }

    @Test
    public void aMissingFieldIsRefusedBeforeAnyCall() {
        MerchantRegisterActivity a = open();
        // Only the name is filled, so validation stops at the ID number with a toast, and no
        // shop.saveUser request reaches the server.
        Forms.type(a, R.id.editIdCardName, "李四");
        a.submit.performClick();
        Shop.await();
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().lastRequest("shop.saveUser"));
    }
}
