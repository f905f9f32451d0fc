/*
 * Shows the signed-in user's membership page: the level card, upgrade progress, merchant
 * verification status and a short grid of gift-bag goods. Four POST requests feed the page. The
 * level message opens a dialog, the goods request fills a two-column grid, and user info is
 * fetched on every resume. User info styles the card by level_id and then starts the progress
 * request, whose result is kept in entity. Click handling reads the state those callbacks leave
 * behind (entity, url, yeeShopStatus), so the buttons that need entity do nothing until the
 * progress request has answered. A license upload runs through a permission request, the album
 * picker with request code 220, onActivityResult, compression and then the upload.
 */
package com.velrenia.yyw.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;
import com.velrenia.yyw.entity.LevelDetailEntity;
import com.velrenia.yyw.entity.MyVipEntity;
import com.velrenia.yyw.entity.UploadImgEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.network.JsonCallback2;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IndexTypeAdapter;
import com.velrenia.yyw.ui.dialog.Leveldialog;
import com.velrenia.yyw.utilss.BitmapUtils;
import com.velrenia.yyw.utilss.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The framework annotations set the layout, ask for dark status-bar icons and paint the navigation
 * bar white.
 */
@Layout(R.layout.activity_my_vip)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class MyVipActivity extends BActivity {
    /**
     * Latest upgrade-progress data stored by getData. It stays null until the first response
     * arrives, which is why the click branches that read it test for null first.
     */
    MyVipEntity entity;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.leveltext)
    TextView leveltext;
    @BindView(R.id.levelname)
    TextView levelname;
    @BindView(R.id.share)
    RelativeLayout share;
    @BindView(R.id.buyedu)
    TextView buyedu;
    @BindView(R.id.buyline)
    LinearLayout buyline;
    @BindView(R.id.authenticationLine)
    RelativeLayout authenticationLine;
    @BindView(R.id.authenticationStatus)
    TextView authenticationStatus;
    @BindView(R.id.more)
    RelativeLayout more;
    @BindView(R.id.vipbg)
    ImageView vipbg;
    @BindView(R.id.firstmsg)
    TextView firstmsg;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.yaotext)
    TextView yaotext;
    @BindView(R.id.yaonums)
    TextView yaonums;
    @BindView(R.id.buytext)
    TextView buytext;
    @BindView(R.id.vipbutton)
    TextView vipbutton;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.novip)
    TextView novip;
    Leveldialog leveldialog;

    private IndexTypeAdapter adapter;
    /**
     * Mirrors the goods most recently handed to the adapter, so an item click can map a grid
     * position back to a goods id. Each goods response replaces it wholesale.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans = new ArrayList<>();
    /**
     * Business license image address taken from user info. The vipbutton shows it when the license
     * has already been uploaded.
     */
    private String url;
    private String headImg;
    private String videoPrice;
    /**
     * Merchant verification status from user info, with the values 0 to 3 mapped to labels in
     * getUserInfo. It is forwarded as "type" when the verification row is tapped.
     */
    private int yeeShopStatus;

    @Override
    public void initView() {
        // The left title-bar button runs the listener's default handling and then closes this
        // page.
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }


        });
        leveldialog = new Leveldialog(me);
        // Two-column vertical staggered grid for the gift-bag goods.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager2);

        // The adapter starts with no data; getgoods supplies the list later. The current level is
        // passed once, at construction.
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0, getLevel());
        recycle.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An is_band value of 1 routes to the brand detail page; any other value goes to
                // the ordinary goods detail page. Both receive the item's id.
                if (listBeans.get(position).getIs_band() == 1) {
                    jump(GoodsPinpaiDetailActivity.class, new JumpParameter()
                            .put("id", listBeans.get(position).getId())
                    );
                } else {
                    jump(GoodsDetailActivity.class, new JumpParameter()
                            .put("id", listBeans.get(position).getId())
                    );
                }

            }

        });

    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        // The level message is fetched once per activity creation, unlike user info, which reloads
        // on every resume.
        getLevelDetail();
    }

    @Override
    public void setEvent() {
        // Loads the gift-bag grid once when events are wired.
        getgoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData means that returning from the upgrade,
        // verification or image pages redraws the card with the current level and status.
        getUserInfo();
    }

    /**
     * Styles the card from user info: the card background, level name, verification label and a
     * per-level colour scheme. It then chains getData for the progress texts.
     */
    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // On a false status nothing changes, so the card keeps whatever styling it
                        // already had.
                        if (response.body().status) {
                            url = response.body().data.getBusiness_img();
                            Glide.with(me).load(response.body().data.getGrade_card_background_img()).into(vipbg);
                            levelname.setText(response.body().data.getGrade_name());
                            // getData's request only starts after this response arrives, so its
                            // callback runs after the level switch below. Its visibility choices
                            // for progressBar and yaonums, and its leveltext text, override what
                            // the switch set.
                            getData(response.body().data.getLevel_id());
                            yeeShopStatus = response.body().data.getYee_shop_status();
                            // Status 0 prompts the user to verify, 1 shows under review, 2 shows
                            // verified in grey, and 3 shows review failed. Any other value leaves
                            // the previous label in place.
                            switch (yeeShopStatus) {
                                case 0:
                                    authenticationStatus.setText("去认证");
                                    authenticationStatus.setTextColor(Color.parseColor("#FF5627"));
                                    break;
                                case 1:
                                    authenticationStatus.setText("审核中");
                                    authenticationStatus.setTextColor(Color.parseColor("#FF5627"));
                                    break;
                                case 2:
                                    authenticationStatus.setText("已认证");
                                    authenticationStatus.setTextColor(Color.parseColor("#666666"));
                                    break;
                                case 3:
                                    authenticationStatus.setText("审核失败");
                                    authenticationStatus.setTextColor(Color.parseColor("#FF5627"));
                                    break;
                            }
                            // The verification row is made visible only for a level above 0;
                            // nothing in this class hides it again.
                            if (response.body().data.getLevel_id() > 0) {
                                authenticationLine.setVisibility(View.VISIBLE);
                            }
                            // Level 0 shows the novip entry with white text. Levels 1 to 4 show
                            // vipbutton and tint the texts with that level's colours, with level 4
                            // mixing vip4 and vip44. Only levels 1 and 2 swap the progress
                            // drawable. Level 5 hides the button, the level text and the
                            // invitation lines. Values outside 0 to 5 keep the previous styling.
                            switch (response.body().data.getLevel_id()) {
                                case 0:
                                    leveltext.setVisibility(View.GONE);
                                    levelname.setTextColor(getColorS(R.color.white));
                                    firstmsg.setTextColor(getColorS(R.color.white));
                                    vipbutton.setVisibility(View.GONE);
                                    novip.setVisibility(View.VISIBLE);
                                    buytext.setTextColor(getColorS(R.color.white));
                                    break;
                                case 1:
                                    leveltext.setTextColor(getColorS(R.color.vip1));
                                    leveltext.setVisibility(View.VISIBLE);
                                    firstmsg.setVisibility(View.VISIBLE);
                                    yaotext.setVisibility(View.VISIBLE);
                                    levelname.setTextColor(getColorS(R.color.vip1));
                                    firstmsg.setTextColor(getColorS(R.color.vip1));
                                    buytext.setTextColor(getColorS(R.color.vip1));
                                    yaotext.setTextColor(getColorS(R.color.vip1));
                                    yaonums.setTextColor(getColorS(R.color.vip1));
                                    vipbutton.setVisibility(View.VISIBLE);
                                    vipbutton.setBackgroundResource(R.drawable.vipbutton1);
                                    progressBar.setProgressDrawable(getDrawable(R.drawable.progressvip1));
                                    novip.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    leveltext.setTextColor(getColorS(R.color.vip2));
                                    leveltext.setVisibility(View.VISIBLE);
                                    firstmsg.setVisibility(View.VISIBLE);
                                    yaotext.setVisibility(View.VISIBLE);
                                    levelname.setTextColor(getColorS(R.color.vip2));
                                    firstmsg.setTextColor(getColorS(R.color.vip2));
                                    buytext.setTextColor(getColorS(R.color.vip2));
                                    yaotext.setTextColor(getColorS(R.color.vip2));
                                    yaonums.setTextColor(getColorS(R.color.vip2));
                                    vipbutton.setVisibility(View.VISIBLE);
                                    vipbutton.setBackground(getDrawable(R.drawable.vipbutton2));
                                    progressBar.setProgressDrawable(getDrawable(R.drawable.progressvip2));
                                    novip.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    leveltext.setTextColor(getColorS(R.color.vip3));
                                    leveltext.setVisibility(View.VISIBLE);
                                    firstmsg.setVisibility(View.VISIBLE);
                                    yaotext.setVisibility(View.VISIBLE);
                                    levelname.setTextColor(getColorS(R.color.vip3));
                                    firstmsg.setTextColor(getColorS(R.color.vip3));
                                    buytext.setTextColor(getColorS(R.color.vip3));
                                    vipbutton.setVisibility(View.VISIBLE);
                                    vipbutton.setBackgroundResource(R.drawable.vipbutton4);
                                    yaotext.setTextColor(getColorS(R.color.vip3));
                                    yaonums.setTextColor(getColorS(R.color.vip3));
                                    novip.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    leveltext.setTextColor(getColorS(R.color.vip4));
                                    leveltext.setVisibility(View.VISIBLE);
                                    firstmsg.setVisibility(View.VISIBLE);
                                    yaotext.setVisibility(View.VISIBLE);
                                    levelname.setTextColor(getColorS(R.color.vip4));
                                    firstmsg.setTextColor(getColorS(R.color.vip44));
                                    buytext.setTextColor(getColorS(R.color.vip44));
                                    yaotext.setTextColor(getColorS(R.color.vip44));
                                    yaonums.setTextColor(getColorS(R.color.vip4));
                                    vipbutton.setBackgroundResource(R.drawable.vipbutton4);
                                    vipbutton.setVisibility(View.VISIBLE);
                                    novip.setVisibility(View.GONE);
                                    break;
                                case 5:
                                    vipbutton.setBackgroundResource(R.drawable.vipbutton4);
                                    vipbutton.setVisibility(View.GONE);
                                    leveltext.setVisibility(View.GONE);
                                    firstmsg.setVisibility(View.GONE);
                                    yaotext.setVisibility(View.GONE);
                                    yaonums.setVisibility(View.GONE);
                                    novip.setVisibility(View.GONE);
                                    break;
                            }

                        }
                    }
                });
    }

    /**
     * Fetches the upgrade progress into entity and fills the card's texts and flags. The
     * progress-dependent click branches stay inert until this has run at least once.
     */
    private void getData(int leveid) {
        OkGo.<JddResponse<MyVipEntity>>post("https://shop.example/api")
                .params("method", "user.rise_user_info")
                .params("token", getToken())
                .execute(new JsonCallback2<JddResponse<MyVipEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MyVipEntity>> response) {
                        entity = response.body().data;
                        // The upgrade-amount line is shown only when BaseActivity.isNull reports
                        // count_up_msg as present; otherwise the whole row is removed.
                        if (BaseActivity.isNull(entity.getCount_up_msg())) {
                            buyline.setVisibility(View.GONE);
                        } else {
                            buyline.setVisibility(View.VISIBLE);
                            buyedu.setText(entity.getCount_up_msg());
                        }
                        // An invitation status of 0 hides the bar with INVISIBLE, which keeps its
                        // layout space, and hides the invite count. Otherwise parabola is read as
                        // a percentage against a maximum of 100. For example, 35 fills a little
                        // over a third of the bar.
                        if (entity.getIs_invitation_status() == 0) {
                            progressBar.setVisibility(View.INVISIBLE);
                            leveltext.setText("");
                            yaonums.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setMax(100);
                            progressBar.setProgress(entity.getParabola());
                            yaonums.setVisibility(View.VISIBLE);
                        }
                        firstmsg.setText(response.body().data.getFirst_msg());
                        // The two upload checks run in this order, so when is_upload is 1 its
                        // button text replaces the upload prompt set from upload_auth.
                        if (entity.getUpload_auth() == 1) {
                            leveltext.setText("上传营业执照");
                            vipbutton.setText("上传执照");
                        }
                        if (entity.getIs_upload() == 1) {
                            vipbutton.setText("查看营业执照");
                        }
                        // When buy_level_status is 1, the text joins the price, the upgrade
                        // wording and the next level name. For example, a price of 99 and a next
                        // level of "Gold" give "99元升级Gold". Otherwise a generic gift-bag prompt is
                        // shown. The separate buy_goods_up_status flag then decides whether the
                        // line is visible at all.
                        if (response.body().data.getBuy_level_status() == 1) {
                            buytext.setText(entity.getLevel_price() + "元升级" + entity.getNext_level_name());
                        } else {
                            buytext.setText("购买等级礼包即刻升级");
                        }
                        if (response.body().data.getBuy_goods_up_status() == 1) {
                            buytext.setVisibility(View.GONE);
                        } else {
                            buytext.setVisibility(View.VISIBLE);
                        }
                        yaotext.setText(response.body().data.getYao_grade_msg());
                        yaonums.setText(response.body().data.getSecond_msg());
                    }
                });
    }

    /**
     * Requests the level message and, only on a true status, opens the dialog with its icon and
     * text.
     */
    private void getLevelDetail() {
        OkGo.<JddResponse<LevelDetailEntity>>post("https://shop.example/api")
                .params("method", "user.user_up_msg")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<LevelDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<LevelDetailEntity>> response) {
                        if (response.body().status) {
                            setLevelDialog(response.body().data.getIcon(), response.body().data.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a dialog from dialog_level: it loads the icon with Glide, sets the message and closes
     * when its button is tapped. A black80 mask dims the page behind it.
     */
    private void setLevelDialog(String url, String contents) {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_level) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView content = v.findViewById(R.id.content);
                ImageView img = v.findViewById(R.id.img);
                TextView button = v.findViewById(R.id.button);
                Glide.with(me).load(url).into(img);
                content.setText(contents);
                button.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        }).setMaskColor(getColorS(R.color.black80)).show();
    }

    /**
     * Requests the first page of gift-bag goods, limited to 4 items ordered by sort ascending. It
     * relies on initView having already created the adapter.
     */
    private void getgoods() {
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example/api")
                .params("method", "goods.bag")
                .params("page", 1)
                .params("limit", "4")
                .params("order", "sort asc")
                .params("field", "*")
                .params("where", "")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        // listBeans is assigned before the adapter receives its data, so item
                        // clicks index the same list that is being shown.
                        listBeans = response.body().data.getList();
                        adapter.setNewData(response.body().data.getList());
                    }
                });
    }

    /**
     * Routes clicks on the card's actions. The upgrade and license branches depend on entity, url
     * and getLevel(); the verification row depends on yeeShopStatus.
     */
    @OnClicks({R.id.more, R.id.vipbutton, R.id.novip, R.id.share, R.id.leveltext,R.id.authenticationLine,R.id.firstmsg})
    public void onClick(View v) {
        switch (v.getId()) {
            // more and novip share one branch. With buy_level_status 1 they open the purchase page
            // with the price and the next grade. Otherwise they open the goods-type list with type
            // 0.
            case R.id.more:
            case R.id.novip:
                if (entity == null) break;
                if (entity.getBuy_level_status() == 1) {
                    jump(JoinVipActivity.class, new JumpParameter()
                            .put("price", entity.getLevel_price()).put("nextLevel",entity.getNext_grade()));
                } else {
                    jump(GoodTypeActivity.class, new JumpParameter().put("type", 0));
                }


                break;
            case R.id.vipbutton:
                if (entity == null) break;
                // Below level 4 the button acts as an upgrade entry like more, though it passes no
                // nextLevel. From level 4 up it handles the business license instead.
                if (getLevel() < 4) {
                    if (entity.getBuy_level_status() == 1) {
                        jump(JoinVipActivity.class, new JumpParameter()
                                .put("price", entity.getLevel_price()));
                    } else {
                        jump(GoodTypeActivity.class, new JumpParameter().put("type", 0));
                    }
                } else {
                    // An already uploaded license opens the image viewer on url at position 0.
                    // Otherwise, if upload_auth is 1, storage and camera permissions are requested
                    // before the album opens. When neither flag is 1, the tap does nothing.
                    if (entity.getIs_upload() == 1) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(url);
                        jump(ImageActivity.class, new JumpParameter()
                                .put("list", list).put("position", 0));
                    } else if (entity.getUpload_auth() == 1) {
                        XXPermissions.with(me).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .permission(Permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The album opens only when every requested permission is
                                        // granted. The request code 220 must match the check in
                                        // onActivityResult, or the picked photo is ignored.
                                        if (all) {
                                            EasyPhotos.createAlbum(me, false, false, GlideEngine.getInstance())
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(220);
                                        } else {
                                            toast("获取权限失败");
                                        }
                                    }
                                });
                    }
                }

                break;
            case R.id.share:
                jump(InvitationActivity.class);
                break;

            case R.id.leveltext:
                Log.e("111111111", "onClick: " + getLevel());
                break;
            case R.id.authenticationLine:
                // Passes the verification status cached by the last user-info response.
                jump(ServiceAuthenticationActivity.class,new JumpParameter().put("type",yeeShopStatus));
                break;
            case R.id.firstmsg:
                // Invitation details open only once entity has loaded and the user's level is 1 or
                // 2.
                if (entity != null && getLevel() > 0 && getLevel() < 3) {
                    jump(InvieSuccessActivity.class, new JumpParameter()
                            .put("grade", entity.getInvitation_grade()));
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other result that is not OK ends here, before data is read.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // Album picker result: compress the first chosen photo and upload it
        if (requestCode == 220) {
            // Only the first selected photo is passed on. The list is read without an empty check,
            // so the picker is expected to return at least one photo with a RESULT_OK result.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            dealPhoto(new File(resultPhotos.get(0).path));
        }
    }

    /**
     * Sends the compressed file as the "file" form parameter along with the token. On success it
     * only shows a toast; it does not reload user info, so the card updates on a later resume.
     */
    private void upload(File file) {
        OkGo.<JddResponse<UploadImgEntity>>post("https://shop.example/api")
                .params("method", "user.upload_business_img")
                .params("file", file)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UploadImgEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UploadImgEntity>> response) {
                        if (response.body().status) {
                            toast("上传成功");

                        }
                    }
                });
    }

    /**
     * Compresses the picked image through BitmapUtils and uploads the file handed to the listener
     * rather than the original file.
     */
    private void dealPhoto(File file) {
        BitmapUtils.getCompressionFile(me, file, new BitmapUtils.OnCompressionListener() {
            @Override
            public void getFile(File file) {
                upload(file);
            }
        });
    }
}
