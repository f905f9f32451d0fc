/*
 * Lists companies for a grade passed in by the launching screen, with paging and a username
 * search. initData sets the title and the grade id, and setEvent loads the first page.
 * Pull-to-refresh, the search button and load-more all go through getData. getData sends the
 * current search text and page, appends the rows to list, hands the accumulated list to the
 * adapter, and then either advances page or shuts off loading more.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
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
import com.velrenia.yyw.entity.CompanyEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.CompanyAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_company)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class CompanyActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.view)
    View view;
    private String type="0";
    /**
     * Grade value from the jump parameters, sent as grade on every request.
     */
    private String id;
    /**
     * Search text captured at each request, so a load-more uses whatever is in the field at that
     * moment.
     */
    private String stringSearch;
    /**
     * Next page to request; starts at 1 and is reset to 1 by refresh and by search.
     */
    private int page=1;
    private CompanyAdapter adapter;
    /**
     * Rows from every page loaded since the last reset; refresh and search clear it before
     * requesting page 1.
     */
    private List<CompanyEntity.ListBean> list=new ArrayList<>();

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        adapter=new CompanyAdapter(R.layout.item_company,null);
        // The empty view is set up front, since rows only arrive through getData.
        adapter.setEmptyView(getEmptyView());
        LinearLayoutManager manager=new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the page-1 load keeps the new first page from being appended to
                // old rows.
                list.clear();
                page=1;
                adapter.notifyDataSetChanged();
                getData();

            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        titlebar.setTitle(jumpParameter.getString("title"));
        id = jumpParameter.getString("id");

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        // Reads the search box on each call and hides the keyboard, so an empty box sends an empty
        // username.
        stringSearch = search.getText().toString();
        hideIME(search);
        OkGo.<JddResponse<CompanyEntity>>post("https://shop.example/api")
                .params("method","user.company_list")
                .params("token",getToken()).params("page",page)
                .params("limit",10)
                .params("grade",id)
                .params("username",stringSearch)
                .execute(new JsonCallback<JddResponse<CompanyEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CompanyEntity>> response) {
                        smart.finishRefresh();
                        // Each page is appended to list, and the whole accumulated list is handed
                        // to the adapter. A null page keeps the accumulated rows shown.
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(list);
                        }

                        // page advances only while count_page exceeds the current page. Otherwise
                        // loading more is shut off.
                        if(response.body().data.getCount_page()>page){
                            // With count_page 3: page 1 moves to 2, page 2 moves to 3, and at page
                            // 3 loading more is shut off.
                            page++;
                            smart.finishLoadMore();
                        }else {
                            smart.finishLoadMoreWithNoMoreData();
                        }

                    }
                });
    }

    @OnClick(R.id.btn)
    public void onClick() {
        // Search starts over: old rows are cleared, page goes back to 1, then a request is sent
        // with the current box text.
        list.clear();
        page=1;
        adapter.notifyDataSetChanged();
        getData();
    }
}
