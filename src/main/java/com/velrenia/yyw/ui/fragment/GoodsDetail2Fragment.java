/*
 * Shows the parameter list of one product, fetched once from goods.getgoodsparams by product id.
 * The id travels through the fragment arguments, so initView can restore it when the fragment is
 * rebuilt with the no-argument constructor. initData sets up the list with an empty view, and
 * setEvent sends the request, whose reply replaces the list.
 */
package com.velrenia.yyw.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GoodsParamsEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.adapter.GoodsParamsAdapter;

import java.util.List;

@Layout(R.layout.fragment_goodsdetail2)
public class GoodsDetail2Fragment extends BFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    private GoodsParamsAdapter adapter;
    private int id;

    /**
     * Stores id in the arguments under "id", where initView reads it back.
     */
    public GoodsDetail2Fragment(int id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment: initView reads id back from the arguments.
     */
    public GoodsDetail2Fragment() {
    }


    @Override
    public void initView() {
        // getInt yields 0 when the key is missing, and that 0 is then sent as the id.
        id = getArguments().getInt("id");

    }

    @Override
    public void initData() {
        adapter = new GoodsParamsAdapter(R.layout.item_goodsparame, null);
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<List<GoodsParamsEntity>>>post("http://shop.example/api")
                .params("method", "goods.getgoodsparams")
                .params("id", id)
                .execute(new JsonCallback<JddResponse<List<GoodsParamsEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<GoodsParamsEntity>>> response) {
                        // The reply's data replaces the list without any status check; an empty
                        // result leaves the empty view showing.
                        adapter.setNewData(response.body().data);
                    }
                });
    }
}
