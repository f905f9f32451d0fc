/*
 * Binds each team row with its picture, name, group price and head count, then picks the status
 * line and button text from dataType and the item's close status. dataType is held across binds
 * and only changes the rows that are bound after it is set. The chakan button is registered as a
 * child click on every row, so the host's child-click listener receives it.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GroupHistoryEntity;

import java.util.List;

/**
 * The group lists' teams. dataType: 1 ongoing (places left, when it ends, 去参团), 2 history (when
 * it closed), 3 the user's (open or closed); chakan is a child click.
 */
public class GroupHistoryAdapter extends BaseQuickAdapter<GroupHistoryEntity.ListBean, BaseViewHolder> {
    /**
     * Defaults to 1, the ongoing layout; setDataType does not call notify, so rows already on
     * screen keep their text until they are bound again.
     */
    private int dataType = 1;

    public GroupHistoryAdapter(int layoutResId, @Nullable List<GroupHistoryEntity.ListBean> data) {
        super(layoutResId, data);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupHistoryEntity.ListBean item) {
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, "¥" + item.getPintuan_price())
                .setText(R.id.peopleNums, item.getGroup_peoples() + "人团，已拼" + item.getCurrent_number() + "人")
                .addOnClickListener(R.id.chakan);
        // Case 1 shows how many are still missing and when the team ends. Case 3 with a close
        // status other than 1 shows the team as still forming. Every other combination, including
        // dataType 2 and a closed team in case 3, shows only the end time with 查看.
        if (dataType == 1) {
            helper.setText(R.id.time, "还差" + item.getSurplus() + "人，" + item.getTime() + "结束").setText(R.id.chakan, "去参团");
        } else if (dataType == 3 && item.getGroup_close_status() != 1) {
            helper.setText(R.id.time, "拼团中，还差" + item.getSurplus() + "人").setText(R.id.chakan, "查看");
        } else {
            helper.setText(R.id.time, item.getTime() + "结束").setText(R.id.chakan, "查看");
        }
    }
}
