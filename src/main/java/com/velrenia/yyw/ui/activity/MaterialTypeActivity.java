/*
 * Lists the sources of one category in a two-column staggered grid, fetched 10 per page, with
 * keyword search, pull-to-refresh and load-more. page and keywords are shared state: refresh,
 * search and load-more each set them first, then call getData, which appends each page to the
 * adapter. Tapping an item opens MaterialDetailActivity with that item's id and title. A failed or
 * rejected response rolls page back and ends the refresh and load-more animations as failed.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.databinding.ActivityMaterialTypeBinding;
import com.velrenia.yyw.entity.SourceListEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.SourceListAdapter;

public class MaterialTypeActivity extends BActivity<ActivityMaterialTypeBinding> {
    private String id;
    private String title;
    private SourceListAdapter sourceListAdapter;
    /**
     * One-based. It is raised before a load-more request and lowered again by onLoadFailed if that
     * request fails.
     */
    private int page = 1;
    /**
     * Starts empty. Only the search button changes it, and refresh and load-more reuse the last
     * search.
     */
    private String keywords = "";

    @Override
    public void initView() {
        sourceListAdapter = new SourceListAdapter();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(staggeredGridLayoutManager);
        binding.recycle.setAdapter(sourceListAdapter);
        sourceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the "id" and "title" keys that MaterialDetailActivity.initData reads.
                jump(MaterialDetailActivity.class, new JumpParameter().put("id", sourceListAdapter.getData().get(position).getId()).put("title", sourceListAdapter.getData().get(position).getTitle()));
            }
        });
        binding.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list before fetching, because getData appends; without this, a
                // refresh would duplicate the items already shown.
                page =1;
                sourceListAdapter.getData().clear();
                sourceListAdapter.notifyDataSetChanged();
                getData();
            }
        });
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        id = jumpParameter.getString("id");
        title = jumpParameter.getString("title");
        binding.titleBar.setTitle(title);
    }

    @Override
    public void setEvent() {
        // A new search restarts at page 1 with an emptied list and the trimmed text, for the same
        // reason as refresh.
        binding.search.setOnClickListener(v -> {
            sourceListAdapter.getData().clear();
            sourceListAdapter.notifyDataSetChanged();
            page = 1;
            keywords = binding.edit.getText().toString().trim();
            getData();
        });
        getData();
    }


    private void getData() {
        PostRequest<JddResponse<SourceListEntity>> postRequest = OkGo.post("http://source-api.example/api");
        postRequest = postRequest.params("method", "source.source_list");
        // The id received from the launching screen filters the list by category.
        postRequest = postRequest.params("category_id", id);
        postRequest = postRequest.params("keywords", keywords);
        postRequest = postRequest.params("page", page);
        // Has to match the 10 used in the no-more-data check below.
        postRequest = postRequest.params("limit", 10);
        postRequest.execute(new JsonCallback<JddResponse<SourceListEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<SourceListEntity>> response) {
                if (response.body().status) {
                    sourceListAdapter.addData(response.body().data.getList());
                    sourceListAdapter.setEmptyView(getEmptyView());
                    binding.smart.finishRefresh();
                    // Stops load-more once the loaded pages cover count. With count 23, page 2
                    // gives 23 < 20, which is false, so more can load; page 3 gives 23 < 30, so no
                    // more data.
                    if (response.body().data.getCount() < page * 10) {
                        binding.smart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smart.finishLoadMore();
                    }
                } else {
                    // A response with status false is treated like a network error.
                    onLoadFailed();
                }
            }

            @Override
            public void onError(Response<JddResponse<SourceListEntity>> response) {
                super.onError(response);
                onLoadFailed();
            }
        });
    }

    private void onLoadFailed() {
        // Undoes the increment from a failed load-more, so the next attempt asks for the same page
        // again. A failed first page stays at 1.
        if (page > 1) {
            page--;
        }
        // Both finish calls are made because the caller could be either a refresh or a load-more,
        // and the false flag shows each as failed.
        binding.smart.finishRefresh(false);
        binding.smart.finishLoadMore(false);
    }

}
