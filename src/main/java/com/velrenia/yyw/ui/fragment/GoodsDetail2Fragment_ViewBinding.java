/*
 * Binds the single required RecyclerView with id recycle into a GoodsDetail2Fragment field.
 * Construction throws if the id is missing. unbind clears the field and throws if it is called a
 * second time.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenia.yyw.R;

public class GoodsDetail2Fragment_ViewBinding implements Unbinder {
  private GoodsDetail2Fragment target;

  public GoodsDetail2Fragment_ViewBinding(GoodsDetail2Fragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDetail2Fragment target = this.target;
    // The null check on target is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
