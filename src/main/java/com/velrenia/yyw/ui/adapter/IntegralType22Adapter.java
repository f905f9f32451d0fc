/*
 * A ListView-style adapter for the voucher-kind grid: getView inflates item_balancelabel or reuses
 * the recycled view. Each cell shows the kind's name and is coloured by whether its position
 * equals checkItem. setData and setCheckItem each replace their state and then refresh the whole
 * grid.
 */
package com.velrenia.yyw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IntegralOrderEntiy;

import java.util.ArrayList;
import java.util.List;

/**
 * The voucher kinds of the filter drawer's grid; the checked one is filled.
 */
public class IntegralType22Adapter extends BaseAdapter {
    private final Context context;
    private List<IntegralOrderEntiy.TypeBean> data;
    /**
     * A position into data; -1, the starting value, matches no cell, so nothing starts checked.
     */
    private int checkItem = -1;

    public IntegralType22Adapter(Context context, List<IntegralOrderEntiy.TypeBean> data) {
        this.context = context;
        // A null list is replaced with an empty one, so getCount is 0 and never reads through a
        // null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<IntegralOrderEntiy.TypeBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * The caller passes the tapped position; passing -1 clears the check.
     */
    public void setCheckItem(int checkItem) {
        this.checkItem = checkItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever setData reorders or replaces the kinds.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_balancelabel, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(data.get(position).getName());
        // Background and text colour are both set on every call, so a reused cell loses the
        // checked look. The checked cell gets colorPrimary with white text; the others get
        // colorf4f4f4 with color666.
        text.setBackgroundColor(context.getColor(position == checkItem ? R.color.colorPrimary : R.color.colorf4f4f4));
        text.setTextColor(context.getColor(position == checkItem ? R.color.white : R.color.color666));
        return convertView;
    }
}
