/*
 * Shows the signed-in user's balance, points and voucher count, plus a count and a level name for
 * each of three grades. The data comes from two POST requests to the same endpoint, each sent with
 * a token. Both requests run on every onResume and on each pull-to-refresh. getData stores the
 * grade data in echievementEntity, and onClick later reads the id and title from it to open
 * CompanyActivity. Until the first successful getData, that field is null and taps on the three
 * grade rows are ignored.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.EchievementEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.CloudOrderActivity;
import com.velrenia.yyw.ui.activity.CompanyActivity;

@Layout(R.layout.fragment_cloud3)
public class CloudFragment3 extends BFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mineBalancetv)
    TextView mineBalancetv;
    @BindView(R.id.mineBalance)
    LinearLayout mineBalance;
    @BindView(R.id.mineIntegraltv)
    TextView mineIntegraltv;
    @BindView(R.id.mineIntegral)
    LinearLayout mineIntegral;
    @BindView(R.id.mineCardTv)
    TextView mineCardTv;
    @BindView(R.id.mineCard)
    LinearLayout mineCard;
    @BindView(R.id.weixiafa)
    TextView weixiafa;
    @BindView(R.id.yejiRela)
    RelativeLayout yejiRela;
    @BindView(R.id.peoplenums1)
    TextView peoplenums1;
    @BindView(R.id.peopleLine1)
    LinearLayout peopleLine1;
    @BindView(R.id.peoplenums2)
    TextView peoplenums2;
    @BindView(R.id.peopleLine2)
    LinearLayout peopleLine2;
    @BindView(R.id.peoplenums3)
    TextView peoplenums3;
    @BindView(R.id.peopleLine3)
    LinearLayout peopleLine3;
    /**
     * Holds the user data from the last successful getUserInfo response. This class only writes it
     * and fills labels from it.
     */
    UserInfoEntity entity;
    /**
     * Holds the grade data shared between getData, which fills it, and onClick, which reads it. It
     * stays null until a successful response arrives.
     */
    EchievementEntity echievementEntity;
    @BindView(R.id.peoplename1)
    TextView peoplename1;
    @BindView(R.id.peoplename2)
    TextView peoplename2;
    @BindView(R.id.peoplename3)
    TextView peoplename3;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    public void initView() {
        // getView must already return the inflated root when this runs. ButterKnife uses it to
        // fill the @BindView fields and wire the @OnClick method through
        // CloudFragment3_ViewBinding.
        ButterKnife.bind(this, getView());
        // A pull-to-refresh sends both requests again. Only getData's onFinish ends the refresh
        // indicator.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                getUserInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first time the fragment is shown, so the figures
        // update after returning from an opened activity.
        getUserInfo();
        getData();
    }

    /**
     * Asks the server for user info using the method name and the token. When status is true, it
     * stores the data and fills three labels. The balance gets a currency-sign prefix, and the
     * voucher value is turned into text by concatenation, so a null shows as the text null. When
     * status is false, the earlier values stay on screen.
     */
    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().status) {
                            entity = response.body().data;
                            mineIntegraltv.setText(getPoint(toDouble(entity.getPoint())));
                            mineBalancetv.setText("¥" + entity.getBalance());
                            mineCardTv.setText("" + entity.getShopping_voucher());
                        }
                    }
                });
    }

    /**
     * Loads grade data and fills the count and name labels for grades 0, 1 and 2. It reads those
     * three indices with no size check, so the response must hold at least three grade entries.
     * The unsent amount is shown after a fixed label prefix.
     */
    private void getData() {
        OkGo.<JddResponse<EchievementEntity>>post("https://shop.example/api")
                .params("method", "user.achievement_send")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<EchievementEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<EchievementEntity>> response) {
                        if (response.body().status) {
                            echievementEntity = response.body().data;
                            peoplenums1.setText("" + response.body().data.getGrade().get(0).getCount());
                            peoplenums2.setText("" + response.body().data.getGrade().get(1).getCount());
                            peoplenums3.setText("" + response.body().data.getGrade().get(2).getCount());
                            peoplename1.setText("" + response.body().data.getGrade().get(0).getLevel_name());
                            peoplename2.setText("" + response.body().data.getGrade().get(1).getLevel_name());
                            peoplename3.setText("" + response.body().data.getGrade().get(2).getLevel_name());
                            weixiafa.setText("未下发:" + response.body().data.getNo_send_amount());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after the request ends, whether it succeeded or failed, so the
                        // refresh indicator always stops.
                        super.onFinish();
                        smart.finishRefresh();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setEvent() {
    }


    /**
     * Back closes the host activity, and yejiRela opens CloudOrderActivity. Each grade row opens
     * CompanyActivity with that grade's id and level name as string parameters. For example,
     * tapping peopleLine2 sends the id and title of grade entry 1.
     */
    @OnClick({R.id.back, R.id.yejiRela, R.id.peopleLine1, R.id.peopleLine2, R.id.peopleLine3, R.id.mineBalance, R.id.mineIntegral, R.id.mineCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                me.finish();
                break;
            case R.id.yejiRela:
                jump(CloudOrderActivity.class);
                break;
            case R.id.peopleLine1:
                // This guard ignores taps that come before the first successful getData, when
                // there is no grade data to pass on.
                if (echievementEntity == null) break;
                jump(CompanyActivity.class, new JumpParameter()
                        .put("id", "" + echievementEntity.getGrade().get(0).getId())
                        .put("title", "" + echievementEntity.getGrade().get(0).getLevel_name())
                );
                break;
            case R.id.peopleLine2:
                if (echievementEntity == null) break;
                jump(CompanyActivity.class, new JumpParameter()
                        .put("id", "" + echievementEntity.getGrade().get(1).getId())
                        .put("title", "" + echievementEntity.getGrade().get(1).getLevel_name()));
                break;
            case R.id.peopleLine3:
                if (echievementEntity == null) break;
                jump(CompanyActivity.class, new JumpParameter()
                        .put("id", "" + echievementEntity.getGrade().get(2).getId())
                        .put("title", "" + echievementEntity.getGrade().get(2).getLevel_name()));
                break;
        }
    }
}
