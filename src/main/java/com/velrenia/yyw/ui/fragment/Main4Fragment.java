/*
 * Fills a personal-center screen from two chained POST requests and routes taps on its entries to
 * other activities. On each resume and each pull-to-refresh, a true me.getLoginIndex() leads to
 * getUserInfo. Otherwise the views are reset to a logged-out look: the login prompt as the name, a
 * 0.00 amount, the default avatar and hidden count badges. getUserInfo stores the returned
 * UserInfoEntity, fills the name, avatar, balance and member views, saves the level id through
 * MMKVUtil and only then calls getOrder. The order-count badges are therefore fetched only after a
 * successful user lookup.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.kongzue.baseframework.BaseBindingFragment;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.databinding.FragmentMain4Binding;
import com.velrenia.yyw.entity.IndexOrderEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.activity.AddressMangerActivity;
import com.velrenia.yyw.ui.activity.AfterSalseOrderActivity;
import com.velrenia.yyw.ui.activity.CollectActivity;
import com.velrenia.yyw.ui.activity.CommissionIndexActivity;
import com.velrenia.yyw.ui.activity.FootprintActivity;
import com.velrenia.yyw.ui.activity.InvitationActivity;
import com.velrenia.yyw.ui.activity.MainActivity;
import com.velrenia.yyw.ui.activity.MineActivity;
import com.velrenia.yyw.ui.activity.MyVipActivity;
import com.velrenia.yyw.ui.activity.OrderActivity;
import com.velrenia.yyw.ui.activity.OrderTuiActivity;
import com.velrenia.yyw.ui.activity.SendVipActivity;
import com.velrenia.yyw.ui.activity.SettingActivity;
import com.velrenia.yyw.ui.activity.TeamActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

/**
 * 个人中心
 */
public class Main4Fragment extends BaseBindingFragment<MainActivity, FragmentMain4Binding> implements OnRefreshListener {
    @Override
    public void initDatas() {
        // Registers this fragment's own onRefresh. setEvents also sets a listener on the same
        // layout, and setOnRefreshListener keeps one listener, so whichever of the two runs last
        // is the one a pull-to-refresh calls.
        binding.smart.setOnRefreshListener(this);
    }

    @Override
    public void setEvents() {
        // When logged out, this listener only stops the refresh animation and leaves whatever the
        // views last showed; it does not reset them the way onRefresh does.
        binding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (me.getLoginIndex()){
                    getUserInfo();
                }else binding.smart.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the user data is requested again after coming
        // back from any activity opened in onClick.
        if (me.getLoginIndex()) getUserInfo();
        else {
            // Logged-out reset. onRefresh repeats these view changes except for shopName, which
            // only this path hides.
            binding.name.setText("请登录");
            binding.incomeView.setMoneyText("0.00");
            binding.balanceLine.setVisibility(View.GONE);
            binding.avatar.setImageResource(R.mipmap.icon_head);
            binding.shopName.setVisibility(View.GONE);

            binding.mineSend.setVisibility(View.INVISIBLE);
            binding.noVip.setVisibility(View.GONE);
            binding.vipLogo.setVisibility(View.INVISIBLE);
            binding.mineShareLine.setVisibility(View.INVISIBLE);
            binding.mineTeam.setVisibility(View.INVISIBLE);
            binding.memberLine.setVisibility(View.VISIBLE);
            binding.ordernum1.setVisibility(View.GONE);
            binding.ordernum2.setVisibility(View.GONE);
            binding.ordernum3.setVisibility(View.GONE);
            binding.ordernum5.setVisibility(View.GONE);
        }

    }

