/*
 * Binds AfterSalesActivity's title bar, two lists, text views and inputs to its fields, and routes
 * clicks on the relaStatus row and btn to onViewClicked(View). Views that carry a listener are
 * also held here, so unbind can remove those listeners once the activity's fields are nulled.
 * unbind runs once; a second call throws IllegalStateException.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class AfterSalesActivity_ViewBinding implements Unbinder {
    private AfterSalesActivity target;

    private View relaStatusClick;
    private View btnClick;

    public AfterSalesActivity_ViewBinding(AfterSalesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the listed order. The first missing or mistyped view throws, and fields bound
     * before it stay set.
     */
    public AfterSalesActivity_ViewBinding(final AfterSalesActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // relaStatus is both stored on the activity and kept as a click source, so unbind clears
        // it in both places.
        view = Utils.findRequiredView(source, R.id.relaStatus, "field 'relaStatus' and method 'onViewClicked'");
        target.relaStatus = Utils.castView(view, R.id.relaStatus, "field 'relaStatus'", RelativeLayout.class);
        relaStatusClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editprice = Utils.findRequiredViewAsType(source, R.id.editprice, "field 'editprice'", EditText.class);
        target.priceMsg = Utils.findRequiredViewAsType(source, R.id.priceMsg, "field 'priceMsg'", TextView.class);
        // recycle and recycleImg are separate RecyclerView IDs of the same type. Swapping their
        // R.id values would bind each list to the other's field without any error.
        target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycleImg, "field 'recycleImg'", RecyclerView.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        btnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the same method as relaStatus uses; the view argument is the only thing
                // that separates the two sources.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AfterSalesActivity target = this.target;
        // target is the once-only marker, and a second call stops here before touching the nulled
        // click fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recycle = null;
        target.status = null;
        target.relaStatus = null;
        target.editprice = null;
        target.priceMsg = null;
        target.recycleImg = null;
        target.edittext = null;
        target.btn = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        relaStatusClick.setOnClickListener(null);
        relaStatusClick = null;
        btnClick.setOnClickListener(null);
        btnClick = null;
    }
}
