/*
 * Binds one invoice per row: the title name, the tax number with a "税号：" label, and the order id
 * with a "订单编号：" label. The tax-number line is hidden when the code is empty.
 */
package com.velrenia.yyw.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.InvoiceEntity;

import java.util.List;

/**
 * One invoice per row: its title, the tax number when it has one, and its order.
 */
public class InvoiceAdapter extends BaseQuickAdapter<InvoiceEntity.ListBean, BaseViewHolder> {
    public InvoiceAdapter(int layoutResId, @Nullable List<InvoiceEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntity.ListBean item) {
        helper.setText(R.id.tv_taxname, item.getName())
                .setText(R.id.tv_taxcode, "税号：" + item.getCode())
                .setText(R.id.orderid, "订单编号：" + item.getOrder_id());
        // setGone here shows the view when its flag is true, so an empty or null code hides the
        // line. The view is also shown again when a recycled row binds an invoice that has a code.
        helper.setGone(R.id.tv_taxcode, !TextUtils.isEmpty(item.getCode()));
    }
}
