/*
 * Shows the user's notices as a paged list with pull-to-refresh and load-more, opening a notice's
 * detail screen on tap. Pages are fetched ten at a time and appended to one shared list that the
 * adapter displays; page always holds the next page to request. Refresh resets page to 1 and
 * empties the list before fetching again.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MsgListEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MsgListAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_msg_list)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class MsgListActivity extends BActivity{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private MsgListAdapter adapter;
    /**
     * Next page to request, starting at 1; it advances only after a successful response that
     * reports more pages.
     */
    private int page=1;
    /**
     * All notices loaded so far; the adapter shows this list, so click positions index into it
     * directly.
     */
    private List<MsgListEntity.ListBean> list=new ArrayList<>();
    @Override
    public void initView() {
        // Created with no data; rows appear once getData passes the accumulated list via
        // setNewData.
        adapter = new MsgListAdapter(R.layout.item_msglist,null);
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump(MessageActivity.class,new JumpParameter().put("type",3).put("id",list.get(position).getId()));
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and clearing the list first keeps the refreshed first page
                // from being appended to old rows.
                page=1;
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

    }

    @Override
    public void setEvent() {
        getData();
    }

    /**
     * Requests the current page and appends its items, then ends the refresh or load-more
     * animation.
     */
    private void getData(){

        OkGo.<JddResponse<MsgListEntity>>post("http://shop-api.example/api")
                .params("method","user.notice_list")
                .params("token",getToken())
                .params("page",page)
                .params("limit",10)
                .execute(new JsonCallback<JddResponse<MsgListEntity>>(me,1){
                    @Override
                    public void onSuccess(Response<JddResponse<MsgListEntity>> response) {

                        if(response.body().data.getList()!=null){
                            list.addAll(response.body().data.getList());
                        }

                        adapter.setNewData(list);
                        // Example with count_page 3: after page 1 the counter becomes 2, after
                        // page 2 it becomes 3, and after page 3 the test fails, so load-more is
                        // marked as having no more data.
                        if(response.body().data.getCount_page()>page){
                            page++;
                            smart.finishLoadMore();
                        }else{
                            smart.finishLoadMoreWithNoMoreData();
                        }
                        // Called on every success so a pull-to-refresh always finishes, even when
                        // the request came from load-more.
                        smart.finishRefresh();
                    }
                });
    }
}
