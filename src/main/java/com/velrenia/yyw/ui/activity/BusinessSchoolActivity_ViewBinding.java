/*
 * Binds BusinessSchoolActivity's title bar, sliding tab layout, vip and history icons, and view
 * pager from a root view. Clicks on vip and history go to onViewClicked with the clicked view, so
 * the handler can branch on it. Both click views are kept here for teardown. unbind clears the
 * five fields and both listeners, and it throws if the binding was already cleared.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class BusinessSchoolActivity_ViewBinding implements Unbinder {
  private BusinessSchoolActivity target;

  private View vipClickView;

  private View historyClickView;

  /**
   * Searches the window's decor view, which holds the content only after setContentView.
   */
  public BusinessSchoolActivity_ViewBinding(BusinessSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSchoolActivity_ViewBinding(final BusinessSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    // If vip is missing or is not an ImageView, construction throws after titlebar and tablayout
    // have already been set.
    view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'onViewClicked'");
    target.vip = Utils.castView(view, R.id.vip, "field 'vip'", ImageView.class);
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", ImageView.class);
    historyClickView = view;
    // This listener shares debounce state with the vip listener, so a quick tap on history right
    // after vip can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view pager is bound last, so a missing viewPager id fails only after both listeners are
    // attached.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tablayout = null;
    target.vip = null;
    target.history = null;
    target.viewPager = null;

    // Listeners come off only after the fields are nulled; this binding still holds the click
    // views.
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
  }
}
