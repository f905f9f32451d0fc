/*
 * Shows the user's points records as a paged list with pull-to-refresh and load-more, a type
 * filter picked from a grid in an end-side drawer, and a balance read from the user-info request.
 * The fields type and page hold the current filter and the next page to request. Every path that
 * changes the filter or refreshes clears list, resets page to 1 and then calls getData, which
 * appends the returned page to list. The grid's type entries come back with each list response, so
 * the filter options only appear after the first load.
 */
package com.velrenia.yyw.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IntegralOrderEntiy;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IntegralOrdernewAdapter;
import com.velrenia.yyw.ui.adapter.IntegralType22Adapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_my_card)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class MyCardActivity extends BActivity {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.draw)
    LinearLayout draw;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btnok)
    TextView btnok;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.srceen)
    TextView srceen;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.balance)
    TextView balance;

    /**
     * Adapter for the records; once a response with records arrives, its data is the accumulated
     * list field.
     */
    private IntegralOrdernewAdapter adapter;
    IntegralType22Adapter integralTypeAdapter;

    /**
     * Filter sent as the type parameter; empty means no filter, and reset sets it back to empty.
     */
    private String type = "";
    /**
     * Next page to request; starts at 1 and only advances in getData when the server reports more
     * pages.
     */
    private int page = 1, page2 = 1;
    /**
     * Grid position last tapped in the drawer; defaults to 0 and takes effect only when btnok is
     * pressed.
     */
    private int position;
    /**
     * Records from every page loaded so far under the current filter.
     */
    private List<IntegralOrderEntiy.ListBean> list = new ArrayList<>();
    private List<IntegralOrderEntiy.TypeBean> listtype = new ArrayList<>();

    @Override
    public void initView() {
        recycle.setLayoutManager(new LinearLayoutManager(me));
        adapter = new IntegralOrdernewAdapter(R.layout.item_integral, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        // Load-more just requests the current page, since getData has already advanced it. Refresh
        // clears first so the reloaded page 1 isn't appended after the old rows.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });


        integralTypeAdapter = new IntegralType22Adapter(me, null);
        gridview.setAdapter(integralTypeAdapter);

        // Tapping a type only marks it and remembers its position; nothing reloads until btnok.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                integralTypeAdapter.setCheckItem(position);
                MyCardActivity.this.position = position;
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        getData();
        getUserInfo();
    }

    /**
     * Puts the shopping voucher value from user.info into balance; when the status is false the
     * text is left unchanged.
     */
    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://app.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().status) {
                            balance.setText(response.body().data.getShopping_voucher());
                        }
                    }
                });
    }


    @OnClicks({R.id.send, R.id.srceen, R.id.btnok, R.id.reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                jump(SendIntegralActivity.class);
                break;
            case R.id.srceen:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.btnok:
                // Skips when no type list has arrived yet or the stored position is past its end,
                // e.g. position 3 after a response with 2 types.
                if (listtype == null || position >= listtype.size()) {
                    break;
                }
                list.clear();
                // The type id is sent as a string.
                type = listtype.get(position).getId() + "";
                page = 1;
                adapter.setDuration(position);
                adapter.notifyDataSetChanged();
                getData();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Reset drops the filter and reloads page 1, but leaves the grid's check mark and the
            // stored position as they were.
            case R.id.reset:
                list.clear();
                type = "";
                page = 1;
                adapter.notifyDataSetChanged();
                getData();
                drawerLayout.closeDrawer(Gravity.END);
                break;
        }
    }


    /**
     * Requests 10 records of page under type. The response replaces the grid's type list and adds
     * its records to list.
     */
    private void getData() {
        OkGo.<JddResponse<IntegralOrderEntiy>>post("https://app.example/api")
                .params("method", "user.points_list")
                .params("limit", "10")
                .params("token", getToken())
                .params("type", type)
                .params("page", page)
                .params("source", 1)
                .execute(new JsonCallback<JddResponse<IntegralOrderEntiy>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IntegralOrderEntiy>> response) {
                        smart.finishRefresh();
                        listtype = response.body().data.getType();
                        integralTypeAdapter.setData(listtype);
                        // A response without records hands the adapter null rather than list, so
                        // earlier pages stay in list but are no longer passed to the adapter.
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(null);
                        }

                        // Example: with count_page 3, loading page 1 moves page to 2 and allows
                        // more loading. When page 3 arrives, 3 is not greater than 3, so load-more
                        // ends with no more data.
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
