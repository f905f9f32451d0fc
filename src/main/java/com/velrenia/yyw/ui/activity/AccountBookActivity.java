/*
 * Paged list of shop receipts, with pull-to-refresh and load-more driven by one shared page
 * counter. Each fetch posts the page and a fixed limit of 10 and appends the returned groups to
 * the adapter. The response total then decides whether load-more stays enabled. Tapping a child
 * row opens AccountBookDetailActivity in receipt mode (type 1), and both filter views open
 * CustomQueryActivity.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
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
import com.velrenia.yyw.callback.OnChildItemClickListener;
import com.velrenia.yyw.entity.AccoutBookEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.AccountBookAdapter;

import java.util.List;

@Layout(R.layout.activity_account_book)
@DarkStatusBarTheme(true)

@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AccountBookActivity extends BActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.chaxun)
    TextView chaxun;
    @BindView(R.id.screen)
    ShapeTextView screen;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * The next 1-based page to request. It only advances after a successful response that still
     * leaves rows on the server.
     */
    private int page = 1;
    private AccountBookAdapter accountBookAdapter;
    private String monthText;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // This activity is its own refresh and load-more listener; both paths end in getData.
        smart.setOnRefreshLoadMoreListener(this);


        accountBookAdapter = new AccountBookAdapter(R.layout.item_accountbook);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(accountBookAdapter);

        accountBookAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                // groupPosition indexes the adapter's groups and childPosition indexes that
                // group's items. The payment id is passed with type 1, which the detail screen
                // treats as a receipt.
                jump(AccountBookDetailActivity.class, new JumpParameter().put("id", accountBookAdapter.getData().get(groupPosition).getItems().get(childPosition).getPayment_id()).put("type", 1));
            }
        });


    }

    @Override
    public void setEvent() {
        getData();
    }


    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the page and clearing the rows before fetching makes the page-1 result replace
        // the list instead of being appended to it.
        page = 1;
        accountBookAdapter.getData().clear();
        getData();
    }

    @OnClicks({R.id.chaxun, R.id.screen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chaxun:
            // Both views fall through to the same query screen, opened with type 1.
            case R.id.screen:
                jump(CustomQueryActivity.class, new JumpParameter().put("type", 1));

                break;
        }
    }

    private void getData() {

        OkGo.<JddResponse<List<AccoutBookEntity>>>post("https://shop.example/api")
                .params("method", "shop.getShopReceipt")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("month", monthText)

                .execute(new JsonCallback<JddResponse<List<AccoutBookEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<AccoutBookEntity>>> response) {
                        // Refresh is finished on every successful callback, because this one
                        // method serves both refresh and load-more.
                        smart.finishRefresh();
                        if (response.body().status) {

                            accountBookAdapter.addData(response.body().data);
                            // Set after adding the data, so the empty view only shows when the
                            // list is still empty.
                            accountBookAdapter.setEmptyView(getEmptyView());


                            // With a total of 25: page 1 gives 25 > 10, so the page becomes 2;
                            // page 2 gives 25 > 20, so it becomes 3; page 3 gives 25 > 30, which
                            // is false, so load-more is closed.
                            if (response.body().total > page * 10) {
                                page++;
                                smart.finishLoadMore();
                            } else {

                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            toast(response.body().msg);
                            // A false status marks the load as failed and leaves page unchanged,
                            // so the next attempt requests the same page again.
                            smart.finishLoadMore(false);
                        }


                    }

                });
    }
}
