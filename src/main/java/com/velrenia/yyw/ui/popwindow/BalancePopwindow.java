/*
 * Builds a full-width drop-down of fixed entry kinds laid out as a grid. Each row of TYPES is a
 * code and a label; a tap sends both to the listener and closes the window, while the ok button
 * closes it without reporting. The listener is read at tap time, so setListener may be called any
 * time before a tap.
 */
package com.velrenia.yyw.ui.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;

import java.util.Arrays;

/**
 * A drop-down of the recharge wallet's entry kinds (all first); a tap reports the kind's code and
 * name and closes it.
 */
public class BalancePopwindow extends PopupWindow {
    /** Code and name of each kind, as user.rechargepaylist filters them. */
    private static final String[][] TYPES = {{"0", "全部"}, {"1", "充值"}, {"2", "消费"}, {"3", "提现"}};
    private PoistionListener listener;

    public interface PoistionListener {
        void getPosition(String id, String name);
    }

    public BalancePopwindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_balance, null, false);
        RecyclerView recycle = view.findViewById(R.id.recycle);
        // Four columns fit the four TYPES in a single row; a fifth kind would wrap onto a second
        // row.
        recycle.setLayoutManager(new GridLayoutManager(context, 4));
        BaseQuickAdapter<String[], BaseViewHolder> adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_constellationbalance_layout) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setText(R.id.name, item[1]);
            }
        };
        // Adapter positions match TYPES indices because the list is a fixed view over the array:
        // position 2 reports code 2 with its label.
        adapter.setNewData(Arrays.asList(TYPES));
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                listener.getPosition(TYPES[position][0], TYPES[position][1]);
            }
            dismiss();
        });
        recycle.setAdapter(adapter);
        view.findViewById(R.id.ok).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with outside touch lets a touch outside the window close it;
        // focusable lets it receive keys such as back.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setListener(PoistionListener listener) {
        this.listener = listener;
    }

    /** Shows it right under the anchor. */
    public void showAtDropDownCenter(View anchor) {
        showAsDropDown(anchor);
    }
}
