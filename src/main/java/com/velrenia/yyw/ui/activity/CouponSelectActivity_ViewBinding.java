/*
 * Binds a CouponSelectActivity's RecyclerView and SmartRefreshLayout to its fields on construction
 * and nulls both in a single allowed unbind; no click handlers are attached.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CouponSelectActivity_ViewBinding implements Unbinder {
  private CouponSelectActivity target;

  public CouponSelectActivity_ViewBinding(CouponSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponSelectActivity_ViewBinding(CouponSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, if the id is
    // missing or the view has another class.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smart = null;
  }
}
