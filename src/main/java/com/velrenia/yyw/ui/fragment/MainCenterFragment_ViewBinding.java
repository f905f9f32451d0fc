/*
 * Binds the views of a MainCenterFragment layout to the fragment's fields and sends clicks on
 * eleven of them to the fragment's single onViewClicked method, then undoes all of it in unbind.
 * The constructor finds each view by id under the given root, casts it to the field's type and
 * stores it on the target. For clickable views it also keeps its own reference, so that unbind can
 * detach the listener later. The constructor must run on the UI thread after the layout exists,
 * and unbind may run at most once.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.DragFloatActionButton;

public class MainCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared first in unbind, where its being
   * null is what detects a second unbind call.
   */
  private MainCenterFragment target;

  /**
   * Each of the eleven *ClickView fields holds a view that was given a click listener. They are
   * kept here because unbind nulls the fragment's fields before it clears the listeners, so it
   * cannot reach those views through the fragment.
   */
  private View btn1ClickView;

  private View btn2ClickView;

  private View btn3ClickView;

  private View automaticClickView;

  private View comprehensiveRelaClickView;

  private View surplusRelaClickView;

  private View priceRelaClickView;

  private View todayRelaClickView;

  private View yestodayRelaClickView;

  private View weekRelaClickView;

  private View monthRelaClickView;

  /**
   * Binds in a fixed order. Any id absent from source, or a view of the wrong type, makes
   * ButterKnife throw IllegalStateException: the fields assigned before that point stay set, and
   * no binding object is returned.
   */
  @UiThread
  public MainCenterFragment_ViewBinding(final MainCenterFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.btn1 is missing,
    // naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    // castView checks the found view against TextView, so a layout that uses another widget fails
    // here with an IllegalStateException naming the field.
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    btn1ClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread. Its enabled flag is shared by all such listeners, so a tap on one button right after
    // a tap on another is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same onViewClicked, and the view passed in is the only
        // thing that differs between them.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", TextView.class);
    btn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field, with no click handling, are found and cast in one call, and
    // this class keeps no reference to them.
    target.tl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'tl5'", SegmentTabLayout.class);
    target.comprehensive = Utils.findRequiredViewAsType(source, R.id.comprehensive, "field 'comprehensive'", TextView.class);
    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.automatic, "field 'automatic' and method 'onViewClicked'");
    target.automatic = Utils.castView(view, R.id.automatic, "field 'automatic'", DragFloatActionButton.class);
    automaticClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    // view11 and the other viewNN fields are bound as plain View, so no cast check applies and any
    // widget with that id is accepted.
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    // The comprehensive, surplus and price rows, and later the today, yestoday, week and month
    // rows, are RelativeLayouts that carry the listener, while the matching TextView is bound as a
    // separate field.
    view = Utils.findRequiredView(source, R.id.comprehensiveRela, "field 'comprehensiveRela' and method 'onViewClicked'");
    target.comprehensiveRela = Utils.castView(view, R.id.comprehensiveRela, "field 'comprehensiveRela'", RelativeLayout.class);
    comprehensiveRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    view = Utils.findRequiredView(source, R.id.surplusRela, "field 'surplusRela' and method 'onViewClicked'");
    target.surplusRela = Utils.castView(view, R.id.surplusRela, "field 'surplusRela'", RelativeLayout.class);
    surplusRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    view = Utils.findRequiredView(source, R.id.priceRela, "field 'priceRela' and method 'onViewClicked'");
    target.priceRela = Utils.castView(view, R.id.priceRela, "field 'priceRela'", RelativeLayout.class);
    priceRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.view21 = Utils.findRequiredView(source, R.id.view21, "field 'view21'");
    view = Utils.findRequiredView(source, R.id.todayRela, "field 'todayRela' and method 'onViewClicked'");
    target.todayRela = Utils.castView(view, R.id.todayRela, "field 'todayRela'", RelativeLayout.class);
    todayRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yestoday = Utils.findRequiredViewAsType(source, R.id.yestoday, "field 'yestoday'", TextView.class);
    target.view22 = Utils.findRequiredView(source, R.id.view22, "field 'view22'");
    view = Utils.findRequiredView(source, R.id.yestodayRela, "field 'yestodayRela' and method 'onViewClicked'");
    target.yestodayRela = Utils.castView(view, R.id.yestodayRela, "field 'yestodayRela'", RelativeLayout.class);
    yestodayRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.view23 = Utils.findRequiredView(source, R.id.view23, "field 'view23'");
    view = Utils.findRequiredView(source, R.id.weekRela, "field 'weekRela' and method 'onViewClicked'");
    target.weekRela = Utils.castView(view, R.id.weekRela, "field 'weekRela'", RelativeLayout.class);
    weekRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.view24 = Utils.findRequiredView(source, R.id.view24, "field 'view24'");
    view = Utils.findRequiredView(source, R.id.monthRela, "field 'monthRela' and method 'onViewClicked'");
    target.monthRela = Utils.castView(view, R.id.monthRela, "field 'monthRela'", RelativeLayout.class);
    monthRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so any fragment code that reads these fields
    // after unbind gets null.
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.tl5 = null;
    target.comprehensive = null;
    target.surplus = null;
    target.price = null;
    target.recycle = null;
    target.smart = null;
    target.automatic = null;
    target.line1 = null;
    target.line2 = null;
    target.view11 = null;
    target.comprehensiveRela = null;
    target.view12 = null;
    target.surplusRela = null;
    target.view13 = null;
    target.priceRela = null;
    target.today = null;
    target.view21 = null;
    target.todayRela = null;
    target.yestoday = null;
    target.view22 = null;
    target.yestodayRela = null;
    target.week = null;
    target.view23 = null;
    target.weekRela = null;
    target.month = null;
    target.view24 = null;
    target.monthRela = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener holds; the stored view reference is then dropped.
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
    btn3ClickView.setOnClickListener(null);
    btn3ClickView = null;
    automaticClickView.setOnClickListener(null);
    automaticClickView = null;
    comprehensiveRelaClickView.setOnClickListener(null);
    comprehensiveRelaClickView = null;
    surplusRelaClickView.setOnClickListener(null);
    surplusRelaClickView = null;
    priceRelaClickView.setOnClickListener(null);
    priceRelaClickView = null;
    todayRelaClickView.setOnClickListener(null);
    todayRelaClickView = null;
    yestodayRelaClickView.setOnClickListener(null);
    yestodayRelaClickView = null;
    weekRelaClickView.setOnClickListener(null);
    weekRelaClickView = null;
    monthRelaClickView.setOnClickListener(null);
    monthRelaClickView = null;
  }
}
