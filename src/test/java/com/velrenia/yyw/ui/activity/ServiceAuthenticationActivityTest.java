/*
 * Checks the service authentication screen against the test shop server. A user who has not
 * applied can submit a request, which the server stores as pending. A status the server already
 * holds is shown in place of the type passed in the jump parameters.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.shown;
import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
public class ServiceAuthenticationActivityTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    /** Opens the screen as BalanceActivity and MyVipActivity do, with the state they know. */
    private static ServiceAuthenticationActivity open(String mobile, int type) {
        Shop.login(mobile);
        // Builds the screen from the same jump intent a caller would send, so the type arrives
        // through JumpParameter; Shop.await runs before returning, as after every action here, so
        // checks read the screen after its start.
        ServiceAuthenticationActivity screen = Robolectric.buildActivity(ServiceAuthenticationActivity.class,
                BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), ServiceAuthenticationActivity.class,
                        new JumpParameter().put("type", type), null)).setup().get();
        Shop.await();
        return screen;
    }

    @Test
    public void aRequestWaitsForReview() {
        ServiceAuthenticationActivity screen = open("13800000001", 0);
        assertEquals("去认证", text(screen, R.id.status));
        screen.findViewById(R.id.submit).performClick();
        Shop.await();
        assertEquals("审核中", text(screen, R.id.status));
        assertEquals(View.GONE, shown(screen, R.id.submit));
        // The store's yee_shop_status for this user must be 1 after the submit, which matches the
        // pending status now shown.
        assertEquals(1, Shop.server().store().userByMobile("13800000001").yee_shop_status);
    }

    @Test
    public void theServersStateWinsOverTheOneHandedOver() {
        // Type 0 is handed over, yet this seeded user's server record is already authenticated,
        // and that is what the screen shows, with submit hidden.
        ServiceAuthenticationActivity screen = open("13807000070", 0);
        assertEquals("已认证", text(screen, R.id.status));
        assertEquals(View.GONE, shown(screen, R.id.submit));
    }
}
