/*
 * Shows a paged list of invoices for the id passed in the jump parameters, fetching ten rows per
 * request from the shop API. initData stores that id, then setEvent sends the first request.
 * Pull-to-refresh resets page to 1 and empties the shared list, while load-more just requests the
 * current page. Each success appends rows to list and hands it to the adapter. page, list and the
 * refresh layout's state are shared by both gestures and the callback.
 */
package com.velrenia.yyw.ui.activity;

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
import com.velrenia.yyw.entity.InvoiceEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.InvoiceAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_invoiceorder)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class InvoiceOrderActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Next page to request, starting at 1; only the success callback increments it and only
     * refresh resets it.
     */
    private int page = 1;
    private int id;
    /**
     * Holds every row loaded since the last refresh; responses are appended to it, so the adapter
     * is always given the whole accumulated set.
     */
    private List<InvoiceEntity.ListBean> list = new ArrayList<>();
    private InvoiceAdapter adapter;

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        // Starts with no data; rows reach the adapter only through setNewData in getData.
        adapter = new InvoiceAdapter(R.layout.item_invoice, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps page 1 rows from being appended after stale
                // ones, and notifying the adapter removes the old rows from the screen while the
                // request runs.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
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
    public void initData(JumpParameter parameter) {
        // Stored here and sent as the id parameter on every list request.
        id = parameter.getInt("id");
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<InvoiceEntity>>post("https://shop.example/api")
                .params("method", "user.myinvoicelist")
                .params("token", getToken())
                .params("page", page)
                .params("id", id)
                .params("limit", 10)
                .execute(new JsonCallback<JddResponse<InvoiceEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<InvoiceEntity>> response) {
                        // Stops the pull-to-refresh indicator whether this response answered a
                        // refresh or a load-more.
                        smart.finishRefresh();
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        } else {
                            // A null list clears the adapter's data but leaves list unchanged, so
                            // later pages still append after the earlier rows.
                            adapter.setNewData(null);
                        }
                        // The page only advances while the accumulated list holds fewer items than
                        // count, the total. For example, count 25 moves page 1 to 2 and keeps
                        // load-more open, while a list holding all 25 marks no more data.
                        if (list.size() < response.body().data.getCount()) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
