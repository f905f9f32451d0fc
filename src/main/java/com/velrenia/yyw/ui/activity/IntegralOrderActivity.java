/*
 * Paged record list for one point type. The type id and title come in as launch parameters in
 * `initData`. `getData` sends that id as the `type` filter, along with the current page and a
 * fixed `source` of 2. The first page also supplies the total shown in `money`. Later pages are
 * appended to `list` until the server's page count is reached. Pull-to-refresh starts over from
 * page 1 with a fresh list.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.velrenia.yyw.entity.IntegralOrderEntiy;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IntegralOrdernewAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_banlance_order)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
public class IntegralOrderActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.linebg)
    LinearLayout linebg;
    private IntegralOrdernewAdapter adapter;
    /**
     * Next page to request. It moves forward only after a response reports more pages than this
     * value.
     */
    private int page = 1;
    private List<IntegralOrderEntiy.ListBean> list = new ArrayList<>();
    /**
     * Type id from the launch parameters. It stays empty until `initData` sets it.
     */
    String id = "";

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        adapter = new IntegralOrdernewAdapter(R.layout.item_integral, null);
        recycle.setAdapter(adapter);
        // The empty view appears when the adapter is given no rows, including the null set in
        // `getData` when a page has no list.
        adapter.setEmptyView(getEmptyView());
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Swaps in a new list instead of clearing the old one. The rows already displayed
                // stay on screen until the page-1 response replaces them.
                list = new ArrayList<>();
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        titlebar.setTitle(parameter.getString("title"));
        id = parameter.getString("id");
        type.setText(parameter.getString("title"));
        // For this one title, the `linebg` block is hidden. For every other title it keeps its
        // layout visibility.
        if (parameter.getString("title").equals("积分消耗")){
            linebg.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<IntegralOrderEntiy>>post("http://app-host.example/api")
                .params("method", "user.points_list")
                .params("limit", "10")
                .params("token", getToken())
                .params("type", id)
                .params("page", page)
                .params("source",2)
                .execute(new JsonCallback<JddResponse<IntegralOrderEntiy>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IntegralOrderEntiy>> response) {
                        smart.finishRefresh();
                        // The total covers the whole type, so it is taken only from the first
                        // page, and later pages leave it unchanged.
                        if (page == 1) {
                            money.setText(getPoint(response.body().data.getCount_points()));
                        }
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        }else{
                            // A page without a list clears the adapter, even if earlier pages had
                            // added rows.
                            adapter.setNewData(null);
                        }


                        // Example: with `count_page` 2, the response for page 1 moves `page` to 2
                        // and leaves loading enabled. The response for page 2 marks the footer as
                        // having no more data.
                        if (response.body().data.getCount_page() > page) {
                            page = page + 1;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
