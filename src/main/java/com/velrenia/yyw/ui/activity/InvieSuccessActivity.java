/*
 * Shows a paged list of team members from the backend's user.share_user method, filtered by the
 * grade passed in, inside a SmartRefreshLayout. initData reads the grade, initView wires the
 * adapter and the refresh callbacks, and setEvent requests the first page. Each response appends
 * its rows to the shared list and hands that list to the adapter. The page counter advances only
 * while the server reports more pages, and pull-to-refresh resets the counter and the list before
 * fetching again.
 */
package com.velrenia.yyw.ui.activity;

import androidx.annotation.NonNull;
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
import com.velrenia.yyw.entity.TeamMemberListEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.TeamMemberAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_invitesuccess)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class InvieSuccessActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Collects rows across pages; after each response the adapter is given this same list.
     */
    private List<TeamMemberListEntity.ListBean> list = new ArrayList<>();
    private TeamMemberAdapter adapter;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private String grade;
    /**
     * Next page to request, starting at 1; getDataList raises it only after a response whose
     * count_page exceeds it.
     */
    private int page = 1;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties both the list and the adapter, so the new
                // first page is not appended after old rows.
                page = 1;
                if (list != null) {
                    list.clear();
                }
                adapter.setNewData(null);
                getDataList();

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        // The adapter starts with no data, so the empty view shows until a response fills it.
        adapter = new TeamMemberAdapter(R.layout.item_teammember, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
    }

    @Override
    public void initData(JumpParameter parameter) {
        // Sent unchanged as the grade parameter of every list request.
        grade = parameter.getString("grade");
    }

    @Override
    public void setEvent() {
        getDataList();
    }

    private void getDataList() {
        // Each request asks for the current page with a fixed limit of 20 rows.
        OkGo.<JddResponse<TeamMemberListEntity>>post("https://shop.backend.example/api")
                .params("method", "user.share_user")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 20)
                .params("type", 1)
                .params("grade", grade)
                .execute(new JsonCallback<JddResponse<TeamMemberListEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<TeamMemberListEntity>> response) {
                        // The refresh indicator is closed on every success, whether the call came
                        // from refresh or from load-more.
                        smart.finishRefresh();
                        // When the server sends no list, the adapter is cleared and its empty view
                        // shows.
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());

                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(null);
                        }
                        // Example: with count_page 3 and page 1, page becomes 2 and load-more
                        // stays enabled; on page 3 the test 3 > 3 fails, so the no-more-data state
                        // stops further loads.
                        if (response.body().data.getCount_page() > page) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
