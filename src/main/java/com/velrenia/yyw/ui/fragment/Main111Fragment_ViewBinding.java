/*
 * Connects a Main111Fragment to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it into the fragment's fields, and attaches debounced click listeners
 * that forward to the fragment's onClick. unbind reverses this by nulling the fragment's fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.velrenia.yyw.R;

public class Main111Fragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; unbind sets it to null, which marks the
   * binding as released.
   */
  private Main111Fragment target;

  /**
   * Each of these five views gets a click listener and is stored here so unbind can detach the
   * listener from exactly the view that received it.
   */
  private View mainpinpaiView;

  private View mainmsgView;

  private View indextypeView;

  private View topsearchView;

  private View msgView;

  /**
   * Must run on the UI thread, with source as the root of the fragment's inflated layout; a
   * missing id or wrong view type throws, and the message names the field.
   */
  @UiThread
  public Main111Fragment_ViewBinding(final Main111Fragment target, View source) {
    this.target = target;

    target.recycleButton = Utils.findRequiredViewAsType(source, R.id.recycleButton, "field 'recycleButton'", RecyclerView.class);
    View view;
    // A view that is both a field and a click source is looked up once and then cast, so the same
    // instance is kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.mainpinpai, "field 'mainpinpai' and method 'onClick'");
    target.mainpinpai = Utils.castView(view, R.id.mainpinpai, "field 'mainpinpai'", ImageView.class);
    mainpinpaiView = view;
    // Clicks are debounced and passed to the fragment's single onClick, which must tell the
    // sources apart by the view it receives.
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
    // topview is bound as a plain View, so no cast or type check applies.
    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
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
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.smart2 = Utils.findRequiredViewAsType(source, R.id.smart2, "field 'smart2'", SmartRefreshLayout.class);
    // The field scrollView is filled from the layout id scorllview, so renaming either side breaks
    // the lookup.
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
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Main111Fragment target = this.target;
    // A second unbind call fails here rather than doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the fragment.
    this.target = null;

    target.recycleButton = null;
    target.mainpinpai = null;
    target.mainmsg = null;
    target.recyclenew = null;
    target.topview = null;
    target.indextype = null;
    target.searchline = null;
    target.tvBanner = null;
    target.refresh = null;
    target.smart2 = null;
    target.scrollView = null;
    target.banner = null;
    target.recycleType = null;
    target.recycleGoods = null;
    target.topsearch = null;
    target.msg = null;

    // Listeners are removed so these views stop calling back into a fragment whose fields are now
    // null.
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
  }
}
