/*
 * Runs the face check that follows a merchant's signature. setEvent first checks for a camera and
 * sets the prompt and button text to match. A submit tap then either repeats that check or asks
 * for camera permission and starts the EasyPhotos camera with request code 101. The image listener
 * registered in initView receives an uploaded image's id and hands it to checkFace, which posts it
 * with signimg and shopType. Any server answer moves on to the result page, while a network error
 * keeps the page open for another try.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.allen.library.shape.ShapeTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The face check that ends a merchant registration: a photo of the applicant's face from the
 * camera is uploaded and sent with the signature ("signimg") to shop.checkFace; the outcome and
 * its reason open MerchantRegisterResultActivity. Without a camera the screen says so and submit
 * retries.
 */
@Layout(R.layout.activity_face_camera)
@DarkStatusBarTheme(true)
public class FaceCameraActivity extends BActivity {

    @BindView(R.id.view_preview)
    PreviewView previewView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.submit)
    ShapeTextView submit;

    private String signimg;
    private int shopType;
    /**
     * Whether the last check found a camera; this decides what the submit button does.
     */
    private boolean cameraReady;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setImgListener(new getImgurl() {
            @Override
            public void geturl(String url, String id) {
                // Only the uploaded image's id is sent for the check; the url is not used.
                checkFace(id);
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        signimg = jumpParameter.getString("signimg");
        // Passed unchanged to shop.checkFace and on to the result page.
        shopType = jumpParameter.getInt("shop_type");
    }

    @Override
    public void setEvent() {
        openCamera();
    }

    private void openCamera() {
        cameraReady = hasCamera();
        // The spinner is hidden after every check, including the retry from submit.
        progressBar.setVisibility(View.GONE);
        if (cameraReady) {
            text.setText("请正对手机，保持光线充足，点击下方按钮拍摄");
            submit.setText("开始认证");
        } else {
            text.setText("未检测到可用的摄像头，无法进行人脸认证");
            submit.setText("重试");
        }
    }

    private boolean hasCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // A null camera service, an empty camera id list or a CameraAccessException each count
            // as no camera.
            return manager != null && manager.getCameraIdList().length > 0;
        } catch (CameraAccessException e) {
            return false;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Without a camera, submit only reruns the camera check, with no permission
                // prompt.
                if (!cameraReady) {
                    openCamera();
                    return;
                }
                XXPermissions.with(me).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The camera opens only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (all) {
                            EasyPhotos.createCamera(me, true)
                                    .setFileProviderAuthority("com.velrenia.yyw.JSharefileprovider")
                                    .start(101);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Any denial, permanent or not, only shows a toast and leaves the page as
                        // it is.
                        toast("无法获取摄像头权限");
                    }
                });
                break;
        }
    }

    private void checkFace(String imageId) {
        // The spinner and the waiting text stay until the request succeeds or fails.
        progressBar.setVisibility(View.VISIBLE);
        text.setText("正在核验，请稍候");
        OkGo.<JddResponse<Object>>post("https://app-server.example/api")
                .params("method", "shop.checkFace")
                .params("token", getToken())
                .params("image_id", imageId)
                .params("sign_img", signimg)
                .params("shop_type", shopType)
                .execute(new JsonCallback<JddResponse<Object>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<Object>> response) {
                        progressBar.setVisibility(View.GONE);
                        // Every successful response goes to the result page, whether status is
                        // true or false; that page gets the status, the shop type and the server
                        // message as its text.
                        jump(MerchantRegisterResultActivity.class, new JumpParameter()
                                .put("status", response.body().status)
                                .put("shop_type", shopType)
                                .put("text", response.body().msg));
                        // Finishing here means back from the result page does not return to the
                        // camera page.
                        finish();
                    }

                    @Override
                    public void onError(Response<JddResponse<Object>> response) {
                        // After the base error handling, the spinner is hidden and the page stays
                        // open, so submit can send a new photo.
                        super.onError(response);
                        progressBar.setVisibility(View.GONE);
                        text.setText("网络异常，请重试");
                    }
                });
    }
}
