/*
 * Drives BFragment's location flow from inside a WebviewActivity host. setUp starts the server,
 * logs a user in, grants fine location and adds a bare Tab fragment to the host's content. locate
 * asks the tab for a location of a given type, feeds a GPS fix through the shadow LocationManager,
 * and returns the activity the host started next. Type 1 is expected to open
 * ActivateserviceActivity and type 2 CollectionCodeActivity, with the coordinates reaching MMKV
 * and the shop.getShopQr request.
 */
package com.velrenia.yyw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.ActivateserviceActivity;
import com.velrenia.yyw.ui.activity.CollectionCodeActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BFragmentTest {

    /** The least a tab needs to be a BFragment. */
    @Layout(R.layout.emptyview)
    public static class Tab extends BFragment {
        /**
         * The hooks stay empty so that only what BFragment itself does takes part in the tests.
         */
        @Override
        public void setEvent() {
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }
    }

    private WebviewActivity host;
    private Tab tab;
    private LocationManager locations;

    @Before
    public void setUp() {
        Shop.start();
        Shop.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WebviewActivity.class,
                new JumpParameter().put("url", "http://shop.example/h5/article?id=2"), null);
        host = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        tab = new Tab();
        // commitNow attaches the fragment synchronously, so the tab already has its host activity
        // when the tests call getLocationPermission.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Shop.await();
    }

    private Intent locate(int type, double lat, double lng) {
        // Waiting before the fix lets the permission path register its location listener on the
        // main looper; a fix simulated earlier would reach no listener.
        tab.getLocationPermission(type);
        Shop.await();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(locations).simulateLocation(fix);
        Shop.await();
        // Returns null when the fix started nothing, which makes the callers' getComponent fail.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theLocationItGetsOpensActivationAndTheCollectionCode() {
        Intent activation = locate(1, 23.1291, 113.2644);
        assertEquals(ActivateserviceActivity.class.getName(), activation.getComponent().getClassName());
        // The fix's latitude 23.1291 is expected back from MMKV as a double, compared within 1e-9.
        assertEquals(23.1291, MMKVUtil.get().getDouble("lat"), 1e-9);
        ActivateserviceActivity screen = Robolectric.buildActivity(ActivateserviceActivity.class, activation).setup().get();
        // A non-zero location keeps the activation screen open, unlike the (0,0) case in
        // ActivateserviceActivityTest.
        assertFalse(screen.isFinishing());

        // The first jump was already consumed by getNextStartedActivity, so this second call on
        // the same tab returns only the jump made for type 2.
        Intent code = locate(2, 30.2741, 120.1551);
        assertEquals(CollectionCodeActivity.class.getName(), code.getComponent().getClassName());
        Robolectric.buildActivity(CollectionCodeActivity.class, code).setup();
        Shop.await();
        // The server records request parameters as strings, so the latitude 30.2741 arrives as
        // "30.2741".
        assertEquals("30.2741", Shop.server().store().lastRequest("shop.getShopQr").get("lat"));
    }

    @Test
    public void withLocationOffActivationSaysItHasNoLocation() {
        // With location disabled no fix is simulated, yet the host is still expected to open the
        // activation screen, which then shows the no-location toast.
        shadowOf(locations).setLocationEnabled(false);
        tab.getLocationPermission(1);
        Shop.await();
        Intent activation = shadowOf(host).getNextStartedActivity();
        Robolectric.buildActivity(ActivateserviceActivity.class, activation).setup();
        assertEquals("暂未获取到您的定位信息", ShadowToast.getTextOfLatestToast());
    }
}
