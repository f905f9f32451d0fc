/*
 * Collects every checkout choice and prices it through the server before creating the order. The
 * state is split across fields (receipt type, address and store ids, coupon id, invoice fields)
 * and the points and balance check boxes, and getCart sends them all to cart.getlist, redrawing
 * the lines and totals on each change. Results from the address, coupon and invoice screens come
 * back through onActivityResult. creatOrder sends the same state, plus the pickup name, phone and
 * memo, and on success swaps this screen for OrderPayActivity.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CertEntity;
import com.velrenia.yyw.entity.CouponEntity;
import com.velrenia.yyw.entity.OrderAddressEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.entity.StoreEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Confirms an order for the cart lines in "ids": express to an address (the default one, or one
 * picked from the address list, result 10) or pickup at a store by a named person, a coupon
 * (result 30), points and balance, an invoice (result 50) and a memo. Every choice asks
 * cart.getlist for the totals again; order.create makes the order, which the cashier then pays.
 */
@Layout(R.layout.activity_creat_order)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CreatOrderActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.consigneeName)
    TextView consigneeName;
    @BindView(R.id.consigneePhone)
    TextView consigneePhone;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsFreight)
    TextView goodsFreight;
    @BindView(R.id.goodsCoupon)
    TextView goodsCoupon;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.consigneeAddress)
    TextView consigneeAddress;
    @BindView(R.id.ship)
    LinearLayout ship;
    @BindView(R.id.addShip)
    RelativeLayout addShip;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.kuaidi)
    LinearLayout kuaidi;
    @BindView(R.id.addressMoren)
    TextView addressMoren;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ziti)
    LinearLayout ziti;
    @BindView(R.id.zTname)
    TextView zTname;
    @BindView(R.id.zTaddress)
    TextView zTaddress;
    @BindView(R.id.zitiAddressLine)
    LinearLayout zitiAddressLine;
    @BindView(R.id.editname)
    EditText editname;
    @BindView(R.id.editmobile)
    EditText editmobile;
    @BindView(R.id.zitiInput)
    LinearLayout zitiInput;
    @BindView(R.id.kuaidiLine)
    LinearLayout kuaidiLine;
    @BindView(R.id.totleamount)
    TextView totleamount;
    @BindView(R.id.coupon)
    RelativeLayout coupon;
    @BindView(R.id.pointUse)
    TextView pointUse;
    @BindView(R.id.pointBalance)
    TextView pointBalance;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.checkLine)
    RelativeLayout checkLine;
    @BindView(R.id.pointLine)
    RelativeLayout pointLine;
    @BindView(R.id.storeSwitch)
    RelativeLayout storeSwitch;
    @BindView(R.id.invoice)
    TextView invoice;
    @BindView(R.id.invoiceLine)
    RelativeLayout invoiceLine;
    @BindView(R.id.canUseIntegral)
    TextView canUseIntegral;
    @BindView(R.id.integralcheck)
    CheckBox integralcheck;
    @BindView(R.id.integralPay)
    RelativeLayout integralPay;
    @BindView(R.id.canUsebalance)
    TextView canUsebalance;
    @BindView(R.id.balancecheck)
    CheckBox balancecheck;
    @BindView(R.id.balancePay)
    RelativeLayout balancePay;
    @BindView(R.id.kuaidick)
    CheckBox kuaidick;
    @BindView(R.id.chongzhi)
    TextView chongzhi;

    /**
     * The cart line ids passed in, sent unchanged to both cart.getlist and order.create.
     */
    private String ids;
    /**
     * Defaults to 1 when the caller gives none, and is sent only with order.create.
     */
    private int orderType;
    /**
     * creatOrder forwards this and goodsId to the cashier only when it is nonzero.
     */
    private int groupId;
    private int goodsId;
    /** 1 express, 2 pickup at a store. */
    private int receiptType = 1;
    /**
     * Stays 0 until a default or chosen address arrives; it is sent as is even for pickup.
     */
    private int addressId = 0;
    /**
     * Stays 0 until a default or picked store arrives; it is sent as is even for express.
     */
    private int storeId = 0;
    /**
     * The last store list fetched; the picker's selected index points into it.
     */
    private List<StoreEntity> stores;
    /**
     * The coupon the server last accepted. It stays 0 when none has been chosen and is reused by
     * getCart().
     */
    private int couponId = 0;
    /** 1 none, 2 personal, 3 company, as InvoiceActivity answers. */
    private int taxType = 1;
    private String taxName = "不开发票";
    private String taxCode = "";

    /**
     * Each row shows the product name, its price with ¥ and the count as xN; every cart answer
     * replaces all rows.
     */
    private BaseQuickAdapter<CertEntity.ListBean, BaseViewHolder> adapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        adapter = new BaseQuickAdapter<CertEntity.ListBean, BaseViewHolder>(R.layout.item_creatorder) {
            @Override
            protected void convert(BaseViewHolder helper, CertEntity.ListBean item) {
                helper.setText(R.id.name, item.getProducts().getName()).setText(R.id.price, "¥" + item.getProducts().getPrice())
                        .setText(R.id.nums, "x" + item.getNums());
                Glide.with(mContext).load(item.getProducts().getImage_path()).into((ImageView) helper.getView(R.id.img));
            }
        };
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        ids = jumpParameter.getString("ids");
        orderType = jumpParameter.getInt("order_type", 1);
        groupId = jumpParameter.getInt("groupId");
        goodsId = jumpParameter.getInt("goodsId");
        // Shows the starting invoice text before the invoice screen has answered.
        invoice.setText(taxName);
    }

    @Override
    public void setEvent() {
        // The four requests start together and each writes only its own views, so the order in
        // which they answer does not matter; the first getCart runs as express with no coupon.
        getDefultSetting();
        getDefultShip();
        getDefultStore();
        getCart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again after a recharge, so the balance shown is the current one.
        getUserInfo();
    }

    @OnClick({R.id.btn, R.id.ship, R.id.addShip, R.id.kuaidi, R.id.ziti, R.id.zitiAddressLine, R.id.coupon, R.id.checkLine,
            R.id.invoiceLine, R.id.integralPay, R.id.balancePay, R.id.kuaidick, R.id.chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                creatOrder();
                break;
            case R.id.ship:
            case R.id.addShip:
                // Opens the address list in select mode; only an answer whose result code is also
                // 10 is used.
                Intent intent = new Intent(me, AddressMangerActivity.class);
                intent.putExtra("isSelectAddress", true);
                startActivityForResult(intent, 10);
                break;
            case R.id.kuaidi:
                setReceiptType(1);
                break;
            case R.id.ziti:
                setReceiptType(2);
                break;
            case R.id.kuaidick:
                // The box has already toggled: ticked is express.
                setReceiptType(kuaidick.isChecked() ? 1 : 2);
                break;
            case R.id.zitiAddressLine:
                // Fetches the store list again on each tap and shows the picker when it arrives.
                getStoreList();
                break;
            case R.id.coupon:
                // Request code 30 matches the result code CouponSelectActivity sets.
                startActivityForResult(new Intent(me, CouponSelectActivity.class), 30);
                break;
            case R.id.checkLine:
            case R.id.integralPay:
                // Both rows are the points choice; their boxes show it together.
                check.setChecked(!check.isChecked());
                // Example: with points off, a tap ticks check, mirrors that to integralcheck, and
                // getCart sends point=1.
                integralcheck.setChecked(check.isChecked());
                getCart();
                break;
            case R.id.balancePay:
                balancecheck.setChecked(!balancecheck.isChecked());
                // The box flips first, so the new balance=1 or 0 goes into the repriced cart.
                getCart();
                break;
            case R.id.invoiceLine:
                Intent invoiceIntent = new Intent(me, InvoiceActivity.class);
                // The current invoice name and number are passed so the invoice screen can show
                // them.
                invoiceIntent.putExtra("name", taxName);
                invoiceIntent.putExtra("nums", taxCode);
                // Without an invoice the screen opens on its own default (company).
                if (taxType != 1) invoiceIntent.putExtra("taxtype", taxType);
                startActivityForResult(invoiceIntent, 50);
                break;
            case R.id.chongzhi:
                // onResume fetches the user info again when this screen comes back.
                jump(RechargeActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; backing out without a choice sends no matching result, so nothing
        // changes.
        if (requestCode == 10 && resultCode == 10) {
            showAddress((OrderAddressEntity) data.getSerializableExtra("address"));
        } else if (requestCode == 30 && resultCode == 30) {
            // The coupon id is not stored here; getCart stores it only if the server accepts it
            // with the current goods.
            getCart(((CouponEntity.ListBean) data.getSerializableExtra("coupon")).getId());
        } else if (requestCode == 50 && resultCode == 50) {
            taxName = data.getStringExtra("name");
            taxCode = data.getStringExtra("nums");
            // A missing taxtype falls back to 1, which is treated as no invoice.
            taxType = data.getIntExtra("taxtype", 1);
            invoice.setText(taxName);
        }
    }

    /**
     * Keeps the field, the express box, the two markers and the express and pickup sections in
     * step, then reprices because receipt_type is part of the cart request.
     */
    private void setReceiptType(int type) {
        receiptType = type;
        kuaidick.setChecked(type == 1);
        // The markers use INVISIBLE so they keep their space, while the sections below use GONE
        // and collapse.
        view1.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        view2.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        kuaidiLine.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        zitiAddressLine.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        zitiInput.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        getCart();
    }

    private void showAddress(OrderAddressEntity entity) {
        addressId = entity.getId();
        consigneeName.setText(entity.getName());
        consigneePhone.setText(entity.getMobile());
        consigneeAddress.setText(entity.getArea_name() + " " + entity.getAddress());
        // The default tag shows only when is_def is 1.
        addressMoren.setVisibility(entity.getIs_def() == 1 ? View.VISIBLE : View.GONE);
        // A known address replaces the add prompt.
        ship.setVisibility(View.VISIBLE);
        addShip.setVisibility(View.GONE);
    }

    private void showStore(StoreEntity entity) {
        storeId = entity.getId();
        zTname.setText(entity.getStore_name());
        zTaddress.setText(entity.getArea_name() + " " + entity.getAddress());
    }

    /**
     * The jshopconf switches: pickup stores, points, invoices.
     */
    private void getDefultSetting() {
        OkGo.<String>get("https://backend.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // This endpoint's body is read as a raw string and parsed with Gson
                        // straight into SettingEntity, not through JddResponse.
                        SettingEntity setting = new Gson().fromJson(response.body(), SettingEntity.class);
                        storeSwitch.setVisibility(setting.getStore_switch() == 1 ? View.VISIBLE : View.GONE);
                        // The points switch controls both the points deduction line and the points
                        // pay row.
                        pointLine.setVisibility(setting.getPoint_switch() == 1 ? View.VISIBLE : View.GONE);
                        integralPay.setVisibility(setting.getPoint_switch() == 1 ? View.VISIBLE : View.GONE);
                        invoiceLine.setVisibility(setting.getInvoice_switch() == 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void getDefultShip() {
        OkGo.<JddResponse<OrderAddressEntity>>post("https://backend.example/api")
                .params("method", "user.getuserdefaultship")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<OrderAddressEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderAddressEntity>> response) {
                        // No default address: the add prompt shows instead.
                        if (response.body().data == null) {
                            addShip.setVisibility(View.VISIBLE);
                            ship.setVisibility(View.GONE);
                        } else {
                            showAddress(response.body().data);
                        }
                    }
                });
    }

    private void getDefultStore() {
        OkGo.<JddResponse<StoreEntity>>post("https://backend.example/api")
                .params("method", "store.getdefaultstore")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<StoreEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<StoreEntity>> response) {
                        // With no default store, storeId stays 0 and the pickup labels keep their
                        // layout text.
                        if (response.body().data != null) {
                            showStore(response.body().data);
                        }
                    }
                });
    }

    private void getStoreList() {
        OkGo.<JddResponse<List<StoreEntity>>>post("https://backend.example/api")
                .params("method", "store.getstorelist")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<List<StoreEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<StoreEntity>>> response) {
                        // Kept in the field so the select listener can index it after this
                        // callback returns.
                        stores = response.body().data;
                        OptionsPickerView<StoreEntity> picker = new OptionsPickerBuilder(me, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Only one column is set, so options1 is the index into stores.
                                showStore(stores.get(options1));
                            }
                        }).setTitleText("选择自提门店").build();
                        picker.setPicker(stores);
                        picker.show();
                    }
                });
    }

    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://backend.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().data != null) {
                            canUseIntegral.setText("可用积分" + response.body().data.getPoint());
                            canUsebalance.setText("可用余额¥" + response.body().data.getBalance());
                        }
                    }
                });
    }

    private void getCart() {
        // Reprices with the coupon that was last accepted.
        getCart(couponId);
    }

    /**
     * The lines and totals for the current choices with that coupon, which is kept once accepted; a
     * refusal (e.g. a coupon the goods don't reach) shows its msg.
     */
    private void getCart(int coupon) {
        // The points and balance flags are read from the two boxes at send time.
        OkGo.<JddResponse<CertEntity>>post("https://backend.example/api")
                .params("method", "cart.getlist")
                .params("token", getToken())
                .params("ids", ids)
                .params("receipt_type", receiptType)
                .params("coupon_id", coupon)
                .params("point", check.isChecked() ? 1 : 0)
                .params("balance", balancecheck.isChecked() ? 1 : 0)
                .execute(new JsonCallback<JddResponse<CertEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CertEntity>> response) {
                        if (!response.body().status) {
                            toast(response.body().msg);
                            return;
                        }
                        // Stored only on success, so a refused coupon never becomes current. For
                        // example, if couponId is 0 and coupon 7 is refused, the user sees a toast
                        // and couponId stays 0.
                        couponId = coupon;
                        CertEntity entity = response.body().data;
                        adapter.setNewData(entity.getList());
                        goodsPrice.setText("¥" + entity.getGoods_amount());
                        goodsFreight.setText("¥" + entity.getCost_freight());
                        goodsCoupon.setText("-¥" + entity.getCoupon_pmt());
                        pointUse.setText("可用" + entity.getPoint() + "积分");
                        pointBalance.setText("抵扣¥" + entity.getPoint_money());
                        totleamount.setText("¥" + entity.getAmount());
                    }
                });
    }

    private void creatOrder() {
        // Sends the same choices as the last cart request, plus the pickup person, the invoice and
        // the memo.
        OkGo.<JddResponse<Map<String, String>>>post("https://backend.example/api")
                .params("method", "order.create")
                .params("token", getToken())
                .params("ids", ids)
                .params("order_type", orderType)
                .params("receipt_type", receiptType)
                .params("uship_id", addressId)
                .params("store_id", storeId)
                .params("lading_name", editname.getText().toString().trim())
                .params("lading_mobile", editmobile.getText().toString().trim())
                .params("coupon_id", couponId)
                .params("point", check.isChecked() ? 1 : 0)
                .params("balance", balancecheck.isChecked() ? 1 : 0)
                .params("tax_type", taxType)
                .params("tax_name", taxType == 1 ? "" : taxName)
                .params("tax_code", taxCode)
                .params("memo", edittext.getText().toString().trim())
                .execute(new JsonCallback<JddResponse<Map<String, String>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<Map<String, String>>> response) {
                        if (!response.body().status) {
                            toast(response.body().msg);
                            return;
                        }
                        // The order id and amount are read as strings from the data map.
                        JumpParameter parameter = new JumpParameter().put("orderId", response.body().data.get("order_id"))
                                .put("price", response.body().data.get("amount"));
                        // A group buy's group and goods go on to the cashier.
                        if (groupId != 0) {
                            parameter.put("groupid", groupId).put("goodsID", goodsId);
                        }
                        // The screen finishes before jumping, so going back from the cashier does
                        // not return here.
                        finish();
                        jump(OrderPayActivity.class, parameter);
                    }
                });
    }
}
