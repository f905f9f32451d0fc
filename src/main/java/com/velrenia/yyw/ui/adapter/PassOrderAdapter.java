/*
 * Feeds an ExpandableListView: each group is one payout and its children are that payout's
 * recipients. Groups live in a list that setData replaces and addData extends, and each call
 * refreshes the view. Group and child views reuse convertView when one is given, and inflate
 * item_passorder or item_passorderchild when it is not. Children cannot be selected.
 */
package com.velrenia.yyw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GroupPassOrderEntity;
import com.velrenia.yyw.entity.PoolMoneyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool's past payouts in an ExpandableListView: a payout (when, how much) over who got what.
 */
public class PassOrderAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Owned by the adapter and never reassigned; callers' lists are copied in, so later changes to
     * those lists do not reach the view.
     */
    private final List<GroupPassOrderEntity.ListBean> data = new ArrayList<>();

    public PassOrderAdapter(Context context) {
        this.context = context;
    }

    /** Shows these payouts instead. */
    public void setData(List<GroupPassOrderEntity.ListBean> list) {
        // Clearing before adding swaps the whole set at once, whereas addData appends for paging.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /** Shows these payouts after the others. */
    public void addData(List<GroupPassOrderEntity.ListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A payout whose list is null reports 0 children, so the list asks for none of them.
        List<PoolMoneyEntity.ListBean> items = data.get(groupPosition).getList();
        return items == null ? 0 : items.size();
    }

    @Override
    public GroupPassOrderEntity.ListBean getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public PoolMoneyEntity.ListBean getChild(int groupPosition, int childPosition) {
        // Read only for positions below getChildrenCount, so a payout whose list is null is never
        // read here.
        return data.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so they hold only while the data is unchanged, which
        // hasStableIds=false declares.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only the time and amount texts are set, so a recycled group row shows the new payout's
        // values in full.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_passorder, parent, false);
        ((TextView) view.findViewById(R.id.time)).setText(getGroup(groupPosition).getSend_time());
        ((TextView) view.findViewById(R.id.money)).setText("¥" + getGroup(groupPosition).getSend_amount());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The child row shows the recipient's nickname and "¥" with the money.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_passorderchild, parent, false);
        ((TextView) view.findViewById(R.id.name)).setText(getChild(groupPosition, childPosition).getNickname());
        ((TextView) view.findViewById(R.id.money)).setText("¥" + getChild(groupPosition, childPosition).getMoney());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means child rows raise no child-click events.
        return false;
    }
}
