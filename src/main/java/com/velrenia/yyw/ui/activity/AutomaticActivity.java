/*
 * Loads the goods that can join teams automatically and shows them in a pull-to-refresh list,
 * where a tap flips a per-row selected flag. The selection is kept only on the row entities held
 * by the adapter. selected() rebuilds the ticked subset by scanning those rows, and both the row
 * tap and onViewClicked keep the check box in step with it. Every successful load replaces all
 * rows and clears the check box, so earlier ticks are not carried over.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.AutomaticGoodsEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.AutomaticGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The group goods the user may let join teams by itself (pintuan.auto_group_goods_list): a tap
 * ticks a row, check ticks all of them; button hands the ticked ones to AutomaticCreatOrderActivity
 * as "list". The layout comes from ActivityAutomaticBinding.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AutomaticActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Its data list is the only record of which rows are ticked; selected() and the select-all
     * loop both read it.
     */
    private AutomaticGoodsAdapter adapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(me));
        // Starts with no rows; getData fills it through setNewData once the server answers.
        adapter = new AutomaticGoodsAdapter(R.layout.item_automaticgoods, null, 1);
        recycle.setAdapter(adapter);
        // Shown whenever the list is empty, both before the first answer and when the server
        // returns no goods.
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                AutomaticGoodsEntity.ListBean item = adapter.getItem(position);
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
                // Keeps the all box true only when every row is ticked: with 3 rows, ticking the
                // third gives 3 == 3 and checks it, and unticking one gives 2 != 3 and clears it.
                check.setChecked(selected().size() == adapter.getData().size());
            }
        });
        // The request sends no page, so one call brings the whole list and there is nothing to
        // load more.
        smart.setEnableLoadMore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check:
                // The box has already toggled when this runs, so every row takes its new state,
                // ticked or unticked together.
                for (AutomaticGoodsEntity.ListBean item : adapter.getData()) {
                    item.setSelect(check.isChecked());
                }
                // A full redraw, since every row may have changed.
                adapter.notifyDataSetChanged();
                break;
            case R.id.button:
                List<AutomaticGoodsEntity.ListBean> list = selected();
                // With nothing ticked, the user gets a toast and stays here.
                if (list.isEmpty()) {
                    toast("请选择商品");
                    return;
                }
                jump(AutomaticCreatOrderActivity.class, new JumpParameter().put("list", list));
                break;
        }
    }

    /**
     * Collects the ticked rows in list order into a new list; it is empty when nothing is ticked
     * or there are no rows.
     */
    private List<AutomaticGoodsEntity.ListBean> selected() {
        List<AutomaticGoodsEntity.ListBean> list = new ArrayList<>();
        for (AutomaticGoodsEntity.ListBean item : adapter.getData()) {
            if (item.isSelect()) {
                list.add(item);
            }
        }
        return list;
    }

    private void getData() {
        OkGo.<JddResponse<AutomaticGoodsEntity>>post("https://shop.example/api")
                .params("method", "pintuan.auto_group_goods_list")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<AutomaticGoodsEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AutomaticGoodsEntity>> response) {
                        // Stops the refresh spinner before the status check, so it ends even when
                        // the server refuses.
                        smart.finishRefresh();
                        if (response.body().status) {
                            // Replaces every row; on a refused status the old rows stay as they
                            // were.
                            adapter.setNewData(response.body().data.getList());
                            // The rows are new, so the all box is cleared to match.
                            check.setChecked(false);
                        }
                    }
                });
    }
}
