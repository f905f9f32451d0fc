/*
 * Shows a paged list of group-buy entries in three modes (current groups, history, and the entries
 * the user joined). Each mode is loaded by a POST to one endpoint, with a different method name
 * per mode. A mode switch from either the segment tab or btn1..btn3 sets dataType, resets page to
 * 1, empties list and calls that mode's loader. Sort and date options go through getDatas, which
 * picks the loader from dataType. Each loader's callback appends rows to list, advances page while
 * the response's count exceeds it, and ends the refresh or load-more state of smart. list, page,
 * dataType and the filter fields are shared by every path, so they must be set before a loader is
 * called.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GroupHistoryEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.AutomaticActivity;
import com.velrenia.yyw.ui.activity.GoodsGroupDetailActivity;
import com.velrenia.yyw.ui.activity.GroupOrderDetailActivity;
import com.velrenia.yyw.ui.adapter.GroupHistoryAdapter;
import com.velrenia.yyw.ui.view.DragFloatActionButton;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_maincenter)
public class MainCenterFragment extends BFragment {

    @BindView(R.id.comprehensive)
    TextView comprehensive;
    @BindView(R.id.comprehensiveRela)
    RelativeLayout comprehensiveRela;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.priceRela)
    RelativeLayout priceRela;
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.surplusRela)
    RelativeLayout surplusRela;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.automatic)
    DragFloatActionButton automatic;
    @BindView(R.id.yestoday)
    TextView yestoday;
    @BindView(R.id.yestodayRela)
    RelativeLayout yestodayRela;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.todayRela)
    RelativeLayout todayRela;
    @BindView(R.id.tl_5)
    SegmentTabLayout tl5;
    /**
     * Created in initView. Each loader tells it which row style to use through setDataType: 1 for
     * current groups, 2 for history, 3 for joined entries, one above the matching dataType.
     */
    GroupHistoryAdapter adapter;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.weekRela)
    RelativeLayout weekRela;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.monthRela)
    RelativeLayout monthRela;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.view21)
    View view21;
    @BindView(R.id.view22)
    View view22;
    @BindView(R.id.view23)
    View view23;
    @BindView(R.id.view24)
    View view24;

    /**
     * 0 = current groups, 1 = history, 2 = joined entries. It picks the loader in getDatas and the
     * detail screen in both click handlers.
     */
    private int dataType = 0;

    /**
     * Holds every row loaded so far for the current mode. Loaders append to it and hand it to the
     * adapter, and click handlers index it by adapter position, so it must be emptied whenever
     * loading restarts at page 1.
     */
    private List<GroupHistoryEntity.ListBean> list = new ArrayList<>();
    /**
     * One title per mode; the tab index passed to onTabSelect equals the dataType it selects.
     */
    private String[] mTitles = {"正在拼团", "历史拼团", "我参与的"};


    @Override
    public void initView() {
        // Binding must run first, since every listener and setup call below uses bound views.
        ButterKnife.bind(this, getView());
        // Both refresh and load-more end in getDatas, which empties list before requesting page 1.
        // Only refresh puts page back to 1.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for whatever page the last successful response advanced page to. Once page
                // is above 1, getDatas keeps list, so the new rows are appended rather than
                // replacing the old ones.
                getDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                page = 1;
                getDatas();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        // Starts with no data; the empty view is what shows until a loader supplies rows.
        adapter = new GroupHistoryAdapter(R.layout.item_newgroupgoods, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        tl5.setTabData(mTitles);
        tl5.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 2 do the same switches as btn1..btn3 in onViewClicked but leave
                // the buttons' styling alone. Only position 0 clears the sort strings, so current
                // groups reload unsorted; positions 1 and 2 keep the chosen search_date.
                switch (position) {
                    case 0:
                        dataType = 0;
                        page = 1;
                        comprehensiveS = "";
                        priceS = "";
                        surplusS = "";
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.GONE);
                        automatic.setVisibility(View.VISIBLE);
                        list.clear();
                        // Redraws at once so rows from the previous mode stop showing while the
                        // new request is in flight.
                        adapter.notifyDataSetChanged();
                        getDataNow();
                        break;
                    case 1:
                        dataType = 1;
                        page = 1;
                        automatic.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.VISIBLE);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getDataHistory();
                        break;
                    case 2:
                        dataType = 2;
                        page = 1;
                        automatic.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.VISIBLE);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getDataMe();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mode 0 opens the goods detail by goods id. Mode 1 opens the order detail with
                // the entry id turned into a string. Mode 2 chooses by the entry's close status.
                switch (dataType) {
                    case 0:
                        jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                        break;
                    case 1:
                        jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getId() + ""));
                        break;
                    case 2:
                        // Example: status 1 opens GroupOrderDetailActivity with team_id; any other
                        // value, such as 0, opens GoodsGroupDetailActivity with goods_id.
                        if (list.get(position).getGroup_close_status() == 1) {
                            jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getTeam_id()));
                        } else {
                            jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                        }
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the child view chakan is handled. It repeats the row-click routing, so
                    // tapping it or the row leads to the same screen.
                    case R.id.chakan:
                        switch (dataType) {
                            case 0:
                                jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                                break;
                            case 1:
                                jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getId() + ""));
                                break;
                            case 2:
                                if (list.get(position).getGroup_close_status() == 1) {
                                    jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getTeam_id()));
                                } else {
                                    jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                                }
                                break;
                        }
                        break;
                }
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void setEvent() {
        // First load: dataType starts at 0 and page at 1, so page 1 of current groups is requested
        // with all sort strings empty.
        getDataNow();
    }

    @OnClick({R.id.automatic, R.id.btn1, R.id.btn2, R.id.btn3, R.id.todayRela, R.id.weekRela, R.id.monthRela, R.id.comprehensiveRela, R.id.priceRela, R.id.surplusRela, R.id.yestodayRela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.automatic:
                // AutomaticActivity opens only when getLogin() returns true; otherwise the click
                // does nothing here.
                if (getLogin()) {
                    jump(AutomaticActivity.class);
                }
                break;
            // btn1..btn3 repeat the tab's mode switches and also restyle themselves. The chosen
            // button gets white text on the gradient drawable, the other two get primary-colour
            // text on round21bg.
            case R.id.btn1:
                btn1.setTextColor(getColorS(R.color.white));
                btn2.setTextColor(getColorS(R.color.colorPrimary));
                btn3.setTextColor(getColorS(R.color.colorPrimary));
                btn1.setBackground(getResources().getDrawable(R.drawable.round_ff753d_ff1414_bg));
                btn2.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn3.setBackground(getResources().getDrawable(R.drawable.round21bg));
                dataType = 0;
                page = 1;
                comprehensiveS = "";
                priceS = "";
                surplusS = "";
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                automatic.setVisibility(View.VISIBLE);
                list.clear();
                adapter.notifyDataSetChanged();
                getDataNow();
                break;
            case R.id.btn2:
                btn1.setTextColor(getColorS(R.color.colorPrimary));
                btn2.setTextColor(getColorS(R.color.white));
                btn3.setTextColor(getColorS(R.color.colorPrimary));
                btn1.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn2.setBackground(getResources().getDrawable(R.drawable.round_ff753d_ff1414_bg));
                btn3.setBackground(getResources().getDrawable(R.drawable.round21bg));
                dataType = 1;
                page = 1;
                automatic.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                list.clear();
                adapter.notifyDataSetChanged();
                getDataHistory();
                break;
            case R.id.btn3:
                dataType = 2;
                page = 1;
                automatic.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                list.clear();
                adapter.notifyDataSetChanged();
                btn1.setTextColor(getColorS(R.color.colorPrimary));
                btn2.setTextColor(getColorS(R.color.colorPrimary));
                btn3.setTextColor(getColorS(R.color.white));
                btn1.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn2.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn3.setBackground(getResources().getDrawable(R.drawable.round_ff753d_ff1414_bg));
                getDataMe();
                break;
            // The date options set search_date (see the field comment) and show one of
            // view21..view24. Like a mode switch, page goes back to 1.
            case R.id.todayRela:
                // search_date is sent only by getDataHistory and getDataMe. In mode 0 a date
                // choice still reloads, but the request does not carry it.
                search_date = 1;
                page = 1;
                view21.setVisibility(View.VISIBLE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.GONE);
                view24.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.yestodayRela:
                search_date = 2;
                page = 1;
                view21.setVisibility(View.GONE);
                view22.setVisibility(View.VISIBLE);
                view23.setVisibility(View.GONE);
                view24.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.weekRela:
                search_date = 3;
                page = 1;
                view21.setVisibility(View.GONE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.VISIBLE);
                view24.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.monthRela:
                search_date = 4;
                page = 1;
                view21.setVisibility(View.GONE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.GONE);
                view24.setVisibility(View.VISIBLE);
                getDatas();
                break;
            // The three sort options keep exactly one sort string non-empty: comprehensive uses
            // "1", price and surplus use "desc". Only getDataNow sends these strings. Indicators:
            // comprehensive shows view11, surplus shows view12, price shows view13.
            case R.id.comprehensiveRela:
                page = 1;
                comprehensiveS = "1";
                priceS = "";
                surplusS = "";
                view11.setVisibility(View.VISIBLE);
                view12.setVisibility(View.GONE);
                view13.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.priceRela:
                page = 1;
                comprehensiveS = "";
                priceS = "desc";
                surplusS = "";
                view11.setVisibility(View.GONE);
                view12.setVisibility(View.GONE);
                view13.setVisibility(View.VISIBLE);
                getDatas();
                break;
            case R.id.surplusRela:
                page = 1;
                comprehensiveS = "";
                priceS = "";
                surplusS = "desc";
                view11.setVisibility(View.GONE);
                view12.setVisibility(View.VISIBLE);
                view13.setVisibility(View.GONE);
                getDatas();
                break;
        }
    }

    /**
     * Empty means no sort by that key; getDataNow sends all three as they are, empty or not.
     */
    private String comprehensiveS = "";
    private String priceS = "";
    private String surplusS = "";
    // 1 = today, 2 = yesterday, 3 = this week, 4 = this month
    private int search_date = 1;

    /**
     * Public entry that loads the current page for whichever mode is current; the list is
     * emptied first only when page is 1.
     */
    public void getMaindata() {
        getDatas();
    }

    /**
     * Empties list when page is 1, then requests the current mode with the current page and filters.
     */
    private void getDatas() {
        // Clearing only at page 1 is what lets load-more, where page is above 1, append to the
        // rows already shown.
        if (page == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        switch (dataType) {
            case 0:
                getDataNow();
                break;
            case 1:
                getDataHistory();
                break;
            case 2:
                getDataMe();
                break;
        }
    }


    /**
     * The next page to request, starting at 1. A loader raises it by one after a response whose
     * count is larger than it; refresh and every mode or filter switch put it back to 1.
     */
    private int page = 1;

    private void getDataHistory() {
        // Asks for 10 rows of the given page, filtered by search_date; no token is sent for this
        // mode.
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://api.shop.example/api").params("method", "pintuan.group_list_history").params("page", page).params("limit", 10).params("search_date", search_date).execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                adapter.setDataType(2);
                // Example with count 3: at page 1, 3 > 1, so page becomes 2 and load-more stays
                // open. At page 3, 3 > 3 is false, so the footer switches to no more data and page
                // stays 3.
                if (response.body().data.getCount() > page) {
                    page = page + 1;
                    smart.finishLoadMore();
                } else {
                    smart.finishLoadMoreWithNoMoreData();
                }
                // Rows are added only when a list came back; setNewData gives the adapter the
                // whole accumulated list, not just the new page.
                if (response.body().data.getList() != null) {
                    list.addAll(response.body().data.getList());
                    adapter.setNewData(list);
                }
                // Runs on both branches, ending a pull-to-refresh whether or not more pages
                // remain.
                smart.finishRefresh();
            }
        });
    }

    private void getDataMe() {
        // When getLogin() returns false, both indicators are stopped so a pull or load-more
        // gesture does not keep spinning, and no request is sent. list stays as the caller left
        // it, which is empty if page was 1.
        if (!getLogin()) {
            smart.finishRefresh();
            smart.finishLoadMore();
            return;
        }
        // Same paging and date parameters as history, plus the token from getToken().
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://api.shop.example/api").params("method", "pintuan.group_participate_in_list").params("page", page).params("limit", 10).params("search_date", search_date).params("token", getToken()).execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                adapter.setDataType(3);
                // When data is null, paging and rows are skipped, page keeps its value and only
                // the refresh is ended.
                if (response.body().data != null) {
                    if (response.body().data.getCount() > page) {
                        page = page + 1;
                        smart.finishLoadMore();
                    } else {
                        smart.finishLoadMoreWithNoMoreData();
                    }
                    if (response.body().data.getList() != null) {
                        list.addAll(response.body().data.getList());
                        adapter.setNewData(list);
                    }
                }
                smart.finishRefresh();
            }
        });
    }

    private void getDataNow() {
        // Sends page, 10 rows and the three sort strings; search_date is not part of this request.
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://api.shop.example/api")
                .params("method", "pintuan.group_list_now")
                .params("page", page)
                .params("limit", 10)
                .params("price", priceS)
                .params("comprehensive", comprehensiveS)
                .params("surplus", surplusS)
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                        // When status is false, page, list and the load-more state are left
                        // unchanged and only the refresh indicator is stopped below.
                        if (response.body().status) {
                            adapter.setDataType(1);
                            if (response.body().data.getCount() > page) {
                                page = page + 1;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            if (response.body().data.getList() != null) {
                                list.addAll(response.body().data.getList());
                                adapter.setNewData(list);
                            }
                        }
                        // Placed outside the status check so a failed-status reply still ends a
                        // pull-to-refresh.
                        smart.finishRefresh();
                    }
                });
    }

}