    @OnClicks({R.id.order1, R.id.order2, R.id.order3, R.id.order5, R.id.memberLine, R.id.noVip, R.id.vipLogo,
            R.id.avatar, R.id.name, R.id.incomeLine, R.id.orderTuiLine, R.id.mineAddress, R.id.mineCollect, R.id.mineFoot, R.id.mineSetting,
            R.id.mineKefu, R.id.mineShare, R.id.mineTeam, R.id.mineSend})
    public void onClick(View view) {
        // Taps do nothing unless me.getLogin() is true; loading the data checks me.getLoginIndex()
        // instead.
        if (!me.getLogin()) return;
        switch (view.getId()) {
            case R.id.avatar:
            case R.id.name:
                jump(MineActivity.class);
                break;
            case R.id.order1:
                // The three order shortcuts open OrderActivity with status values 1, 3 and 4 under
                // the key status.
                jump(OrderActivity.class, new JumpParameter().put("status",1));
                break;
            case R.id.order2:
                jump(OrderActivity.class, new JumpParameter().put("status",3));
                break;
            case R.id.order3:
                jump(OrderActivity.class, new JumpParameter().put("status",4));
                break;
            case R.id.order5:
                jump(AfterSalseOrderActivity.class);
                break;
            case R.id.orderTuiLine:
                jump(OrderTuiActivity.class);
                break;
            case R.id.memberLine:
            case R.id.noVip:
            case R.id.vipLogo:
                // Three different views (member line, noVip label and VIP logo) all lead to the
                // same screen.
                jump(MyVipActivity.class);
                break;
            case R.id.mineAddress:
                jump(AddressMangerActivity.class);
                break;
            case R.id.mineFoot:
                jump(FootprintActivity.class);
                break;
            case R.id.mineCollect:
                jump(CollectActivity.class);
                break;
            case R.id.mineSetting:
                jump(SettingActivity.class);
                break;
            case R.id.mineShare:
                jump(InvitationActivity.class);
                break;
            case R.id.mineKefu:
                me.cpoyWX();
                break;
            case R.id.mineSend:
                jump(SendVipActivity.class);
                break;
            case R.id.mineTeam:
                jump(TeamActivity.class);
                break;
            case R.id.incomeLine:
                jump(CommissionIndexActivity.class);
                break;
        }
    }

    /**
     * Last successful user-info result; it stays null until getUserInfo first gets a status-true
     * response.
     */
    private UserInfoEntity userInfoEntity;

