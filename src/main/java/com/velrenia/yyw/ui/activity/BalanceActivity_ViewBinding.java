/*
 * Connects BalanceActivity's fields to views found under a root view, and routes clicks on the
 * withdraw, eye and order views to the activity's onClick. The clicked view is passed along, so
 * one handler serves all three. The order view is resolved only as a click target and gets no
 * field. unbind reverses this work once: it clears the twelve bound fields and detaches the three
 * listeners, and a second call throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.yyw.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this also serves as the already-unbound flag.
   */
  private BalanceActivity target;

  private View withdrawClickView;

  private View eyeClickView;

  private View orderClickView;

  /**
   * Searches the whole window through its decor view, which requires setContentView to have run
   * first.
   */
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, raises IllegalStateException here and stops binding
    // part way, with earlier fields left set.
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.wan = Utils.findRequiredViewAsType(source, R.id.wan, "field 'wan'", TextView.class);
    target.leijiSum = Utils.findRequiredViewAsType(source, R.id.leijiSum, "field 'leijiSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onClick'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", ImageView.class);
    withdrawClickView = view;
    // The anonymous listener keeps a reference to target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tixianSum = Utils.findRequiredViewAsType(source, R.id.tixianSum, "field 'tixianSum'", TextView.class);
    // The field name and the layout id differ here: d1 is filled from R.id.d1dao.
    target.d1 = Utils.findRequiredViewAsType(source, R.id.d1dao, "field 'd1'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.leijiText = Utils.findRequiredViewAsType(source, R.id.leijiText, "field 'leijiText'", TextView.class);
    target.tixianText = Utils.findRequiredViewAsType(source, R.id.tixianText, "field 'tixianText'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.eye, "field 'eye' and method 'onClick'");
    target.eye = Utils.castView(view, R.id.eye, "field 'eye'", ImageView.class);
    eyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the handler is named in the description because order has no field on the activity; the
    // view is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.order, "method 'onClick'");
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the null check above.
    this.target = null;

    target.balance = null;
    target.wan = null;
    target.leijiSum = null;
    target.withdraw = null;
    target.tixianSum = null;
    target.d1 = null;
    target.back = null;
    target.leijiText = null;
    target.tixianText = null;
    target.tablayout = null;
    target.viewPager = null;
    target.eye = null;

    // Listeners are detached after the fields are nulled. The click views are held by this binding
    // rather than by the activity, so they are still reachable at this point.
    withdrawClickView.setOnClickListener(null);
    withdrawClickView = null;
    eyeClickView.setOnClickListener(null);
    eyeClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
  }
}
