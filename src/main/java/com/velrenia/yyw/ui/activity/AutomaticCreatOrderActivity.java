/*
 * Lets the user submit goods chosen on a previous screen for automatic group joining, together
 * with a delivery address. The goods list arrives through the jump parameter and fills the
 * adapter. On start the screen loads the default shipping address and a rules text from the
 * server. Tapping either address row opens the address manager as a picker, and its result
 * replaces the shown address and orderAddressEntity. The submit button sends only items whose
 * check status is 0, and it needs orderAddressEntity to be set first.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.AutomaticGoodsEntity;
import com.velrenia.yyw.entity.OrderAddressEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.AutomaticGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_automatic_creat_order)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class AutomaticCreatOrderActivity extends BActivity {
    /**
     * Goods passed in by the previous screen; initData replaces the list wholesale, and creatOrder
     * reads it to build the request.
     */
    List<AutomaticGoodsEntity.ListBean> list = new ArrayList<>();
    private AutomaticGoodsAdapter adapter;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private int areaId;
    private int createareaId;
    @BindView(R.id.ship)
    LinearLayout ship;
    @BindView(R.id.addShip)
    RelativeLayout addShip;
    @BindView(R.id.button)
    TextView button;
    private String address;
    private String name;
    private String mobile;
    private int pointNums = 0;
    private int points;
    /**
     * Chosen delivery address, null until the default-address request returns data or the picker
     * returns one; creatOrder refuses to submit while it is null.
     */
    OrderAddressEntity orderAddressEntity;
    @BindView(R.id.consigneeAddress)
    TextView consigneeAddress;
    @BindView(R.id.consigneePhone)
    TextView consigneePhone;
    @BindView(R.id.consigneeName)
    TextView consigneeName;
    @BindView(R.id.kuaidiLine)
    LinearLayout kuaidiLine;
    @BindView(R.id.guize)
    TextView guize;

    /**
     * Both address rows open the same picker with request code 10, which onActivityResult matches
     * before reading the returned address.
     */
    @OnClicks({R.id.kuaidiLine, R.id.addShip, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                creatOrder();
                break;
            case R.id.kuaidiLine:
            case R.id.addShip:
                Intent intent = new Intent(me, AddressMangerActivity.class);
                intent.putExtra("isSelectAddress", true);
                startActivityForResult(intent, 10);
                break;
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and initData fills it, so initView must run before initData or
        // setNewData would have no adapter to call.
        adapter = new AutomaticGoodsAdapter(R.layout.item_automaticgoods, null, 2);
        recycle.setAdapter(adapter);
        // Both requests run asynchronously, and their callbacks update the views whenever they
        // return.
        getDefultShip();
        getDefultSetting();
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        // Unchecked cast: whatever the caller stored under "list" must be a List of ListBean.
        list = (List<AutomaticGoodsEntity.ListBean>) jumpParameter.get("list");
        adapter.setNewData(list);
    }

    @Override
    public void setEvent() {

    }

    private void getDefultSetting() {
        OkGo.<String>get("https://backend.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parses the raw body directly with Gson rather than through the
                        // JddResponse wrapper, and shows its auto_rules text in the rules view.
                        SettingEntity defaultEntity = new Gson().fromJson(response.body(), SettingEntity.class);
                        guize.setText(defaultEntity.getAuto_rules());
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying result code 10 from the picker is applied; any other result code,
        // such as a cancelled pick, leaves the current address as it was.
        if (requestCode == 10 && resultCode == 10) {
            orderAddressEntity = (OrderAddressEntity) data.getSerializableExtra("address");
            consigneeName.setText(orderAddressEntity.getName());
            consigneePhone.setText(orderAddressEntity.getMobile());
            // This path shows only the street address, while the default-address path puts the
            // area name in front of it.
            consigneeAddress.setText(orderAddressEntity.getAddress());
            areaId = orderAddressEntity.getArea_id();
            createareaId = orderAddressEntity.getId();
            ship.setVisibility(View.VISIBLE);
            addShip.setVisibility(View.GONE);
        }
    }

    private void getDefultShip() {
        OkGo.<JddResponse<OrderAddressEntity>>post("https://backend.example/api")
                .params("method", "user.getuserdefaultship")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<OrderAddressEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderAddressEntity>> response) {
                        // With no default address, the add-address row is shown and
                        // orderAddressEntity is left unchanged, so submitting still asks for an
                        // address until one is picked.
                        if (response.body().data == null) {
                            addShip.setVisibility(View.VISIBLE);
                            ship.setVisibility(View.GONE);
                            areaId = 0;
                        } else {
                            addShip.setVisibility(View.GONE);
                            ship.setVisibility(View.VISIBLE);
                            name = response.body().data.getName();
                            mobile = response.body().data.getMobile();
                            // Area name and address are joined with no separator, so area "X" and
                            // address "Y" display as "XY".
                            address = response.body().data.getArea_name() + response.body().data.getAddress();
                            areaId = response.body().data.getArea_id();
                            consigneeName.setText(name);
                            consigneePhone.setText(mobile);
                            consigneeAddress.setText(address);
                            createareaId = response.body().data.getId();
                            orderAddressEntity = response.body().data;
                        }
                    }
                });
    }

    private void creatOrder() {
        String goods_ids = "";
        String ids = "";
        // Builds two comma-terminated id lists in step. For example, items (goods 5, group 9) and
        // (goods 7, group 3), both with status 0, give goods_ids "5,7," and ids "9,3,", and the
        // positions in the two strings line up.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCheck_status() == 0) {
                goods_ids = goods_ids + list.get(i).getGoods_id() + ",";
                ids = ids + list.get(i).getGroup_id() + ",";
            }
        }
        // If no item has check status 0, the loop leaves goods_ids empty. The screen then closes
        // with a success toast and sends no request.
        if (isNull(goods_ids)) {
            toast("自动参团成功");
            finish();
            return;
        }
        // This check comes after the empty case, so an address is demanded only when there is
        // something to submit.
        if (orderAddressEntity == null) {
            toast("请选择收货地址");
            return;
        }
        OkGo.<JddResponse>post("https://backend.example/api")
                .params("method", "pintuan.auto_group_add_goods")
                .params("token", getToken())
                .params("goods_id", goods_ids)
                .params("group_id", ids)
                .params("address_id", orderAddressEntity.getId())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        toast(response.body().msg);
                        // The server message is toasted in every case. On success this screen
                        // finishes and AppManager is asked to close AutomaticActivity as well.
                        if (response.body().status) {
                            finish();
                            AppManager.getInstance().killActivity(AutomaticActivity.class);
                        }
                    }
                });
    }
}
