/*
 * Binds the commission index screen's title bar and makes three views, balance, integral and
 * coupon, clickable through the activity's onClick. Those three are not stored in the activity;
 * only this binding keeps them, for unbind. unbind may run once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class CommissionIndexActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null to reject a second call.
     */
    private CommissionIndexActivity target;
    private View balanceView;
    private View couponView;
    private View integralView;

    public CommissionIndexActivity_ViewBinding(CommissionIndexActivity target) {
        // Looks up ids under the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CommissionIndexActivity_ViewBinding(final CommissionIndexActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);

        // Located only to attach a listener; the lookup still throws if the id is missing.
        View view = Utils.findRequiredView(source, R.id.balance, "method 'onClick'");
        this.balanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // All three listeners pass the view, so onClick must branch on its id; the
                // debouncing base drops rapid repeats.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.integral, "method 'onClick'");
        this.integralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.coupon, "method 'onClick'");
        this.couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind() {
        CommissionIndexActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titlebar = null;
            // These references are the only way to detach the listeners, since the activity holds
            // no fields for these views.
            this.balanceView.setOnClickListener(null);
            this.balanceView = null;
            this.integralView.setOnClickListener(null);
            this.integralView = null;
            this.couponView.setOnClickListener(null);
            this.couponView = null;
        }
    }
}
