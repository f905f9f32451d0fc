/*
 * Lists the user's shipping addresses and either returns a tapped one to the caller or opens it
 * for editing, depending on the isSelectAddress launch flag. getData reloads the list from the
 * server on each onResume, so changes made in EditAddressActivity show when the user comes back.
 * The list field holds the same data the adapter shows, and item clicks index into it by position.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.velrenia.yyw.entity.OrderAddressEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.ShipAddressAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_address_manger)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AddressMangerActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private List<OrderAddressEntity> list = new ArrayList<>();
    private ShipAddressAdapter adapter;

    /**
     * Read from the launching intent; false when the extra is absent, in which case taps open the
     * editor instead of returning an address.
     */
    private boolean isSelectAddress;

    private OrderAddressEntity entity;

    @Override
    public void initView() {
        // The adapter starts with no data; rows appear once getData hands it the server list.
        adapter = new ShipAddressAdapter(R.layout.item_address, null);
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSelectAddress){
                    Intent intent = new Intent();
                    entity = list.get(position);
                    intent.putExtra("address", entity);
                    // In select mode the tapped entity goes back under "address" with result code
                    // 10, which the caller has to match, and the screen then closes.
                    setResult(10, intent);
                    finish();
                }else {
                    // Outside select mode only the address id is passed, so the editor works from
                    // that id alone.
                    jump(EditAddressActivity.class, new JumpParameter().put("id", list.get(position).getId()));
                }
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

    @Override
    public void initData(JumpParameter jumpParameter) {
        // Taken from getIntent directly; jumpParameter is not read.
        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void setEvent() {

    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Opens the editor without an id, unlike the item tap, which passes one.
        jump(EditAddressActivity.class, new JumpParameter());
    }

    private void getData() {
        OkGo.<JddResponse<List<OrderAddressEntity>>>post("https://shop-backend.example/api").params("method", "user.getusership")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<List<OrderAddressEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<OrderAddressEntity>>> response) {
                        // list is replaced by the server array before setNewData, so click
                        // positions index into the same data the rows show; the empty view is set
                        // after the data.
                        list = response.body().data;
                        adapter.setNewData(list);
                        adapter.setEmptyView(getEmptyView());
                    }
                });
    }
}
