/*
 * Shows a two-pane category browser. setEvent loads the whole category tree in one
 * categories.getallcat request; the top levels go into typeAdapter, and choose(0) marks the first
 * one and puts its children into childAdapter. Tapping a top level calls choose again, which moves
 * the selection flag and swaps the right-hand list. Tapping a child jumps to GoodType2Activity
 * with that child's id as "where". Both lists use the one KindAdapter class, which tells them
 * apart by its layout.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PinjianTypeEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.List;

/**
 * The goods categories (categories.getallcat): the top levels on the left, the chosen one's
 * sub-categories on the right; a sub-category opens its goods (GoodType2Activity).
 */
@Layout(R.layout.activity_goods_kinds)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class GoodsKindsActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycleType)
    RecyclerView recycleType;
    @BindView(R.id.recyclechild)
    RecyclerView recyclechild;
    /**
     * Left list of top-level categories; the select flags on its items hold the current choice.
     */
    private KindAdapter typeAdapter;
    /**
     * Right grid, fed with the chosen top level's children list by choose.
     */
    private KindAdapter childAdapter;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        typeAdapter = new KindAdapter(R.layout.item_maintype);
        childAdapter = new KindAdapter(R.layout.item_maintypechild);
        recycleType.setLayoutManager(new LinearLayoutManager(me));
        recycleType.setAdapter(typeAdapter);
        // Three sub-categories per row.
        recyclechild.setLayoutManager(new GridLayoutManager(me, 3));
        recyclechild.setAdapter(childAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choose(position);
            }
        });
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes childAdapter's data, which is the chosen top level's
                // children.
                jump(GoodType2Activity.class, new JumpParameter().put("where", childAdapter.getData().get(position).getId()));
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<List<PinjianTypeEntity>>>post("https://shop.example/api")
                .params("method", "categories.getallcat")
                .execute(new JsonCallback<JddResponse<List<PinjianTypeEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<PinjianTypeEntity>>> response) {
                        // The emptiness check guards choose(0), which reads item 0; with no
                        // categories both lists stay empty and nothing is chosen.
                        if (response.body().status && response.body().data != null && !response.body().data.isEmpty()) {
                            typeAdapter.setNewData(response.body().data);
                            choose(0);
                        }
                    }
                });
    }

    /** Marks the top level at position and shows its sub-categories. */
    private void choose(int position) {
        // Every item is reset, not just the old and the new choice, so one flag ends true:
        // choosing 2 of 5 leaves items 0, 1, 3 and 4 false and item 2 true.
        for (int i = 0; i < typeAdapter.getData().size(); i++) {
            typeAdapter.getData().get(i).setSelect(i == position);
        }
        // A full refresh redraws the colours of both the old and the new choice.
        typeAdapter.notifyDataSetChanged();
        // The grid's data becomes the children list of the item just chosen.
        childAdapter.setNewData(typeAdapter.getData().get(position).getChildren());
    }

    /** A category's name; a chosen top level is red on white. */
    private static class KindAdapter extends BaseQuickAdapter<PinjianTypeEntity, BaseViewHolder> {
        KindAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PinjianTypeEntity item) {
            helper.setText(R.id.name, item.getName());
            // Only the left list's layout gets the selection colours; the child grid shows the
            // name alone, so its items' select flags have no visible effect.
            if (mLayoutResId == R.layout.item_maintype) {
                helper.setTextColor(R.id.name, mContext.getResources().getColor(item.isSelect() ? R.color.colorPrimary : R.color.color222));
                helper.setBackgroundColor(R.id.name, mContext.getResources().getColor(item.isSelect() ? R.color.white : R.color.colorf4f4f4));
            }
        }
    }
}
