/*
 * Lists the user's shops from the shop.getShopList request. The list is loaded once when events
 * are set up, with no paging or refresh. A row tap opens ShopInfoActivity with that shop's id, and
 * a tap on a row's rate view opens ShopRateActivity without parameters. The title bar's left
 * button closes the screen.
 */
package com.velrenia.yyw.ui.activity;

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
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MyshopEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MyShopAdapter;

import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_my_shop)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class MyShopActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * Holds the shop list shown in recycle; its data is replaced as a whole by each getData
     * response.
     */
    private MyShopAdapter myShopAdapter;


    @Override
    public void initView() {
        myShopAdapter = new MyShopAdapter();
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(myShopAdapter);

        // Runs the interface's default left-click handling, then finishes the activity.
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                MyShopActivity.this.finish();
            }
        });

        myShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id passed is that of the
                // shop drawn in the tapped row.
                jump(ShopInfoActivity.class, new JumpParameter().put("id", myShopAdapter.getData().get(position).getId()));
            }
        });

        myShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rate child view is handled; taps on other child ids do nothing.
                switch (view.getId()){
                    case R.id.rate:
                        jump(ShopRateActivity.class);
                        break;
                }
            }
        });

    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        getData();
    }


    /**
     * Puts the whole returned list into the adapter in one step, since the request carries no page
     * parameter.
     */
    private void getData() {
        OkGo.<JddResponse<List<MyshopEntity>>>post("https://app.example/api")
                .params("method", "shop.getShopList")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<List<MyshopEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<MyshopEntity>>> response) {
                        myShopAdapter.setNewData(response.body().data);
                    }
                });
    }


}
