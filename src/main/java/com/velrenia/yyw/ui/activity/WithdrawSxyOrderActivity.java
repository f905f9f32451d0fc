/*
 * Lists withdrawal records for the type passed at launch, which picks the title and is sent with
 * each request. setEvent loads page 1, and load-more appends the next page. Pull-to-refresh resets
 * the page and clears the rows before loading again. The page advances only while the server total
 * exceeds the rows requested so far. Each row shows the bank, the time, the amount with a minus
 * sign, and a status line with the fee and the amount received.
 */
package com.velrenia.yyw.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.velrenia.yyw.entity.WithDrawSxyOrderDetailEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.List;

/**
 * The shop's withdrawals of one kind (type 1 receipts, 2 promotion income), newest first, 10 a page.
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_withdraw_sxy_order)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class WithdrawSxyOrderActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * 1 selects the receipts title; any other value selects the promotion title.
     */
    private int type;
    /**
     * Next page to request, 1-based. It is reset to 1 by refresh.
     */
    private int page = 1;
    private BaseQuickAdapter<WithDrawSxyOrderDetailEntity, BaseViewHolder> adapter;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        adapter = new BaseQuickAdapter<WithDrawSxyOrderDetailEntity, BaseViewHolder>(R.layout.item_withdrawsxy) {
            @Override
            protected void convert(BaseViewHolder helper, WithDrawSxyOrderDetailEntity item) {
                helper.setText(R.id.title, "提现到" + item.getBank_name());
                helper.setText(R.id.date, item.getCtime());
                helper.setText(R.id.money, "-" + item.getMoney());
                // Joins the status text, the fee (the withdrawals field) and the actual amount
                // received into one line.
                helper.setText(R.id.status, item.getStatus_str() + "  手续费¥" + item.getWithdrawals() + "  到账¥" + item.getActual_money());
            }
        };
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(adapter);
        // Shown whenever the adapter holds no rows, such as after a refresh clears them.
        adapter.setEmptyView(getEmptyView());
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The old rows are cleared and redrawn before the request, so page 1 does not land
                // under stale rows.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        type = parameter.getInt("type");
        titlebar.setTitle(type == 1 ? "收款提现记录" : "推广提现记录");
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<List<WithDrawSxyOrderDetailEntity>>>post("https://shop.example/api")
                .params("method", "shop.shopCashList")
                .params("token", getToken())
                .params("type", type)
                .params("page", page)
                .params("limit", 10)
                .execute(new JsonCallback<JddResponse<List<WithDrawSxyOrderDetailEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<WithDrawSxyOrderDetailEntity>>> response) {
                        // Ends a pull-to-refresh on every reply, before the status is looked at.
                        smart.finishRefresh();
                        if (response.body().status) {
                            adapter.addData(response.body().data);
                            // With total 25: page 1 gives 25 > 10, so page becomes 2. Page 2 gives
                            // 25 > 20, so page becomes 3. Page 3 gives 25 > 30, which is false, so
                            // no more data.
                            if (response.body().total > page * 10) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // On failure the page is left unchanged, so the next load-more asks
                            // for it again.
                            smart.finishLoadMore();
                        }
                    }
                });
    }
}
