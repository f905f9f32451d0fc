/*
 * Binds AutomaticActivity's title bar, list, checkbox, button and refresh layout to its fields,
 * and sends clicks on the checkbox and the button to onViewClicked(View). Those two views are also
 * held here, so unbind can remove their listeners after it nulls the activity's fields; unbind
 * throws on a repeat call.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class AutomaticActivity_ViewBinding implements Unbinder {
    private AutomaticActivity target;

    private View checkClick;
    private View buttonClick;

    public AutomaticActivity_ViewBinding(AutomaticActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AutomaticActivity_ViewBinding(final AutomaticActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        // The checkbox gets a click listener, not a checked-change listener. A tap has already
        // toggled the box when onViewClicked runs, and a tap dropped by debouncing still toggles
        // it without calling the handler. Changes made with setChecked fire nothing here.
        view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
        target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
        checkClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Shares onViewClicked with check, so the handler has to tell the two apart by the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
        buttonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // smart is bound last and has no listener, so refresh callbacks must be attached by the
        // activity.
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AutomaticActivity target = this.target;
        // A null target means this binding was already cleared; the exception stops a second pass
        // over the nulled click fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recycle = null;
        target.check = null;
        target.button = null;
        target.smart = null;

        // Removing both listeners releases the references they captured to the activity.
        checkClick.setOnClickListener(null);
        checkClick = null;
        buttonClick.setOnClickListener(null);
        buttonClick = null;
    }
}
