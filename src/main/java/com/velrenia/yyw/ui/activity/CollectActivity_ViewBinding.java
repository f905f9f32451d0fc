/*
 * Binds the collect screen's title bar, refresh layout, select-all check box, its label, bottom
 * line and list by resource id. Clicks on checkline and btn go to the activity's onViewClicked.
 * The binding holds those two views so unbind can remove their listeners. unbind clears every
 * field it set and may be called only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CollectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind resets it to null and rejects any later call.
     */
    private CollectActivity target;
    private View checklineView;
    private View btnView;

    public CollectActivity_ViewBinding(CollectActivity target) {
        // Resolves ids in the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different class, naming the
        // field.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
        target.textviewall = Utils.findRequiredViewAsType(source, R.id.textviewall, "field 'textviewall'", TextView.class);

        // The checkline view is fetched untyped so one instance serves the typed activity field
        // and the listener reference kept for unbind.
        View view = Utils.findRequiredView(source, R.id.checkline, "field 'checkline' and method 'onViewClicked'");

        target.checkline = Utils.castView(view, R.id.checkline, "field 'checkline'", RelativeLayout.class);
        this.checklineView = view;
        // Both listeners pass the clicked view, so onViewClicked has to tell checkline and btn
        // apart by id; the debouncing base drops rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.bottom_line = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottom_line'", RelativeLayout.class);

        // The local variable is reused here, which is why checkline was already saved in its own
        // field.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        this.btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    public void unbind() {
        CollectActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titlebar = null;
            target.smart = null;
            target.checkall = null;
            target.textviewall = null;
            target.checkline = null;
            target.bottom_line = null;
            target.btn = null;
            target.recycle = null;
            // Listeners are removed via the binding's references because the activity fields are
            // already null.
            this.checklineView.setOnClickListener(null);
            this.checklineView = null;
            this.btnView.setOnClickListener(null);
            this.btnView = null;
        }
    }
}
