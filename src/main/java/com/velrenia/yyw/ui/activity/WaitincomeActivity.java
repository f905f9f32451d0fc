/*
 * Shows the pending-income screen with pull-to-refresh paging and a filter button. initView sets
 * up the list, back button and refresh handlers, and setEvent requests the first page. getData
 * posts user.waiting_income with the current types and page, and its success callback ends the
 * refresh animation. getList turns a map of level ids to names into filter entries headed by an
 * all option.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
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
import com.velrenia.yyw.entity.IncomdeEntity;
import com.velrenia.yyw.entity.MemberLevelEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IncomeAdapter;
import com.velrenia.yyw.ui.popwindow.MemberLvPopwindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 待收入明细
 * 包名称: com.velrenia.yyw.ui.activity
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_banlance_order)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class WaitincomeActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tvscreen)
    TextView tvscreen;
    @BindView(R.id.view)
    View view;
    MemberLvPopwindow popwindow;
    private IncomeAdapter adapter;
    /**
     * Filter sent as the request type; its default "0" equals the id that getList gives to the all
     * entry.
     */
    String types = "0";
    /**
     * Page sent with each request; onRefresh puts it back to 1, while load-more sends it
     * unchanged.
     */
    private int page = 1;
    private List<IncomdeEntity> list = new ArrayList<>();
    private List<MemberLevelEntity> memberList = new ArrayList<>();



    @Override
    public void initView() {
        titlebar.setTitle("待收入明细");

        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        // The adapter gets its item layout here, and its empty view is set before any data
        // arrives.
        adapter = new IncomeAdapter(R.layout.item_waitmoney);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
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
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets page and clears the accumulated rows before requesting again.
                page = 1;
                list.clear();
                getData();
            }
        });

    }

    @Override
    public void setEvent() {
        getData();
    }

    @OnClick(R.id.tvscreen)
    public void onViewClicked() {
        // The overlay view is made visible together with the popup dropped down below the filter
        // text.
        view.setVisibility(View.VISIBLE);
        popwindow.showAtDropDownCenter(tvscreen);
    }




    private void getData() {
        OkGo.<JddResponse<IncomdeEntity>>post("https://app.example/api")
                .params("method", "user.waiting_income")
                .params("limit", "10")
                .params("token", getToken())
                .params("type", types)
                .params("page", page)
                .execute(new JsonCallback<JddResponse<IncomdeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IncomdeEntity>> response) {

                        smart.finishRefresh();
                    }
                });
    }

    /**
     * Builds popup entries: first a fixed entry named 全部 with id "0", then one entry per map pair
     * in the map's iteration order, using the key as id and the value as name. For a LinkedHashMap
     * {"1":"A","2":"B"} the result is 全部/0, A/1, B/2. An empty map gives only the all entry.
     */
    private List<MemberLevelEntity> getList(Map<String, String> linkedHashMap) {
        List<MemberLevelEntity> list = new ArrayList<>();
        MemberLevelEntity entity = new MemberLevelEntity();
        entity.setName("全部");
        entity.setId("0");
        list.add(entity);
        for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
            MemberLevelEntity memberLevelEntity = new MemberLevelEntity();
            memberLevelEntity.setName(entry.getValue());
            memberLevelEntity.setId(entry.getKey());
            list.add(memberLevelEntity);
        }
        return list;
    }

    @Override
    public void initData(JumpParameter parameter) {

    }
}
