/*
 * Binds a ShopDataActivity layout. Twenty-two views are stored into the activity's fields, and
 * nine views get a debounced click listener that calls the activity's onClick with the tapped
 * view. Seven of the clickable views are also fields. order1 and order2 are wired for clicks only,
 * so their Ref fields are the sole handle to those two views. unbind reverses the constructor: it
 * clears the activity's fields, then detaches each listener and nulls each Ref. A second unbind
 * throws because target is already null.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.ChartView;

public class ShopDataActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind nulls it, which marks the binding as cleared.
   */
  private ShopDataActivity target;

  /**
   * Saved so unbind can detach this view's listener; every Ref field in this class serves that
   * purpose.
   */
  private View shouTextRef;

  private View shouSumRef;

  private View tuiTextRef;

  private View tuiSumRef;

  private View day1Ref;

  private View week1Ref;

  private View momth1Ref;

  private View order1Ref;

  private View order2Ref;

  public ShopDataActivity_ViewBinding(ShopDataActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public ShopDataActivity_ViewBinding(final ShopDataActivity target, View source) {
    this.target = target;

    View view;
    // The view must be a TitleBar, or the call throws with the quoted field text in the message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    // Fetched untyped first so the same View can be both cast into shouText and saved in
    // shouTextRef.
    view = Utils.findRequiredView(source, R.id.shouText, "field 'shouText' and method 'onClick'");
    target.shouText = Utils.castView(view, R.id.shouText, "field 'shouText'", TextView.class);
    shouTextRef = view;
    // All nine listeners call the same onClick, and the tapped view p0 is the only thing that
    // tells them apart. The debouncing drops a second click that arrives while one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouSum, "field 'shouSum' and method 'onClick'");
    target.shouSum = Utils.castView(view, R.id.shouSum, "field 'shouSum'", TextView.class);
    shouSumRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shouWan = Utils.findRequiredViewAsType(source, R.id.shouWan, "field 'shouWan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuiText, "field 'tuiText' and method 'onClick'");
    target.tuiText = Utils.castView(view, R.id.tuiText, "field 'tuiText'", TextView.class);
    tuiTextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuiSum, "field 'tuiSum' and method 'onClick'");
    target.tuiSum = Utils.castView(view, R.id.tuiSum, "field 'tuiSum'", TextView.class);
    tuiSumRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuiWan = Utils.findRequiredViewAsType(source, R.id.tuiWan, "field 'tuiWan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day1, "field 'day1' and method 'onClick'");
    // day1, week1 and momth1 must be ShapeButtons; castView throws if the layout holds another
    // type under these ids.
    target.day1 = Utils.castView(view, R.id.day1, "field 'day1'", ShapeButton.class);
    day1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week1, "field 'week1' and method 'onClick'");
    target.week1 = Utils.castView(view, R.id.week1, "field 'week1'", ShapeButton.class);
    week1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.momth1, "field 'momth1' and method 'onClick'");
    target.momth1 = Utils.castView(view, R.id.momth1, "field 'momth1'", ShapeButton.class);
    momth1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // chart1 is located and type-checked as ChartView only; nothing here configures it.
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", ChartView.class);
    target.todayShou = Utils.findRequiredViewAsType(source, R.id.todayShou, "field 'todayShou'", TextView.class);
    target.todayShouNums = Utils.findRequiredViewAsType(source, R.id.todayShouNums, "field 'todayShouNums'", TextView.class);
    target.todayTui = Utils.findRequiredViewAsType(source, R.id.todayTui, "field 'todayTui'", TextView.class);
    target.todayTuiNums = Utils.findRequiredViewAsType(source, R.id.todayTuiNums, "field 'todayTuiNums'", TextView.class);
    target.shouTv = Utils.findRequiredViewAsType(source, R.id.shouTv, "field 'shouTv'", TextView.class);
    target.shouNumTv = Utils.findRequiredViewAsType(source, R.id.shouNumTv, "field 'shouNumTv'", TextView.class);
    target.tuiTv = Utils.findRequiredViewAsType(source, R.id.tuiTv, "field 'tuiTv'", TextView.class);
    target.tuiNumTv = Utils.findRequiredViewAsType(source, R.id.tuiNumTv, "field 'tuiNumTv'", TextView.class);
    target.shopD1shou = Utils.findRequiredViewAsType(source, R.id.shopD1shou, "field 'shopD1shou'", TextView.class);
    target.tuiD1shou = Utils.findRequiredViewAsType(source, R.id.tuiD1shou, "field 'tuiD1shou'", TextView.class);
    // The description names only the method because order1 has no field; if the id is absent, the
    // exception says the view was needed for onClick.
    view = Utils.findRequiredView(source, R.id.order1, "method 'onClick'");
    order1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order2, "method 'onClick'");
    // order2Ref is the only reference this class keeps to the order2 view.
    order2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDataActivity target = this.target;
    // Throws on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity stops referencing its views.
    target.titlebar = null;
    target.shopName = null;
    target.shouText = null;
    target.shouSum = null;
    target.shouWan = null;
    target.tuiText = null;
    target.tuiSum = null;
    target.tuiWan = null;
    target.day1 = null;
    target.week1 = null;
    target.momth1 = null;
    target.chart1 = null;
    target.todayShou = null;
    target.todayShouNums = null;
    target.todayTui = null;
    target.todayTuiNums = null;
    target.shouTv = null;
    target.shouNumTv = null;
    target.tuiTv = null;
    target.tuiNumTv = null;
    target.shopD1shou = null;
    target.tuiD1shou = null;

    // Listeners hold the captured activity, so each one is detached before its Ref is nulled.
    shouTextRef.setOnClickListener(null);
    shouTextRef = null;
    shouSumRef.setOnClickListener(null);
    shouSumRef = null;
    tuiTextRef.setOnClickListener(null);
    tuiTextRef = null;
    tuiSumRef.setOnClickListener(null);
    tuiSumRef = null;
    day1Ref.setOnClickListener(null);
    day1Ref = null;
    week1Ref.setOnClickListener(null);
    week1Ref = null;
    momth1Ref.setOnClickListener(null);
    momth1Ref = null;
    // For order1 and order2, these two lines are the only cleanup, because the activity has no
    // fields for them.
    order1Ref.setOnClickListener(null);
    order1Ref = null;
    order2Ref.setOnClickListener(null);
    order2Ref = null;
  }
}
