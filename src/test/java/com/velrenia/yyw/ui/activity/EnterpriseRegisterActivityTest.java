/*
 * Walks the enterprise shop registration, opened with shop_type 3 and a location, through its five
 * panels in order. Each panel is filled with Forms helpers, and the test checks that the next
 * panel becomes visible only after the server accepts the step. A refused credit code keeps the
 * enterprise panel in place until it is corrected. At the end the face step starts
 * FaceCameraActivity and closes the form. The test then reads back from the store what each step
 * saved.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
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
public class EnterpriseRegisterActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        // The registering user is the one who has no shop yet.
        Shop.login("13800000001");
        Forms.grantPhotoPermissions();
    }

    @Test
    public void fiveStepsInOrderEachSavedBeforeTheNext() {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), EnterpriseRegisterActivity.class,
                new JumpParameter().put("shop_type", 3).put("lat", 30.2741).put("lng", 120.1551), null);
        EnterpriseRegisterActivity a = Robolectric.buildActivity(EnterpriseRegisterActivity.class, intent).setup().get();
        Shop.await();

        // 1 基本信息
        Forms.pickPhoto(a, R.id.renxiangLine, R.id.xiangce);
        Forms.pickPhoto(a, R.id.guohuiLine, R.id.xiangce);
        Forms.type(a, R.id.editIdCardName, "赵六");
        Forms.type(a, R.id.editIdCardNums, "330106198501012345");
        Forms.type(a, R.id.editIdCardDateStart, "20180301");
        Forms.type(a, R.id.editIdCardDateEnd, "20380301");
        Forms.type(a, R.id.editIdCardAddress, "杭州市西湖区文三路1号");
        // Submitting the identity step hides its panel and shows the enterprise panel.
        a.submit.performClick();
        Shop.await();
        assertEquals(View.VISIBLE, a.busLine.getVisibility());
        assertEquals(View.GONE, a.idCardLine.getVisibility());

        // 2 企业信息: the server refuses a wrong credit code, and the step stays
        Forms.pickPhoto(a, R.id.busCardLine, R.id.text2);
        Forms.type(a, R.id.editBusName, "杭州六合贸易有限公司");
        Forms.type(a, R.id.editBusPersonName, "赵六");
        Forms.type(a, R.id.editBusCode, "91330106MA2");
        // Area and staff size each open a picker, where a checkbox chooses the value; checkbox3 is
        // saved below as staff size C.
        a.findViewById(R.id.editBusArea).performClick();
        Shop.await();
        Forms.find(a, R.id.checkbox1).performClick();
        Shop.await();
        a.findViewById(R.id.editBusStaff).performClick();
        Shop.await();
        Forms.find(a, R.id.checkbox3).performClick();
        Shop.await();
        a.next.performClick();
        Shop.await();
        // The server refuses the 11-character code, and the 18-character code typed next passes.
        assertEquals("统一社会信用代码格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.busLine.getVisibility());
        Forms.type(a, R.id.editBusCode, "91330106MA2H4X5Y6Z");
        a.next.performClick();
        Shop.await();
        assertEquals(View.VISIBLE, a.bankLine.getVisibility());

        // 3 结算信息
        Forms.pickPhoto(a, R.id.bankCardLine, R.id.xiangce);
        // No text is read from the picked bank card image, so every bank field below is typed by
        // hand.
        assertEquals("未能识别图片中的文字，请手动填写", ShadowToast.getTextOfLatestToast());
        Forms.type(a, R.id.qiyeMingchen, "杭州六合贸易有限公司");
        Forms.type(a, R.id.editBankCardNums, "1202020209000012345");
        Forms.type(a, R.id.bankCardType, "工商银行");
        Forms.type(a, R.id.editBankCardZhi, "文三路支行");
        Forms.type(a, R.id.editBankCardMobile, "13800000001");
        // The wheel indexes choose the bank's region, which is stored below as city_code 330100.
        Forms.pickBankRegion(a, R.id.bankCardAddress, 2, 0);
        a.next.performClick();
        Shop.await();
        assertEquals(View.VISIBLE, a.shopLine.getVisibility());

        // 4 店铺信息 with the signature
        Forms.type(a, R.id.shopName, "六合便利");
        Forms.pickBusinessClass(a, R.id.shopType, "便利");
        // Wheel indexes 0 and 2 give 广东省东莞市, which is stored as area_code 441900.
        Forms.pickShopRegion(a, R.id.shopAddress, 0, 2);
        assertEquals("广东省东莞市", a.shopAddress.getText().toString());
        Forms.type(a, R.id.editShopAddress, "南城街道8号");
        Forms.type(a, R.id.editPersonName, "赵六");
        Forms.type(a, R.id.editPersonMobile, "13800000001");
        Forms.type(a, R.id.editPersonEmail, "zhao@example.com");
        Forms.pickPhoto(a, R.id.mentouLine, R.id.text2);
        Forms.pickPhoto(a, R.id.dianpuLine, R.id.text2);
        Forms.pickPhoto(a, R.id.shouyinLine, R.id.text2);
        a.findViewById(R.id.signLine).performClick();
        Shop.await();
        // Once a signature is drawn, its placeholder text is hidden.
        Forms.sign(a);
        assertEquals(View.GONE, a.signText.getVisibility());
        a.next.performClick();
        Shop.await();
        assertEquals(View.VISIBLE, a.faceLine.getVisibility());
        // On the last panel the bottom buttons disappear, and the face button carries the flow on.
        assertEquals(View.GONE, a.bottomLine.getVisibility());

        // 5 身份核实
        a.faceButton.performClick();
        Intent face = shadowOf(a).getNextStartedActivity();
        assertEquals(FaceCameraActivity.class.getName(), face.getComponent().getClassName());
        // Starting face capture finishes this screen, so the four earlier steps must all be saved
        // by this point.
        assertTrue(a.isFinishing());

        // The store keeps each step's fields under that step's name.
        assertEquals("330106198501012345", server.store().shopStep(1, "user").get("id_card"));
        assertEquals("C", server.store().shopStep(1, "enterprise").get("staff_size"));
        assertEquals("杭州六合贸易有限公司", server.store().shopStep(1, "bank").get("account_name"));
        assertEquals("330100", server.store().shopStep(1, "bank").get("city_code"));
        assertEquals("441900", server.store().shopStep(1, "shop").get("area_code"));
    }
}
