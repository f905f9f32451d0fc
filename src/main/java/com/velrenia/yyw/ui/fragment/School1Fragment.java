/*
 * Lists videos from one call to video.get_list_video, with no paging. Loading is chained: setEvent
 * fetches video.get_video_member, keeps the result in entity, and only then requests the list. The
 * list field holds the same rows the adapter shows, and both click handlers index into it to open
 * VideoDetailActivity with the video id. Pull-to-refresh empties the rows and fetches the list
 * again, while load-more does nothing.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.VideoListEntiy;
import com.velrenia.yyw.entity.VideomemberEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.VideoDetailActivity;
import com.velrenia.yyw.ui.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_bussinessschool)
public class School1Fragment extends BFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private VideomemberEntity entity;
    private VideoAdapter adapter;
    private List<VideoListEntiy.ListBean> list = new ArrayList<>();

    /**
     * getData is called from this success handler, so the list request is only sent after a member
     * response arrives.
     */
    private void getVideoMember() {
        PostRequest<JddResponse<VideomemberEntity>> url = OkGo.<JddResponse<VideomemberEntity>>post("https://mall.example/api")
                .params("method", "video.get_video_member")
                .params("token", getToken());
        url.execute(new JsonCallback<JddResponse<VideomemberEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<VideomemberEntity>> response) {
                entity = response.body().data;
                getData();

            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Starts with no data; rows arrive only through setNewData in getData.
        adapter = new VideoAdapter(R.layout.item_video, null);
        adapter.setEmptyView(getEmptyView());
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list, which getData sets to the adapter's current rows, so the
                // id matches the tapped item.
                jump(VideoDetailActivity.class, new JumpParameter().put("videoId", list.get(position).getId() + ""));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the child view with id vip reacts, and it opens the same detail
                // screen as a row tap.
                if (view.getId() == R.id.vip) {
                    jump(VideoDetailActivity.class, new JumpParameter().put("videoId", list.get(position).getId() + ""));

                }
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the held rows and resets the adapter to empty before reloading, so no old
                // rows stay on screen while the request is out.
                if (list != null) {
                    list.clear();
                }
                adapter.setNewData(null);
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void setEvent() {
        getVideoMember();
    }

    private void getData() {
        PostRequest<JddResponse<VideoListEntiy>> url = OkGo.<JddResponse<VideoListEntiy>>post("https://mall.example/api")
                .params("method", "video.get_list_video")
                .params("token", getToken());
        url.execute(new JsonCallback<JddResponse<VideoListEntiy>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<VideoListEntiy>> response) {
                // The adapter and list get the same response list, keeping click positions aligned
                // with what is shown; finishRefresh then ends a pull-to-refresh spinner.
                adapter.setNewData(response.body().data.getList());
                list = response.body().data.getList();
                smart.finishRefresh();
            }
        });
    }
}
