/*
 * Looks up the recycle and smart views of a SendVip2Fragment layout, stores them on the fragment,
 * and drops them in unbind.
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

public class SendVip2Fragment_ViewBinding implements Unbinder {
  private SendVip2Fragment target;

  /**
   * Requires both ids under source with the declared types, or throws IllegalStateException.
   */
  @UiThread
  public SendVip2Fragment_ViewBinding(SendVip2Fragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  /**
   * One call only: target is nulled here, so a second call throws, and the fragment's two view
   * fields become null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendVip2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smart = null;
  }
}
