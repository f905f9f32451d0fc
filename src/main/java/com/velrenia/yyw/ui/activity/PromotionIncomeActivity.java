/*
 * Shows promotion income records as groups with child items, with pull-to-refresh and paged
 * loading, using the activity itself as the refresh listener. getData posts the current page with
 * a page size of 10 and a month filter, then appends the returned groups to accountBookAdapter. It
 * compares the server's total with page times 10 to decide whether more pages remain. Tapping a
 * child row opens that item's detail screen, and both query controls open CustomQueryActivity;
 * each of these jumps passes type 2.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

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

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@Layout(R.layout.activity_account_book)
public class PromotionIncomeActivity extends BActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * The next page to request. onRefresh resets it to 1, and getData advances it only when more
     * records remain.
     */
    private int page = 1;
    private AccountBookAdapter accountBookAdapter;
    private String monthText;
    @BindView(R.id.chaxun)
    TextView chaxun;
    @BindView(R.id.screen)
    ShapeTextView screen;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        titlebar.setTitle("推广收益");
        smart.setOnRefreshLoadMoreListener(this);

        accountBookAdapter = new AccountBookAdapter(R.layout.item_accountbook);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(accountBookAdapter);

        accountBookAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                // groupPosition picks the outer record and childPosition picks an item inside its
                // getItems list. That item's id and type 2 are passed to
                // AccountBookDetailActivity.
                jump(AccountBookDetailActivity.class,new JumpParameter().put("id",accountBookAdapter.getData().get(groupPosition).getItems().get(childPosition).getId()).put("type",2));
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing before fetching makes page 1 replace the list instead of being appended to it.
        page = 1;
        accountBookAdapter.getData().clear();
        accountBookAdapter.notifyDataSetChanged();
        getData();
    }

    @OnClicks({R.id.chaxun,R.id.screen})
    public void onClick(View view){
        switch (view.getId()){
            // Both views fall through to the same jump, so either one opens the custom query
            // screen.
            case R.id.chaxun:
            case R.id.screen:
                jump(CustomQueryActivity.class,new JumpParameter().put("type",2));
                break;
        }
    }

    private void getData() {
        OkGo.<JddResponse<List<AccoutBookEntity>>>post("https://shop.example/api")
                .params("method", "shop.getShopPromotion")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("month", monthText)
                .execute(new JsonCallback<JddResponse<List<AccoutBookEntity>>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<AccoutBookEntity>>> response) {
                        smart.finishRefresh();
                        if (response.body().status) {
                            accountBookAdapter.addData(response.body().data);
                            // Set after adding data, so the empty view appears when the first page
                            // brings no records.
                            accountBookAdapter.setEmptyView(getEmptyView());
                            // total is the server's record count. With 25 records: after page 1,
                            // 25 > 10, so page becomes 2; after page 2, 25 > 20, so page becomes
                            // 3; after page 3, 25 > 30 fails and the footer shows no more data.
                            if (response.body().total>page*10){
                                page++;
                                smart.finishLoadMore();
                            }else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A false status ends load-more without changing page, so the next
                            // pull asks for the same page again.
                            smart.finishLoadMore();
                        }
                    }
                });
    }
}
