/*
 * Binds the views of a ModifyBusBankActivity's layout to its fields and routes clicks on
 * bankCardLine, bankCardAddress and submit to the activity's one onClick method. The constructor
 * looks up each view by id under a root view and casts it to the field's type. For the three
 * clickable views it also keeps a private reference, so unbind can detach their listeners. After
 * unbind the activity's view fields are null, and a second unbind throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeRelativeLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class ModifyBusBankActivity_ViewBinding implements Unbinder {
  /**
   * Null only after a previous unbind, which is how unbind detects being called twice.
   */
  private ModifyBusBankActivity target;

  private View bankCardLineView;

  private View bankCardAddressView;

  private View submitView;

  public ModifyBusBankActivity_ViewBinding(ModifyBusBankActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyBusBankActivity_ViewBinding(final ModifyBusBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if no view with this id exists under
    // source or it is not a TitleBar.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.bankCardImg = Utils.findRequiredViewAsType(source, R.id.bankCardImg, "field 'bankCardImg'", ImageView.class);
    target.bankCardAdd = Utils.findRequiredViewAsType(source, R.id.bankCardAdd, "field 'bankCardAdd'", ImageView.class);
    target.bankCardText = Utils.findRequiredViewAsType(source, R.id.bankCardText, "field 'bankCardText'", TextView.class);
    // Found as a plain View before the cast, so the same reference can be kept in bankCardLineView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.bankCardLine, "field 'bankCardLine' and method 'onClick'");
    target.bankCardLine = Utils.castView(view, R.id.bankCardLine, "field 'bankCardLine'", ShapeRelativeLayout.class);
    bankCardLineView = view;
    // ButterKnife's debouncing keeps one static enabled flag for all such listeners, so a second
    // click that arrives before the posted re-enable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardhasName = Utils.findRequiredViewAsType(source, R.id.cardhasName, "field 'cardhasName'", TextView.class);
    target.editBankCardNums = Utils.findRequiredViewAsType(source, R.id.editBankCardNums, "field 'editBankCardNums'", EditText.class);
    target.bankCardType = Utils.findRequiredViewAsType(source, R.id.bankCardType, "field 'bankCardType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankCardAddress, "field 'bankCardAddress' and method 'onClick'");
    target.bankCardAddress = Utils.castView(view, R.id.bankCardAddress, "field 'bankCardAddress'", TextView.class);
    bankCardAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editBankCardZhi = Utils.findRequiredViewAsType(source, R.id.editBankCardZhi, "field 'editBankCardZhi'", EditText.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.editBankCardMobile = Utils.findRequiredViewAsType(source, R.id.editBankCardMobile, "field 'editBankCardMobile'", EditText.class);
    target.bankLine = Utils.findRequiredViewAsType(source, R.id.bankLine, "field 'bankLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", ShapeButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyBusBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.bankCardImg = null;
    target.bankCardAdd = null;
    target.bankCardText = null;
    target.bankCardLine = null;
    target.cardhasName = null;
    target.editBankCardNums = null;
    target.bankCardType = null;
    target.bankCardAddress = null;
    target.editBankCardZhi = null;
    target.question = null;
    target.editBankCardMobile = null;
    target.bankLine = null;
    target.submit = null;

    // The listeners capture target, so removing them cuts each view's link back to the activity.
    // The private copies are used because the activity's fields were already nulled above.
    bankCardLineView.setOnClickListener(null);
    bankCardLineView = null;
    bankCardAddressView.setOnClickListener(null);
    bankCardAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
