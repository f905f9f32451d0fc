/*
 * Runs the checkout screen for a cloud order, where the total can be split across three
 * stored-value methods (balance, shopping voucher, recharge) plus one method picked from a list,
 * such as WeChat. The order id and total come in through initData, and getData then loads the
 * payment methods: it shows one row per stored-value method it finds and puts every other method
 * into the adapter. Three text watchers and the row clicks keep bPay, sPay, vPay and payType up to
 * date and cap the amounts so their sum stays within the total. The button leads to pay(), which
 * posts the split; the result either starts a WeChat payment, whose outcome comes back as an
 * EventBus MsgEvent, or opens the result screen. The EventBus registration in initView is paired
 * with the unregister call in onDestroy.
 */
package com.velrenia.yyw.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudPayResultEntity;
import com.velrenia.yyw.entity.PaytypeEntity;
import com.velrenia.yyw.entity.WxPayTypeEntity;
import com.velrenia.yyw.event.MsgEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.network.JsonCallback2;
import com.velrenia.yyw.payment.wxpay.TeaWXPayment;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.PayTypeAdapter;
import com.velrenia.yyw.ui.view.CashierInputFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.activity_order_pay)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class CloudOrderPayActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.orderLine)
    RelativeLayout orderLine;
    @BindView(R.id.orderNums)
    TextView orderNums;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.needpay)
    TextView needpay;
    @BindView(R.id.balanceLine)
    RelativeLayout balanceLine;
    @BindView(R.id.bimg)
    ImageView bimg;
    @BindView(R.id.bname)
    TextView bname;
    @BindView(R.id.bbalance)
    TextView bbalance;
    @BindView(R.id.bedit)
    EditText bedit;
    @BindView(R.id.brechage)
    TextView brechage;
    @BindView(R.id.bbalanceLine)
    LinearLayout bbalanceLine;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.shopLine)
    RelativeLayout shopLine;
    @BindView(R.id.simg)
    ImageView simg;
    @BindView(R.id.sname)
    TextView sname;
    @BindView(R.id.sbalance)
    TextView sbalance;
    @BindView(R.id.sedit)
    EditText sedit;
    @BindView(R.id.srechage)
    TextView srechage;
    @BindView(R.id.sbalanceLine)
    LinearLayout sbalanceLine;
    @BindView(R.id.scheck)
    CheckBox scheck;
    @BindView(R.id.vollcetLine)
    RelativeLayout vollcetLine;
    @BindView(R.id.vimg)
    ImageView vimg;
    @BindView(R.id.vname)
    TextView vname;
    @BindView(R.id.vvollect)
    TextView vvollect;
    @BindView(R.id.vedit)
    EditText vedit;
    @BindView(R.id.vrechage)
    TextView vrechage;
    @BindView(R.id.vvollectLine)
    LinearLayout vvollectLine;
    @BindView(R.id.vcheck)
    CheckBox vcheck;
    @BindView(R.id.btn)
    TextView btn;
    /**
     * Shows only the non-stored-value methods; getData hands it the same list instance, so the
     * check flags set in the item listener are the ones pay() reads back.
     */
    PayTypeAdapter adapter;
    private String ids;
    private String orderId;
    /**
     * Taken from the launch parameters with a default of 1 when the key is absent.
     */
    private int payment_type;//支付方式
    private String price;
    /**
     * Recharge amount passed in; used as the total when price is missing, and forwarded to
     * ResultActivity after a WeChat result.
     */
    private String chongzhi = "";
    /**
     * Holds every fetched method whose code is not balancepay, shoppingvoucher or rechargepay.
     */
    private List<PaytypeEntity> list = new ArrayList<>();

    /**
     * These stay null until getData finds a matching code, and each row is made visible at the
     * same moment its entity is assigned.
     */
    PaytypeEntity balanceEntity;
    PaytypeEntity shopEntity;
    PaytypeEntity vollcetEntity;

    //余额
    private String bbpay;
    //现金券
    private String ssPay;
    //充值金额
    private String vvPay;

    /**
     * Code sent as pay_code; the watchers, row clicks, adapter clicks and pay() all overwrite it,
     * so the last writer wins, and the button does nothing while it is empty.
     */
    private String payType;
    private String paymentID = "";
    private String groupid;

    private int goodsId;
    private String goodsid;

    private int isyun;

    public static final int UNION_CODE = 10;

    CashierInputFilter inputFilter = new CashierInputFilter();

    @Override
    public void initView() {
        // Views must be bound before any of them is touched below; the register call here is
        // matched by unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(me);
        adapter = new PayTypeAdapter(R.layout.item_paytype, null);
        LinearLayoutManager manager = new LinearLayoutManager(me, LinearLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        // One filter array is built here and installed on all three amount fields.
        InputFilter[] filters = {new CashierInputFilter()};

        // Tapping a row toggles its flag. Checking is refused when the stored-value amounts
        // already cover the total to within half a cent, a margin that absorbs double rounding:
        // price 10 with bPay 6.5 and sPay 3.5 leaves 0, which is under 0.005, so a toast appears
        // instead. Checking one row does not uncheck the others.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);
                } else {
                    if (Math.abs(toDouble(price) - bPay - sPay - vPay) < 0.005) {
                        toast("您不需要再选择微信支付");
                        return;
                    }
                    payType = list.get(position).getCode();
                    list.get(position).setCheck(true);
                }
                // The adapter redraws every row from the entities' check flags.
                adapter.notifyDataSetChanged();
            }
        });

        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        sedit.setFilters(filters);
        vedit.setFilters(filters);
        bedit.setFilters(filters);

        // On any input other than empty or a lone ".", the field is parsed, its box is ticked and
        // rechargepay becomes the code. vPay is then capped at the total, at the remaining
        // balance, and, when another amount is set, at the total minus the others. Example: price
        // 100, remaining 80, bPay 30, typed 90 gives 90, then 80, then 70.
        vedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isNull(vedit.getText().toString()) && !".".equals(vedit.getText().toString())) {
                    // The listener is detached while the text may be rewritten, so setText does
                    // not call this method again; it is attached again at the end.
                    vedit.removeTextChangedListener(this);
                    //允许输入
                    vPay = toDouble(vedit.getText().toString());

                    vcheck.setChecked(true);

                    payType = "rechargepay";
                    //当完当前金额大于订单总结
                    if (vPay > toDouble(price)) {
                        vPay = toDouble(price);
                    }

                    //大于可用总额
                    if (vPay > vollcetEntity.getRemaining()) {
                        vPay = vollcetEntity.getRemaining();
                    }

                    //合并支付判断
                    if (bPay != 0 || sPay != 0) {
                        if (vPay > toDouble(price) - bPay - sPay) {
                            vPay = toDouble(price) - bPay - sPay;
                        }
                    }

                    // The field is rewritten only when capping changed the value, so normal typing
                    // is left alone; a rewritten value shows in Java double form, such as "70.0".
                    if (toDouble(s.toString()) != vPay) {
                        //超标多余则全额
                        vedit.setText(vPay + "");
                    }

                    // Shows the amount still due, or nothing once the three amounts reach the
                    // total.
                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                    vedit.addTextChangedListener(this);
                } else {
                    // Empty or "." input resets only vPay; the check box and the amount-due text
                    // stay as they were.
                    vPay = 0.00;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same steps as the recharge watcher, applied to the voucher amount, capped by shopEntity
        // and by the total minus bPay and vPay.
        sedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isNull(sedit.getText().toString()) && !".".equals(sedit.getText().toString())) {
                    sedit.removeTextChangedListener(this);
                    //允许输入
                    sPay = toDouble(sedit.getText().toString());

                    scheck.setChecked(true);

                    payType = "shoppingvoucher";
                    //当完当前金额大于订单总结
                    if (sPay > toDouble(price)) {
                        sPay = toDouble(price);
                    }

                    //大于可用总额
                    if (sPay > shopEntity.getRemaining()) {
                        sPay = shopEntity.getRemaining();
                    }

                    //合并支付判断
                    if (bPay != 0 || vPay != 0) {
                        if (sPay > toDouble(price) - bPay - vPay) {
                            sPay = toDouble(price) - bPay - vPay;
                        }
                    }

                    if (toDouble(s.toString()) != sPay) {
                        //超标多余则全额
                        sedit.setText(sPay + "");
                    }

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                    sedit.addTextChangedListener(this);
                } else {
                    sPay = 0.00;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same steps as the recharge watcher, applied to the balance amount, capped by
        // balanceEntity and by the total minus sPay and vPay.
        bedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isNull(bedit.getText().toString()) && !".".equals(bedit.getText().toString())) {
                    bedit.removeTextChangedListener(this);
                    //允许输入
                    bPay = toDouble(bedit.getText().toString());
                    check.setChecked(true);

                    payType = "balancepay";
                    //当完当前金额大于订单总结
                    if (bPay > toDouble(price)) {
                        bPay = toDouble(price);
                    }
                    //大于可用总额
                    if (bPay > balanceEntity.getRemaining()) {
                        bPay = balanceEntity.getRemaining();
                    }
                    //合并支付判断
                    if (sPay != 0 || vPay != 0) {
                        if (bPay > toDouble(price) - sPay - vPay) {
                            bPay = toDouble(price) - sPay - vPay;
                        }
                    }
                    if (toDouble(s.toString()) != bPay) {
                        bedit.setText(bPay + "");
                    }
                    // After a possible rewrite the cursor is moved to the end of the text, so
                    // further typing appends.
                    bedit.setSelection(bedit.getText().toString().length());

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                    bedit.addTextChangedListener(this);
                } else {
                    bPay = 0.00;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Amounts assigned to each stored-value method, in the same unit as price; zero means that
     * method is not used. The watchers keep their sum within the total.
     */
    private double bPay = 0.00;
    private double sPay = 0.00;
    private double vPay = 0.00;

    @Override
    public void initData(JumpParameter parameter) {
        // Reads the launch parameters; isyun set here is later read by getData to filter the
        // method list.
        orderId = parameter.getString("orderId");
        price = parameter.getString("price");
        groupid = parameter.getString("groupid");
        goodsId = parameter.getInt("goodsID");
        isyun = parameter.getInt("isyun");
        chongzhi = parameter.getString("chongzhi");

        orderNums.setText(orderId);
        // A call without a price, such as a recharge, uses chongzhi as the amount to pay.
        if (isNull(price)) {
            price = chongzhi;
        }

        // The order row is shown only when an order id was passed.
        if (!isNull(orderId)) {
            orderLine.setVisibility(View.VISIBLE);
            orderNums.setText(orderId);
        }

        orderprice.setText("￥" + price);
        payment_type = parameter.getInt("payment_type", 1);
    }

    @Override
    public void setEvent() {
        getData();
    }

    /**
     * Posts payments.getlist with the token, adding pay_type 2 when isyun is 1. The first loop
     * picks out the three stored-value entries; if a code repeats, the last entry wins. The second
     * loop collects every other entry into list, and each found entity then has its row labelled.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "payments.getlist");
        params.put("token", getToken());
        if (isyun == 1) {
            params.put("pay_type", "2");
        }
        OkGo.<JddResponse<List<PaytypeEntity>>>post("http://api.example/api").params(params)
                .execute(new JsonCallback<JddResponse<List<PaytypeEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<PaytypeEntity>>> response) {
                        for (int i = 0; i < response.body().data.size(); i++) {
                            if ("balancepay".equals(response.body().data.get(i).getCode())) {
                                balanceEntity = response.body().data.get(i);
                                balanceLine.setVisibility(View.VISIBLE);
                            } else if ("shoppingvoucher".equals(response.body().data.get(i).getCode())) {
                                shopEntity = response.body().data.get(i);
                                shopLine.setVisibility(View.VISIBLE);
                            } else if ("rechargepay".equals(response.body().data.get(i).getCode())) {
                                vollcetEntity = response.body().data.get(i);
                                vollcetLine.setVisibility(View.VISIBLE);
                            }
                        }

                        for (int i = 0; i < response.body().data.size(); i++) {
                            if (!"rechargepay".equals(response.body().data.get(i).getCode()) && !"balancepay".equals(response.body().data.get(i).getCode()) && !"shoppingvoucher".equals(response.body().data.get(i).getCode())) {
                                list.add(response.body().data.get(i));
                            }
                        }
                        // Labels read memo followed by the remaining amount, such as memo X with
                        // 50.0 giving "X：（50.0）".
                        if (balanceEntity != null) {
                            bname.setText(balanceEntity.getMemo());
                            bimg.setImageResource(R.mipmap.icon_yepay);
                            bbalance.setText(balanceEntity.getMemo() + "：（" + balanceEntity.getRemaining() + "）");
                        }
                        if (shopEntity != null) {
                            sname.setText(shopEntity.getMemo());
                            simg.setImageResource(R.mipmap.icon_cardpay);
                            sbalance.setText(shopEntity.getMemo() + "：（" + shopEntity.getRemaining() + "）");
                        }
                        if (vollcetEntity != null) {
                            vname.setText(vollcetEntity.getMemo());
                            vimg.setImageResource(R.mipmap.icon_xxpay);
                            vvollect.setText(vollcetEntity.getMemo() + "：（" + vollcetEntity.getRemaining() + "）");
                        }
                        // Hands the same list object to the adapter, so item clicks and pay() work
                        // on the entities shown.
                        adapter.setNewData(list);
                    }
                });
    }

    /**
     * The code comes first from the last checked adapter row in list order. Then, unless a WeChat
     * code is chosen with money still due, the stored-value amounts decide it, in the order the
     * branches check them: only balance with no voucher gives balancepay, only voucher gives
     * shoppingvoucher, and no balance with recharge gives rechargepay. Any other mix keeps the
     * earlier code.
     */
    private void pay() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                payType = list.get(i).getCode();
            }
        }
        // Example: payType wechatpay, price 100 and bPay 30 leave 70 due, so wechatpay is kept and
        // the balance of 30 is sent with it.
        if (!(("wechatpay".equals(payType) || "shanwx".equals(payType)) && toDouble(price) - bPay - sPay - vPay > 0)) {
            if (bPay != 0 && sPay == 0) {
                payType = balanceEntity.getCode();
            } else if (bPay == 0 && sPay != 0) {
                payType = shopEntity.getCode();
            } else if (bPay == 0 && vPay != 0) {
                payType = vollcetEntity.getCode();
            } else if (bPay == 0 && sPay == 0 && vPay == 0) {
                if (isNull(payType)) {
                    MessageDialog.show("提示", "即将去微信支付", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            payType = "wechatpay";
                            return false;
                        }
                    });
                }
            }
        }

        // The amounts go out as double strings, such as "30.0", together with the order id.
        Map<String, String> params = new HashMap<>();
        params.put("method", "yun.bu_order");
        params.put("pay_code", payType);
        params.put("token", getToken());
        params.put("balance", bPay + "");
        params.put("shopping", sPay + "");
        params.put("rechargepay", vPay + "");
        params.put("id", orderId);

        OkGo.<JddResponse<CloudPayResultEntity>>post("http://api.example/api").params(params)
                .execute(new JsonCallback2<JddResponse<CloudPayResultEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<CloudPayResultEntity>> response) {
                        // A status of true with wechatpay copies the signing fields from the
                        // response into a WxPayTypeEntity and starts the WeChat payment; its
                        // outcome arrives later in onEventMainThread. Any other code is taken as
                        // complete and opens CloudResultActivity with the price before this screen
                        // closes.
                        if (response.body().status) {
                            if (payType.equals("wechatpay")) {
                                WxPayTypeEntity entity = new WxPayTypeEntity();
                                entity.setAppid(response.body().data.getAppid());
                                entity.setNoncestr(response.body().data.getNoncestr());
                                entity.setPackageX(response.body().data.getPackageX());
                                entity.setPartnerid(response.body().data.getPartnerid());
                                entity.setPrepayid(response.body().data.getPrepayid());
                                entity.setSign(response.body().data.getSign());
                                entity.setTimestamp(response.body().data.getTimestamp());
                                TeaWXPayment instance = TeaWXPayment.getInstance(me);
                                TeaWXPayment.type = 1;
                                instance.toWxPay("YOUR_WX_APP_ID", entity.getPartnerid(), entity.getPrepayid(), entity.getPackageX(), entity.getNoncestr(), entity.getTimestamp(), entity.getSign());
                            } else {
                                jump(CloudResultActivity.class, new JumpParameter().put("price", price));
                                finish();
                            }
                        } else {
                            // A status of false shows the server's message and leaves the screen
                            // open, so the user can retry.
                            toast(response.body().msg);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles payment results on the main thread. Both 200 and 800 open ResultActivity with the
     * price, chongzhi, type 1 and point false, then close RechargeActivity and this screen. 800
     * first closes any open ResultActivity, so only the new one remains. Every other value shows a
     * failure toast and stays here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent event) {
        int payResult = event.getPayResult();
        switch (payResult) {
            case 200:
                jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                AppManager.getInstance().killActivity(RechargeActivity.class);
                finish();
                break;
            case 800:
                AppManager.getInstance().killActivity(ResultActivity.class);
                jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                AppManager.getInstance().killActivity(RechargeActivity.class);
                finish();
                break;
            default:
                toast("支付失败");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus drops its reference to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(me);
    }

    /**
     * The three stored-value rows share one pattern. Unchecking a row clears its box, takes the
     * code from another ticked stored-value row, zeroes and clears its amount, refreshes the
     * amount due and hides the keyboard. Checking a row sets its code and box, but its amount
     * stays zero until typed.
     */
    @OnClick({R.id.balanceLine, R.id.shopLine, R.id.btn, R.id.vollcetLine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balanceLine:
                if (check.isChecked()) {
                    check.setChecked(false);
                    // Falls back to voucher, then recharge, and finally to empty, which makes the
                    // button do nothing.
                    payType = scheck.isChecked() ? "shoppingvoucher" : (vcheck.isChecked() ? "rechargepay" : "");

                    bPay = 0.00;
                    // Clearing the text also reaches the watcher's empty branch, which zeroes bPay
                    // again.
                    bedit.setText("");

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    bedit.clearFocus();
                    hideIME(bedit);

                } else {
                    payType = "balancepay";

                    check.setChecked(true);
                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                }
                break;
            // An empty code does nothing; WeChat goes straight to pay(), while any other code
            // first asks for confirmation in a dialog.
            case R.id.btn:
                if (isNull(payType)) {
                    return;
                }
                if (payType.equals("wechatpay")) {
                    pay();
                } else {
                    MessageDialog.show("提示", "确认支付吗？", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            pay();
                            return false;
                        }
                    });
                }

                break;
            case R.id.shopLine:
                if (scheck.isChecked()) {
                    scheck.setChecked(false);
                    // Falls back to balance, then recharge, and finally to empty.
                    payType = check.isChecked() ? "balancepay" : (vcheck.isChecked() ? "rechargepay" : "");

                    sedit.setText("");
                    sPay = 0.00;

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    sedit.clearFocus();
                    hideIME(sedit);

                } else {
                    // The amount due is refreshed before the box is ticked; the voucher amount
                    // stays as it is until something is typed.
                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                    payType = "shoppingvoucher";

                    scheck.setChecked(true);
                }
                break;
            case R.id.vollcetLine:
                if (vcheck.isChecked()) {
                    vcheck.setChecked(false);
                    // Falls back to balance, then voucher, and finally to empty.
                    payType = check.isChecked() ? "balancepay" : (scheck.isChecked() ? "shoppingvoucher" : "");

                    vPay = 0.00;
                    vedit.setText("");

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    vedit.clearFocus();
                    hideIME(vedit);

                } else {
                    payType = "rechargepay";

                    vcheck.setChecked(true);
                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + (toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }
}
