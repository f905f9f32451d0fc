/*
 * Shows a paged list of withdrawal records filtered by status. A popup built from the label/code
 * arrays picks the status code into `type`. Selecting a status, pulling to refresh or loading more
 * all go through getData, which posts `page`, a limit of 10 and `type`. Each response is appended
 * to the shared `list`, which is handed to the adapter. `page` advances only when the server total
 * shows more rows remain, so a filter change or refresh must clear `list` and reset `page` before
 * calling getData.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MemberLevelEntity;
import com.velrenia.yyw.entity.WithdraworderEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.WithdrawAdapter;
import com.velrenia.yyw.ui.popwindow.MemberLvPopwindow;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_withdraw_order)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class WithdrawOrderActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tvscreen)
    TextView tvscreen;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh or filter change, and is
     * incremented only after a response shows more records remain.
     */
    private int page = 1;
    private MemberLvPopwindow memberLvPopwindow;
    /**
     * Status filter sent with every request; "0" is the code paired with the first label in the
     * arrays below.
     */
    private String type = "0";
    private List<MemberLevelEntity> memberList = new ArrayList<>();
    /**
     * Parallel to constellationss: the label at index i pairs with the code at the same index, so
     * both arrays must keep the same length for setList.
     */
    String[] constellations = {"全部", "待审核", "提现成功", "提现失败"};
    String[] constellationss = {"0", "1", "2", "3"};
    private WithdrawAdapter adapter;
    /**
     * Rows accumulated across pages; each success appends to it and passes the whole list to the
     * adapter again.
     */
    private List<WithdraworderEntity> list = new ArrayList<>();

    @Override
    public void initView() {
        // Fills memberList before the popup is built, since the popup receives that list.
        setList();
        memberLvPopwindow = new MemberLvPopwindow(me, memberList);
        memberLvPopwindow.setListener(new MemberLvPopwindow.PoistionListener() {

            @Override
            public void getPosition(String id, String memberid) {
                // id is the chosen status code and memberid its label. Old rows are dropped and
                // page reset so results of the new filter start from page 1 without mixing with
                // the previous filter.
                type = id;
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
                tvscreen.setText(memberid);

            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current page, which the previous successful response already
                // advanced.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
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
        memberLvPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the dim overlay that onViewClicked shows while the popup is open.
                view.setVisibility(View.GONE);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive later through setNewData.
        adapter = new WithdrawAdapter(R.layout.item_withdraw, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // First load: page 1 with the "0" filter.
        getData();
    }


    @OnClick(R.id.tvscreen)
    public void onViewClicked() {
        view.setVisibility(View.VISIBLE);
        memberLvPopwindow.showAtDropDownCenter(tvscreen);
    }

    private void setList() {
        for (int i = 0; i < constellations.length; i++) {
            MemberLevelEntity entity = new MemberLevelEntity();
            entity.setId(constellationss[i]);
            entity.setName(constellations[i]);
            memberList.add(entity);
        }

    }

    private void getData() {
        OkGo.<JddResponse<List<WithdraworderEntity>>>post("https://shop.example/api")
                .params("method", "user.cashlist")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("type", type)
                .execute(new JsonCallback<JddResponse<List<WithdraworderEntity>>>(me, 1) {

                    @Override
                    public void onError(Response<JddResponse<List<WithdraworderEntity>>> response) {
                        super.onError(response);
                        // Stops both indicators so the layout does not keep spinning after a
                        // failed request.
                        smart.finishRefresh();
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(Response<JddResponse<List<WithdraworderEntity>>> response) {
                        smart.finishRefresh();
                        if (response.body().data != null) {
                            list.addAll(response.body().data);
                            adapter.setNewData(list);
                        } else {
                            // A null data field empties the adapter so the empty view set in
                            // initView is shown.
                            adapter.setNewData(null);
                        }
                        // The 10 matches the limit param. Example: total 25 at page 2 gives 25 >
                        // 20, so page becomes 3 and loading more stays on; at page 3, 25 > 30 is
                        // false, so no more data is signalled.
                        if (response.body().total > page * 10) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
