/*
 * Binds an order card with buyer nickname and mobile, a circular avatar, the amount and the server
 * status text. Its items go in a nested OrderChildAdapter in after-sales mode. perk_type picks the
 * label shown before the amount: 1 gives one label, any other value the other.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderEntity;

import java.util.List;

public class OrderTuiAdapter extends BaseQuickAdapter<OrderEntity.ListBean, BaseViewHolder> {
    private int type;
    private OrderChildAdapter adapter;

    public OrderTuiAdapter(int layoutResId, @Nullable List<OrderEntity.ListBean> data) {
        super(layoutResId, data);
    }

    public OrderTuiAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.ListBean item) {
        helper.setText(R.id.orderNums, "订单编号" + item.getOrder_id());
        helper.setText(R.id.nickName, item.getNickname()+"/"+item.getMobile());
        RecyclerView recyclerView = helper.getView(R.id.recycle);
        // Concatenating with "" turns the amount into a string whatever its numeric type.
        helper.setText(R.id.payPrice, item.getAmount()  + "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new OrderChildAdapter(R.layout.item_orderchild, item.getItems(),true);
        recyclerView.setAdapter(adapter);
        // circleCrop makes Glide crop the avatar to a circle before it is set on the view.
        Glide.with(mContext).load(item.getAvatar()).circleCrop().into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.orderStatus, item.getOrder_status_text());
        if (item.getPerk_type()==1){
            helper.setText(R.id.payText,"实付");
        }else {
            helper.setText(R.id.payText,"团队红包值");
        }
    }
}
