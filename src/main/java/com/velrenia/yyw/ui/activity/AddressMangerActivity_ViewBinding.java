/*
 * Binds AddressMangerActivity's title bar and list to its fields, and wires clicks on the btn view
 * to the no-argument onViewClicked(). btn has no field on the activity, so btnClick here is the
 * only reference kept to it, and unbind uses it to detach the listener. unbind throws if called
 * twice.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class AddressMangerActivity_ViewBinding implements Unbinder {
    private AddressMangerActivity target;

    private View btnClick;

    public AddressMangerActivity_ViewBinding(AddressMangerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressMangerActivity_ViewBinding(final AddressMangerActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        // The lookup is still required even though btn is used only for the click. A missing btn
        // throws, with a description that names just the method.
        view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
        btnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed, because btn is the only click source wired to this method.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddressMangerActivity target = this.target;
        // Rejects a repeat call before btnClick, already null, would be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recycle = null;

        btnClick.setOnClickListener(null);
        btnClick = null;
    }
}
