/*
 * Binds the required RecyclerView and SmartRefreshLayout into a GoodsDetail3Fragment. Construction
 * throws if either id is missing or has an unexpected type. unbind nulls both fields, and a second
 * call throws.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class GoodsDetail3Fragment_ViewBinding implements Unbinder {
  private GoodsDetail3Fragment target;

  public GoodsDetail3Fragment_ViewBinding(GoodsDetail3Fragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetail3Fragment target = this.target;
    // Clearing this.target before the fields means a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smart = null;
  }
}
