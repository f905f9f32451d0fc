/*
 * Sends shopping vouchers to one user chosen on the previous screen, behind a payment password.
 * initData reads the recipient's uid, name, mobile and avatar. setEvent shows them, loads the
 * sender's pay-password value and voucher balance, and watches the amount field so the button is
 * enabled only for a number no greater than that balance. The button opens either a prompt to set
 * a pay password or a password-entry dialog. Completing the code posts the gift, and the result is
 * routed back to that dialog through onCashErrorCallBack before the screen closes on success.
 */
package com.velrenia.yyw.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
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
import com.velrenia.yyw.callback.OnCashErrorCallBack;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.view.VeriCodeView;

@Layout(R.layout.activity_send_red)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class SendRedActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.avatar)
    ImageView imageView;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.mobile)
    TextView mobileTv;
    /**
     * Null until a successful user.info response fills it from pay_pwd.
     */
    private String hasPwd;
    /**
     * Replaced each time the password dialog is bound; cash reports its result through whichever
     * instance was set last.
     */
    private OnCashErrorCallBack onCashErrorCallBack;

    private String name;
    private String mobile;
    private String avatar;
    /**
     * Kept as the string passed under "uid"; it is shown in the name line and sent as
     * give_user_id.
     */
    private String give_user_id;
    /**
     * The voucher balance as a string; the amount watcher compares typed numbers against it.
     */
    private String shopping;
    @BindView(R.id.overstep)
    TextView overstep;

    @Override
    public void initView() {

    }

    @OnClicks({R.id.btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // With no pay password the user is sent to set one; otherwise the code-entry
                // dialog opens.
                if (isNull(hasPwd)) {
                    showPwdDialog();
                } else {
                    showInputPwdDialog();
                }
                break;
        }
    }

    @Override
    public void initData(JumpParameter parameter) {
        // All four values come from the extras SendIntegralActivity puts when a result row is
        // tapped.
        give_user_id = parameter.getString("uid");
        mobile = parameter.getString("mobile");
        name = parameter.getString("name");
        avatar = parameter.getString("avatar");

    }

    private void showPwdDialog() {
        // The setting button jumps to VerifyMobileCodeActivity with no extras and dismisses; close
        // only dismisses.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_unsetpaypwd) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ShapeButton setting = v.findViewById(R.id.setting);
                ImageView close = v.findViewById(R.id.close);
                setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump(VerifyMobileCodeActivity.class);
                        dialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(getColorS(R.color.black80));

    }


    @Override
    public void setEvent() {
        // The avatar URL from the previous screen is loaded and cropped to a circle.
        Glide.with(me).load(avatar).circleCrop().into(imageView);
        nameTv.setText(name + "(ID:" + give_user_id + ")");
        mobileTv.setText(mobile);
        // Also loads the balance the watcher compares against, so amounts typed before it arrives
        // are checked against an unset balance.
        getUserInfo();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input falls to the final else and disables the button.
                if (!isNull(s.toString())) {
                    double money;
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        btn.setEnabled(false);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                        return;
                    }
                    // With a balance of "50", typing "60" disables the button and shows the
                    // overstep hint, while "30" enables it and hides the hint.
                    if (money > toDouble(shopping)) {
                        Log.e("11111", "onTextChanged: 11111");
                        btn.setEnabled(false);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                        // The hint is shown only here and hidden only in the valid branch; the
                        // empty and non-numeric branches leave its visibility as it was.
                        overstep.setVisibility(View.VISIBLE);
                    } else {
                        Log.e("11111", "onTextChanged: 22222");
                        overstep.setVisibility(View.GONE);
                        btn.setEnabled(true);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_main_23_bg, null));
                    }

                } else {
                    btn.setEnabled(false);
                    btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://app.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // A false status leaves hasPwd and shopping unchanged.
                        if (response.body().status) {
                            hasPwd = response.body().data.getPay_pwd();//为空就弹出去设置支付密码的弹窗
                            shopping = response.body().data.getShopping_voucher();
                            balance.setText("当前剩余红包：" + response.body().data.getShopping_voucher());
                        }
                    }
                });
    }

    /**
     * Public setter; the password dialog uses it to receive cash results.
     */
    public void setOnCashErrorCallBack(OnCashErrorCallBack onCashErrorCallBack) {
        this.onCashErrorCallBack = onCashErrorCallBack;
    }

    private void showInputPwdDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_inputpaypwd) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView close = v.findViewById(R.id.close);
                TextView priceView = v.findViewById(R.id.priceView);
                TextView procedures = v.findViewById(R.id.procedures);
                TextView errorText = v.findViewById(R.id.errorText);
                TextView forgetPwd = v.findViewById(R.id.forgetPwd);
                TextView content = v.findViewById(R.id.content);
                // The dialog shows the amount typed on the main screen; cash reads the same field
                // again when it posts.
                procedures.setText("本次免费");
                content.setText("赠送红包");
                priceView.setText(edit.getText().toString());
                // Registered during bind, before any code can be entered, so cash's response
                // always finds this dialog's callback.
                setOnCashErrorCallBack(new OnCashErrorCallBack() {
                    @Override
                    public void onErrorText(int errorText_) {
                        // 200 is what cash passes on success and closes this dialog; 11067 keeps
                        // it open and shows the error and forgot-password link; other codes change
                        // nothing here.
                        if (errorText_ == 200) {
                            dialog.dismiss();
                        } else if (errorText_ == 11067) {
                            errorText.setVisibility(View.VISIBLE);
                            forgetPwd.setVisibility(View.VISIBLE);
                        }
                    }
                });

                VeriCodeView codeView = v.findViewById(R.id.codeView);
                // When the last digit is entered, the full code is sent as the pay password.
                codeView.setOnFinishInputListener(new VeriCodeView.OnFinishInput() {
                    @Override
                    public void finish(String string) {
                        cash(string);
                    }
                });
                // Focus goes to the code view so typing fills the digits at once.
                codeView.requestFocus();
                close.setOnClickListener(v1 -> dialog.dismiss());
                forgetPwd.setOnClickListener(v1 -> {
                    // The forgot-password path passes type 10, unlike the setup prompt, which
                    // passes nothing.
                    jump(VerifyMobileCodeActivity.class, new JumpParameter().put("type", 10));
                    dialog.dismiss();
                });

            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(getColorS(R.color.black80));
    }


    private void cash(String pwd) {
        // nums is read from the amount field when the request is built, not when the dialog
        // opened.
        OkGo.<JddResponse<String>>post("https://app.example/api")
                .params("method", "user.give_shopping")
                .params("token", getToken())
                .params("give_user_id", give_user_id)
                .params("pay_pwd", pwd)
                .params("nums", edit.getText().toString())
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        // The input is cleared only when status is true, which disables the button
                        // through the TextWatcher. The screen closes only when status is true.
                        toast(response.body().msg);
                        if (response.body().status) {
                            edit.setText("");
                            // Dismisses the password dialog through the callback before the
                            // activity finishes.
                            onCashErrorCallBack.onErrorText(200);
                            finish();
                        } else {
                            // A failure passes the server's code, so only 11067 shows the
                            // wrong-password state.
                            onCashErrorCallBack.onErrorText(response.body().code);
                        }
                    }
                });
    }


}
