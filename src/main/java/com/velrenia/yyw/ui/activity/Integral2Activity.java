/*
 * Two-tab points screen. The first tab shows the remaining point balance and a list of point
 * types; tapping a type opens its record list. The second tab shows the pending-income total and a
 * paged list of pending entries. `onResume` reloads the balance and restarts paging from page 1.
 * The two totals are cached in `shengyu` and `daishouru` so the tab handlers in `onClick` can swap
 * the header text without a new request.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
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
import com.velrenia.yyw.entity.IntegralTypes2Entity;
import com.velrenia.yyw.entity.IntegralWaitEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IntegralTypes2Adapter;
import com.velrenia.yyw.ui.adapter.IntegralWaitAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_integral2)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
public class Integral2Activity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.monty)
    TextView monty;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.btnline)
    LinearLayout btnline;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;
    @BindView(R.id.waitLine)
    LinearLayout waitLine;
    @BindView(R.id.recycle2)
    RecyclerView recycle2;
    /**
     * Next page of pending-income rows to request. It advances only after a response reports more
     * pages than this value, and goes back to 1 on refresh or resume.
     */
    private int page = 1;
    private String types = "0";
    /**
     * Point types backing `recycle1`. `getIntegral` replaces this from the same response it gives
     * the adapter, so item positions in the click handler line up with it.
     */
    private List<IntegralTypes2Entity> ilist = new ArrayList<>();
    /**
     * Pending rows gathered across pages. Each successful page is appended here and the whole list
     * is handed back to the adapter.
     */
    private List<IntegralWaitEntity.ListBean> list = new ArrayList<>();
    IntegralTypes2Adapter integralTypes2Adapter;
    private IntegralWaitAdapter adapter;
    private int position;
    /**
     * Formatted totals kept for tab switching: `shengyu` is the remaining balance for the first
     * tab and `daishouru` is the pending-income total for the second. Each stays null until its
     * request succeeds.
     */
    private String daishouru, shengyu;

    @Override
    public void initView() {
        recycle1.setLayoutManager(new LinearLayoutManager(me));
        recycle2.setLayoutManager(new LinearLayoutManager(me));
        // Both adapters start with no data and are filled later by the network callbacks.
        adapter = new IntegralWaitAdapter(R.layout.item_integralwait, null);
        integralTypes2Adapter = new IntegralTypes2Adapter(R.layout.item_integraltype, null);
        recycle1.setAdapter(integralTypes2Adapter);
        recycle2.setAdapter(adapter);
        integralTypes2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped type's id and title, which the record screen uses as its query
                // filter and its heading.
                jump(IntegralOrderActivity.class, new JumpParameter().put("id", ilist.get(position).getId()).put("title", ilist.get(position).getTitle()));
            }
        });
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
                // Loading more reuses the current `page`, which the last successful response
                // already advanced.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and empties the shown rows before fetching, so page 1 is not
                // appended after rows from an earlier load.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        getIntegral();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same reset as pull-to-refresh, so returning to this screen always rebuilds the pending
        // list from page 1 instead of adding to it.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getData();
        getUserInfo();
    }

    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("http://app-host.example/api").params("method", "user.info").params("token", getToken()).execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                if (response.body().status) {
                    // The balance is cached even when the second tab is showing, so that switching
                    // back with `tv1` can display it.
                    shengyu = getPoint(toDouble(response.body().data.getPoint()));
                    // `view2` is the second tab's indicator. The header is overwritten only while
                    // the first tab is active, so a late response does not replace the pending
                    // total.
                    if (view2.getVisibility() != View.VISIBLE) {
                        monty.setText(shengyu);
                    }
                }
            }
        });
    }

    private void getData() {
        // Requests one page of 10 pending-income entries with a fixed type of 2 and the current
        // page number.
        OkGo.<JddResponse<IntegralWaitEntity>>post("http://app-host.example/api").params("method", "user.wait_income").params("limit", "10").params("token", getToken()).params("type", 2).params("page", page).execute(new JsonCallback<JddResponse<IntegralWaitEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<IntegralWaitEntity>> response) {
                smart.finishRefresh();
                // The pending total is cached but not displayed here. The `tv2` tab handler puts
                // it in the header.
                daishouru = getPoint(response.body().data.getCount_points());
                if (response.body().data.getList() != null) {
                    list.addAll(response.body().data.getList());
                    adapter.setNewData(list);
                }


                // Example: with `count_page` 3 and `page` 1, `page` becomes 2 and more loading
                // stays enabled. Once `page` reaches 3, the load-more footer is marked as having
                // no more data.
                if (response.body().data.getCount_page() > page) {
                    page = page + 1;
                    smart.finishLoadMore();
                } else {
                    smart.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    private void getIntegral() {
        OkGo.<JddResponse<List<IntegralTypes2Entity>>>post("http://app-host.example/api").params("method", "user.points_type_list").params("token", getToken()).execute(new JsonCallback<JddResponse<List<IntegralTypes2Entity>>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<List<IntegralTypes2Entity>>> response) {
                integralTypes2Adapter.setNewData(response.body().data);
                ilist = response.body().data;
            }
        });
    }

    @OnClicks({R.id.tv1, R.id.tv2, R.id.order, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                btnline.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                // The first tab shows the cached balance, the action buttons and the type list,
                // and hides the pending section and the `text` label.
                monty.setText(shengyu);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                recycle1.setVisibility(View.VISIBLE);
                waitLine.setVisibility(View.GONE);
                break;
            case R.id.tv2:
                btnline.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                // The second tab shows the cached pending total, the `text` label and the pending
                // list, and hides the buttons and the type list.
                monty.setText(daishouru);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                recycle1.setVisibility(View.GONE);
                waitLine.setVisibility(View.VISIBLE);
                break;
            case R.id.order:
                jump(IntegralToMoneyActivity.class);
                break;
            case R.id.send:
                // Opens the send screen with `type` set to 1.
                jump(SendIntegralActivity.class, new JumpParameter().put("type",1));
                break;
        }
    }


}
