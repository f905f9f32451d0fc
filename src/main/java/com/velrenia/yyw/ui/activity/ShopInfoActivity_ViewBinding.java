/*
 * Finds fourteen views in a ShopInfoActivity layout and stores them into the activity's fields,
 * with no click handling, and unbind sets those same fields back to null. Each lookup is required,
 * so a missing id or a view of the wrong type stops construction with an exception naming the
 * field. unbind throws if called a second time, because the first call clears target.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.velrenia.yyw.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null to mark the binding as cleared.
   */
  private ShopInfoActivity target;

  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Looks up ids across the whole window via the decor view, so the layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no listener captures it.
   */
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shopTitle, "field 'shopTitle'", TextView.class);
    target.busType = Utils.findRequiredViewAsType(source, R.id.busType, "field 'busType'", TextView.class);
    // Must be a ShapeTextView; castView throws for any other view type under this id.
    target.shopAuthentication = Utils.findRequiredViewAsType(source, R.id.shopAuthentication, "field 'shopAuthentication'", ShapeTextView.class);
    // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchantName, "field 'merchantName'", TextView.class);
    target.merchantNums = Utils.findRequiredViewAsType(source, R.id.merchantNums, "field 'merchantNums'", TextView.class);
    target.merchantMobile = Utils.findRequiredViewAsType(source, R.id.merchantMobile, "field 'merchantMobile'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopNums = Utils.findRequiredViewAsType(source, R.id.shopNums, "field 'shopNums'", TextView.class);
    target.shopType = Utils.findRequiredViewAsType(source, R.id.shopType, "field 'shopType'", TextView.class);
    target.shopCardNums = Utils.findRequiredViewAsType(source, R.id.shopCardNums, "field 'shopCardNums'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A repeated unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same set the constructor filled, so no view stays referenced by the
    // activity.
    target.back = null;
    target.shopLogo = null;
    target.shopTitle = null;
    target.busType = null;
    target.shopAuthentication = null;
    target.recycle = null;
    target.merchantName = null;
    target.merchantNums = null;
    target.merchantMobile = null;
    target.shopName = null;
    target.shopNums = null;
    target.shopType = null;
    target.shopCardNums = null;
    target.shopAddress = null;
  }
}
