/*
 * Robolectric tests for the registration result screen and the flows that lead to it. follow
 * checks that an activity started the expected screen and builds that screen from the recorded
 * intent, so a test walks from one screen to the next the way the app does. One test goes from a
 * filled form through the face check, with a camera added at run time and a picked photo, to a
 * refusal that reopens the form. The other two open the result screen directly with a status and
 * shop type and check where its back button leads. Contracts collects sign events from the default
 * EventBus and is registered only inside a try-finally.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.net.Uri;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.event.SignEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MerchantRegisterResultActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Forms.grantPhotoPermissions();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the next intent the from activity started and fails if it targets any class but
        // expected. It then returns that activity after setup and Shop.await.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Shop.await();
        return next;
    }

    @Test
    public void theFaceCheckRefusalShowsTheServersReasonAndReopensTheForm() {
        Shop.login("13800000001");
        // The form is reused from MerchantRegisterActivityTest, so this flow starts with the same
        // saved data that the refusal later reopens.
        MerchantRegisterActivity form = MerchantRegisterActivityTest.open();
        MerchantRegisterActivityTest.fillAndSubmit(form);
        FaceSwipingActivity swiping = follow(form, FaceSwipingActivity.class);
        swiping.faceButton.performClick();
        FaceCameraActivity camera = follow(swiping, FaceCameraActivity.class);
        // With no camera registered yet, the camera screen shows the no-camera message.
        assertEquals("未检测到可用的摄像头，无法进行人脸认证", camera.text.getText().toString());

        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // A camera is added through the CameraManager shadow. The first submit click then turns
        // the button into 开始认证, and the second starts the picture request.
        shadowOf(cameras).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        camera.submit.performClick();
        Shop.await();
        assertEquals("开始认证", camera.submit.getText().toString());
        camera.submit.performClick();
        Shop.await();
        // The picture request is answered with a PNG from Forms.png, wrapped as an EasyPhotos
        // result list.
        Intent shot = shadowOf(camera).getNextStartedActivityForResult().intent;
        File face = Forms.png();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(face.getName(), Uri.fromFile(face), face.getAbsolutePath()));
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        Shop.await();

        MerchantRegisterResultActivity result = follow(camera, MerchantRegisterResultActivity.class);
        // The face check is refused, and the result screen shows the server's reason in content
        // under the failure status.
        assertEquals("信息提交失败", result.statusText.getText().toString());
        assertEquals("人脸核验失败：核验服务暂不可用，请稍后重新认证", result.content.getText().toString());
        assertEquals("小微商户注册", result.titlebar.getTitleView().getText().toString());
        // Back from a refusal opens the form again with the saved shop name and finishes the
        // result screen.
        result.backButton.performClick();
        MerchantRegisterActivity again = follow(result, MerchantRegisterActivity.class);
        assertEquals("李四小吃", again.shopName.getText().toString());
        assertTrue(result.isFinishing());
    }

    @Test
    public void anEnterpriseRefusalReopensTheEnterpriseForm() {
        Shop.login("13800000001");
        // status false with shop_type 3 leads back to the enterprise form instead of the
        // small-merchant one.
        MerchantRegisterResultActivity result = open(false, 3);
        result.backButton.performClick();
        EnterpriseRegisterActivity form = follow(result, EnterpriseRegisterActivity.class);
        assertEquals("企业注册", form.titleBar.getTitleView().getText().toString());
    }

    @Test
    public void aSubmittedRegistrationHandsOnTheContractToSign() {
        Shop.login("13800000002");
        Contracts contracts = new Contracts();
        // Contracts is registered before the screen opens and unregistered in finally, so a failed
        // assertion does not leave it subscribed.
        EventBus.getDefault().register(contracts);
        try {
            MerchantRegisterResultActivity result = open(true, 1);
            assertEquals("信息提交成功", result.statusText.getText().toString());
            // Back on a success posts a type 1 SignEvent carrying the contract URL with shop_id=1,
            // and closes the screen.
            result.backButton.performClick();
            Shop.await();
            assertEquals("http://shop.example/h5/contract?shop_id=1", contracts.urls.get(0));
            assertTrue(result.isFinishing());
        } finally {
            EventBus.getDefault().unregister(contracts);
        }
    }

    private static MerchantRegisterResultActivity open(boolean status, int shopType) {
        // The text extra is fixed at 资料不全 for every call.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), MerchantRegisterResultActivity.class,
                new JumpParameter().put("status", status).put("shop_type", shopType).put("text", "资料不全"), null);
        MerchantRegisterResultActivity result = Robolectric.buildActivity(MerchantRegisterResultActivity.class, intent).setup().get();
        Shop.await();
        return result;
    }

    /**
     * onSign is public, as EventBus needs for subscriber methods. Only type 1 events are kept, in
     * arrival order.
     */
    public static class Contracts {
        final List<String> urls = new ArrayList<>();

        @Subscribe
        public void onSign(SignEvent event) {
            if (event.getType() == 1) urls.add(event.getUrl());
        }
    }
}
