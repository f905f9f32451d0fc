/*
 * Binds the views of ActivateserviceActivity's layout to its fields and routes clicks on ten of
 * them to the activity's single onClick(View) method. The constructor looks each view up by
 * resource ID under a root view, casts it to the declared widget type and stores it straight into
 * the activity's field. Views that get a listener are also kept in this object, so unbind can
 * later detach those listeners. unbind is meant to run once: afterwards every bound field on the
 * activity is null and the listeners are gone, and a second call throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class ActivateserviceActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null and uses that as its
     * already-unbound marker.
     */
    private ActivateserviceActivity target;

    /**
     * Click sources are held here as well as on the activity, because unbind nulls the activity's
     * fields first and still needs these views to remove their listeners.
     */
    private View shop1Click;
    private View shop2Click;
    private View shop3Click;
    private View agreeClick;
    private View agree2Click;
    private View submitClick;
    private View juheClick;
    private View jingyingClick;
    private View shoukuanmaClick;
    private View dianpuClick;

    public ActivateserviceActivity_ViewBinding(ActivateserviceActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing ID, or a view of the wrong class, throws
     * IllegalStateException carrying the quoted description, and any fields assigned before that
     * point stay set on the activity.
     */
    public ActivateserviceActivity_ViewBinding(final ActivateserviceActivity target, View source) {
        this.target = target;

        // Holds each clickable view between its lookup, its cast and its listener registration.
        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        // Found as a plain View first, so the same instance serves both as the typed field and as
        // the listener host recorded in shop1Click.
        view = Utils.findRequiredView(source, R.id.shop1, "field 'shop1' and method 'onClick'");
        target.shop1 = Utils.castView(view, R.id.shop1, "field 'shop1'", ShapeButton.class);
        shop1Click = view;
        // The debouncing wrapper drops a click that arrives before the main thread runs the
        // re-enable step posted by an earlier click. A fast double tap on shop1 therefore calls
        // onClick once. The flag is shared by all such listeners, so a tap on another bound view
        // inside that window is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view. Since all ten sources share this one method, that view
                // is what onClick must inspect to tell them apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop2, "field 'shop2' and method 'onClick'");
        target.shop2 = Utils.castView(view, R.id.shop2, "field 'shop2'", ShapeButton.class);
        shop2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop3, "field 'shop3' and method 'onClick'");
        target.shop3 = Utils.castView(view, R.id.shop3, "field 'shop3'", ShapeButton.class);
        shop3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // checkbox and img get no listener here, so any reaction to them has to be set up by the
        // activity itself.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
        target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
        agreeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree2, "field 'agree2' and method 'onClick'");
        target.agree2 = Utils.castView(view, R.id.agree2, "field 'agree2'", TextView.class);
        agree2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", ShapeButton.class);
        submitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four layout containers below send their taps to the same onClick as the buttons, so
        // onClick has to handle both kinds of source.
        view = Utils.findRequiredView(source, R.id.juhe, "field 'juhe' and method 'onClick'");
        target.juhe = Utils.castView(view, R.id.juhe, "field 'juhe'", ShapeConstraintLayout.class);
        juheClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jingying, "field 'jingying' and method 'onClick'");
        target.jingying = Utils.castView(view, R.id.jingying, "field 'jingying'", ShapeConstraintLayout.class);
        jingyingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoukuanma, "field 'shoukuanma' and method 'onClick'");
        target.shoukuanma = Utils.castView(view, R.id.shoukuanma, "field 'shoukuanma'", ShapeConstraintLayout.class);
        shoukuanmaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dianpu, "field 'dianpu' and method 'onClick'");
        target.dianpu = Utils.castView(view, R.id.dianpu, "field 'dianpu'", ShapeConstraintLayout.class);
        dianpuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // shopNeedText is display-only and has no click entry, so unbind only nulls its field.
        target.shopNeedText = Utils.findRequiredViewAsType(source, R.id.shopNeedText, "field 'shopNeedText'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivateserviceActivity target = this.target;
        // A null target means unbind already ran. Throwing here stops a second call from reaching
        // setOnClickListener on the already-nulled click fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The marker is cleared before anything else, so a repeat call is rejected even if a later
        // step in this method throws.
        this.target = null;

        // Nulling the fields stops the activity from keeping the view tree alive after its views
        // are destroyed.
        target.titlebar = null;
        target.shop1 = null;
        target.shop2 = null;
        target.shop3 = null;
        target.checkbox = null;
        target.img = null;
        target.agree = null;
        target.agree2 = null;
        target.submit = null;
        target.juhe = null;
        target.jingying = null;
        target.shoukuanma = null;
        target.dianpu = null;
        target.shopNeedText = null;

        // Each listener is an anonymous class that captures target, so removing it breaks the
        // reference from the view back to the activity. The view is then released from this
        // object.
        shop1Click.setOnClickListener(null);
        shop1Click = null;
        shop2Click.setOnClickListener(null);
        shop2Click = null;
        shop3Click.setOnClickListener(null);
        shop3Click = null;
        agreeClick.setOnClickListener(null);
        agreeClick = null;
        agree2Click.setOnClickListener(null);
        agree2Click = null;
        submitClick.setOnClickListener(null);
        submitClick = null;
        juheClick.setOnClickListener(null);
        juheClick = null;
        jingyingClick.setOnClickListener(null);
        jingyingClick = null;
        shoukuanmaClick.setOnClickListener(null);
        shoukuanmaClick = null;
        dianpuClick.setOnClickListener(null);
        dianpuClick = null;
    }
}
