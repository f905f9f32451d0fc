/*
 * Binds CloudResultActivity's title bar, content and price views by resource id, and routes clicks
 * on btn1 and btn2 to the activity's onViewClicked. The two button views are kept here so unbind
 * can remove their listeners. unbind nulls every bound field and may be called only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class CloudResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which clears it and throws if it is already null.
     */
    private CloudResultActivity target;
    private View btn1View;
    private View btn2View;

    public CloudResultActivity_ViewBinding(CloudResultActivity target) {
        // Uses the decor view as the lookup root, which needs the activity's content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public CloudResultActivity_ViewBinding(final CloudResultActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another class, naming the
        // field in the message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);

        // One untyped lookup feeds both the activity's btn1 field and the listener reference kept
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
        this.btn1View = view;
        // Both listeners hand the clicked view to onViewClicked, which branches on its id; the
        // debouncing base drops quick repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
        this.btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public void unbind() {
        CloudResultActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titlebar = null;
            target.content = null;
            target.price = null;
            target.btn1 = null;
            target.btn2 = null;
            // Listeners are detached through the binding's own references, since the activity
            // fields were cleared above.
            btn1View.setOnClickListener(null);
            btn1View = null;
            btn2View.setOnClickListener(null);
            btn2View = null;
        }
    }
}
