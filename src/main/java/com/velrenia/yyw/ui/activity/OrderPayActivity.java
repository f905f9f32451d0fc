/*
 * Runs the checkout screen for an order or a top-up. The amount can be split across three
 * stored-value sources (balance, shopping voucher, recharge credit) plus one external method
 * picked from a list. initData reads the amount and order id, and setEvent loads the payment
 * methods. The three text watchers and the row clicks keep bPay, sPay and vPay within the price
 * and each source's remaining amount, and show what is still owed. pay() settles payType, posts
 * the split and then hands off to the WeChat SDK, an external app or a mini program, or goes
 * straight to the result screen; completion comes back through an EventBus MsgEvent or a status
 * poll in onResume.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PayStatusEntity;
import com.velrenia.yyw.entity.PaytypeEntity;
import com.velrenia.yyw.entity.RechargeMoneyEntity;
import com.velrenia.yyw.entity.SandPayEntity;
import com.velrenia.yyw.entity.WxPayTypeEntity;
import com.velrenia.yyw.event.MsgEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.network.JsonCallback2;
import com.velrenia.yyw.payment.wxpay.TeaWXPayment;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.PayTypeAdapter;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.ui.view.CashierInputFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.activity_order_pay)
@NavigationBarBackgroundColor(r=255,g=255,b=255)
@DarkStatusBarTheme(true)
public class OrderPayActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.orderNums)
    TextView orderNums;
    @BindView(R.id.orderLine)
    RelativeLayout orderLine;
    @BindView(R.id.needpay)
    TextView needpay;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.bname)
    TextView bname;
    @BindView(R.id.bimg)
    ImageView bimg;
    @BindView(R.id.bbalance)
    TextView bbalance;
    @BindView(R.id.brechage)
    TextView brechage;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.bbalanceLine)
    LinearLayout bbalanceLine;
    @BindView(R.id.balanceLine)
    RelativeLayout balanceLine;
    @BindView(R.id.sname)
    TextView sname;
    @BindView(R.id.simg)
    ImageView simg;
    @BindView(R.id.sbalance)
    TextView sbalance;
    @BindView(R.id.srechage)
    TextView srechage;
    @BindView(R.id.scheck)
    CheckBox scheck;
    @BindView(R.id.sbalanceLine)
    LinearLayout sbalanceLine;
    @BindView(R.id.shopLine)
    RelativeLayout shopLine;
    @BindView(R.id.vname)
    TextView vname;
    @BindView(R.id.vimg)
    ImageView vimg;
    @BindView(R.id.vvollect)
    TextView vvollect;
    @BindView(R.id.vrechage)
    TextView vrechage;
    @BindView(R.id.vcheck)
    CheckBox vcheck;
    @BindView(R.id.vvollectLine)
    LinearLayout vvollectLine;
    @BindView(R.id.vollcetLine)
    RelativeLayout vollcetLine;
    /**
     * Read from the jump parameters. Sent as ids unless payment_type is 2 or 9, and also embedded
     * in the mini program path built by goWx2.
     */
    private String orderId;
    private String price;
    private String groupid;
    private int goodsId;
    private String goodsid;
    /**
     * Top-up amount. It is the fallback for price and is sent as money inside params when
     * payment_type is 2 or 9.
     */
    private String chongzhi = "";
    /**
     * payType holds the code of the current method. List taps, row clicks and the three watchers
     * each overwrite it, so the last action wins until pay() recomputes it.
     */
    private String payType, ids, bbpay, ssPay, vvPay;
    PayTypeAdapter payTypeAdapter;
    /**
     * Holds only external methods, because getData filters out the three stored-value codes. Each
     * item's check flag marks the selection, and pay() takes the first checked item.
     */
    private List<PaytypeEntity> list = new ArrayList<>();
    /**
     * Set only by the yeealipay/yeewxpay branch of pay(). Once it is non-empty, every onResume
     * polls the order status with it.
     */
    private String paymentID = "";
    /**
     * Defaults to 1 when not passed. A value of 10 hides the stored-value rows and suppresses the
     * result jump after a successful poll; 2 and 9 send the request as a top-up.
     */
    private int payment_type;
    CashierInputFilter inputFilter = new CashierInputFilter();
    ConfirmmDialog confirmmDialog;
    PaytypeEntity balanceEntity;
    @BindView(R.id.vedit)
    EditText vedit;
    @BindView(R.id.sedit)
    EditText sedit;
    @BindView(R.id.bedit)
    EditText bedit;
    PaytypeEntity shopEntity;
    /**
     * The three stored-value entities stay null unless the server returns that code and
     * payment_type is not 10; their getRemaining caps bPay, sPay and vPay.
     */
    PaytypeEntity vollcetEntity;

    //余额、购物券和充值支付的金额
    private double bPay = 0.00, sPay = 0.00, vPay = 0.00;
    /**
     * When 1, getData asks the server for the method list with pay_type 2.
     */
    private int isyun;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives the
        // pay result posted as a MsgEvent.
        EventBus.getDefault().register(me);
        payTypeAdapter = new PayTypeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(me, LinearLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(payTypeAdapter);


        // One filter array is shared by all three amount fields, so they all accept input the same
        // way.
        InputFilter []filter = new InputFilter[1];
        filter[0] = new CashierInputFilter();


        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If the stored-value amounts already cover the price, the tap is refused and the
                // current selection is kept. For example, price 50 with bPay 30 and sPay 20 gives
                // 0, so a toast appears.
                if (toDouble(price) - bPay - sPay - vPay == 0) {
                    toast("您不需要再选择微信支付");
                    return;
                }
                // Single selection: every flag is cleared, then the tapped one is set. Its code
                // replaces any stored-value code that a row or watcher set earlier.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                payType = list.get(position).getCode();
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
        vedit.setFilters(filter);
sedit.setFilters(filter);
bedit.setFilters(filter);
        confirmmDialog = new ConfirmmDialog(me);
        confirmmDialog.setData("确认支付吗？");
        // The confirm button calls pay(); the pay button routes every payType except the three
        // direct external codes through this dialog.
        confirmmDialog.setListener(new ConfirmmDialog.OnbtnClickListener() {
            @Override
            public void buttons() {
                pay();
            }
        });
        vedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field or a lone "." only resets vPay to 0; needpay is left as it was.
                if (!isNull(vedit.getText().toString()) && !".".equals(vedit.getText().toString())) {
                    // The listener is detached so that the setText below does not re-enter this
                    // watcher. It is attached again once the clamped value is written.
                    vedit.removeTextChangedListener(this);
                    vPay = toDouble(vedit.getText().toString());
                    vcheck.setChecked(true);
                    payType = "rechargepay";
                    // Clamps are applied in order: price, then remaining credit, then whatever the
                    // other two sources leave. For example, price 100, remaining 80, bPay 30 and a
                    // typed 90 become 90, then 80, then 70, and the field is rewritten as "70.0".
                    if (vPay > toDouble(price)) {
                        vPay = toDouble(price);
                    }
                    if (vPay > vollcetEntity.getRemaining()) {
                        vPay = vollcetEntity.getRemaining();
                    }
                    if (bPay != 0 || sPay != 0) {
                        if (vPay > toDouble(price) - bPay - sPay) {
                            vPay = toDouble(price) - bPay - sPay;
                        }
                    }
                    // The text is rewritten only when clamping changed the value, so ordinary
                    // typing keeps the text as entered.
                    if (toDouble(charSequence.toString()) != vPay) {
                        vedit.setText("" + vPay);
                    }



                    // needpay shows price minus all three amounts through getPoint, and is blank
                    // once the order is fully covered.
                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    vedit.addTextChangedListener(this);





                } else {
                    vPay = 0.00;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same steps as the recharge field, capped by shopEntity's remaining amount and by
                // what bPay and vPay leave.
                if (!isNull(sedit.getText().toString()) && !".".equals(sedit.getText().toString())) {
                    sedit.removeTextChangedListener(this);
                    sPay = toDouble(sedit.getText().toString());
                    scheck.setChecked(true);
                    payType = "shoppingvoucher";
                    if (sPay > toDouble(price)) {
                        sPay = toDouble(price);
                    }
                    if (sPay > shopEntity.getRemaining()) {
                        sPay = shopEntity.getRemaining();
                    }
                    if (bPay != 0 || vPay != 0) {
                        if (sPay > toDouble(price) - bPay - vPay) {
                            sPay = toDouble(price) - bPay - vPay;
                        }
                    }
                    if (toDouble(charSequence.toString()) != sPay) {
                        sedit.setText("" + sPay);
                    }



                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    sedit.addTextChangedListener(this);





                } else {
                    sPay = 0.00;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        bedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same steps as the other two fields, capped by balanceEntity's remaining amount
                // and by what sPay and vPay leave.
                if (!isNull(bedit.getText().toString()) && !".".equals(bedit.getText().toString())) {
                    bedit.removeTextChangedListener(this);
                    bPay = toDouble(bedit.getText().toString());
                    check.setChecked(true);
                    payType = "balancepay";
                    if (bPay > toDouble(price)) {
                        bPay = toDouble(price);
                    }
                    if (bPay > balanceEntity.getRemaining()) {
                        bPay = balanceEntity.getRemaining();
                    }
                    if (sPay != 0||vPay!=0) {
                        if (bPay > toDouble(price) - sPay - vPay) {
                            bPay = toDouble(price) - sPay - vPay;
                        }
                    }
                    if (toDouble(charSequence.toString()) != bPay) {
                        bedit.setText("" + bPay);
                    }
                    // Moves the cursor to the end, which matters after a clamped value replaced
                    // the typed text.
                    bedit.setSelection(bedit.getText().toString().length());



                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    bedit.addTextChangedListener(this);





                } else {
                    bPay = 0.00;
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        // Keys read from the caller. Whether price or chongzhi is present decides between order
        // payment and top-up.
        orderId = jumpParameter.getString("orderId");
        price = jumpParameter.getString("price");
        groupid = jumpParameter.getString("groupid");
        goodsId = jumpParameter.getInt("goodsID");
        isyun = jumpParameter.getInt("isyun");
        chongzhi = jumpParameter.getString("chongzhi");
        orderNums.setText(orderId);
        // In a top-up flow no price is passed, so the top-up amount is shown and used as the
        // total.
        if (isNull(price)) {
            price = chongzhi;
        }
        // The order-number row is shown only when an order id was passed.
        if(!isNull(orderId)){
            orderLine.setVisibility(View.VISIBLE);
            orderNums.setText(orderId);
        }
        orderprice.setText("￥" + price);
        payment_type = jumpParameter.getInt("payment_type",1);
        Log.e("1111111111", "initData: "+payment_type);
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Asks the server for the available payment methods; the token identifies the user.
        map.put("method", "payments.getlist");
        map.put("token", getToken());
        if (isyun == 1) {
            map.put("pay_type", "2");
        }
        OkGo.<com.velrenia.yyw.network.JddResponse<List<PaytypeEntity>>>post("http://api.example/api")
                .params(map).execute(new JsonCallback<com.velrenia.yyw.network.JddResponse<List<PaytypeEntity>>>(me, 1) {
            @Override
            public void onSuccess(Response<com.velrenia.yyw.network.JddResponse<List<PaytypeEntity>>> response) {
                // First pass: every method except the three stored-value codes goes into the
                // selectable list.
                for (int i = 0; i < response.body().data.size(); i++) {
                    if (!"rechargepay".equals(response.body().data.get(i).getCode())
                            && !"balancepay".equals(response.body().data.get(i).getCode())
                            && !"shoppingvoucher".equals(response.body().data.get(i).getCode())
                    ) {
                        list.add(response.body().data.get(i));
                    }
                }
             // Second pass runs only when payment_type is not 10. It shows the row for each
             // stored-value code present and keeps its entity for later clamping and for pay().
             if(payment_type!=10) {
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
                 // Each row gets its name, icon and remaining amount only if the server returned
                 // that method.
                 if (balanceEntity != null) {

                     bname.setText(balanceEntity.getName());
                     bimg.setImageResource(R.mipmap.icon_yepay);
                     bbalance.setText("可用余额:(" + balanceEntity.getRemaining() + ")");
                 }
                 if (shopEntity != null) {
                     sname.setText(shopEntity.getName());
                     simg.setImageResource(R.mipmap.icon_cardpay);
                     sbalance.setText("可用红包:(" + shopEntity.getRemaining() + ")");
                 }
                 if (vollcetEntity != null) {
                     vname.setText(vollcetEntity.getName());
                     vimg.setImageResource(R.mipmap.icon_xxpay);
                     vvollect.setText("可用红包:(" + vollcetEntity.getRemaining() + ")");
                 }

             }
                // The external list is shown in every case, even when no stored-value rows were
                // revealed.
                payTypeAdapter.setNewData(list);

            }
        });
    }

    @OnClicks({R.id.btn,R.id.balanceLine,R.id.shopLine,R.id.vollcetLine})
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the balance row. Checking it prefills bedit with price minus the other two
            // amounts; that setText fires the watcher, which clamps bPay to the remaining balance.
            case R.id.balanceLine:
                // Unchecking zeroes bPay, empties the field, recalculates needpay and hides the
                // keyboard. payType is cleared here as well, even if a list method was chosen.
                if (check.isChecked()) {
                    check.setChecked(false);
                    payType = "";
                    bPay = 0.00;
                    bedit.setText("");

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    bedit.clearFocus();
                    hideIME(bedit);
                } else {
                   payType = "balancepay";
                    check.setChecked(true);

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        // For example, price 100, sPay 20 and a balance of 50 make this write
                        // "80.0". The watcher clamps it to 50, and the next line then shows a
                        // remaining 30.
                        bedit.setText("" + (toDouble(price) - vPay - sPay));
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                    if (toDouble(price) - bPay - sPay - vPay == 0) {
                        needpay.setText("");

                    }

                }
                break;
            case R.id.shopLine:
                // Same toggle for the shopping voucher row. When checking, payType is set only
                // after the prefill, so it overrides the code the watcher just wrote.
                if (scheck.isChecked()) {
                    scheck.setChecked(false);
                    payType = "";
                    sedit.setText("");
                    sPay = 0.00;
                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                    if (toDouble(price) - bPay - sPay - vPay == 0) {
                        needpay.setText("");
                    }

                    sedit.clearFocus();
                    hideIME(sedit);
                } else {


                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        sedit.setText("" + (toDouble(price) - vPay - bPay));
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }
                    if (toDouble(price) - bPay - sPay - vPay == 0) {
                        needpay.setText("");

                    }
                    payType = "shoppingvoucher";
                    scheck.setChecked(true);

                }
                break;
            case R.id.vollcetLine:
                // Same toggle for the recharge row, prefilled with price minus bPay and sPay.
                if (vcheck.isChecked()) {
                    vcheck.setChecked(false);
                    payType = "";
                    vPay = 0.00;
                    vedit.setText("");
                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");
                    }

                    vedit.clearFocus();
                    hideIME(vedit);
                } else {
                    payType = "rechargepay";
                    vcheck.setChecked(true);

                    if (toDouble(price) - bPay - sPay - vPay > 0) {
                        vedit.setText("" + (toDouble(price) - bPay - sPay));
                        needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - sPay - vPay));
                    } else {
                        needpay.setText("");

                    }
                }
                break;
            case R.id.btn:
                // With no method chosen the button does nothing.
                if (isNull(payType)) {
                    return;
                }
                // These three codes go straight to pay(); every other code first asks for
                // confirmation.
                if(payType.equals("wechatpay")||payType.equals("yeewxpay")||payType.equals("yeealipay")){
                    pay();
                }else {
                    confirmmDialog.show();
                }
                break;

        }
    }


    private void pay() {
        // A checked list item wins over any stored-value code set by the rows.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                payType = list.get(i).getCode();
                break;
            }
        }
        // Unless a wechatpay or shanwx code is paired with an amount still owed, payType becomes
        // the code of the stored-value source in use. For example, bPay 30 and sPay 0 yield the
        // balance code.
        if( !(("wechatpay".equals(payType)|| "shanwx".equals(payType)) && toDouble(price) - bPay - sPay - vPay > 0)) {
            if (bPay != 0 && sPay == 0) {
                payType = balanceEntity.getCode();
            } else if (bPay == 0 && sPay != 0) {
                payType = shopEntity.getCode();
            } else if (bPay == 0 && vPay != 0) {
                payType = vollcetEntity.getCode();
            } else if (bPay == 0 && sPay == 0) {
                if (vPay == 0) {
                    if (isNull(payType)

                    ) {
                        MessageDialog.show("提示", "即将去微信支付", "确定", "取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        payType = "wechatpay";
                                        return false;
                                    }
                                });
                    }
                }


            }
        }
        Map<String, String> map = new HashMap<>();
        // yeewxpay creates a payment record through user.createPayment; every other code uses
        // user.pay.
        if ("yeewxpay".equals(payType)) {
            map.put("method", "user.createPayment");

        }  else {
            map.put("method", "user.pay");
        }
        map.put("payment_code", payType);
        map.put("payment_type", payment_type + "");
        map.put("token", getToken());
        // Amounts are sent as Java double strings, for example "30.0".
        map.put("balance", bPay + "");
        map.put("shopping", sPay + "");
        map.put("rechargepay", vPay + "");
        // A top-up sends the top-up amount inside params and a fixed ids value; an order payment
        // sends the order id as ids.
        if (payment_type == 2 || payment_type == 9) {
            RechargeMoneyEntity entity = new RechargeMoneyEntity();
            entity.setMoney(chongzhi);
            entity.setReturn_url("");
            entity.setTrade_type("APP");
            map.put("params", JSON.toJSONString(entity));
            map.put("ids", "10001");
        } else {
            RechargeMoneyEntity entity = new RechargeMoneyEntity();
            entity.setTrade_type("APP");
            map.put("params", JSON.toJSONString(entity));
            map.put("ids", orderId);
        }
        // These two codes return a payment id and hand off outside the app. Storing paymentID
        // makes onResume poll the status when the user comes back.
        if ("yeealipay".equals(payType) || "yeewxpay".equals(payType)) {
            WaitDialog.show("");
            Log.e("aaaaaaa", "pay: 111111111");
            OkGo.<JddResponse<SandPayEntity>>post("http://api.example/api")
                    .params(map)
                    .execute(new JsonCallback2<JddResponse<SandPayEntity>>(me, 1) {
                        @Override
                        public void onSuccess(Response<JddResponse<SandPayEntity>> response) {
                            // Dismisses the wait dialog before checking status, so it closes on
                            // both outcomes.
                            WaitDialog.dismiss();
                            if (response.body().status) {
                                paymentID = response.body().data.getPayment_id();
                                if ("yeealipay".equals(payType)) {
                                    goAli(response.body().data.getPrePayTn());

                                } else {
                                    goWx2(response.body().data.getWx_source_id());

                                }
                            }



                        }
                    });
        } else {
            Log.e("aaaaaaa", "pay: 222222222");
            OkGo.<com.velrenia.yyw.network.JddResponse<WxPayTypeEntity>>post("http://api.example/api")
                    .params(map).execute(new JsonCallback2<com.velrenia.yyw.network.JddResponse<WxPayTypeEntity>>(me, 1) {
                @Override
                public void onSuccess(Response<com.velrenia.yyw.network.JddResponse<WxPayTypeEntity>> response) {
                    if (response.body().status) {
                        // wechatpay passes the prepay fields from the server to the WeChat SDK.
                        // The static type flag is set before the call.
                        if (payType.equals("wechatpay")) {
                            WxPayTypeEntity data = response.body().data;
                            TeaWXPayment instance = TeaWXPayment.getInstance(me);
                            TeaWXPayment.type = 1;
                            instance.toWxPay(
                                    "YOUR_WECHAT_APP_ID",
                                    data.getPartnerid(),
                                    data.getPrepayid(),
                                    data.getPackageX(),
                                    data.getNoncestr(),
                                    data.getTimestamp(),
                                    data.getSign()

                            );
                        } else {


                            // Any other successful code is treated as already paid on the server:
                            // the result screen opens, any RechargeActivity is closed, and this
                            // screen finishes.
                            jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false));
                            AppManager.getInstance().killActivity(RechargeActivity.class);
                            finish();
                        }
                    } else {
                        // On failure the server's message is shown and the user stays on this
                        // screen.
                        toast(response.body().msg);
                    }

                }
            });
        }
    }

    private void goAli(String prePayTn) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setData(Uri.parse("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + prePayTn));
        startActivity(intent);

    }

    /**
     * Launches a mini program with a caller-given path and user name.
     */
    private void goWx(String path,String userName) {

        IWXAPI api = WXAPIFactory.createWXAPI(me, "YOUR_WECHAT_APP_ID");
       WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
          req.userName = userName; // 填小程序原始id
          req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 2;
      api.sendReq(req);

    }

    /**
     * Launches a mini program whose path carries orderId, paymentID and the token, so that page
     * can find this order and payment.
     */
    private void goWx2(String userName) {

        IWXAPI api = WXAPIFactory.createWXAPI(me, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = "/pages/goods/payment/index3?order_id="+orderId+"&payment_id="+paymentID+"&token="+getToken();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;
        api.sendReq(req);

    }

    /**
     * Asks the server whether paymentID is paid. Status 1 opens the result screen (unless
     * payment_type is 10), closes JoinVipActivity and RechargeActivity, and finishes this screen;
     * any other status does nothing, and the next onResume asks again.
     */
    private void videopay() {
        OkGo.<com.velrenia.yyw.network.JddResponse<PayStatusEntity>>post("http://api.example/api")
                .params("method", "user.order_status")
                .params("payment_id", paymentID)
                .params("token", getToken()).execute(new JsonCallback<com.velrenia.yyw.network.JddResponse<PayStatusEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<com.velrenia.yyw.network.JddResponse<PayStatusEntity>> response) {
                if (response.body().data.getPay_status() == 1) {
                    if (payment_type != 10) {
                        jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                    }
                    AppManager.getInstance().killActivity(JoinVipActivity.class);
                    AppManager.getInstance().killActivity(RechargeActivity.class);
                    finish();
                }
            }
        });

    }

    /**
     * Receives the SDK pay result on the main thread. Code 200 and code 800 both open the result
     * screen and finish this one; every other code only shows a failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent msgEvent) {
        switch (msgEvent.getPayResult()) {
            case 200:
                jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                AppManager.getInstance().killActivity( RechargeActivity.class);

                finish();
                break;
            case 800:
                // Code 800 first closes any existing ResultActivity, so only one result screen
                // remains.
                AppManager.getInstance().killActivity( ResultActivity.class);
                jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                AppManager.getInstance().killActivity( RechargeActivity.class);

                finish();
                break;
            default:
                toast("支付失败");
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the user returns, for example from the external app. It is skipped while
        // no paymentID exists and for shanwx.
        if (!isNull(paymentID)&&!"shanwx".equals(payType)) {
            videopay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so the bus holds no reference to a destroyed activity.
        EventBus.getDefault().unregister(me);
    }

}
