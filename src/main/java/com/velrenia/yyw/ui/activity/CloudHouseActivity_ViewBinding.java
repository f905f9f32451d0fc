/*
 * Fills CloudHouseActivity's three view fields by looking up their IDs under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.NoScrollViewPager;

public class CloudHouseActivity_ViewBinding implements Unbinder {
  private CloudHouseActivity target;

  @UiThread
  public CloudHouseActivity_ViewBinding(CloudHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudHouseActivity_ViewBinding(CloudHouseActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent or the view has a different type.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.relaLine = Utils.findRequiredViewAsType(source, R.id.relaLine, "field 'relaLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudHouseActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.tab = null;
    target.relaLine = null;
  }
}
