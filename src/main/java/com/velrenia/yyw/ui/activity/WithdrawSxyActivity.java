/*
 * Withdraws money from a shop balance. The `type` jump parameter picks the balance (receipt when
 * 1, promotion otherwise) and the matching fee rate. Three asynchronous loads feed the form: the
 * fee settings once in setEvent, and on every resume the user info (pay password, then shop
 * account) and the bank card. setCommission recomputes fee and net amount whenever the text
 * changes or settings or account data arrive, and only acts once both are loaded. On submit the
 * pay-password state picks a setup dialog or an entry dialog; a completed password calls cash, and
 * cash reports the outcome back to the open dialog through onCashErrorCallBack.
 */
package com.velrenia.yyw.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.bumptech.glide.Glide;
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
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.callback.OnCashErrorCallBack;
import com.velrenia.yyw.entity.BusBankEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.entity.ShopAccountEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.entity.WithDrawSxyOrderDetailEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.view.VeriCodeView;

import java.util.regex.Pattern;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_withdraw_sxy)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class WithdrawSxyActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.rmb)
    TextView rmb;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.allWithdraw)
    TextView allWithdraw;
    @BindView(R.id.bankLogo)
    ImageView bankLogo;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.submit)
    ShapeButton submit;
    /**
     * Null until getShopData succeeds; until then allWithdraw does nothing and setCommission
     * leaves the labels unchanged.
     */
    private ShopAccountEntity shopAccountEntity;
    /**
     * Parsed from the config endpoint in getDefultSetting; holds the receipt and promotion rates
     * as percentages.
     */
    SettingEntity settingEntity;
    /**
     * Pay password value from user.info; when isNull is true the submit button opens the setup
     * dialog instead of the entry dialog.
     */
    private String hasPwd;
    private int shopid;
    /**
     * 1 selects the receipt balance and rate; any other value selects the promotion ones.
     */
    private int type;
    /**
     * Amount text captured on submit and sent later by cash.
     */
    String money;
    /**
     * Last fee computed by setCommission; the password dialog shows it, or the free label when it
     * is 0.
     */
    private double feilv;
    /**
     * Replaced each time the password entry dialog binds, so cash reports to the views of the
     * latest dialog.
     */
    private OnCashErrorCallBack onCashErrorCallBack;

    @Override
    public void initView() {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the setText done by the allWithdraw button.
                setCommission(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    public void setOnCashErrorCallBack(OnCashErrorCallBack onCashErrorCallBack) {
        this.onCashErrorCallBack = onCashErrorCallBack;
    }


    @Override
    public void initData(JumpParameter parameter) {
        type = parameter.getInt("type");
    }

    @Override
    public void setEvent() {
        // Settings are fetched once; user, shop and bank data reload in onResume.
        getDefultSetting();
    }


    @OnClicks({R.id.allWithdraw, R.id.bankName, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allWithdraw:
                if (shopAccountEntity == null) {
                    break;
                }
                if (type == 1) {
                    // Filling the field triggers the text watcher, which recomputes fee and net
                    // amount.
                    edit.setText(shopAccountEntity.getInfo().getReceipt());
                } else {
                    edit.setText(shopAccountEntity.getInfo().getPromotion());
                }

                break;
            case R.id.bankName:
                // After returning, onResume reloads the bank card so the new choice is shown.
                jump(BusBankActivity.class);
                break;
            case R.id.submit:
                money = edit.getText().toString();
                // Only emptiness is checked here; an amount above the balance is blocked earlier
                // by setCommission making the button unclickable.
                if (isNull(money)) {
                    toast("请输入要提现的金额");
                } else {
                    if (isNull(hasPwd)) {
                        showPwdDialog();
                    } else {
                        showInputPwdDialog();
                    }
                }
                break;
            default:
                break;

        }
    }


    /**
     * Empty input resets only the fee label to "0.00"; account and feilv keep their last values.
     * Non-numeric input or missing settings or account data changes nothing.
     */
    private void setCommission(String s) {
        if (isNull(s)) {
            commission.setText("0.00");
        } else {
            if (isNumeric(s) && shopAccountEntity != null && settingEntity != null) {
                if (type == 1) {
                    // An amount above the receipt balance switches the button to the
                    // gradientstartcolor1/gradientendcolor1 colours and makes it unclickable;
                    // otherwise it gets the normal gradient and becomes clickable again.
                    if (toDouble(s) > toDouble(shopAccountEntity.getInfo().getReceipt())) {
                        submit.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.gradientstartcolor1)).setShapeGradientEndColor(getColorS(R.color.gradientendcolor1)).into(submit);
                        submit.setTextColor(getColorS(R.color.white));
                        submit.setClickable(false);
                    } else {
                        submit.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.gradientstartcolor)).setShapeGradientEndColor(getColorS(R.color.gradientendcolor)).into(submit);
                        submit.setTextColor(getColorS(R.color.white));
                        submit.setClickable(true);
                    }
                    // The rate is a percentage. Example: input 100 with rate "0.6" gives fee 100 ×
                    // 0.6 × 0.01 = 0.6 and net amount 100 − 0.6 = 99.4, both formatted by
                    // getPoint.
                    commission.setText(getPoint(toDouble(s) * toDouble(settingEntity.getReceipt_tocash_rate()) * 0.01));
                    account.setText(getPoint(toDouble(s) - toDouble(s) * toDouble(settingEntity.getReceipt_tocash_rate()) * 0.01));
                    feilv = toDouble(s) * toDouble(settingEntity.getReceipt_tocash_rate()) * 0.01;
                } else {
                    // Same check and fee arithmetic as the receipt branch, using the promotion
                    // balance and promotion rate.
                    if (toDouble(s) > toDouble(shopAccountEntity.getInfo().getPromotion())) {
                        submit.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.gradientstartcolor1)).setShapeGradientEndColor(getColorS(R.color.gradientendcolor1)).into(submit);
                        submit.setTextColor(getColorS(R.color.white));
                        submit.setClickable(false);
                    } else {
                        submit.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.gradientstartcolor)).setShapeGradientEndColor(getColorS(R.color.gradientendcolor)).into(submit);
                        submit.setTextColor(getColorS(R.color.white));
                        submit.setClickable(true);
                    }
                    commission.setText(getPoint(toDouble(s) * toDouble(settingEntity.getPromotion_tocash_rate()) * 0.01));
                    account.setText(getPoint(toDouble(s) - toDouble(s) * toDouble(settingEntity.getPromotion_tocash_rate()) * 0.01));
                    feilv = toDouble(s) * toDouble(settingEntity.getPromotion_tocash_rate()) * 0.01;
                }
            }
        }
    }


    public boolean isNumeric(String str) {
        // Optional sign, digits, then an optional fraction with at least one digit: "-3" and
        // "1.25" match, "12." and ".5" do not.
        Pattern pattern = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }

    private void getDefultSetting() {
        // A plain GET whose whole body is parsed straight into SettingEntity with the shared Gson
        // instance, not through the JddResponse wrapper.
        OkGo.<String>get("https://shop.example/api/common/jshopconf").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson singletonGson = GsonFactory.getSingletonGson();
                settingEntity = singletonGson.fromJson(response.body(), SettingEntity.class);
                if (type == 1) {
                    rate.setText(settingEntity.getReceipt_tocash_rate() + "%");
                } else {
                    rate.setText(settingEntity.getPromotion_tocash_rate() + "%");
                }
                // The settings and shop account responses can arrive in either order, so both
                // recompute once their data is in.
                setCommission(edit.getText().toString());
            }
        });
    }


    private void cash(String pwd) {
        // Shown while the request runs; onSuccess dismisses it.
        WaitDialog.show("");
        OkGo.<JddResponse<WithDrawSxyOrderDetailEntity>>post("https://shop.example/api")
                .params("method", "shop.shopToCash")
                .params("money", money)
                .params("type", type)
                .params("pay_pwd", pwd)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<WithDrawSxyOrderDetailEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<WithDrawSxyOrderDetailEntity>> response) {
                        WaitDialog.dismiss();
                        toast(response.body().msg);
                        // On success code 200 is sent so the dialog closes, then the activity
                        // finishes; otherwise the server code is forwarded, and the dialog reacts
                        // only to 11067.
                        if (response.body().status) {
                            onCashErrorCallBack.onErrorText(200);
                            finish();
                        } else {
                            onCashErrorCallBack.onErrorText(response.body().code);
                        }

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume so a password set up or a bank card changed in another screen
        // shows up here.
        getUserInfo();
        getBusBank();
    }

    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().status) {
                            // The shop account needs the shop id from this response, so
                            // getShopData is chained here rather than called from onResume.
                            hasPwd = response.body().data.getPay_pwd();
                            getShopData(response.body().data.getShop_info().getShop_id() + "");
                        }
                    }
                });
    }

    private void showPwdDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_unsetpaypwd) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ShapeButton setting = v.findViewById(R.id.setting);
                ImageView close = v.findViewById(R.id.close);
                setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens mobile verification with no parameters so the user can set a pay
                        // password; this dialog then closes.
                        jump(VerifyMobileCodeActivity.class);
                        dialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(getColorS(R.color.black80));
    }

    private void showInputPwdDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_inputpaypwd) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView close = v.findViewById(R.id.close);
                TextView priceView = v.findViewById(R.id.priceView);
                TextView proceduresView = v.findViewById(R.id.procedures);
                TextView errorText = v.findViewById(R.id.errorText);
                TextView forgetPwd = v.findViewById(R.id.forgetPwd);
                // feilv is 0 when the rate is 0 or when no fee has been computed yet.
                if (feilv==0){
                    proceduresView.setText("免费");
                }else {
                    proceduresView.setText(getPoint(feilv));
                }
                // Shows the raw field text, the same value submit stored in money.
                priceView.setText(edit.getText().toString());
                setOnCashErrorCallBack(new OnCashErrorCallBack() {
                    @Override
                    public void onErrorText(int code) {
                        if (code == 200) {
                            dialog.dismiss();
                        }else {
                         if (code==11067){
                             // Code 11067 reveals the error text and the forgot-password link;
                             // other codes leave the dialog as it is.
                             errorText.setVisibility(View.VISIBLE);
                             forgetPwd.setVisibility(View.VISIBLE);
                         }
                        }
                    }
                });
                VeriCodeView codeView = v.findViewById(R.id.codeView);
                codeView.setOnFinishInputListener(new VeriCodeView.OnFinishInput() {
                    @Override
                    public void finish(String pwd) {
                        // Each complete entry in the code view sends a withdrawal request with
                        // that password.
                        cash(pwd);
                    }
                });
                codeView.requestFocus();
                close.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                forgetPwd.setOnClickListener(v1 -> {
                    // Passes type 10 to the verification screen, unlike the setup dialog's jump,
                    // which passes nothing.
                    jump(VerifyMobileCodeActivity.class,new JumpParameter().put("type",10));
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(getColorS(R.color.black80));
    }

    private void getShopData(String shopId) {
        OkGo.<JddResponse<ShopAccountEntity>>post("https://shop.example/api")
                .params("method", "shop.getShopAccount")
                .params("token", getToken())
                .params("shop_id", shopId)
                .execute(new JsonCallback<JddResponse<ShopAccountEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<ShopAccountEntity>> response) {
                        if (response.body().status) {
                            shopAccountEntity = response.body().data;
                            if (type == 1) {
                                // Shows the available amount of the balance that matches type.
                                balance.setText("提现金额 (可提现" + response.body().data.getInfo().getReceipt() + "元)");
                            } else {
                                balance.setText("提现金额 (可提现" + response.body().data.getInfo().getPromotion() + "元)");
                            }
                            // Recomputes so a typed amount is checked against the newly loaded
                            // balance.
                            setCommission(edit.getText().toString());

                        }

                    }
                });
    }

    private void getBusBank() {
        OkGo.<JddResponse<BusBankEntity>>post("https://shop.example/api")
                .params("method", "shop.getBankInfo")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<BusBankEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<BusBankEntity>> response) {
                        if (response.body().status) {
                            // Label is the bank name followed by the card's last digits in
                            // full-width parentheses; the logo loads through Glide.
                            bankName.setText(response.body().data.getBank_name() + "（" + response.body().data.getCard_number_last() + "）");
                            Glide.with(me).load(response.body().data.getBank_logo()).into(bankLogo);
                        } else {
                            // On failure only the server message is shown; the bank label keeps
                            // its previous text.
                            toast(response.body().msg);
                        }


                    }
                });
    }
}
