/*
 * Fills the cloud order payment screen's fields from the view tree by resource id and wires four
 * clickable views (btn, balanceLine, shopLine, vollcetLine) to the activity's onClick. The layout
 * holds three parallel groups of views: one prefixed b, one prefixed s and one prefixed v. Each
 * group has an image, a name, a balance text, a recharge text, a balance line, an edit field, a
 * check box and a clickable row. The binding keeps the four clickable views so unbind can detach
 * their listeners. unbind is valid exactly once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class CloudOrderPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and treats an already null value as a repeated call.
     */
    private CloudOrderPayActivity target;
    /**
     * These four hold the clicked views only for unbind; the activity's fields of the same names
     * get typed casts of the same instances.
     */
    private View balanceLineView;
    private View btnView;
    private View shopLineView;
    private View vollcetLineView;

    public CloudOrderPayActivity_ViewBinding(CloudOrderPayActivity target) {
        // Resolves ids against the decor view, so this must be called after the activity's content
        // view exists.
        this(target, target.getWindow().getDecorView());
    }

    public CloudOrderPayActivity_ViewBinding(final CloudOrderPayActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw at bind time, naming the
        // field, rather than leaving a null field.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
        target.orderNums = Utils.findRequiredViewAsType(source, R.id.orderNums, "field 'orderNums'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);

        // The view is fetched untyped first so one instance can be cast into the activity field
        // and also kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        this.btnView = view;
        // The debouncing base drops rapid repeat clicks; every listener here forwards the view, so
        // onClick must branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The b-prefixed group; balanceLine below is its clickable row.
        target.bimg = Utils.findRequiredViewAsType(source, R.id.bimg, "field 'bimg'", ImageView.class);
        target.bname = Utils.findRequiredViewAsType(source, R.id.bname, "field 'bname'", TextView.class);
        target.bbalance = Utils.findRequiredViewAsType(source, R.id.bbalance, "field 'bbalance'", TextView.class);
        target.brechage = Utils.findRequiredViewAsType(source, R.id.brechage, "field 'brechage'", TextView.class);
        target.bbalanceLine = Utils.findRequiredViewAsType(source, R.id.bbalanceLine, "field 'bbalanceLine'", LinearLayout.class);
        target.bedit = Utils.findRequiredViewAsType(source, R.id.bedit, "field 'bedit'", EditText.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);

        // Reusing the local view variable is why each listener's view is also copied into its own
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.balanceLine, "field 'balanceLine' and method 'onClick'");
        target.balanceLine = Utils.castView(view, R.id.balanceLine, "field 'balanceLine'", RelativeLayout.class);
        this.balanceLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The s-prefixed group, mirroring the b group field for field, with shopLine as its
        // clickable row.
        target.simg = Utils.findRequiredViewAsType(source, R.id.simg, "field 'simg'", ImageView.class);
        target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
        target.sbalance = Utils.findRequiredViewAsType(source, R.id.sbalance, "field 'sbalance'", TextView.class);
        target.srechage = Utils.findRequiredViewAsType(source, R.id.srechage, "field 'srechage'", TextView.class);
        target.sbalanceLine = Utils.findRequiredViewAsType(source, R.id.sbalanceLine, "field 'sbalanceLine'", LinearLayout.class);
        target.sedit = Utils.findRequiredViewAsType(source, R.id.sedit, "field 'sedit'", EditText.class);
        target.scheck = Utils.findRequiredViewAsType(source, R.id.scheck, "field 'scheck'", CheckBox.class);

        view = Utils.findRequiredView(source, R.id.shopLine, "field 'shopLine' and method 'onClick'");
        target.shopLine = Utils.castView(view, R.id.shopLine, "field 'shopLine'", RelativeLayout.class);
        this.shopLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // orderLine and needpay sit between the s and v groups and are bound for display only,
        // with no click handler.
        target.orderLine = Utils.findRequiredViewAsType(source, R.id.orderLine, "field 'orderLine'", RelativeLayout.class);
        target.needpay = Utils.findRequiredViewAsType(source, R.id.needpay, "field 'needpay'", TextView.class);
        // The v-prefixed group, with vvollect in the place the other groups use for balance and
        // vollcetLine as its row.
        target.vimg = Utils.findRequiredViewAsType(source, R.id.vimg, "field 'vimg'", ImageView.class);
        target.vname = Utils.findRequiredViewAsType(source, R.id.vname, "field 'vname'", TextView.class);
        target.vvollect = Utils.findRequiredViewAsType(source, R.id.vvollect, "field 'vvollect'", TextView.class);
        target.vrechage = Utils.findRequiredViewAsType(source, R.id.vrechage, "field 'vrechage'", TextView.class);
        target.vvollectLine = Utils.findRequiredViewAsType(source, R.id.vvollectLine, "field 'vvollectLine'", LinearLayout.class);
        target.vedit = Utils.findRequiredViewAsType(source, R.id.vedit, "field 'vedit'", EditText.class);
        target.vcheck = Utils.findRequiredViewAsType(source, R.id.vcheck, "field 'vcheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.vollcetLine, "field 'vollcetLine' and method 'onClick'");
        target.vollcetLine = Utils.castView(view, R.id.vollcetLine, "field 'vollcetLine'", RelativeLayout.class);
        this.vollcetLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind() {
        CloudOrderPayActivity target = this.target;

        // Reached on a second unbind, since the first cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titlebar = null;
            target.orderprice = null;
            target.orderNums = null;
            target.recycle = null;
            target.btn = null;
            target.bimg = null;
            target.bname = null;
            target.bbalance = null;
            target.brechage = null;
            target.bbalanceLine = null;
            target.bedit = null;
            target.check = null;
            target.balanceLine = null;
            target.simg = null;
            target.sname = null;
            target.sbalance = null;
            target.srechage = null;
            target.sbalanceLine = null;
            target.sedit = null;
            target.scheck = null;
            target.shopLine = null;
            target.orderLine = null;
            target.needpay = null;
            target.vimg = null;
            target.vname = null;
            target.vvollect = null;
            target.vrechage = null;
            target.vvollectLine = null;
            target.vedit = null;
            target.vcheck = null;
            target.vollcetLine = null;
            // Listeners go through the binding's own references because the activity fields were
            // nulled just above; each reference is then dropped.
            btnView.setOnClickListener(null);
            btnView = null;
            balanceLineView.setOnClickListener(null);
            balanceLineView = null;
            shopLineView.setOnClickListener(null);
            shopLineView = null;
            vollcetLineView.setOnClickListener(null);
            vollcetLineView = null;
        }
    }
}
