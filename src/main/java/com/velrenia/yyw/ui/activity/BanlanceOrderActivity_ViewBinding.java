/*
 * Attaches BanlanceOrderActivity's title bar, recycler view, refresh layout and screen label to
 * views found by id. A click on the screen label becomes an onClick call with no view argument.
 * unbind releases these four fields and the listener exactly once; a second call throws
 * IllegalStateException.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class BanlanceOrderActivity_ViewBinding implements Unbinder {
  private BanlanceOrderActivity target;

  private View screenClickView;

  /**
   * Looks up views from the window's decor view, so setContentView must already have run.
   */
  public BanlanceOrderActivity_ViewBinding(BanlanceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BanlanceOrderActivity_ViewBinding(final BanlanceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // smart is typed as SmartRefreshLayout; a view of another class under this id makes the lookup
    // throw.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", TextView.class);
    screenClickView = view;
    // Debounced: a second tap that arrives before the re-enable posted by the first tap has run is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets target be cleared up front while the fields below are still reached
    // through it.
    BanlanceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recycle = null;
    target.smart = null;
    target.screen = null;

    screenClickView.setOnClickListener(null);
    screenClickView = null;
  }
}
