/*
 * Builds the account page: whenever the fragment resumes or is pulled to refresh, a logged-in
 * user's profile is fetched and written into the bound views, and a second request then fills the
 * order-count badges; a logged-out user gets fixed default values instead. Taps on the page pass a
 * login check before routing to other screens, and the two shop entries go through goShop, which
 * picks a dialog or a screen from the shop's status. The last successful profile is kept in
 * userInfoEntity so later taps can read it. The location-permission dialog is created in setEvent
 * and reused by the shop-information dialog.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jpush.android.api.JPushInterface;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexOrderEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.AddressMangerActivity;
import com.velrenia.yyw.ui.activity.AfterSalseOrderActivity;
import com.velrenia.yyw.ui.activity.BankActivity;
import com.velrenia.yyw.ui.activity.BusBankActivity;
import com.velrenia.yyw.ui.activity.CollectActivity;
import com.velrenia.yyw.ui.activity.CommissionIndexActivity;
import com.velrenia.yyw.ui.activity.FootprintActivity;
import com.velrenia.yyw.ui.activity.InvitationActivity;
import com.velrenia.yyw.ui.activity.MineActivity;
import com.velrenia.yyw.ui.activity.MyShopActivity;
import com.velrenia.yyw.ui.activity.MyVipActivity;
import com.velrenia.yyw.ui.activity.OrderActivity;
import com.velrenia.yyw.ui.activity.OrderTuiActivity;
import com.velrenia.yyw.ui.activity.SendVipActivity;
import com.velrenia.yyw.ui.activity.SettingActivity;
import com.velrenia.yyw.ui.activity.ShopDataActivity;
import com.velrenia.yyw.ui.activity.TeamActivity;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.ui.view.PriceView;
import com.velrenia.yyw.utilss.MMKVUtil;

@Layout(R.layout.fragment_main44)
public class Main44Fragment extends BFragment implements OnRefreshListener {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.balanceLine)
    LinearLayout balanceLine;
    @BindView(R.id.bankCard)
    ImageView bankCard;
    @BindView(R.id.mineAddress)
    TextView mineAddress;
    @BindView(R.id.mineShare)
    TextView mineShare;
    @BindView(R.id.mineFoot)
    TextView mineFoot;
    @BindView(R.id.mineKefu)
    ImageView mineKefu;
    @BindView(R.id.mineSend)
    TextView mineSend;
    @BindView(R.id.mineCollect)
    TextView mineCollect;
    @BindView(R.id.mineSetting)
    ImageView mineSetting;
    @BindView(R.id.bankLine)
    ConstraintLayout bankLine;
    @BindView(R.id.mineTeam)
    TextView mineTeam;
    @BindView(R.id.order1)
    TextView order1;
    @BindView(R.id.order2)
    TextView order2;
    @BindView(R.id.order3)
    TextView order3;
    @BindView(R.id.order5)
    TextView order5;
    @BindView(R.id.orderLine)
    LinearLayout orderLine;
    @BindView(R.id.orderTui)
    TextView orderTui;
    @BindView(R.id.otherLine)
    LinearLayout otherLine;
    @BindView(R.id.commissionView)
    PriceView commissionView;
    @BindView(R.id.incomeView)
    PriceView incomeView;
    @BindView(R.id.incomeLine)
    LinearLayout incomeLine;
    @BindView(R.id.commissionLine)
    LinearLayout commissionLine;
    /**
     * commissionView and commissionView2 both show the same balance; which one the user sees
     * depends on whether commissionLine2 or balanceLine is visible, and that is decided by pid in
     * getUserInfo.
     */
    @BindView(R.id.commissionView2)
    PriceView commissionView2;
    @BindView(R.id.commissionLine2)
    ShapeLinearLayout commissionLine2;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.realNeam)
    ImageView realNeam;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.vipLogo)
    ImageView vipLogo;
    @BindView(R.id.noVip)
    ShapeTextView noVip;
    /**
     * Stays null until the first successful user.info response, which goShop relies on. The
     * logged-out resets in onResume and onRefresh do not clear it, so it keeps the last profile
     * that was loaded.
     */
    private UserInfoEntity userInfoEntity;
    @BindView(R.id.ordernum1)
    TextView ordernum1;
    @BindView(R.id.ordernum2)
    TextView ordernum2;
    @BindView(R.id.ordernum3)
    TextView ordernum3;
    @BindView(R.id.ordernum5)
    TextView ordernum5;
    @BindView(R.id.memberLine)
    ShapeConstraintLayout memberLine;
    /**
     * Created once in setEvent. It is shown only when the shop-information dialog is submitted
     * without the fine-location permission.
     */
    private ConfirmmDialog confirmmDialog;

    @Override
    public void initData() {
        // When the user is logged in, the refresh indicator is closed inside getUserInfo's success
        // callback, not here. When logged out, it is closed at once and the views are left
        // unchanged.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getLoginIndex()) {
                    getUserInfo();
                } else {
                    smart.finishRefresh();
                }
            }
        });
    }

    @Override
    public void setEvent() {
        // The dialog is created here, so setImproveinformationDialog depends on setEvent having
        // run first. Its only button goes on to request location with code 1.
        confirmmDialog = new ConfirmmDialog(me);
        confirmmDialog.setData("需要获取您的位置权限");
        confirmmDialog.setListener(new ConfirmmDialog.OnbtnClickListener() {
            @Override
            public void buttons() {
                getLocationPermission(1);
            }
        });
    }

    @Override
    public void initView() {

    }

    @OnClicks({R.id.avatar, R.id.name, R.id.bankCard, R.id.mineAddress, R.id.mineShare, R.id.mineFoot,
            R.id.mineKefu, R.id.mineSend, R.id.mineCollect, R.id.mineSetting, R.id.mineTeam, R.id.order1,
            R.id.order2, R.id.order3, R.id.order5, R.id.incomeLine, R.id.commissionLine,
            R.id.commissionLine2, R.id.shopName, R.id.vipLogo, R.id.noVip, R.id.memberLine, R.id.orderTuiLine,
            R.id.realNeam})
    public void onClick(View view) {
        // Every tap below is dropped unless getLogin() returns true, so none of the branches
        // handles a logged-out user.
        if (!getLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id.name:
            case R.id.avatar:
                jump(MineActivity.class);
                break;
            case R.id.bankCard:
                jump(BankActivity.class);
                break;
            case R.id.commissionLine2:
            case R.id.commissionLine:
                jump(CommissionIndexActivity.class);
                break;
            case R.id.mineAddress:
                jump(AddressMangerActivity.class);
                break;
            case R.id.mineShare:
                jump(InvitationActivity.class);
                break;
            case R.id.mineFoot:
                jump(FootprintActivity.class);
                break;
            case R.id.mineKefu:
                cpoyWX();
                break;
            case R.id.mineSend:
                jump(SendVipActivity.class);
                break;
            case R.id.mineCollect:
                jump(CollectActivity.class);
                break;
            case R.id.mineSetting:
                jump(SettingActivity.class);
                break;
            case R.id.mineTeam:
                jump(TeamActivity.class);
                break;
            case R.id.order1://待付款
                // The status values 1, 3 and 4 are passed unchanged under the key "status" for
                // OrderActivity to read.
                jump(OrderActivity.class, new JumpParameter().put("status", 1));
                break;
            case R.id.order2://待发货
                jump(OrderActivity.class, new JumpParameter().put("status", 3));
                break;
            case R.id.order3://待收货
                jump(OrderActivity.class, new JumpParameter().put("status", 4));
                break;
            case R.id.order5://售后
                jump(AfterSalseOrderActivity.class);
                break;
            case R.id.orderTuiLine:
                jump(OrderTuiActivity.class);
                break;
            // incomeLine and shopName share goShop, and the codes 999 and 888 only matter when the
            // shop status is 3.
            case R.id.incomeLine:
                goShop(999);
                break;
            case R.id.shopName:
                goShop(888);
                break;
            case R.id.noVip:
            case R.id.vipLogo:
            case R.id.memberLine:
                jump(MyVipActivity.class);
                break;
            case R.id.realNeam:
                setNoDataDialog();
                break;
        }
    }

    /**
     * Opens a bottom-aligned dialog showing the "weixin" value stored in MMKV. Tapping that text
     * reads the value again, copies it, shows a toast and closes the dialog; cancel only closes
     * it.
     */
    public void cpoyWX() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_call) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView name = v.findViewById(R.id.name);
                TextView cancle = v.findViewById(R.id.cancle);
                name.setText("复制微信号:" + MMKVUtil.get().getString("weixin"));
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(MMKVUtil.get().getString("weixin"));
                        toast("复制成功");
                        dialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(getColorS(R.color.black80));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from any screen this page opened reloads the
        // profile and order counts.
        if (getLoginIndex()) {
            getUserInfo();
        } else {
            name.setText("请登录");
            incomeView.setMoneyText("0.00");
            commissionView.setMoneyText("0.00");
            commissionView2.setMoneyText("0.00");
            balanceLine.setVisibility(View.GONE);
            avatar.setImageResource(R.mipmap.icon_head);
            realNeam.setVisibility(View.GONE);
            commissionLine2.setVisibility(View.VISIBLE);
            shopName.setVisibility(View.GONE);
            // mineSend and vipLogo use INVISIBLE, not GONE, so they keep their space in the
            // layout. The other reset views collapse.
            mineSend.setVisibility(View.INVISIBLE);
            noVip.setVisibility(View.GONE);
            vipLogo.setVisibility(View.INVISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            ordernum1.setVisibility(View.GONE);
            ordernum2.setVisibility(View.GONE);
            ordernum3.setVisibility(View.GONE);
            ordernum5.setVisibility(View.GONE);
        }
    }

    /**
     * Posts method user.info with the token. Nothing changes in the views unless the response
     * status is true, and the order-count request is sent only from that success path, so the
     * badges refresh only after the profile does.
     */
    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // Runs before the status check, so the refresh indicator closes even when
                        // the server reports failure.
                        smart.finishRefresh();
                        if (response.body().status) {
                            userInfoEntity = response.body().data;
                            Glide.with(me).load(userInfoEntity.getAvatar()).circleCrop().error(R.mipmap.icon_head).into(avatar);
                            name.setText(userInfoEntity.getNickname());
                            // pid 0 shows commissionLine2 and hides balanceLine and realNeam. Any
                            // other pid does the reverse.
                            if (userInfoEntity.getPid() == 0) {
                                balanceLine.setVisibility(View.GONE);
                                commissionLine2.setVisibility(View.VISIBLE);
                                realNeam.setVisibility(View.GONE);
                            } else {
                                balanceLine.setVisibility(View.VISIBLE);
                                realNeam.setVisibility(View.VISIBLE);
                                commissionLine2.setVisibility(View.GONE);
                            }
                            // Concatenating with "" turns the numeric count into text for setText.
                            orderTui.setText("" + response.body().data.getPerk_order_nums());
                            commissionView.setMoneyText(response.body().data.getBalance());
                            commissionView2.setMoneyText(response.body().data.getBalance());
                            // A null shop_info hides the name. Status 3 shows the name and the
                            // receipt amount. Any other status leaves shopName and incomeView as
                            // they were before.
                            if (userInfoEntity.getShop_info() == null) {
                                shopName.setVisibility(View.GONE);
                            } else if (userInfoEntity.getShop_info().getStatus() == 3) {
                                String s;
                                // Names longer than 7 characters keep their first 3 and last 3
                                // characters joined by "..". For example, "ABCDEFGHIJ" (10
                                // characters) becomes "ABC..HIJ", while a 7-character name is
                                // shown whole.
                                if (userInfoEntity.getShop_info().getShop_name().length() > 7) {
                                    s = userInfoEntity.getShop_info().getShop_name().substring(0, 3) + ".." +
                                            userInfoEntity.getShop_info().getShop_name().substring(userInfoEntity.getShop_info().getShop_name().length() - 3);
                                } else {
                                    s = response.body().data.getShop_info().getShop_name();
                                }
                                shopName.setText(s);
                                shopName.setVisibility(View.VISIBLE);
                                incomeView.setMoneyText(getPoint(toDouble(response.body().data.getShop_info().getReceipt())));
                            }
                            // The level id is saved to MMKV under the key MMlevel after each
                            // successful load.
                            MMKVUtil.get().putInt(MMlevel, userInfoEntity.getLevel_id());
                            if (userInfoEntity.getIs_send_grade() == 1) {
                                mineSend.setVisibility(View.VISIBLE);
                            } else {
                                mineSend.setVisibility(View.INVISIBLE);
                            }
                            // Level 0 shows the grade-name badge and memberLine. Any other level
                            // hides memberLine and loads the grade icon into vipLogo.
                            if (userInfoEntity.getLevel_id() == 0) {
                                noVip.setVisibility(View.VISIBLE);
                                noVip.setText(userInfoEntity.getGrade_name());
                                vipLogo.setVisibility(View.INVISIBLE);
                                memberLine.setVisibility(View.VISIBLE);
                            } else {
                                noVip.setVisibility(View.INVISIBLE);
                                vipLogo.setVisibility(View.VISIBLE);
                                memberLine.setVisibility(View.GONE);
                                Glide.with(me).load(userInfoEntity.getGrade_icon()).into(vipLogo);
                            }
                            // Registers the user id, as a string, as the JPush alias, with 2 as
                            // the request sequence number.
                            JPushInterface.setAlias(me, 2, userInfoEntity.getId() + "");
                            // The order counts are requested only here, after a profile response
                            // that reported success.
                            getOrder();
                        }
                    }
                });
    }

    /**
     * Posts order.getorderstatusnum with ids "1,10,2,3" and isAfterSale true. The four counts in
     * the response fill the badges for order1, order2, order3 and order5.
     */
    private void getOrder() {
        OkGo.<JddResponse<IndexOrderEntity>>post("https://shop.example/api")
                .params("method", "order.getorderstatusnum")
                .params("ids", "1,10,2,3")
                .params("token", getToken())
                .params("isAfterSale", true)
                .execute(new JsonCallback<JddResponse<IndexOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexOrderEntity>> response) {
                        // The text is written on every response, and the visibility lines below
                        // decide whether each badge appears.
                        ordernum1.setText(response.body().data.getOrder1() + "");
                        ordernum2.setText(response.body().data.getOrder2() + "");
                        ordernum3.setText(response.body().data.getOrder3() + "");
                        ordernum5.setText(response.body().data.getIsAfterSale() + "");
                        // Each badge is shown for a non-zero count and hidden for a zero count.
                        ordernum1.setVisibility(response.body().data.getOrder1() != 0 ? View.VISIBLE : View.GONE);
                        ordernum2.setVisibility(response.body().data.getOrder2() != 0 ? View.VISIBLE : View.GONE);
                        ordernum3.setVisibility(response.body().data.getOrder3() != 0 ? View.VISIBLE : View.GONE);
                        ordernum5.setVisibility(response.body().data.getIsAfterSale() != 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }


    /**
     * Logged in, this loads the profile just as the listener in initData does. Logged out, it
     * applies the same defaults as onResume, except that shopName is not touched, and then closes
     * the refresh indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (getLoginIndex()) {
            getUserInfo();
        } else {
            name.setText("请登录");
            noVip.setVisibility(View.GONE);
            vipLogo.setVisibility(View.INVISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            incomeView.setMoneyText("0.00");
            commissionView.setMoneyText("0.00");
            commissionView2.setMoneyText("0.00");
            balanceLine.setVisibility(View.GONE);
            avatar.setImageResource(R.mipmap.icon_head);
            realNeam.setVisibility(View.GONE);
            commissionLine2.setVisibility(View.VISIBLE);
            mineSend.setVisibility(View.INVISIBLE);
            ordernum1.setVisibility(View.GONE);
            ordernum2.setVisibility(View.GONE);
            ordernum3.setVisibility(View.GONE);
            ordernum5.setVisibility(View.GONE);
            smart.finishRefresh();
        }
    }


    /**
     * Fills the shared dialog_improveinformation layout with the given title, message and button
     * label. Submitting always closes the dialog after the permission step.
     */
    private void setImproveinformationDialog(String title, String reson, String button) {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_improveinformation) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView cancel = v.findViewById(R.id.cancel);
                TextView titleView = v.findViewById(R.id.title);
                TextView text = v.findViewById(R.id.text);
                ShapeButton submit = v.findViewById(R.id.submit);
                text.setText(reson);
                titleView.setText(title);
                submit.setText(button);
                cancel.setOnClickListener(v1 -> dialog.dismiss());
                submit.setOnClickListener(v1 -> {
                    // If fine location is not granted, confirmmDialog is shown first and its
                    // button then calls getLocationPermission(1). If it is already granted,
                    // getLocationPermission(1) is called directly.
                    if (!XXPermissions.isGranted(me, "android.permission.ACCESS_FINE_LOCATION")) {
                        confirmmDialog.show();
                    } else {
                        getLocationPermission(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setMaskColor(getColorS(R.color.black80)).show();
    }


    /**
     * Reuses the same layout with the cancel view hidden and a fixed message, so the only way to
     * close it is the submit button.
     */
    private void setNoDataDialog() {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_improveinformation) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView cancel = v.findViewById(R.id.cancel);
                TextView text = v.findViewById(R.id.text);
                ShapeButton submit = v.findViewById(R.id.submit);
                submit.setText("确认");
                cancel.setVisibility(View.GONE);
                text.setText("扫码认证暂未开放，即将陆续开放");
                submit.setText("我知道了");
                cancel.setOnClickListener(v1 -> dialog.dismiss());
                submit.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        }).setMaskColor(getColorS(R.color.black80)).show();
    }

    /**
     * Chooses a response from the shop status. A missing shop or status 1 opens the
     * complete-information dialog, status 2 goes to setInreviewDialog with the contract URL, and
     * status 4 shows the rejection reason. Status 3 opens a screen based on type: for example,
     * type 999 opens ShopDataActivity with shop_id and type 888 opens MyShopActivity. Other status
     * values do nothing.
     */
    private void goShop(int type) {
        // Before the first successful profile load, shop taps are ignored without any message.
        if (userInfoEntity == null) {
            return;
        }
        if (userInfoEntity.getShop_info() == null) {
            setImproveinformationDialog("温馨提示", "为了您可以正常使用源优付，请先完善资料信息。", "完善信息");
        } else if (userInfoEntity.getShop_info().getStatus() == 1) {
            setImproveinformationDialog("温馨提示", "为了您可以正常使用源优付，请先完善资料信息。", "完善信息");
        } else if (userInfoEntity.getShop_info().getStatus() == 2) {
            setInreviewDialog(userInfoEntity.getShop_info().getElectronic_contracting_url());
        } else if (userInfoEntity.getShop_info().getStatus() == 3) {
            if (type == 777) {
                jump(BusBankActivity.class);
            } else if (type == 888) {
                jump(MyShopActivity.class);
            } else if (type == 999) {
                jump(ShopDataActivity.class, new JumpParameter().put("shop_id", userInfoEntity.getShop_info().getShop_id()));
            }
        } else if (userInfoEntity.getShop_info().getStatus() == 4) {
            setImproveinformationDialog("审核失败", userInfoEntity.getShop_info().getReason(), "重新填写");
        }
    }


}
