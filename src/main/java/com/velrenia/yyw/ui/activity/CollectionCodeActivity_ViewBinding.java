/*
 * Binds the collection code screen's shop name, two images with their code layouts, a lower
 * constraint layout, back image and a ShapeTextView button by resource id. Only the button is made
 * clickable, calling the activity's onClick with no arguments. unbind clears the fields and the
 * listener and may be called only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.velrenia.yyw.R;

public class CollectionCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind clears it and throws if it is already null.
     */
    private CollectionCodeActivity target;
    private View buttonView;

    public CollectionCodeActivity_ViewBinding(CollectionCodeActivity target) {
        // Uses the decor view as the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionCodeActivity_ViewBinding(final CollectionCodeActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes these lookups throw, naming the field.
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.codeLine2 = Utils.findRequiredViewAsType(source, R.id.codeLine2, "field 'codeLine2'", LinearLayout.class);
        target.downLine = Utils.findRequiredViewAsType(source, R.id.downLine, "field 'downLine'", ConstraintLayout.class);
        // back is bound for the activity to use but gets no click handler here.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.codeLine = Utils.findRequiredViewAsType(source, R.id.codeLine, "field 'codeLine'", LinearLayout.class);

        // The button is fetched once untyped so the same view fills the ShapeTextView field and
        // the listener reference kept for unbind.
        View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", ShapeTextView.class);
        this.buttonView = view;
        // The clicked view is not passed on; onClick takes no argument because button is the only
        // clickable view bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    public void unbind() {
        CollectionCodeActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.shopName = null;
            target.img2 = null;
            target.codeLine2 = null;
            target.downLine = null;
            target.back = null;
            target.img = null;
            target.codeLine = null;
            target.button = null;
            // The listener is detached through the binding's reference, as the activity field was
            // nulled above.
            this.buttonView.setOnClickListener(null);
            this.buttonView = null;
        }
    }
}
