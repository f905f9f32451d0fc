package com.velrenia.yyw.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.callback.OnChildItemClickListener;
import com.velrenia.yyw.entity.AccoutBookEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The ledger by month: a header (year, month, the month's total) over the month's rows. A tap on a
 * row reports the month's and the row's positions.
 */
public class AccountBookAdapter extends BaseQuickAdapter<AccoutBookEntity, BaseViewHolder> {
    private OnChildItemClickListener onChildItemClickListener;

    public AccountBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    /**
     * Pages end after 10 rows, so a month can go on in the next page: its rows join the group
     * already shown, which is bound again.
     */
    @Override
    public void addData(Collection<? extends AccoutBookEntity> data) {
        List<AccoutBookEntity> groups = getData();
        if (data != null && !data.isEmpty() && !groups.isEmpty()) {
            AccoutBookEntity last = groups.get(groups.size() - 1);
            AccoutBookEntity first = data.iterator().next();
            if (last.getMonth().equals(first.getMonth())) {
                last.getItems().addAll(first.getItems());
                notifyItemChanged(groups.size() - 1);
                data = new ArrayList<>(data).subList(1, data.size());
            }
        }
        super.addData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccoutBookEntity item) {
        String[] month = item.getMonth().split("-");
        helper.setText(R.id.year, month[0] + "年");
        helper.setText(R.id.month, Integer.parseInt(month[1]) + "月");
        helper.setText(R.id.total, "共" + item.getCount() + "笔 ¥" + item.getAmount());
        RecyclerView recycle = helper.getView(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        AccountBookChildAdapter childAdapter = new AccountBookChildAdapter(R.layout.item_accountbookchild);
        childAdapter.setNewData(item.getItems());
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onChildItemClickListener != null) {
                onChildItemClickListener.onClick(helper.getBindingAdapterPosition(), position);
            }
        });
        recycle.setAdapter(childAdapter);
    }
}