    /**
     * Used when this fragment is the refresh listener. It also hides mineTeam, as the onResume
     * reset does.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (me.getLoginIndex()){
            getUserInfo();
        }else{
            binding.name.setText("请登录");
            binding.noVip.setVisibility(View.GONE);
            binding.vipLogo.setVisibility(View.INVISIBLE);
            binding.memberLine.setVisibility(View.VISIBLE);
            binding.incomeView.setMoneyText("0.00");
            binding.balanceLine.setVisibility(View.GONE);
            binding.avatar.setImageResource(R.mipmap.icon_head);
            binding.mineSend.setVisibility(View.INVISIBLE);
            binding.mineShareLine.setVisibility(View.INVISIBLE);
            binding.mineTeam.setVisibility(View.INVISIBLE);
            binding.ordernum1.setVisibility(View.GONE);
            binding.ordernum2.setVisibility(View.GONE);
            binding.ordernum3.setVisibility(View.GONE);
            binding.ordernum5.setVisibility(View.GONE);
            // Only the logged-out branch stops the animation here; in the logged-in branch
            // getUserInfo's callbacks do it.
            binding.smart.finishRefresh();
        }


    }

    /**
     * Posts user.info with the token, then fills the header views from the answer and chains
     * getOrder; both the success and the error callback end the refresh.
     */
    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", me.getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onError(Response<JddResponse<UserInfoEntity>> response) {
                        super.onError(response);
                        // Without this call the refresh header would keep spinning after a failed
                        // request.
                        binding.smart.finishRefresh();
                    }

                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // Stopped before status is checked, so a status-false response also ends
                        // the refresh, but it changes no view and skips getOrder.
                        binding.smart.finishRefresh();
                        if (response.body().status) {
                            userInfoEntity = response.body().data;
                            Glide.with(me).load(userInfoEntity.getAvatar()).circleCrop().error(R.mipmap.icon_head).into(binding.avatar);
                            binding.name.setText(userInfoEntity.getNickname());
                            // The balance row is hidden only when balance, perk order count,
                            // shopping voucher and point are all zero; for example, balance 0 with
                            // 2 perk orders still shows it.
                            if (me.toDouble(userInfoEntity.getBalance())==0 &&
                                    userInfoEntity.getPerk_order_nums()==0 && me.toDouble(userInfoEntity.getShopping_voucher())==0
                                    && me.toDouble(userInfoEntity.getPoint())==0){
                                binding.balanceLine.setVisibility(View.GONE);
                            }else {
                                binding.balanceLine.setVisibility(View.VISIBLE);
                            }

                            // Concatenating with an empty string turns the count into text, so
                            // setText takes a CharSequence rather than an int, which it would
                            // treat as a resource id.
                            binding.orderTui.setText(""+response.body().data.getPerk_order_nums());
                            binding.incomeView.setMoneyText(me.getMoney(userInfoEntity.getBalance()));
                            // Persists the level id under the key me.MMlevel.
                            MMKVUtil.get().putInt(me.MMlevel, userInfoEntity.getLevel_id());
                            if (userInfoEntity.getIs_send_grade()==1){
                                binding.mineSend.setVisibility(View.VISIBLE);
                            }else {
                                binding.mineSend.setVisibility(View.INVISIBLE);
                            }

                            // Level id 0 shows the noVip label with the grade name and the member
                            // entry, and hides share and team. Any other level shows the grade
                            // icon instead, hides the member entry and shows share and team.
                            if (userInfoEntity.getLevel_id()==0){
                                binding.noVip.setVisibility(View.VISIBLE);
                                binding.noVip.setText(userInfoEntity.getGrade_name());
                                binding.vipLogo.setVisibility(View.INVISIBLE);
                                binding.memberLine.setVisibility(View.VISIBLE);
                                binding.mineShareLine.setVisibility(View.INVISIBLE);
                                binding.mineTeam.setVisibility(View.INVISIBLE);
                            }else{
                                binding.noVip.setVisibility(View.INVISIBLE);
                                binding.vipLogo.setVisibility(View.VISIBLE);
                                binding.memberLine.setVisibility(View.GONE);
                                binding.mineShareLine.setVisibility(View.VISIBLE);
                                binding.mineTeam.setVisibility(View.VISIBLE);
                                Glide.with(me).load(userInfoEntity.getGrade_icon()).into(binding.vipLogo);
                            }
                            // Sets the user id as the JPush alias, with 2 as the sequence number
                            // of this request.
                            JPushInterface.setAlias(me,2,userInfoEntity.getId()+"");
                            // Placed inside the status-true branch, so order counts are never
                            // requested without a successful user lookup.
                            getOrder();
                        }
                    }
                });
    }

    /**
     * Posts order.getorderstatusnum and shows four count badges, each visible only when its count
     * is nonzero.
     */
    private void getOrder() {
        OkGo.<JddResponse<IndexOrderEntity>>post("https://shop.example/api")
                .params("method", "order.getorderstatusnum")
                .params("ids", "1,10,2,3")
                .params("token", me.getToken())
                .params("isAfterSale", true)
                .execute(new JsonCallback<JddResponse<IndexOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexOrderEntity>> response) {
                        // There is no onError override and no finishRefresh here, since
                        // getUserInfo has already ended the refresh; a null data leaves the
                        // previous badges as they were.
                        if (response.body().data == null) return;

                        // The counts are turned into strings for the same reason as orderTui
                        // above.
                        binding.ordernum1.setText(response.body().data.getOrder1()+"");
                        binding.ordernum2.setText(response.body().data.getOrder2()+"");
                        binding.ordernum3.setText(response.body().data.getOrder3()+"");
                        binding.ordernum5.setText(response.body().data.getIsAfterSale()+"");
                        // A badge is shown for a nonzero count and hidden when the count is 0.
                        if (response.body().data.getOrder1()!=0){
                            binding.ordernum1.setVisibility(View.VISIBLE);
                        }else binding.ordernum1.setVisibility(View.GONE);
                        if (response.body().data.getOrder2()!=0){
                            binding.ordernum2.setVisibility(View.VISIBLE);
                        }else binding.ordernum2.setVisibility(View.GONE);
                        if (response.body().data.getOrder3()!=0){
                            binding.ordernum3.setVisibility(View.VISIBLE);
                        }else binding.ordernum3.setVisibility(View.GONE);
                        if (response.body().data.getIsAfterSale()!=0){
                            binding.ordernum5.setVisibility(View.VISIBLE);
                        }else binding.ordernum5.setVisibility(View.GONE);
                    }
                });
    }
}
