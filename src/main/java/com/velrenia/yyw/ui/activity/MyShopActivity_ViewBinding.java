/*
 * Stores a title bar and a RecyclerView from a MyShopActivity's layout in its fields and nulls
 * them in unbind, which throws if called a second time.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class MyShopActivity_ViewBinding implements Unbinder {
  private MyShopActivity target;

  public MyShopActivity_ViewBinding(MyShopActivity target) {
    // The decor view is the lookup root, so the layout must be inflated first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyShopActivity_ViewBinding(MyShopActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recycle = null;
  }
}
