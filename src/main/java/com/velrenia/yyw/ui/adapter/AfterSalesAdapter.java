/*
 * Binds each after-sales ListBean to a row, prefixing the id and the refund amount with fixed
 * labels.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.AfterSalesEntity;

import java.util.List;

/**
 * One after-sales request per row: its number, state, type and amount.
 */
public class AfterSalesAdapter extends BaseQuickAdapter<AfterSalesEntity.ListBean, BaseViewHolder> {
    public AfterSalesAdapter(int layoutResId, @Nullable List<AfterSalesEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesEntity.ListBean item) {
        // Only type 1 reads as refund-only; any other value is shown as return-and-refund.
        helper.setText(R.id.orderNums, "售后单号" + item.getAftersales_id())
                .setText(R.id.orderStatus, item.getStatus_text())
                .setText(R.id.type, item.getType() == 1 ? "仅退款" : "退货退款")
                .setText(R.id.price, "￥" + item.getRefund());
    }
}
