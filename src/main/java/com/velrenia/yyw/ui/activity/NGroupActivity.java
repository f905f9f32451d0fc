/*
 * Shows a paged list of group-buy entries in one of three modes (open groups, history, and groups
 * the user joined), and reloads it from a POST endpoint whenever the mode, a sort option or a date
 * filter changes. The tab bar and the three buttons both switch modes the same way: they set
 * dataType, reset page and clear the shared list, then call that mode's fetch method.
 * Pull-to-refresh goes through getDatas and load-more through getPage, and both choose the fetch
 * method by dataType. Each fetch appends its rows to list, hands that list to the adapter, and
 * advances page while the server's count exceeds it. requestSeq is raised by every fetch so that
 * only the newest response is applied.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.entity.GroupHistoryEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.GroupHistoryAdapter;
import com.velrenia.yyw.ui.view.DragFloatActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The base framework's annotations choose the layout and the status-bar and navigation-bar
 * styling, and the fields below are bound by id from that layout.
 */
@Layout(R.layout.fragment_maincenter)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class NGroupActivity extends BActivity {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    /**
     * Shown only in mode 0; a tap opens AutomaticActivity, but only when getLogin() returns true.
     */
    @BindView(R.id.automatic)
    DragFloatActionButton automatic;
    @BindView(R.id.comprehensive)
    TextView comprehensive;
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.price)
    TextView price;
    /**
     * line1 holds the sort options and is visible only in mode 0; line2 holds the date options and
     * is visible only in modes 1 and 2.
     */
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.comprehensiveRela)
    RelativeLayout comprehensiveRela;
    @BindView(R.id.priceRela)
    RelativeLayout priceRela;
    @BindView(R.id.surplusRela)
    RelativeLayout surplusRela;
    /**
     * view11, view12 and view13 mark the chosen sort option: comprehensive, surplus and price in
     * that order.
     */
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.todayRela)
    RelativeLayout todayRela;
    @BindView(R.id.yestodayRela)
    RelativeLayout yestodayRela;
    @BindView(R.id.weekRela)
    RelativeLayout weekRela;
    @BindView(R.id.monthRela)
    RelativeLayout monthRela;
    /**
     * view21 to view24 mark the chosen date range, matching search_date values 1 to 4.
     */
    @BindView(R.id.view21)
    View view21;
    @BindView(R.id.view22)
    View view22;
    @BindView(R.id.view23)
    View view23;
    @BindView(R.id.view24)
    View view24;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.yestoday)
    TextView yestoday;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.month)
    TextView month;
    /**
     * Tab positions 0, 1 and 2 map directly to dataType values 0, 1 and 2.
     */
    @BindView(R.id.tl_5)
    SegmentTabLayout tl5;


    /**
     * Current mode: 0 is open groups, 1 is history, and 2 is groups the user joined. It decides
     * which request getPage sends, where a row click leads, and which filter row is shown.
     */
    private int dataType = 0;
    /**
     * Created in initView with no data; each applied response passes it list through setNewData.
     */
    GroupHistoryAdapter adapter;
    /**
     * One backing list shared by all modes. It is cleared before every mode switch or reload and
     * appended to by each applied page, which is why stale responses must be kept away from it.
     */
    private List<GroupHistoryEntity.ListBean> list = new ArrayList<>();

    //tab数据
    private String[] mTitles = {"正在拼团", "历史拼团", "我参与的"};

    //页码
    private int page = 1;
    // Raised by every request. A response whose number is no longer current is ignored.
    private int requestSeq = 0;
    //综合
    private String comprehensiveS = "";
    //价格
    private String priceS = "";
    //剩余数

    private String surplusS = "";

    //获取时间筛选
    private int search_date = 1;//1今天2昨天3本周4本月

    /**
     * Nothing is read from the launch parameters; all data comes from the network requests.
     */
    @Override
    public void initData(JumpParameter parameter) {
    }


    /**
     * Must run before any request completes, because every fetch callback uses adapter and smart,
     * which are set up here.
     */
    @Override
    public void initView() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points at the next page, because the last applied response advanced
                // it, so nothing is incremented here.
                getPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // These resets happen again inside getDatas, which also notifies the adapter
                // before sending the request.
                list.clear();
                page = 1;
                getDatas();

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(layoutManager);
        adapter = new GroupHistoryAdapter(R.layout.item_newgroupgoods, null);
        recycle.setAdapter(adapter);
        // The empty view is shown while list holds no rows, for example right after a clear and
        // before a response arrives.
        adapter.setEmptyView(getEmptyView());

        tl5.setTabData(mTitles);
        tl5.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each branch clears list and notifies the adapter before fetching, so the old
                // rows disappear at once. Only position 0 blanks the sort strings; search_date is
                // kept when switching to positions 1 and 2. These branches do not recolor btn1 to
                // btn3.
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

        // The destination depends on the mode. Open groups, and joined groups whose
        // group_close_status is not 1, open the goods page keyed by goods_id. History rows open
        // the order page keyed by the row id turned into a string. A joined group with
        // group_close_status 1 opens the order page keyed by team_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child view chakan reacts, and it leads to the same destinations as a
                // row click.
                if (view.getId() == R.id.chakan) {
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
                }
            }
        });
    }

    @Override
    public void setEvent() {
        // Initial load: mode 0, page 1, and blank sort strings, so the first request sends empty
        // sort parameters.
        getDataNow();
    }


    @OnClick({R.id.automatic, R.id.back, R.id.btn1, R.id.btn2, R.id.btn3, R.id.comprehensiveRela, R.id.surplusRela, R.id.priceRela, R.id.todayRela, R.id.yestodayRela, R.id.weekRela, R.id.monthRela})
    public void onViewClicked(View view) {
        // btn1 to btn3 repeat the tab switches for modes 0 to 2. They also restyle the buttons:
        // the chosen one gets white text on round_ff753d_ff1414_bg, and the other two get
        // colorPrimary text on round21bg. They do not move the tab bar.
        switch (view.getId()) {
            case R.id.automatic:
                if (getLogin()) {
                    jump(AutomaticActivity.class);
                }
                break;
            case R.id.back:
                finish();
                break;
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
            case R.id.comprehensiveRela:

                // The sort options exclude each other. Choosing one sets its string ("1" for
                // comprehensive, "desc" for surplus or price), blanks the other two, and reloads
                // from page 1. Only getDataNow sends these strings.
                comprehensiveS = "1";
                priceS = "";
                surplusS = "";
                view11.setVisibility(View.VISIBLE);
                view12.setVisibility(View.GONE);
                view13.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.surplusRela:
                comprehensiveS = "";
                priceS = "";
                surplusS = "desc";
                view11.setVisibility(View.GONE);
                view12.setVisibility(View.VISIBLE);
                view13.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.priceRela:
                comprehensiveS = "";
                priceS = "desc";
                surplusS = "";
                view11.setVisibility(View.GONE);
                view12.setVisibility(View.GONE);
                view13.setVisibility(View.VISIBLE);
                getDatas();
                break;
            case R.id.todayRela://今天
                // The date options set search_date to 1 for today, 2 for yesterday, 3 for this
                // week and 4 for this month, then reload from page 1. Only getDataHistory and
                // getDataMe send this value.
                search_date = 1;
                view21.setVisibility(View.VISIBLE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.GONE);
                view24.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.yestodayRela://昨天
                search_date = 2;
                view21.setVisibility(View.GONE);
                view22.setVisibility(View.VISIBLE);
                view23.setVisibility(View.GONE);
                view24.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.weekRela://本周
                search_date = 3;
                view21.setVisibility(View.GONE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.VISIBLE);
                view24.setVisibility(View.GONE);
                getDatas();
                break;
            case R.id.monthRela://本月
                search_date = 4;
                view21.setVisibility(View.GONE);
                view22.setVisibility(View.GONE);
                view23.setVisibility(View.GONE);
                view24.setVisibility(View.VISIBLE);
                getDatas();
                break;
        }
    }


    /**
     * Public way to reload the current mode from its first page; it just delegates to getDatas.
     */
    public void getMaindata() {
        getDatas();
    }

    /**
     * Clears the rows before dispatching, so the response replaces the shown list instead of
     * adding to it. page is reset to 1 here.
     */
    private void getDatas() {
        // Clearing happens before the request rather than in the callback. The fetch this leads to
        // takes a new requestSeq, so any older page still in flight cannot append to the fresh
        // list.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getPage();
    }

    /** Requests the current page of the current mode. */
    private void getPage() {
        // A dataType outside 0 to 2 matches no case, and no request is sent.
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

    //历史拼团
    private void getDataHistory() {
        // Taking a new number before sending makes every pending reply stale, whichever mode or
        // filter it was sent for.
        final int seq = ++requestSeq;
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://shop.example/api")
                .params("method", "pintuan.group_list_history")
                .params("page", page)
                .params("limit", 10)
                .params("search_date", search_date)//1今天2昨天3本周4本月
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                        // A later fetch has started since this one, so these rows belong to
                        // another page, mode or filter and are dropped. Stopping the indicators is
                        // left to that later call.
                        if (seq != requestSeq) return;
                        // History mode passes 2 to setDataType; getDataNow passes 1 and getDataMe
                        // passes 3.
                        adapter.setDataType(2);
                        // count is compared against page as a page total. With count 3, the reply
                        // for page 1 moves page to 2 and keeps load-more enabled. The reply for
                        // page 3 leaves page at 3 and marks that there is no more data.
                        if (response.body().data.getCount() > page) {
                            page += 1;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                        if (response.body().data.getList() != null) {
                            // Rows are appended, so load-more grows the list; a reset works only
                            // because list was cleared before the request was sent.
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        }
                        // The refresh indicator is stopped on every applied reply, including one
                        // whose row list is null.
                        smart.finishRefresh();
                    }
                });
    }

    //我的
    private void getDataMe() {
        // The number is taken before the login check, so even the early return below makes any
        // pending reply stale.
        final int seq = ++requestSeq;
        // Without a login this stops the indicators and returns before any request, so no
        // callback runs for this call.
        if (!getLogin()) {
            smart.finishRefresh();
            smart.finishLoadMore();
            return;
        }
        // This is the only request that carries getToken(). Like history, it sends search_date and
        // none of the sort strings.
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://shop.example/api")
                .params("method", "pintuan.group_participate_in_list")
                .params("page", page)
                .params("limit", 10)
                .params("search_date", search_date)//1今天2昨天3本周4本月
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                        // A superseded reply is dropped here, as in getDataHistory.
                        if (seq != requestSeq) return;
                        adapter.setDataType(3);
                        // data is checked for null before count is read. If data is null, list and
                        // page stay as they were and only finishRefresh runs.
                        if (response.body().data != null) {
                            if (response.body().data.getCount() > page) {
                                page += 1;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            // The same page arithmetic applies as in history: page advances only
                            // while count is greater than it.
                            if (response.body().data.getList() != null) {
                                list.addAll(response.body().data.getList());
                                adapter.setNewData(list);
                            }
                        }

                        smart.finishRefresh();
                    }
                });
    }

    //获取参团列表：
    private void getDataNow() {
        // Sends the three sort strings, blank ones included, and does not send search_date, so the
        // date options have no effect in this mode.
        final int seq = ++requestSeq;
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://shop.example/api")
                .params("method", "pintuan.group_list_now")
                .params("page", page)
                .params("limit", 10)
                .params("price", priceS)
                .params("comprehensive", comprehensiveS)
                .params("surplus", surplusS)
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                        if (seq != requestSeq) return;
                        // Rows are used only when status is true. A false status leaves list and
                        // page unchanged but still reaches finishRefresh below.
                        if (response.body().status) {
                            adapter.setDataType(1);
                            // With count 2, the reply for page 1 moves page to 2; the reply for
                            // page 2 ends load-more with no more data.
                            if (response.body().data.getCount() > page) {
                                page += 1;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            if (response.body().data.getList() != null) {
                                // Appending to the shared list and passing it back to setNewData
                                // keeps the adapter showing every page loaded since the last
                                // clear.
                                list.addAll(response.body().data.getList());
                                adapter.setNewData(list);
                            }
                        }
                        // Runs whether or not status was true, so a pull-to-refresh indicator
                        // always stops once a current reply arrives.
                        smart.finishRefresh();
                    }
                });
    }

}
