/*
 * Shows the user's balance records 10 per page, with pull-to-refresh, load-more, and a popup grid
 * for filtering by record type. The fields type, page and list are shared between refresh,
 * load-more and the filter's OK button. Each of these resets or advances page before calling
 * getData, which appends results to list. The type options are fetched from the server on the
 * first tap of the filter button and reused for later popups.
 */
package com.velrenia.yyw.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BalanceEntity;
import com.velrenia.yyw.entity.BalanceTypeListEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.BalanceAdapter;
import com.velrenia.yyw.ui.adapter.BalanceOrderTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_banlance_order2)
@NavigationBarBackgroundColor(r = 255,b = 255,g = 255)
public class BanlanceOrderActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.screen)
    TextView screen;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Sent as the "type" parameter. It starts at "0" and becomes the selected type's id, as a
     * string, once a type is tapped in the popup.
     */
    private String type = "0";
    /**
     * The next page to request. It advances only after a successful load that shows more records
     * remain, and a refresh or filter resets it to 1.
     */
    private int page = 1;
    private BalanceAdapter adapter;
    /**
     * Collects the records of every page loaded so far; getData appends to it and hands it to the
     * adapter.
     */
    private List<BalanceEntity> list = new ArrayList<>();
    private BalanceOrderTypeAdapter balanceOrderTypeAdapter;
    private CustomPopWindow customPopWindow;

    @Override
    public void initView() {
        titlebar.setTitle("余额明细");
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        adapter = new BalanceAdapter(R.layout.item_balance,null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        // Created empty; its size of 0 is what makes onClick fetch the types before the first
        // popup.
        balanceOrderTypeAdapter = new BalanceOrderTypeAdapter(R.layout.item_balanceordertype);
        balanceOrderTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                // Single choice: every type is cleared and then the tapped one is set. Only type
                // changes here; nothing reloads until OK is pressed.
                for (int i = 0;i<balanceOrderTypeAdapter.getData().size();i++){
                    balanceOrderTypeAdapter.getData().get(i).setSelect(false);
                }
                balanceOrderTypeAdapter.getData().get(position).setSelect(true);
                type = balanceOrderTypeAdapter.getData().get(position).getId()+"";
                balanceOrderTypeAdapter.notifyDataSetChanged();
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
            }
        });


        // Load-more requests the current page as it stands, since page was already advanced after
        // the last success. Refresh starts over from page 1.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request keeps the old pages from being appended twice when
                // page 1 arrives.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // The first load uses type "0" and page 1.
        getData();
    }

    private void getData(){
        OkGo.<JddResponse<List<BalanceEntity>>>post("https://shop.example/api")//设置请求地址
                .params("method", "user.balancelist") //设置参数
                .params("limit","10")
                .params("token",getToken())
                .params("type",type)
                .params("page",page)
                .execute(new JsonCallback<JddResponse<List<BalanceEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BalanceEntity>>> response) {
                        // Called on every success, so a running refresh spinner stops whether the
                        // request came from refresh, load-more or the filter.
                        smart.finishRefresh();
                        // Non-null data is appended and the whole list is shown; null data clears
                        // the rows on screen.
                        if (response.body().data!=null){
                            list.addAll(response.body().data);
                            adapter.setNewData(list);
                        }else {
                            adapter.setNewData(null);
                        }
                        // Example with total 25: page 1 gives 25 > 10, so page becomes 2; page 2
                        // gives 25 > 20, so page becomes 3; page 3 gives 25 > 30 false, so
                        // load-more is marked as having no more data.
                        if (response.body().total>(page*10)){
                            page = page+1;
                            smart.finishLoadMore();
                        }else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
    private void getType(){
        OkGo.<JddResponse<List<BalanceTypeListEntity>>>post("https://shop.example/api")//设置请求地址
                .params("method", "user.get_type") //设置参数
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<List<BalanceTypeListEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BalanceTypeListEntity>>> response) {
                        // The popup opens right after the types arrive, so the first tap on the
                        // filter both fetches and shows.
                        balanceOrderTypeAdapter.setNewData(response.body().data);
                        showPop();
                    }
                });
    }

    private void showPop(){
        // A new popup view is built on each call, but the same type adapter is reused, so the last
        // selection is still checked.
        View view = LayoutInflater.from(me).inflate(R.layout.popwindow_balance, null);
        RecyclerView recycle = view.findViewById(R.id.recycle);
        // The types are laid out three to a row.
        recycle.setLayoutManager(new GridLayoutManager(me,3));
        recycle.setAdapter(balanceOrderTypeAdapter);
        TextView ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(v -> {
            // OK restarts from page 1 with the selected type. It clears the adapter's rows, which
            // after a successful load are the same list that getData appends to.
            page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            getData();
            customPopWindow.onDismiss();
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(me)
                .setView(view)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setBgDarkAlpha(1.0f)
                .create()
                .showAsDropDown(screen,-dip2px(30),0);
        
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Passes the system dismiss on to CustomPopWindow's own dismiss handling, so
                // closing by tapping outside behaves the same as pressing OK.
                customPopWindow.onDismiss();
            }
        });
    }
    @OnClick(R.id.screen)
    public void onClick() {
        // The types are fetched only while the adapter is empty; later taps show the popup
        // straight away.
        if (balanceOrderTypeAdapter.getData().size()==0){
            getType();
        }else {
            showPop();
        }
    }
}
