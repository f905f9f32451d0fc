/*
 * Binds AfterSalesDetailActivity's title bar, two lists and several text views to its fields,
 * without any click handling. relaStatus is bound here as a plain RelativeLayout field, so any tap
 * behaviour for it must come from the activity. With no listeners, unbind only clears the
 * activity's fields and its own target, and it throws if called twice.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class AfterSalesDetailActivity_ViewBinding implements Unbinder {
    private AfterSalesDetailActivity target;

    public AfterSalesDetailActivity_ViewBinding(AfterSalesDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Unlike the bindings that register listeners, target is not final here, because no anonymous
     * listener needs to capture it.
     */
    public AfterSalesDetailActivity_ViewBinding(AfterSalesDetailActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.fahuoStatus = Utils.findRequiredViewAsType(source, R.id.fahuoStatus, "field 'fahuoStatus'", TextView.class);
        // A view with this ID that is not a RelativeLayout makes the cast fail with
        // IllegalStateException.
        target.relaStatus = Utils.findRequiredViewAsType(source, R.id.relaStatus, "field 'relaStatus'", RelativeLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.recycleimg = Utils.findRequiredViewAsType(source, R.id.recycleimg, "field 'recycleimg'", RecyclerView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    }

    @Override
    public void unbind() {
        AfterSalesDetailActivity target = this.target;
        // Nulling target first means a repeat call fails here rather than silently nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.orderStatus = null;
        target.recycle = null;
        target.fahuoStatus = null;
        target.relaStatus = null;
        target.price = null;
        target.recycleimg = null;
        target.describe = null;
    }
}
