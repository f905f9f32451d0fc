/*
 * Shows the user's balance totals above two tabbed record lists, and lets withdrawal go ahead only
 * for one shop status. initView links a two-page ViewPager to a tab bar so each moves the other,
 * with tab i showing fragment i. Every onResume reloads user info, which fills the totals and,
 * unless it is masked, the balance. The eye toggle masks and unmasks the balance. The withdraw
 * button opens either the withdrawal screen or a dialog leading to the certification screen,
 * depending on the loaded status.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeButton;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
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
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.ui.fragment.BalanceFragment1;
import com.velrenia.yyw.ui.fragment.BalanceFragment2;

import java.util.ArrayList;

@Layout(R.layout.activity_balance)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class BalanceActivity extends BActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.leijiSum)
    TextView leijiSum;
    @BindView(R.id.leijiText)
    TextView leijiText;
    @BindView(R.id.tixianSum)
    TextView tixianSum;
    @BindView(R.id.tixianText)
    TextView tixianText;
    @BindView(R.id.d1dao)
    TextView d1;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.eye)
    ImageView eye;
    @BindView(R.id.withdraw)
    ImageView withdraw;
    @BindView(R.id.wan)
    TextView wan;
    private int dataType = 1;
    /**
     * A value of 1 means the balance is shown and 2 means it is masked; both getData and the eye
     * toggle read it.
     */
    private int eyeType = 1;
    /**
     * Last loaded user info, null until the first successful user.info call; the withdraw and
     * unmask actions do nothing while it is null.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * The order must match mFragments, because tab index i selects fragment i.
     */
    private String[] mTitles = {"奖励记录", "提现记录"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ConfirmmDialog confirmmDialog;

    @Override
    public void initView() {
        mFragments.add(new BalanceFragment1());
        mFragments.add(new BalanceFragment2());
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tablayout.setTabData(mTabEntities);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        // Tab taps move the pager, and the page listener below moves the tab on swipes, so both
        // stay on the same index.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so the totals are fetched again after the
        // withdrawal or certification screens close.
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://backend.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {


                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // When status is false the views keep their previous values.
                        if (response.body().status) {
                            userInfoEntity = response.body().data;
                            leijiSum.setText("+" + getPoint(toDouble(response.body().data.getSum_prize_balance())));
                            tixianSum.setText("+" + getPoint(toDouble(response.body().data.getSum_tocash_balance())));
                            d1.setText("D+1待到账: " + getPoint(toDouble(response.body().data.getBalance_wait_account())));
                            // A masked balance is not overwritten, so a refresh keeps the
                            // asterisks until the user unmasks it.
                            if (eyeType == 1) {
                                balance.setText(getPoint(toDouble(response.body().data.getBalance())));
                            }
                        }
                    }
                });
    }

    /**
     * Dialog shown when the shop status is not 2. Its confirm button opens the certification
     * screen and passes the current status as "type".
     */
    private void setNoDataDialog() {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_improveinformation) {
                    @Override
                    public void onBind(CustomDialog noationDialog, View v) {
                        TextView cancelView = v.findViewById(R.id.cancel);
                        TextView textView = v.findViewById(R.id.text);
                        ShapeButton button = v.findViewById(R.id.submit);
                        button.setText("去认证");
                        textView.setText("请您先进行服务商认证");
                        cancelView.setOnClickListener(v14 -> {
                            noationDialog.dismiss();
                        });
                        button.setOnClickListener(view -> {
                            // userInfoEntity is set here because the withdraw branch checks it for
                            // null before calling setNoDataDialog.
                            jump(ServiceAuthenticationActivity.class, new JumpParameter().put("type", userInfoEntity.getYee_shop_status()));
                            noationDialog.dismiss();

                        });

                    }
                })
                .setMaskColor(getColorS(R.color.black80))
                .show().show();
    }

    @OnClicks({R.id.order, R.id.withdraw, R.id.eye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order:
                jump(BanlanceOrderActivity.class);
                break;
            case R.id.withdraw:
                // Before the user info has loaded, a tap does nothing.
                if (userInfoEntity == null) {
                    break;
                }
                // Only status 2 may withdraw; any other value, such as 0 or 1, gets the
                // certification dialog instead.
                if (userInfoEntity.getYee_shop_status() != 2) {
                    setNoDataDialog();

                } else {
                    jump(WithDrawActivity.class);
                }
                break;
            case R.id.eye:
                // Masking needs no loaded data, but unmasking redraws the balance from
                // userInfoEntity, so before the first load the balance stays masked.
                if (eyeType == 1) {
                    eyeType = 2;
                    balance.setText("****");
                    eye.setImageResource(R.mipmap.balance_close);
                    // Masking also hides the unit label; unmasking shows it again.
                    wan.setVisibility(View.GONE);
                } else {
                    if (userInfoEntity == null) {
                        break;
                    }
                    eyeType = 1;
                    balance.setText(getPoint(toDouble(userInfoEntity.getBalance())));
                    eye.setImageResource(R.mipmap.balance_open);
                    wan.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
