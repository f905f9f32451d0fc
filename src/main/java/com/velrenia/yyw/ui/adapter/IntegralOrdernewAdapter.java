package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IntegralOrderEntiy;

import java.util.List;

/**
 * Lists points or voucher records: kind, note, date and the signed amount.
 */
public class IntegralOrdernewAdapter extends BaseQuickAdapter<IntegralOrderEntiy.ListBean, BaseViewHolder> {
    /**
     * The filter chip the list was last narrowed to (MyCardActivity); the rows read the same
     * either way.
     */
    private int duration;

    public IntegralOrdernewAdapter(int layoutResId, @Nullable List<IntegralOrderEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralOrderEntiy.ListBean item) {
        helper.setText(R.id.title, item.getTitle()).setText(R.id.content, item.getMemo())
                .setText(R.id.date, item.getCtime()).setText(R.id.money, item.getNum());
    }
}
