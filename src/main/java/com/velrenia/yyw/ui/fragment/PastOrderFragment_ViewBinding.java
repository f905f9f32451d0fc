/*
 * Binds the listview ExpandableListView and the smart SmartRefreshLayout of a PastOrderFragment
 * layout onto the fragment, and clears them in unbind.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class PastOrderFragment_ViewBinding implements Unbinder {
  private PastOrderFragment target;

  /**
   * The view with id listview must be an ExpandableListView, or this throws IllegalStateException
   * before initView can set its adapter.
   */
  @UiThread
  public PastOrderFragment_ViewBinding(PastOrderFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ExpandableListView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  /**
   * Nulls target and both fields, so a repeated call fails at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    PastOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.smart = null;
  }
}
