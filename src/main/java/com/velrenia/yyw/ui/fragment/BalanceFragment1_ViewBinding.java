/*
 * Looks up the month, year, sumTimesMoney, screen, recycle and smart views in an inflated layout
 * and stores them on the BalanceFragment1 fields of the same names. The first four also get click
 * listeners that forward to the fragment's single onClick method. unbind reverses the work: it
 * clears the fragment's fields and detaches those listeners, and it may succeed only once per
 * binding instance.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class BalanceFragment1_ViewBinding implements Unbinder {
  private BalanceFragment1 target;

  /**
   * The four clickable views are kept here as well as on the target, so unbind can still reach
   * them to remove listeners after it has nulled the target's fields.
   */
  private View monthView;

  private View yearView;

  private View sumTimesMoneyView;

  private View screenView;

  public BalanceFragment1_ViewBinding(final BalanceFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails straight away if the id is not in the layout. The description string
    // only labels the failure message.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    // All four listeners call the same target.onClick, so that method has to tell the views apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onClick'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sumTimesMoney, "field 'sumTimesMoney' and method 'onClick'");
    target.sumTimesMoney = Utils.castView(view, R.id.sumTimesMoney, "field 'sumTimesMoney'", TextView.class);
    sumTimesMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onClick'");
    // Unlike the other clickable views, screen is cast to ShapeTextView, so the field on the
    // fragment must have that type.
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", ShapeTextView.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recycle and smart have no click handler, so they are only found and typed, with no saved
    // view field.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other work, so a second call to unbind finds it null and
    // throws instead of running again.
    BalanceFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.year = null;
    target.sumTimesMoney = null;
    target.screen = null;
    target.recycle = null;
    target.smart = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    sumTimesMoneyView.setOnClickListener(null);
    sumTimesMoneyView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
