/*
 * Connects a Main1Fragment to its inflated layout: each annotated field gets its view, and clicks
 * on six views are sent to the fragment's one onClick method. The constructor searches the source
 * view for every id. Each clickable view is also kept in a private field so that unbind can later
 * detach its listener. unbind reverses all of this, clearing the fragment's fields first and then
 * the listeners, and can run only once for each binding object.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.velrenia.yyw.R;

public class Main1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, so a null here means the bindings were
   * already cleared.
   */
  private Main1Fragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The other five private View fields
   * follow the same pattern.
   */
  private View mainpinpaiView;

  private View mainmsgView;

  private View indextypeView;

  private View topsearchView;

  private View msgView;

  private View noticeLineView;

  /**
   * If a required id is missing or has the wrong type, the lookup fails here and its description
   * string names the field, instead of the problem surfacing later as a null field. The lookups
   * and assignments run in this order within the constructor.
   */
  public Main1Fragment_ViewBinding(final Main1Fragment target, View source) {
    this.target = target;

    View view;
    target.recycleButton = Utils.findRequiredViewAsType(source, R.id.recycleButton, "field 'recycleButton'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mainpinpai, "field 'mainpinpai' and method 'onClick'");
    target.mainpinpai = Utils.castView(view, R.id.mainpinpai, "field 'mainpinpai'", ImageView.class);
    mainpinpaiView = view;
    // All six listeners call the same target.onClick with the clicked view, so that method has to
    // tell the sources apart. The debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainmsg, "field 'mainmsg' and method 'onClick'");
    target.mainmsg = Utils.castView(view, R.id.mainmsg, "field 'mainmsg'", ImageView.class);
    mainmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclenew = Utils.findRequiredViewAsType(source, R.id.recyclenew, "field 'recyclenew'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.indextype, "field 'indextype' and method 'onClick'");
    target.indextype = Utils.castView(view, R.id.indextype, "field 'indextype'", ImageView.class);
    indextypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchline = Utils.findRequiredViewAsType(source, R.id.searchline, "field 'searchline'", LinearLayout.class);
    target.shopLoginLine = Utils.findRequiredViewAsType(source, R.id.shopLoginLine, "field 'shopLoginLine'", LinearLayout.class);
    target.shouAmount = Utils.findRequiredViewAsType(source, R.id.shouAmount, "field 'shouAmount'", TextView.class);
    target.shouW = Utils.findRequiredViewAsType(source, R.id.shouW, "field 'shouW'", TextView.class);
    target.shouNums = Utils.findRequiredViewAsType(source, R.id.shouNums, "field 'shouNums'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.smart2 = Utils.findRequiredViewAsType(source, R.id.smart2, "field 'smart2'", SmartRefreshLayout.class);
    // The layout id is spelled scorllview while the field is scrollView. Keep both sides in step
    // if either is renamed.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scorllview, "field 'scrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleType = Utils.findRequiredViewAsType(source, R.id.recycleType, "field 'recycleType'", RecyclerView.class);
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycleGoods, "field 'recycleGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.topsearch, "field 'topsearch' and method 'onClick'");
    target.topsearch = Utils.castView(view, R.id.topsearch, "field 'topsearch'", TextView.class);
    topsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopText = Utils.findRequiredViewAsType(source, R.id.shopText, "field 'shopText'", TextView.class);
    // noticeLine only receives a click listener. No fragment field is assigned for it, so only the
    // private reference below keeps hold of it.
    view = Utils.findRequiredView(source, R.id.noticeLine, "method 'onClick'");
    noticeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main1Fragment target = this.target;
    // Guards against a second unbind, because the fields below would already be null and the
    // listener calls would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call sees null and stops at the guard.
    this.target = null;

    target.recycleButton = null;
    target.mainpinpai = null;
    target.mainmsg = null;
    target.recyclenew = null;
    target.indextype = null;
    target.searchline = null;
    target.shopLoginLine = null;
    target.shouAmount = null;
    target.shouW = null;
    target.shouNums = null;
    target.refresh = null;
    target.smart2 = null;
    target.scrollView = null;
    target.banner = null;
    target.recycleType = null;
    target.recycleGoods = null;
    target.topsearch = null;
    target.notice = null;
    target.msg = null;
    target.shopText = null;

    // The anonymous listeners capture target. Removing them stops the bound views from holding a
    // reference back to the fragment after unbind.
    mainpinpaiView.setOnClickListener(null);
    mainpinpaiView = null;
    mainmsgView.setOnClickListener(null);
    mainmsgView = null;
    indextypeView.setOnClickListener(null);
    indextypeView = null;
    topsearchView.setOnClickListener(null);
    topsearchView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    noticeLineView.setOnClickListener(null);
    noticeLineView = null;
  }
}
