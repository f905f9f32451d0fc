/*
 * Finds the RecyclerView recycle and the SmartRefreshLayout smart by id in the given layout and
 * assigns them to CaponFragment's fields. No click listeners are set up.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CaponFragment_ViewBinding implements Unbinder {
  private CaponFragment target;

  public CaponFragment_ViewBinding(CaponFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // unbind only nulls the two fields. Because the target is cleared first, a second call throws
    // IllegalStateException.
    CaponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smart = null;
  }
}
