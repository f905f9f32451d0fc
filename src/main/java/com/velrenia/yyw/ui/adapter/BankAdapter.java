/*
 * Renders a user's bank cards: each row shows the card number and type, loads the bank logo
 * through Glide, and swaps two default-indicator views according to the card's default flag. Taps
 * on the set-default, delete and content views are forwarded to the adapter's child-click
 * listener.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BankEntity;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {
    public BankAdapter(int layoutResId, @Nullable List<BankEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankEntity item) {
          helper.setText(R.id.card,item.getCard_number()+"  "+item.getCard_type());
        Glide.with(mContext).load(item.getBank_logo()).into((ImageView) helper.getView(R.id.img));
        // An is_default of 1 hides the set-default action and shows the default badge; any other
        // value, including 0, does the reverse, using GONE so the hidden view takes no space.
        if (item.getIs_default()==1){
            helper.setGone(R.id.tv_defult,false).setGone(R.id.defult,true);
        }else{
            helper.setGone(R.id.tv_defult,true).setGone(R.id.defult,false);

        }
        helper.addOnClickListener(R.id.tv_defult).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.content);
    }
}
