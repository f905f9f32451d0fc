/*
 * Binds each level card row with the level name followed by 身份卡 and a remaining-of-total count.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendVipEntity;

import java.util.List;

/**
 * The user's level cards: the level and how many are left of how many.
 */
public class Sendvip1Adapter extends BaseQuickAdapter<SendVipEntity.ListBean, BaseViewHolder> {
    public Sendvip1Adapter(int layoutResId, List<SendVipEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendVipEntity.ListBean item) {
        helper.setText(R.id.name, item.getLevel_name() + "身份卡");
        // Example: nums 3 and total 5 read 剩余3张/共5张; both values are inserted as given, with no
        // formatting.
        helper.setText(R.id.nums, "剩余" + item.getNums() + "张/共" + item.getTotal() + "张");
    }
}
