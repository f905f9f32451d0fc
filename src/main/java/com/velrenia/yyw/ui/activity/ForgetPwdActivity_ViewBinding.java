/*
 * Binds the password-reset form of ForgetPwdActivity: mobile, code, old and two new password
 * inputs, a code link, a submit button, a label and a plain mobile row view. Taps on the code link
 * and on loginbBtn both go to the activity's onClick(View), which receives the tapped view to tell
 * them apart. unbind() nulls every field, then detaches both listeners.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.velrenia.yyw.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Held apart from target.code so the listener can still be removed in unbind() after the
   * activity field is cleared.
   */
  private View codeClickView;

  private View loginbBtnClickView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", TextView.class);
    codeClickView = view;
    // DebouncingOnClickListener drops further taps on debounced views until its re-enable task,
    // posted to the main thread, has run, so a fast double tap on the code link triggers onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.editPwd, "field 'editPwd'", EditText.class);
    target.editPwd2 = Utils.findRequiredViewAsType(source, R.id.editPwd2, "field 'editPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginbBtn, "field 'loginbBtn' and method 'onClick'");
    target.loginbBtn = Utils.castView(view, R.id.loginbBtn, "field 'loginbBtn'", ShapeButton.class);
    loginbBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.editOldPwd, "field 'editOldPwd'", EditText.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewMobile = Utils.findRequiredView(source, R.id.viewMobile, "field 'viewMobile'");
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind() hits the check above instead of touching
    // stale state.
    this.target = null;

    target.editMobile = null;
    target.editCode = null;
    target.code = null;
    target.editPwd = null;
    target.editPwd2 = null;
    target.loginbBtn = null;
    target.text = null;
    target.editOldPwd = null;
    target.viewMobile = null;

    codeClickView.setOnClickListener(null);
    codeClickView = null;
    loginbBtnClickView.setOnClickListener(null);
    loginbBtnClickView = null;
  }
}
