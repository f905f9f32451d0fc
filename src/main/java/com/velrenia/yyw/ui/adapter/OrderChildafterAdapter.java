/*
 * Binds an editable item row: a checkbox from the selection flag, name, quantity in an EditText,
 * bought and sent counts, addon text and an image. Each edit is reported through EditListener with
 * the row's adapter position and the full text, so the owner can keep the typed value per item.
 */
package com.velrenia.yyw.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderItemEntity;

import java.util.List;

public class OrderChildafterAdapter extends BaseQuickAdapter<OrderItemEntity, BaseViewHolder> {
    private boolean isFahuo;

    public OrderChildafterAdapter(int layoutResId, @Nullable List<OrderItemEntity> data, boolean isFahuo) {
        super(layoutResId, data);
        this.isFahuo = isFahuo;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemEntity item) {
        String addon = "";
        if (!TextUtils.isEmpty(item.getAddon())) {
            addon = "\t\t" + item.getAddon();
        }
        EditText editText = helper.getView(R.id.edit);
        // The watcher from the row's previous bind is kept as a tag on the EditText. Removing it
        // first stops a recycled view from reporting edits for two positions. It also keeps the
        // setText below from firing the old watcher with the wrong position.
        Object oldWatcher = editText.getTag(R.id.edit);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setChecked(R.id.check, item.isSelect());
        // The text is set before the new watcher is attached, so binding itself reports no edit.
        helper.setText(R.id.orderName, item.getName())
                .setText(R.id.edit, item.getNums() + "")
                .setText(R.id.nums, "购买数： " + item.getNums()+"发货数："+item.getSendnums())
                .setText(R.id.orderPrice, addon);
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read when the edit happens, not captured at bind time, and can
                // be RecyclerView.NO_POSITION (-1) for a detached row. The listener must be set
                // before the user types, or this throws NullPointerException.
                listener.getText(helper.getAdapterPosition(),s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.edit, watcher);
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    EditListener listener;

    /**
     * Implemented by the owner to receive each text change, where position is the adapter position
     * and text the field's whole content.
     */
    public interface EditListener {
        void getText(int position,String text);
    }
}
