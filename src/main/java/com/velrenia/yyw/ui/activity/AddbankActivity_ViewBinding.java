/*
 * Binds AddbankActivity's title bar, text inputs, text displays and checkbox to its fields, and
 * sends clicks on the address row and the btn view to onViewClicked(View). The two clickable views
 * are also held here, so unbind can remove their listeners after it clears the activity's fields.
 * unbind works once and throws on a repeat call.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class AddbankActivity_ViewBinding implements Unbinder {
    private AddbankActivity target;

    private View addressSelectClick;
    private View btnClick;

    public AddbankActivity_ViewBinding(AddbankActivity target) {
        // Defaults the search root to the decor view, which only holds these IDs once the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public AddbankActivity_ViewBinding(final AddbankActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.bankNums = Utils.findRequiredViewAsType(source, R.id.bankNums, "field 'bankNums'", EditText.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
        target.bankType = Utils.findRequiredViewAsType(source, R.id.bankType, "field 'bankType'", TextView.class);
        target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bankAddress, "field 'bankAddress'", TextView.class);
        // The description names both the field and the method, so if addressSelect is missing the
        // exception mentions both uses.
        view = Utils.findRequiredView(source, R.id.addressSelect, "field 'addressSelect' and method 'onViewClicked'");
        target.addressSelect = Utils.castView(view, R.id.addressSelect, "field 'addressSelect'", RelativeLayout.class);
        addressSelectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both click sources call the same onViewClicked, which receives the view so it
                // can tell addressSelect from btn.
                target.onViewClicked(v);
            }
        });
        target.bankAddressName = Utils.findRequiredViewAsType(source, R.id.bankAddressName, "field 'bankAddressName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        btnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // check is bound without a listener here, so this binding reports none of its state
        // changes.
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AddbankActivity target = this.target;
        // A null target means unbind already ran. Failing here avoids calling setOnClickListener
        // on the nulled addressSelectClick.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.bankNums = null;
        target.userName = null;
        target.bankName = null;
        target.bankType = null;
        target.bankAddress = null;
        target.addressSelect = null;
        target.bankAddressName = null;
        target.btn = null;
        target.check = null;

        // Listeners are removed after the fields are cleared. Each removed listener takes its
        // captured reference to the activity with it.
        addressSelectClick.setOnClickListener(null);
        addressSelectClick = null;
        btnClick.setOnClickListener(null);
        btnClick = null;
    }
}
