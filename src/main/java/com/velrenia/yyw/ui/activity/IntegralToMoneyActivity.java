/*
 * Screen for converting points to balance. The user types a whole number of points. The text
 * watcher keeps the submit button enabled only while that number is positive, no larger than the
 * loaded point balance, and entered after that balance has arrived. `getBalance` loads the balance
 * once from `setEvent`, then sets the input text again so the watcher re-checks anything typed
 * before the balance arrived. Tapping the button submits the entered amount, shows the server
 * message, and closes the screen.
 */
package com.velrenia.yyw.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

@Layout(R.layout.activity_integral_to_money)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
public class IntegralToMoneyActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.overstep)
    TextView overstep;
    @BindView(R.id.btn)
    TextView btn;
    /**
     * Point balance used as the upper limit for input. It stays 0 until `getBalance` succeeds.
     */
    private double balanced = 0;
    /**
     * Stays false until the balance response arrives, so no amount can be submitted against the
     * placeholder limit of 0.
     */
    private boolean balanceLoaded = false;
    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isNull(s.toString())) {
                    // The input is parsed as a whole number of points.
                    int nums = Integer.parseInt(s.toString());
                    // A value of zero or less, or any value entered before the balance has loaded,
                    // disables the button without showing the over-limit hint.
                    if (nums <= 0 || !balanceLoaded) {
                        overstep.setVisibility(View.GONE);
                        btn.setEnabled(false);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                    } else if (nums > balanced) {
                        btn.setEnabled(false);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                        overstep.setVisibility(View.VISIBLE);
                    } else {
                        overstep.setVisibility(View.GONE);
                        btn.setEnabled(true);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_main_23_bg, null));
                    }
                } else {
                    // Empty input disables the button but leaves the over-limit hint in its
                    // current state.
                    btn.setEnabled(false);
                    btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        getBalance();
    }

    private void getBalance(){
        OkGo.<JddResponse<UserInfoEntity>>post("http://app-host.example/api")
                .params("method","user.info")
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // Shows the raw point value as text, while `balanced` holds the same value
                        // converted to a double for comparison.
                        balance.setText(""+response.body().data.getPoint());
                        balanced = toDouble(response.body().data.getPoint());
                        balanceLoaded = true;
                        // Writing the current text back into the field fires the watcher again, so
                        // an amount typed before this response is checked against the balance that
                        // just arrived. The next line moves the cursor back to the end of the
                        // text.
                        edit.setText(edit.getText());
                        edit.setSelection(edit.length());
                    }
                });
    }

    private void getData(){
        // The amount is sent exactly as typed, and the `nums` value uses the same text that the
        // watcher parsed.
        String price = edit.getText().toString();
        OkGo.<JddResponse>post("http://app-host.example/api")
                .params("method","user.points_bal")
                .params("token",getToken())
                .params("nums",price)
                .execute(new JsonCallback<JddResponse>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // On success the server's message is shown and the screen closes,
                        // returning to the screen that opened it.
                        toast(response.body().msg);
                        finish();
                    }
                });
    }
    @OnClick(R.id.btn)
    public void onViewClicked(){
        getData();
    }
}
