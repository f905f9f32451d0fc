/*
 * Builds a full-width drop-down list from the given levels, one row per entry showing its name. A
 * tap sends that entry's id and name to the listener and closes the window. The same list backs
 * both the rows and the lookups on tap, so positions and entries stay in step.
 */
package com.velrenia.yyw.ui.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MemberLevelEntity;

import java.util.List;

/**
 * A drop-down of the given choices under its anchor; a tap reports the choice's code and label and
 * closes it.
 */
public class MemberLvPopwindow extends PopupWindow {
    private PoistionListener listener;

    public interface PoistionListener {
        /**
         * The second argument receives the entry's getName value.
         */
        void getPosition(String id, String memberid);
    }

    public MemberLvPopwindow(Context context, List<MemberLevelEntity> list) {
        super(context);
        // The RecyclerView built in code is the whole content, with no layout file around it;
        // through WRAP_CONTENT, the window's height follows the rows.
        RecyclerView recycle = new RecyclerView(context);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<MemberLevelEntity, BaseViewHolder> adapter = new BaseQuickAdapter<MemberLevelEntity, BaseViewHolder>(R.layout.item_constellation_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, MemberLevelEntity item) {
                helper.setText(R.id.name, item.getName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) {
                // position indexes the list directly; an empty list shows no rows, so no tap can
                // happen.
                listener.getPosition(list.get(position).getId(), list.get(position).getName());
            }
            dismiss();
        });
        recycle.setAdapter(adapter);
        setContentView(recycle);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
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
