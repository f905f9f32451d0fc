/*
 * Finds the cloud order screen's views by resource id and stores them in the activity's fields,
 * then sends clicks on button and checkline to the activity's onClick. The binding keeps those two
 * views itself so that unbind can detach their listeners. unbind may run only once; after it, the
 * activity's view fields are null.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CloudOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which clears it and uses null to reject a second call.
     */
    private CloudOrderActivity target;

    private View button;
    private View checkline;

    /**
     * Binds against the window's decor view, so the activity's content must already be set or
     * every required lookup throws.
     */
    public CloudOrderActivity_ViewBinding(CloudOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CloudOrderActivity_ViewBinding(final CloudOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not the given class,
        // naming the field.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);

        // Looked up once as a plain View so the same instance feeds both the activity field and
        // the listener reference that unbind uses.
        View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");

        target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);

        this.button = view;
        // Both listeners pass the clicked view through, so the activity's onClick must tell button
        // and checkline apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.checkline, "field 'checkline' and method 'onClick'");
        target.checkline = Utils.castView(view, R.id.checkline, "field 'checkline'", RelativeLayout.class);
        this.checkline = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.father = Utils.findRequiredViewAsType(source, R.id.father, "field 'father'", LinearLayout.class);
    }

    public void unbind() {
        CloudOrderActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titlebar = null;
            target.tablayout = null;
            target.recycle = null;
            target.smart = null;
            target.checkbox = null;
            target.sum = null;
            target.button = null;
            target.checkline = null;
            target.father = null;
            // Listeners are removed through the binding's own references because the activity
            // fields were already nulled above.
            this.button.setOnClickListener(null);
            this.button = null;
            this.checkline.setOnClickListener(null);
            this.checkline = null;
        }
    }
}
