/*
 * Binds AfterSalseOrderActivity's title bar, list and SmartRefreshLayout to its fields, with no
 * click wiring. unbind nulls those three fields once, and a second call throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class AfterSalseOrderActivity_ViewBinding implements Unbinder {
    private AfterSalseOrderActivity target;

    public AfterSalseOrderActivity_ViewBinding(AfterSalseOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AfterSalseOrderActivity_ViewBinding(AfterSalseOrderActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        // smart must be a SmartRefreshLayout. A layout that puts a different container under this
        // ID fails here with IllegalStateException.
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AfterSalseOrderActivity target = this.target;
        // target doubles as the bound flag, so a repeat unbind is reported instead of being
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recycle = null;
        target.smart = null;
    }
}
