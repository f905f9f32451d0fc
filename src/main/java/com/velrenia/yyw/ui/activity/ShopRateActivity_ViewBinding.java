/*
 * Binds the title bar and image of a ShopRateActivity layout into the activity's fields and clears
 * them again in unbind, which throws on a second call.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class ShopRateActivity_ViewBinding implements Unbinder {
  private ShopRateActivity target;

  public ShopRateActivity_ViewBinding(ShopRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopRateActivity_ViewBinding(ShopRateActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing from the window or holds a view of
    // another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind stops at the null check.
    this.target = null;

    target.titlebar = null;
    target.img = null;
  }
}
