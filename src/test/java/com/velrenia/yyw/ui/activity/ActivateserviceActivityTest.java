/*
 * Covers ActivateserviceActivity opened through jumpIntent with lat and lng, as BFragment opens
 * it. The tests cover the terms link, how choosing shop3 changes shopNeedText, the checkbox that
 * guards submit, and the registration form each type leads to. They also check that a (0,0)
 * location closes the screen, and that an answer arriving after destruction is harmless.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivateserviceActivityTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    /**
     * Waits after setup so the screen's initial server answer has been handled before any test
     * looks at it.
     */
    private static ActivateserviceActivity open(double lat, double lng) {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), ActivateserviceActivity.class,
                new JumpParameter().put("lat", lat).put("lng", lng), null);
        ActivateserviceActivity activity = Robolectric.buildActivity(ActivateserviceActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    @Test
    public void chooseTypeAgreeToTheTermsAndGoOnToItsForm() {
        ActivateserviceActivity activity = open(23.1291, 113.2644);

        activity.findViewById(R.id.agree).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        WebView web = Robolectric.buildActivity(WebviewActivity.class, terms).setup().get().findViewById(R.id.web);
        assertEquals("https://shop-backend.example/h5/article?id=2", shadowOf(web).getLastLoadedUrl());
        Shop.await();

        activity.findViewById(R.id.shop3).performClick();
        Shop.await();
        // After choosing shop3, the requirement text is expected to mention 营业执照.
        assertTrue(activity.shopNeedText.getText().toString().contains("营业执照"));
        activity.findViewById(R.id.submit).performClick();
        // Submitting with the checkbox clear must only show the agree-first toast; assertNull
        // confirms that no screen was started.
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Shop.await();

        // checkbox is reached as a field because the test shares the activity's package.
        activity.checkbox.setChecked(true);
        activity.findViewById(R.id.submit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseRegisterActivity.class.getName(), next.getComponent().getClassName());
        EnterpriseRegisterActivity form = Robolectric.buildActivity(EnterpriseRegisterActivity.class, next).setup().get();
        assertEquals("企业注册", form.titleBar.getTitleView().getText().toString());
        assertEquals(View.VISIBLE, form.qiyeLine.getVisibility());
    }

    @Test
    public void theIndividualTypeOpensTheMerchantForm() {
        // Without clicking any type button, submit leads to MerchantRegisterActivity, so this is
        // the type the screen starts with.
        ActivateserviceActivity activity = open(23.1291, 113.2644);
        activity.checkbox.setChecked(true);
        activity.findViewById(R.id.submit).performClick();
        assertEquals(MerchantRegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutALocationTheScreenCloses() {
        // A (0,0) location counts as no location: the screen toasts and finishes right away.
        ActivateserviceActivity activity = open(0, 0);
        assertEquals("暂未获取到您的定位信息", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // gone before the settings answer: the answer loads no image into it
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), ActivateserviceActivity.class,
                new JumpParameter().put("lat", 0.0).put("lng", 0.0), null);
        // The test asserts nothing after the wait: it passes as long as delivering the answer to
        // the destroyed screen throws nothing.
        Robolectric.buildActivity(ActivateserviceActivity.class, intent).create().destroy();
        Shop.await();
    }
}
