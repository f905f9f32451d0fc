/*
 * Binds the result screen's title bar, two text views and back button into the target activity,
 * and sends debounced taps on the back button to its no-argument onClick. unbind may run only
 * once; it nulls those four fields and then detaches the single listener.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class MerchantRegisterResultActivity_ViewBinding implements Unbinder {
    private MerchantRegisterResultActivity target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View backButtonView;

    public MerchantRegisterResultActivity_ViewBinding(MerchantRegisterResultActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantRegisterResultActivity_ViewBinding(final MerchantRegisterResultActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onClick'");
        target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ShapeButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The tapped view is not passed on because the handler takes no arguments; only
                // the back button routes here.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MerchantRegisterResultActivity target = this.target;
        // A second call throws since the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.statusText = null;
        target.content = null;
        target.backButton = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
