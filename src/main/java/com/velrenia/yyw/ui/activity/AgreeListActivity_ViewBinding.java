/*
 * Binds AgreeListActivity's title bar, list and SmartRefreshLayout to its fields, with no click
 * wiring. unbind clears the three fields and may be called only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class AgreeListActivity_ViewBinding implements Unbinder {
    private AgreeListActivity target;

    public AgreeListActivity_ViewBinding(AgreeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a layout missing any of the three IDs throws before the activity
     * gets an Unbinder.
     */
    public AgreeListActivity_ViewBinding(AgreeListActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AgreeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call is rejected by the check
        // above.
        this.target = null;

        target.titlebar = null;
        target.recycle = null;
        target.smart = null;
    }
}
