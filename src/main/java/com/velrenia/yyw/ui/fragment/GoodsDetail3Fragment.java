/*
 * Shows one product's comments ten at a time, loading more pages as the user pulls up. Comments
 * accumulate in list, which is handed to the adapter after each reply, so row positions and list
 * indexes match. That lets an image tap inside comment i open ImageActivity with comment i's image
 * URLs and the tapped index j. The product id comes through the fragment arguments, and an id of 0
 * skips the initial load.
 */
package com.velrenia.yyw.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GoodsCommentEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.ImageActivity;
import com.velrenia.yyw.ui.adapter.GoodsCommentAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_goodsdetail3)
public class GoodsDetail3Fragment extends BFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page to request; advanced on every successful reply.
     */
    private int page = 1;
    private GoodsCommentAdapter adapter;
    /**
     * Every comment loaded so far, in order; the adapter shows this same list.
     */
    private List<GoodsCommentEntity.ListBean> list = new ArrayList<>();
    private int id;

    public GoodsDetail3Fragment(int id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment: initView reads id back from the arguments.
     */
    public GoodsDetail3Fragment() {
    }

    @Override
    public void initView() {
        id = getArguments().getInt("id");

    }

    @Override
    public void initData() {

        // Only load-more is registered; nothing in this class resets page or list.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();

            }
        });
        adapter = new GoodsCommentAdapter(R.layout.item_goodscomment, null);
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);

        adapter.setListener(new GoodsCommentAdapter.OnItemClick() {
            @Override
            public void OnChildRecycleItemClick(int i, int j) {
                Log.e("1111111", "OnChildRecycleItemClick: "+j );
                // i indexes list, which matches the adapter rows because the adapter was given
                // list itself; j is the image position passed on to the viewer.
                jump(ImageActivity.class, new JumpParameter().put("list", list.get(i).getImages_url()).put("position", j));
            }
        });
    }

    @Override
    public void setEvent() {
        // Skips the first load when no product id was supplied, since getInt returns 0 for a
        // missing key.
        if (id == 0) return;
        getData();
    }


    private void getData() {
        OkGo.<JddResponse<GoodsCommentEntity>>post("http://shop.example/api")
                .params("method", "goods.getgoodscomment")
                .params("page", page)
                .params("goods_id", id)
                .params("limit", 10)
                .execute(new JsonCallback<JddResponse<GoodsCommentEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GoodsCommentEntity>> response) {
                        // Advances even when the returned list is null, so the next load-more asks
                        // for the following page. The first load requests page 1 and leaves page
                        // at 2; each load-more then asks for 2, 3 and so on.
                        page++;
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            // Passing the accumulated list, not just the new page, keeps every
                            // earlier comment in view.
                            adapter.setNewData(list);
                        }
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<JddResponse<GoodsCommentEntity>> response) {
                        super.onError(response);
                        // Ends the load-more spinner as failed; page is left as it is, so the same
                        // page is requested again.
                        smart.finishLoadMore(false);
                    }
                });
    }
}
