/*
 * Lists wallet transactions page by page with a type filter. initView builds the list, the filter
 * popup and the pull-to-refresh handlers, and setEvent loads the first page. getData posts
 * user.rechargepaylist with the current type and page and appends each result to the shared list.
 * The popup, refresh and load-more paths all share the page counter, type and accumulated list.
 * The filter and refresh paths reset page to 1 and clear the list before fetching.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BalanceEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.BalanceAdapter;
import com.velrenia.yyw.ui.popwindow.BalancePopwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 钱包明细
 * 包名称: com.velrenia.yyw.ui.activity
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_banlance_order2)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class VollectOrderActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Filter menu dropped down under the title bar; the id it reports becomes the request type.
     */
    BalancePopwindow popwindow;
    private BalanceAdapter adapter;
    /**
     * Request filter; "0" is sent until the popup reports another id.
     */
    private String type = "0";
    /**
     * Next page to request; it is advanced only when the server total shows that more rows remain.
     */
    private int page = 1;
    /**
     * Holds every row loaded so far across pages and is handed to the adapter as its data.
     */
    private List<BalanceEntity> list = new ArrayList<>();


    @Override
    public void initView() {
        titlebar.setTitle("钱包明细");
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        adapter = new BalanceAdapter(R.layout.item_balance, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        popwindow = new BalancePopwindow(me);
        popwindow.setListener(new BalancePopwindow.PoistionListener() {
            @Override
            public void getPosition(String id, String name) {
                // Clearing and notifying before the fetch removes the previous filter's rows at
                // once, and resetting page makes the new filter start from its first page.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                type = id;
                getData();
            }
        });
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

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
                popwindow.showAtDropDownCenter(titlebar);
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more relies on the page already advanced by the last success, so nothing is
                // incremented here.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<List<BalanceEntity>>>post("https://app.example/api")
                .params("method", "user.rechargepaylist")
                .params("limit", "10")
                .params("token", getToken())
                .params("type", type)
                .params("page", page)
                .execute(new JsonCallback<JddResponse<List<BalanceEntity>>>(me, 1) {
                    @Override
                    public void onError(Response<JddResponse<List<BalanceEntity>>> response) {
                        super.onError(response);
                        // The same request serves both refresh and load-more, so both indicators
                        // are stopped on error because either one may be spinning.
                        smart.finishRefresh();
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(Response<JddResponse<List<BalanceEntity>>> response) {
                        smart.finishRefresh();
                        if (response.body().data != null) {
                            // New rows are appended to the accumulated list, and the whole list is
                            // then set on the adapter again.
                            list.addAll(response.body().data);
                            adapter.setNewData(list);
                        } else {
                            // A null data field leaves the adapter with no rows, so its empty view
                            // can show.
                            adapter.setNewData(null);
                        }
                        // The 10 here matches the limit of 10 sent above. With total 25, page 1
                        // gives 25 > 10, so page becomes 2; page 2 gives 25 > 20, so page becomes
                        // 3; page 3 gives 25 > 30 false, which marks that no more data remains.
                        if (response.body().total > page * 10) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }

                    }
                });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }


}
