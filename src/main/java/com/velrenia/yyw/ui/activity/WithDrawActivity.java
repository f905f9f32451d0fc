/*
 * Withdrawal screen: the user picks a bank card, types an amount no larger than the shown balance
 * and confirms it with a payment password. setEvent fetches the default card once. Each onResume
 * refreshes the balance, the fee settings and whether a pay password exists, so changes made on
 * other screens show up on return. The type read in initData decides which balance, minimum and
 * fee rate apply throughout. Pressing the button computes the fee and opens either a set-password
 * prompt or a password-entry dialog. A completed entry posts user.cash, and the result reaches
 * that dialog through onCashErrorCallBack, which the dialog registers each time it is shown.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.callback.OnCashErrorCallBack;
import com.velrenia.yyw.entity.BankEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.ui.view.VeriCodeView;

@Layout(R.layout.activity_with_draw)
@NavigationBarBackgroundColor(r = 0xff, g = 0xff, b = 0xff)
@DarkStatusBarTheme(true)
public class WithDrawActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.overstep)
    TextView overstep;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.bankselect)
    LinearLayout bankselect;

    ConfirmmDialog confirmmDialog;

    /**
     * 1 selects the balance field and the tocash_money_* settings; any other value selects
     * rechargepay and the tocash_rechargepay_* settings.
     */
    private int type;
    private BankEntity entity;
    /**
     * 0 means no card is chosen; the button stops with a toast until getData or the BankActivity
     * result sets a card id.
     */
    private int cardId = 0;

    /**
     * Upper limit for the typed amount. It stays 0 until getBalance succeeds, so before then any
     * positive input counts as overstepping.
     */
    private double balanced;
    /**
     * Pay-password field from user.info; while isNull judges it empty, the set-password prompt
     * opens instead of the entry dialog.
     */
    private String hasPwd;
    /**
     * Fee in currency units, worked out on each button press and shown in the entry dialog.
     */
    private double feilv;

    @OnClicks({R.id.bankselect, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankselect:
                Intent intent = new Intent(me, BankActivity.class);
                intent.putExtra("bank", true);
                startActivityForResult(intent, 10);
                break;
            case R.id.btn:
                if (cardId == 0) {
                    toast("请选择银行卡");
                    return;
                }
                String money = edit.getText().toString();
                double amount = Double.parseDouble(money);
                if (settingEntity == null) {
                    return;
                }
                // Settings give the rate as a percent, hence the factor 0.01. With a rate of 0.6
                // and an amount of 500, the fee is 0.6 × 500 × 0.01 = 3.0. The press is ignored
                // while settings have not arrived.
                feilv = type == 1 ? settingEntity.getTocash_money_rate() : settingEntity.getTocash_rechargepay_rate();
                feilv = feilv * toDouble(money) * 0.01;

                if (isNull(hasPwd)) {
                    showPwdDialog();
                } else {
                    showInputPwdDialog();
                }

                break;
        }
    }

    /**
     * Replaced by the entry dialog on every show, so cash() reports to the dialog currently open.
     * Code 200 closes it and 11067 reveals the error text and forgot-password link.
     */
    private OnCashErrorCallBack onCashErrorCallBack;

    public void setOnCashErrorCallBack(OnCashErrorCallBack onCashErrorCallBack) {
        this.onCashErrorCallBack = onCashErrorCallBack;
    }

    /**
     * Opened when no pay password exists. Its button goes to VerifyMobileCodeActivity and
     * dismisses the dialog; the new password is picked up by getUserInfo on the next onResume.
     */
    private void showPwdDialog(){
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
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(getColorS(R.color.black80));
    }

    /**
     * The fee line shows the free-of-charge text only when feilv is exactly 0; otherwise it shows
     * getPoint's formatting of the fee. The amount shown is the raw text of the input field. Each
     * time the code view finishes input, cash runs once with the entered digits.
     */
    private void showInputPwdDialog(){
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_inputpaypwd) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView close = v.findViewById(R.id.close);
                TextView priceView = v.findViewById(R.id.priceView);
                TextView procedures = v.findViewById(R.id.procedures);
                TextView errorText = v.findViewById(R.id.errorText);
                TextView forgetPwd = v.findViewById(R.id.forgetPwd);
                if (feilv == 0){
                    procedures.setText("免费");
                } else {
                    procedures.setText(getPoint(feilv));
                }
                priceView.setText(edit.getText().toString());
                setOnCashErrorCallBack(new OnCashErrorCallBack() {
                    @Override
                    public void onErrorText(int code) {
                        if (code == 200){
                            dialog.dismiss();
                        }else if (code == 11067){
                            errorText.setVisibility(View.VISIBLE);
                            forgetPwd.setVisibility(View.VISIBLE);
                        }
                    }
                });

                VeriCodeView veriCodeView = v.findViewById(R.id.codeView);
                veriCodeView.setOnFinishInputListener(new VeriCodeView.OnFinishInput() {
                    @Override
                    public void finish(String string) {
                        cash(string);
                    }
                });
                veriCodeView.requestFocus();
                close.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                forgetPwd.setOnClickListener(v1 -> {
                    // Same verification screen as the set-password prompt, but passed type 10 for
                    // the forgot-password path.
                    jump(VerifyMobileCodeActivity.class, new JumpParameter().put("type", 10));
                    dialog.dismiss();
                });

            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(getColorS(R.color.black80));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BankActivity answers request 10 with result 20 and the chosen card under "bank". The
        // label shows the bank name plus the first four characters of the card number.
        if (requestCode == 10 && resultCode == 20) {
            entity = (BankEntity) data.getSerializableExtra("bank");
            cardId = entity.getId();
            bank.setText(entity.getBank_name() + " " + entity.getCard_number().substring(0, 4));
        }
    }

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        confirmmDialog = new ConfirmmDialog(me);

        confirmmDialog.setListener(new ConfirmmDialog.OnbtnClickListener() {
            @Override
            public void buttons() {

            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone "." keep the button disabled. Otherwise the amount is
                // compared with balanced: with a balance of 100, input 150 disables the button and
                // shows the overstep hint, while 80 enables it and hides the hint.
                if (!isNull(s.toString()) && !".".equals(s.toString())) {
                    if (Double.parseDouble(s.toString()) > balanced) {
                        btn.setEnabled(false);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                        overstep.setVisibility(View.VISIBLE);
                    } else {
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

    @Override
    public void initData(JumpParameter parameter) {
        // Defaults to 1 when the caller passes no type.
        type = parameter.getInt("type", 1);
    }

    @Override
    public void setEvent() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBalance();
        getDefultSetting();
        getUserInfo();
    }

    /**
     * Preselects the server's default card. A failed status or null data leaves cardId unchanged,
     * so an earlier choice survives.
     */
    private void getData() {
        PostRequest<JddResponse<BankEntity>> post = (PostRequest<JddResponse<BankEntity>>)
                OkGo.<JddResponse<BankEntity>>post("https://app-server.example/api")
                        .params("method", "user.getdefaultbankcard")
                        .params("token", getToken());
        post.execute(new JsonCallback<JddResponse<BankEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<BankEntity>> response) {
                if (response.body().status) {
                    entity = response.body().data;
                    if (entity != null) {
                        bank.setText(entity.getBank_name() + " " + entity.getCard_number().substring(0, 4));
                        cardId = entity.getId();
                    }
                }
            }

        });
    }

    /**
     * Keeps only the pay-password field from user.info; getBalance sends the same request
     * separately to get the balance.
     */
    private void getUserInfo() {
        PostRequest<JddResponse<UserInfoEntity>> post = (PostRequest<JddResponse<UserInfoEntity>>)
                OkGo.<JddResponse<UserInfoEntity>>post("https://app-server.example/api")
                        .params("method", "user.info")
                        .params("token", getToken());
        post.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                if (response.body().status) {
                    UserInfoEntity entity = response.body().data;
                    hasPwd = entity.getPay_pwd();
                }
            }
        });
    }

    /**
     * Posts the withdrawal with the card, type, entered password and raw amount text, and toasts
     * the server message in every case. On success it clears the field, closes the dialog through
     * code 200 and finishes the screen. On failure it passes the server code to the dialog.
     */
    private void cash(String PayPwd) {
        PostRequest<JddResponse<BankEntity>> info = (PostRequest<JddResponse<BankEntity>>) OkGo.<JddResponse<BankEntity>>post("https://app-server.example/api")
                .params("method", "user.cash")
                .params("token", getToken())
                .params("cardId", cardId)
                .params("type", type)
                .params("pay_pwd", PayPwd)
                .params("money", edit.getText().toString());

        info.execute(new JsonCallback<JddResponse<BankEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<BankEntity>> response) {
                toast(response.body().msg);
                if (response.body().status){
                    edit.setText("");
                    onCashErrorCallBack.onErrorText(200);
                    finish();
                } else {
                    onCashErrorCallBack.onErrorText(response.body().code);
                }
            }
        });

    }

    /**
     * Null until getDefultSetting's response arrives; the button press returns early while it is
     * null.
     */
    SettingEntity settingEntity;

    /**
     * Fetches the minimum and fee-rate settings with a plain GET and parses them with the shared
     * Gson. The low label then shows the minimum and the percent rate for the current type.
     */
    private void getDefultSetting() {
        GetRequest<String> stringOkGoGetRequest = OkGo.<String>get("http://app-server.example/api/common/jshopconf");
        stringOkGoGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = GsonFactory.getSingletonGson();
                settingEntity = gson.fromJson(response.body(), SettingEntity.class);
                if (type == 1) {
                    low.setText("最低提现金额" + settingEntity.getTocash_money_low() + "元（收取" + settingEntity.getTocash_money_rate() + "%服务费）");
                } else {
                    low.setText("最低提现金额" + settingEntity.getTocash_rechargepay_low() + "元（收取" + settingEntity.getTocash_rechargepay_rate() + "%服务费）");
                }


            }
        });
    }

    @BindView(R.id.low)
    TextView low;

    private void getBalance() {
        PostRequest<JddResponse<UserInfoEntity>> post = (PostRequest<JddResponse<UserInfoEntity>>)
                OkGo.<JddResponse<UserInfoEntity>>post("https://app-server.example/api")
                        .params("method", "user.info")
                        .params("token", getToken());
        post.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                // A failed or empty response returns early, so the previous balance and limit stay
                // in place.
                if (!response.body().status || response.body().data == null) {
                    return;
                }
                // The same choice of field feeds both the label and balanced, so the amount
                // watcher always compares against the balance the user sees.
                if (type == 1) {
                    balance.setText("¥" + response.body().data.getBalance());
                    balanced = Double.parseDouble(response.body().data.getBalance());
                } else {
                    balance.setText("¥" + response.body().data.getRechargepay());
                    balanced = Double.parseDouble(response.body().data.getRechargepay());
                }


            }
        });
    }
}
