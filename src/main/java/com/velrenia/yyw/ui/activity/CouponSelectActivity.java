/*
 * Pages through the user's unused coupons and appends each page to the list. page always holds the
 * next page to ask for: load-more fetches it, and refresh resets it to 1 and empties the list
 * first. The server's total count decides whether paging continues. Tapping a coupon returns it to
 * the caller and closes this screen.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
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
import com.velrenia.yyw.entity.CouponEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.CouponAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Lists the user's unused coupons (coupon.usercoupon, 10 a page); a tap answers the checkout with
 * result code 30 and the coupon under "coupon".
 */
@Layout(R.layout.activity_couponselect)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CouponSelectActivity extends BActivity {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private CouponAdapter adapter;
    /**
     * The next page to request; it advances only after a successful page when more rows remain.
     */
    private int page = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ((TitleBar) findViewById(R.id.titlebar)).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Starts with no rows; each answer appends one page.
        adapter = new CouponAdapter(R.layout.item_coupon, null);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent();
                // The checkout reads this back with getSerializableExtra and casts it to
                // CouponEntity.ListBean.
                intent.putExtra("coupon", adapter.getData().get(position));
                // The checkout acts on the answer only when both its request code and this result
                // code are 30.
                setResult(30, intent);
                finish();
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for page, which the previous answer has already advanced.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and empties the list before fetching, because answers append
                // through addData and would otherwise land after the old rows.
                page = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<CouponEntity>>post("https://shop.example/api")
                .params("method", "coupon.usercoupon")
                .params("limit", "10")
                .params("token", getToken())
                .params("display", "no_used")
                .params("page", page)
                .execute(new JsonCallback<JddResponse<CouponEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CouponEntity>> response) {
                        // Called on every answer, so it also ends a refresh that started this
                        // load.
                        smart.finishRefresh();
                        if (response.body().status) {
                            // Appends the page, so rows from earlier pages stay.
                            adapter.addData(response.body().data.getList());
                            // More pages remain while count exceeds the rows asked for so far.
                            if (response.body().data.getCount() > page * 10) {
                                // For example, with a count of 25, page 1 (25 > 10) and page 2 (25
                                // > 20) each advance the page, and page 3 gives 25 > 30 as false,
                                // which ends paging.
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // On a refused status, load-more ends as failed and page is left
                            // unchanged, so the next pull asks for the same page again.
                            smart.finishLoadMore(false);
                        }
                    }
                });
    }
}
