/*
 * Shows the user's invitation code, a QR image of the registration link and a share card built
 * from server images. From here the user can copy the code, share the rendered card to the Wechat
 * platform, or open InvitionImgActivity to pick and save a background. setEvent starts two
 * independent requests: one loads the configured page background, and the other fetches the invite
 * entity and then chains into share(), which keeps the response carrying the background URLs and
 * QR image. Both share buttons open confirmmDialog, which requests storage permission and takes
 * the branch chosen by shareType.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MyInviteEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.ui.dialog.ShareImageDialog;
import com.velrenia.yyw.utilss.Utils;

import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_invitation)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class InvitationActivity extends BActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.copy)
    ShapeTextView copy;
    @BindView(R.id.mycode)
    TextView mycode;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.shareLine)
    ConstraintLayout shareLine;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.text)
    TextView text;
    /**
     * Invite data from user.myinvite; it stays null until getData succeeds, and the copy and save
     * paths check it.
     */
    MyInviteEntity entity;
    @BindView(R.id.shareBg)
    ImageView shareBg;
    private ShareImageDialog shareImageDialog;
    /**
     * Passed to dowmLoadImg when the share-image dialog's button is pressed.
     */
    private String shareImg;
    private String shareImagename;
    private ConfirmmDialog confirmmDialog;
    /**
     * 1 after the Wechat share button and 2 after the download button; read when the confirm
     * dialog's button runs.
     */
    private int shareType;
    /**
     * Whole user.share response, kept for its bg_arr and qr_img fields, which the save path
     * forwards.
     */
    private JddResponse jddResponse;
    /**
     * Becomes 1 once Glide reports the first background ready in img2; the Wechat path will not
     * capture the card while it is 0.
     */
    private int isFinish = 0;

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void initView() {
        shareImageDialog = new ShareImageDialog(me);
        shareImageDialog.setListener(new ShareImageDialog.OnbtnClickListerer() {
            @Override
            public void getshare() {
                dowmLoadImg(shareImg, "");
            }
        });
        confirmmDialog = new ConfirmmDialog(me);
        // The dialog text asks for storage permission to save the image; its button runs the path
        // chosen by shareType.
        confirmmDialog.setData("将要获取您的存储权限保存图片");
        confirmmDialog.setListener(new ConfirmmDialog.OnbtnClickListener() {
            @Override
            public void buttons() {
                //同意
                if (shareType == 1) {
                    //微信好友
                    XXPermissions.with(me)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when every requested permission was
                                    // granted; otherwise a failure toast is shown.
                                    if (all) {
                                        // The card is not captured until img2's background has
                                        // loaded; until then a try-later toast is shown.
                                        if (isFinish == 0) {
                                            toast("请稍后再试");
                                            return;
                                        }
                                        WaitDialog.show("");
                                        // The capture runs 600 ms later on the main thread, with a
                                        // wait dialog shown meanwhile.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                WaitDialog.dismiss();
                                                ShareParams shareParams = new ShareParams();
                                                shareParams.setShareType(2);
                                                // The shareLine view is saved to a file named from
                                                // the current millis under yyw/, and that file path
                                                // is what gets shared.
                                                String s = Utils.viewSaveToImage(shareLine, me, "yyw/" + System.currentTimeMillis(), true);
                                                shareParams.setImagePath(s);
                                                // The share outcome is reported to
                                                // mPlatActionListener.
                                                JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                                            }
                                        }, 600);

                                    } else {
                                        toast("获取权限失败");
                                    }
                                }
                            });
                } else {
                    //保存本地
                    XXPermissions.with(me)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        // Both are needed because bg_arr and qr_img come from
                                        // jddResponse and the code comes from entity.
                                        if (jddResponse == null || entity == null) {
                                            toast("请稍后再试");
                                            return;
                                        }
                                        // The keys "list", "img" and "code" are the ones
                                        // InvitionImgActivity reads in its initData.
                                        jump(InvitionImgActivity.class, new JumpParameter()
                                                .put("list", jddResponse.bg_arr)
                                                .put("img", jddResponse.qr_img)
                                                .put("code", entity.getCode() + ""));
                                    } else {
                                        toast("获取权限失败");
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void setEvent() {
        // The two requests do not depend on each other and may finish in either order.
        getData();
        getDefultSetting();
    }

    private void getDefultSetting() {
        OkGo.<String>get("http://shop.backend.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The plain string body is parsed with the shared Gson instance, and only
                        // share_invitation_image is used.
                        SettingEntity o = GsonFactory.getSingletonGson().fromJson(response.body(), SettingEntity.class);
                        Glide.with(me).load(o.getShare_invitation_image()).into(shareBg);
                    }
                });
    }

    private void getData() {
        OkGo.<JddResponse<MyInviteEntity>>post("https://shop.backend.example/api")
                .params("method", "user.myinvite")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<MyInviteEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MyInviteEntity>> response) {
                        // Only a true status stores the entity, shows the code and QR, and starts
                        // share(); otherwise the screen stays unchanged.
                        if (response.body().status) {
                            entity = response.body().data;
                            mycode.setText("邀请码:" + response.body().data.getCode());
                            // The QR image is produced by the backend from the registration URL
                            // that carries the invite code.
                            Glide.with(me)
                                    .load("http://shop.backend.example/b2c/common/qr?url=http://shop.backend.example/h5/register?invitecode=" + entity.getCode())
                                    .into(code);
                            // share() reads entity's code, so it is started only after entity is
                            // set.
                            share();
                        }
                    }
                });
    }

    private void share() {
        // Asks for share assets for the same registration URL; bg_arr and qr_img are read from the
        // response beside its data.
        OkGo.<JddResponse<List<String>>>post("https://shop.backend.example/api")
                .params("method", "user.share")
                .params("token", getToken())
                .params("client", 1)
                .params("page", 1)
                .params("type", 3)
                .params("url", "http://shop.backend.example/h5/register?invitecode=" + entity.getCode())
                .execute(new JsonCallback<JddResponse<List<String>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<String>>> response) {
                        if (response.body().status) {
                            jddResponse = response.body();
                            // Only the first background goes into the card. onResourceReady sets
                            // isFinish for the Wechat path, and returning false in both callbacks
                            // lets Glide still place the image into img2.
                            Glide.with(me).load(response.body().bg_arr.get(0)).addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    Log.e("aaaa", "onResourceReady: ");
                                    isFinish = 1;
                                    return false;
                                }
                            }).into(img2);
                            Glide.with(me).load(response.body().qr_img).into(img3);
                            text.setText("邀请码：" + entity.getCode());

                        }
                    }
                });
    }

    @OnClicks({R.id.back, R.id.wxshare, R.id.download, R.id.copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.copy:
                // Copying does nothing until entity has loaded.
                if (entity != null) {
                    toast("复制成功");
                    copy(entity.getCode() + "");
                }
                break;
            case R.id.wxshare:
                // Both share buttons open the same dialog; shareType tells its button which path
                // to take.
                shareType = 1;
                confirmmDialog.show();
                break;
            case R.id.download:
                shareType = 2;
                confirmmDialog.show();
                break;
        }
    }
}
