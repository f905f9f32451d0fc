/*
 * Fills BusBankActivity's card display fields from a view hierarchy: the title bar, card
 * background, bank logo, name, type and code, the bankDuiSi image and the shop name. It also binds
 * a click on the modify label to onClick. Every lookup is required, so the layout must define each
 * id. unbind nulls the nine fields and removes the single listener, and it may run only once per
 * binding.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class BusBankActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to reject a repeat call.
   */
  private BusBankActivity target;

  private View modifyClickView;

  /**
   * Uses the decor view as the root, so call it only after the content view is set.
   */
  public BusBankActivity_ViewBinding(BusBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusBankActivity_ViewBinding(final BusBankActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // cardBg is filled from R.id.bg, not from an id of the same name, and that view must be a
    // ShapeLinearLayout.
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'cardBg'", ShapeLinearLayout.class);
    target.bankLogo = Utils.findRequiredViewAsType(source, R.id.bankLogo, "field 'bankLogo'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.bankType = Utils.findRequiredViewAsType(source, R.id.bankType, "field 'bankType'", TextView.class);
    target.bankCode = Utils.findRequiredViewAsType(source, R.id.bankCode, "field 'bankCode'", TextView.class);
    target.bankDuiSi = Utils.findRequiredViewAsType(source, R.id.bankDuiSi, "field 'bankDuiSi'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    // modify is both a field and the click source, so the same view is cast once for the field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.modify, "field 'modify' and method 'onClick'");
    target.modify = Utils.castView(view, R.id.modify, "field 'modify'", TextView.class);
    modifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick receives no view because modify is its only trigger in this binding.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BusBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.cardBg = null;
    target.bankLogo = null;
    target.bankName = null;
    target.bankType = null;
    target.bankCode = null;
    target.bankDuiSi = null;
    target.shopName = null;
    target.modify = null;

    // If the listener stayed attached, the view would keep the captured activity reachable after
    // unbind.
    modifyClickView.setOnClickListener(null);
    modifyClickView = null;
  }
}
