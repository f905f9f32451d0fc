/*
 * Binds the recycle and smart views of a School1Fragment layout to the fragment and releases them
 * in unbind.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class School1Fragment_ViewBinding implements Unbinder {
  private School1Fragment target;

  /**
   * Fails with IllegalStateException when R.id.recycle or R.id.smart is absent under source or has
   * the wrong type.
   */
  @UiThread
  public School1Fragment_ViewBinding(School1Fragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  /**
   * After the first call the fragment holds neither view, and calling again throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    School1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smart = null;
  }
}
