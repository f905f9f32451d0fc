/*
 * Binds BankActivity's title bar and recycler view from a root view and sends clicks on the add
 * view to onViewClicked, which takes no argument because it has a single trigger. unbind clears
 * both fields and the listener, and it throws if called again.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  private View addClickView;

  /**
   * Because the decor view is the root, the content view must be in place before this runs.
   */
  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The add view is only a click source; no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recycle = null;

    // Removing the listener drops the view's hold on the activity captured by the anonymous class.
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
