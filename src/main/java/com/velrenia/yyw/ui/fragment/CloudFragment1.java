/*
 * Screen with a category list on the left and a two-column, paged goods grid on the right,
 * filtered by search text and by one of three sort tabs. setEvent calls getData, which loads the
 * categories, selects the first one and then calls getGoods for the first page. Every filter
 * change (tapping a category, a search action, a sort tab or pull-to-refresh) follows the same
 * pattern: set page to 1, clear list, notify the adapter, then call getGoods. Load-more calls
 * getGoods with the current page. The fields page, order, id and list are shared state for every
 * request and for the result list.
 */
package com.velrenia.yyw.ui.fragment;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudGoodsEntity;
import com.velrenia.yyw.entity.CloudTypeEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.GoodsDetailActivity;
import com.velrenia.yyw.ui.adapter.CloudGoodsAdapter;
import com.velrenia.yyw.ui.adapter.CloudTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_cloud1)
public class CloudFragment1 extends BFragment {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.recycleleft)
    RecyclerView recycleleft;
    @BindView(R.id.recycleright)
    RecyclerView recycleright;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * page is the next page to request; it starts at 1 and is advanced only by getGoods. order is
     * 1, 2 or 3, set by the sort tabs. id is the selected category id; it stays 0 until categories
     * load.
     */
    private CloudTypeAdapter cloudTypeAdapter;
    private List<CloudTypeEntity> listType = new ArrayList<>();
    private List<CloudGoodsEntity.ListBean> list = new ArrayList<>();
    private CloudGoodsAdapter adapters;
    private int page = 1;
    private int order = 1;
    private int id = 0;

    @Override
    public void initView() {
        // Fills the @BindView fields and routes clicks on back, tv1, tv2 and tv3 to onClick. This
        // must run before any listener or adapter below touches those fields.
        ButterKnife.bind(this, getView());
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset happens here. page already points past the last page loaded, because
                // getGoods advanced it after the previous success.
                getGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page and list are reset before fetching, so the new first page replaces the
                // old results instead of being appended to them.
                page = 1;
                list.clear();
                adapters.notifyDataSetChanged();
                getGoods();

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        recycleleft.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data. getData hands it listType once the categories arrive.
        cloudTypeAdapter = new CloudTypeAdapter(R.layout.item_cloudtype, null);
        recycleleft.setAdapter(cloudTypeAdapter);
        cloudTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared and then the tapped entry is marked, so
                // exactly one category is highlighted.
                for (int i = 0; i < listType.size(); i++) {
                    listType.get(i).setSelect(false);
                }
                listType.get(position).setSelect(true);
                id = listType.get(position).getId();
                cloudTypeAdapter.notifyDataSetChanged();
                list.clear();
                page = 1;
                adapters.notifyDataSetChanged();
                getGoods();

            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(me, 2);
        recycleright.setLayoutManager(gridLayoutManager);
        adapters = new CloudGoodsAdapter(R.layout.item_cloudgoods, null);
        // The empty view appears whenever list has no items, including during the short gap
        // between a clear and a response.
        adapters.setEmptyView(getEmptyView());
        recycleright.setAdapter(adapters);
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly. This works because getGoods passes that same
                // list object to the adapter through setNewData.
                jump(GoodsDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs for any editor action id. Only the id is logged, and returning
                // false leaves the default handling of the action in place.
                Log.e("1111111", "onEditorAction: " + actionId);
                page = 1;
                list.clear();
                adapters.notifyDataSetChanged();
                getGoods();
                hideIME(edit);
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        // Posts method yun.yun_category with the user token. Only the success callback is handled
        // here.
        OkGo.<JddResponse<List<CloudTypeEntity>>>post("https://shop.example/api")
                .params("method", "yun.yun_category")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<List<CloudTypeEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<CloudTypeEntity>>> response) {
                        listType.addAll(response.body().data);
                        // When no categories come back, getGoods is not called, id stays 0 and the
                        // grid shows its empty view.
                        if (!listType.isEmpty()) {
                            listType.get(0).setSelect(true);
                            id = listType.get(0).getId();
                            getGoods();
                        }

                        // The adapter is given listType itself, so the selection flags and the
                        // click handler work on the same list.
                        cloudTypeAdapter.setNewData(listType);
                    }
                });
    }

    private void getGoods() {
        // The search box text is read on every request, so load-more pages keep the same name
        // filter as the first page.
        String toString = edit.getText().toString();
        // Each request sends the current category, page, order and search text, with a fixed page
        // size of 10.
        OkGo.<JddResponse<CloudGoodsEntity>>post("https://shop.example/api")
                .params("method", "yun.index")
                .params("token", getToken())
                .params("cate_id", id)
                .params("page", page)
                .params("limit", 10)
                .params("order", order)
                .params("goods_name", toString)
                .execute(new JsonCallback<JddResponse<CloudGoodsEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CloudGoodsEntity>> response) {
                        // finishRefresh runs on every success, even when the request came from
                        // load-more, so any active refresh indicator is stopped either way.
                        smart.finishRefresh();
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            adapters.setNewData(list);
                            // Example: if count_page is 3 and page is 1, page becomes 2 and
                            // load-more stays enabled. When page reaches 3, the check 3 > 3 is
                            // false, so load-more is closed with no more data.
                            if (response.body().data.getCount_page() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            smart.finishLoadMore();
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.tv1, R.id.tv2, R.id.tv3})
    public void onClick(View view) {
        switch (view.getId()) {
            // back closes the host activity, not just this fragment.
            case R.id.back:
                me.finish();
                break;
            // Each tab sets its order value, colours its own text with colorPrimary and shows its
            // own indicator image while hiding the other two. It then resets the paging and
            // reloads from page 1.
            case R.id.tv1:
                order = 1;
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                tv1.setTextColor(getColorS(R.color.colorPrimary));
                tv2.setTextColor(getColorS(R.color.textcolor40));
                tv3.setTextColor(getColorS(R.color.textcolor40));
                list.clear();
                page = 1;
                adapters.notifyDataSetChanged();
                getGoods();
                break;
            case R.id.tv2:
                order = 2;
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.GONE);
                tv1.setTextColor(getColorS(R.color.textcolor40));
                tv2.setTextColor(getColorS(R.color.colorPrimary));
                tv3.setTextColor(getColorS(R.color.textcolor40));
                list.clear();
                page = 1;
                adapters.notifyDataSetChanged();
                getGoods();
                break;
            case R.id.tv3:
                tv1.setTextColor(getColorS(R.color.textcolor40));
                tv2.setTextColor(getColorS(R.color.textcolor40));
                tv3.setTextColor(getColorS(R.color.colorPrimary));
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.VISIBLE);
                order = 3;
                list.clear();
                page = 1;
                adapters.notifyDataSetChanged();
                getGoods();
                break;
        }
    }
}
