/*
 * Shows the user's coupons for one status value, passed as the display parameter of
 * coupon.usercoupon. The status is kept both in the field and in the fragment arguments, and
 * initView reloads it from the arguments, so it survives the system recreating the fragment
 * through the no-argument constructor. initData prepares the list with an empty view, setEvent
 * sends one request for the first page, and the reply replaces the adapter contents.
 */
package com.velrenia.yyw.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CouponEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_order)
public class CaponFragment extends BFragment {

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private CouponAdapter adapter;
    private int page = 1;
    private List<CouponEntity.ListBean> list = new ArrayList<>();
    private String status;

    /**
     * Callers use this constructor; it writes status into the arguments that initView reads back.
     */
    public CaponFragment(String status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment: initView reads status back from the arguments.
     */
    public CaponFragment() {
    }


    @Override
    public void initView() {
        // Overwrites status with the stored argument; arguments must be set, as the status
        // constructor does.
        status = getArguments().getString("status");
    }

    @Override
    public void initData() {
        adapter = new CouponAdapter(R.layout.item_coupon, null);
        LinearLayoutManager manager = new LinearLayoutManager(me, RecyclerView.VERTICAL, false);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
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
                .params("display", status)
                .params("page", page)
                .execute(new JsonCallback<JddResponse<CouponEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CouponEntity>> response) {
                        // Replaces rather than appends, so only the page held in page is shown,
                        // and page stays 1 in this class.
                        adapter.setNewData(response.body().data.getList());
                    }
                });
    }
}
