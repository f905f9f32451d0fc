/*
 * Binds the login screen's nineteen views into fields of the target activity and sends clicks from
 * nine of them to the one onViewClicked handler, passing the clicked view. The constructor does
 * the lookups in a fixed order, and each lookup throws if its id is missing or the view has
 * another type, so construction stops at the first bad view. unbind clears every field and
 * listener, and this class holds the nine click sources for that purpose.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenia.yyw.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These nine fields keep only the views that got click listeners, so unbind can detach exactly
     * those; views bound just as fields are not stored here.
     */
    private View view7f08037c;
    private View view7f080086;
    private View view7f0800da;
    private View view7f080473;
    private View view7f080321;
    private View view7f080472;
    private View view7f080066;
    private View view7f080067;
    private View view7f080234;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once, cast into its activity field, kept in a field here
        // and given a debounced listener. Every listener forwards to the same method, so only the
        // view argument tells the sources apart.
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
        view7f08037c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The final target parameter is captured here, so this listener keeps a reference
                // to the activity until unbind removes it from the view.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f080086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without handlers, such as the input fields and layout rows, are fetched directly
        // as their type and get no listener.
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
        target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
        view7f0800da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.logincode = Utils.findRequiredViewAsType(source, R.id.logincode, "field 'logincode'", RelativeLayout.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.loginpwd = Utils.findRequiredViewAsType(source, R.id.loginpwd, "field 'loginpwd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
        view7f080473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lineLogin = Utils.findRequiredViewAsType(source, R.id.line_login, "field 'lineLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.logintype, "field 'logintype' and method 'onViewClicked'");
        target.logintype = Utils.castView(view, R.id.logintype, "field 'logintype'", TextView.class);
        view7f080321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
        view7f080472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both checkboxes are bound without a listener here, so clicks on them never reach
        // onViewClicked through this binding.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.editAccountLine = Utils.findRequiredViewAsType(source, R.id.edit_accountLine, "field 'editAccountLine'", RelativeLayout.class);
        target.pwdCheck = Utils.findRequiredViewAsType(source, R.id.pwdCheck, "field 'pwdCheck'", CheckBox.class);
        // The two agreement links, agree and agree2, get separate listeners that call the same
        // handler, each with its own view.
        view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
        target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
        view7f080066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree2, "field 'agree2' and method 'onViewClicked'");
        target.agree2 = Utils.castView(view, R.id.agree2, "field 'agree2'", TextView.class);
        view7f080067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.agreeLine = Utils.findRequiredViewAsType(source, R.id.agreeLine, "field 'agreeLine'", LinearLayout.class);
        // forgetPwd is the last lookup; if any earlier required view was missing, construction has
        // already thrown and this listener is never set.
        view = Utils.findRequiredView(source, R.id.forgetPwd, "field 'forgetPwd' and method 'onViewClicked'");
        target.forgetPwd = Utils.castView(view, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
        view7f080234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The next line nulls target before any field is reset, so a repeated unbind call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is reset, including those without listeners, so the activity stops
        // referencing its views after unbind.
        target.more = null;
        target.back = null;
        target.editAccount = null;
        target.btnCode = null;
        target.editCode = null;
        target.logincode = null;
        target.editPassword = null;
        target.loginpwd = null;
        target.registerBtn = null;
        target.lineLogin = null;
        target.logintype = null;
        target.register = null;
        target.checkbox = null;
        target.editAccountLine = null;
        target.pwdCheck = null;
        target.agree = null;
        target.agree2 = null;
        target.agreeLine = null;
        target.forgetPwd = null;

        // Detaching each listener drops its captured activity reference from a view that may
        // outlive the activity, and the stored view is then nulled too.
        view7f08037c.setOnClickListener(null);
        view7f08037c = null;
        view7f080086.setOnClickListener(null);
        view7f080086 = null;
        view7f0800da.setOnClickListener(null);
        view7f0800da = null;
        view7f080473.setOnClickListener(null);
        view7f080473 = null;
        view7f080321.setOnClickListener(null);
        view7f080321 = null;
        view7f080472.setOnClickListener(null);
        view7f080472 = null;
        view7f080066.setOnClickListener(null);
        view7f080066 = null;
        view7f080067.setOnClickListener(null);
        view7f080067 = null;
        view7f080234.setOnClickListener(null);
        view7f080234 = null;
    }
}
