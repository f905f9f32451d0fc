/*
 * Shows a paged, expandable list of GroupPassOrderEntity items fetched from a remote API for one
 * type id. The constructor stores type in the arguments, and initView reads it back, binds the
 * views and wires pull-to-refresh and load-more to getData. initData fetches the first page. Each
 * successful response appends to the adapter and then either advances page or marks the list
 * complete, so page names the next page to fetch.
 */
package com.velrenia.yyw.ui.fragment;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.baseframework.interfaces.Layout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GroupPassOrderEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.adapter.PassOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment_passorder layout must contain the listview and smart ids, or ButterKnife.bind in
 * initView throws.
 */
@Layout(R.layout.fragment_passorder)
public class PastOrderFragment extends BFragment {

    @BindView(R.id.listview)
    ExpandableListView listview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh, and only advances after a
     * successful response that reports more pages.
     */
    private int page = 1;
    private PassOrderAdapter adapter;
    private List<GroupPassOrderEntity.ListBean> list = new ArrayList<>();
    private int type;

    /**
     * Putting type into the arguments lets it survive recreation through the no-argument
     * constructor.
     */
    public PastOrderFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment: initView reads type back from the arguments.
     */
    public PastOrderFragment() {
    }

    @Override
    public void initView() {
        // Reads type from the arguments whichever constructor was used. Views are bound before the
        // adapter and listener are attached to them.
        type = getArguments().getInt("type");
        ButterKnife.bind(this, getView());
        adapter = new PassOrderAdapter(me);
        listview.setAdapter(adapter);
        // Load-more just requests the current page, so after a failed request the same page is
        // asked for again.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and gives the adapter the list field before fetching,
                // so addData appends the new first page after that reset.
                page = 1;
                adapter.setData(list);
                getData();
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Sends the current page with limit 10. With count_page 3, successive calls request pages
        // 1, 2 and 3; after page 3, the test 3 > 3 is false, so load-more is marked as having no
        // more data.
        OkGo.<JddResponse<GroupPassOrderEntity>>post("http://shop-api.example/api")
                .params("method", "pool.welfare_list")
                .params("id", type)
                .params("limit", "10")
                .params("page", page)
                .execute(new JsonCallback<JddResponse<GroupPassOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupPassOrderEntity>> response) {
                        // With a null list nothing is added and page stays the same. The
                        // load-more and refresh indicators are finished.
                        if (response.body().data.getList() != null) {
                            if (response.body().data.getCount_page() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            adapter.addData(response.body().data.getList());
                        } else {
                            smart.finishLoadMore();
                        }
                        smart.finishRefresh();
                    }
                });
    }

    /**
     * Nothing extra is wired here; all listeners are set in initView.
     */
    @Override
    public void setEvent() {

    }
}
