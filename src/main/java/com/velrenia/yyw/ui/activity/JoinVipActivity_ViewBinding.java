/*
 * Looks up the join screen's six views in a root view, stores them in fields of the target
 * activity and sends clicks on agree and button to its onClick method. The constructor needs the
 * layout already in place, and unbind undoes every assignment, so the two clickable views are also
 * kept here to remove their listeners later.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class JoinVipActivity_ViewBinding implements Unbinder {
    private JoinVipActivity target;

    private View view7f080066;
    private View view7f0800ef;

    public JoinVipActivity_ViewBinding(JoinVipActivity target) {
        // Searches from the window's decor view, so the activity must already have set its content
        // view, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public JoinVipActivity_ViewBinding(final JoinVipActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        // The view is fetched untyped first because it serves twice: the cast result fills the
        // activity field, and the raw reference is kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
        target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
        view7f080066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", RelativeLayout.class);
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JoinVipActivity target = this.target;
        // The next line nulls target, so a second unbind call reaches this check and throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.img = null;
        target.priceTv = null;
        target.checkbox = null;
        target.agree = null;
        target.button = null;

        // Detaching the listeners drops the anonymous instances, which hold the captured activity,
        // from views that may outlive it.
        view7f080066.setOnClickListener(null);
        view7f080066 = null;
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
    }
}
