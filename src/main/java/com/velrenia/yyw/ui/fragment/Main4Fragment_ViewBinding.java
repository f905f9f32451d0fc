/*
 * Binds views from an inflated layout to the fields of a Main4Fragment and forwards clicks on 23
 * of them to the fragment's single onViewClicked method. The constructor looks up each view under
 * `source` by its R.id, casts it to the field's declared widget type and stores it on the target.
 * Of the 40 target fields, 23 also get a debounced click listener, and the view behind each of
 * those is kept in its own field here. unbind must be called at most once: it nulls every target
 * field, detaches each listener and drops the stored views, leaving this object unusable.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

/**
 * Holds the fragment and the clickable views between binding and unbinding, so the listeners it
 * installs can later be removed from exactly the views they were set on.
 */
public class Main4Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that it has
   * already run.
   */
  private Main4Fragment target;

  /**
   * Each of the 23 view fields below keeps the one view that received a click listener in the
   * constructor, so unbind can call setOnClickListener(null) on it and then release it. Views
   * bound without a listener are never stored here.
   */
  private View view7f08026c;

  private View view7f08039a;

  private View view7f08006d;

  private View view7f0803d6;

  private View view7f0803d7;

  private View view7f0803d8;

  private View view7f0803d9;

  private View view7f0803da;

  private View view7f080367;

  private View view7f08035a;

  private View view7f08035f;

  private View view7f080360;

  private View view7f080366;

  private View view7f0802f5;

  private View view7f0802f6;

  private View view7f080364;

  private View view7f080363;

  private View view7f080365;

  private View view7f08035b;

  private View view7f080361;

  private View view7f08035d;

  private View view7f0804d7;

  private View view7f080368;

  /**
   * Must be called with a `source` that already contains every listed id. findRequiredView throws
   * IllegalStateException if an id is absent, and castView throws if the view is not of the
   * requested class. A failure partway leaves earlier fields of the target assigned and later ones
   * untouched. Bindings run in the order written, so a layout missing order3 still gets headImg
   * through order2 assigned, with their listeners, before the exception.
   */
  public Main4Fragment_ViewBinding(final Main4Fragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message on a missing or mistyped view; it
    // names both the field and the click method, because this view is needed for both.
    view = Utils.findRequiredView(source, R.id.headImg, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.headImg, "field 'headImg'", ImageView.class);
    // Kept before the listener is attached, so the exact view that carries the listener is the one
    // unbind detaches.
    view7f08026c = view;
    // DebouncingOnClickListener, from ButterKnife, turns away a click that arrives before a
    // previously accepted click has been released on the main thread. The flag is shared by every
    // such listener, so a quick tap on order1 followed by mineTeam may pass only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument, so
        // onViewClicked has to tell the 23 sources apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view7f08039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allOrder, "field 'allOrder' and method 'onViewClicked'");
    target.allOrder = Utils.castView(view, R.id.allOrder, "field 'allOrder'", TextView.class);
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order1, "field 'order1' and method 'onViewClicked'");
    target.order1 = Utils.castView(view, R.id.order1, "field 'order1'", TextView.class);
    view7f0803d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. ordernum1 gets no listener
    // and no stored view, so unbind only nulls the fragment's field for it.
    target.ordernum1 = Utils.findRequiredViewAsType(source, R.id.ordernum1, "field 'ordernum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order2, "field 'order2' and method 'onViewClicked'");
    target.order2 = Utils.castView(view, R.id.order2, "field 'order2'", TextView.class);
    view7f0803d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum2 = Utils.findRequiredViewAsType(source, R.id.ordernum2, "field 'ordernum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order3, "field 'order3' and method 'onViewClicked'");
    target.order3 = Utils.castView(view, R.id.order3, "field 'order3'", TextView.class);
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum3 = Utils.findRequiredViewAsType(source, R.id.ordernum3, "field 'ordernum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order4, "field 'order4' and method 'onViewClicked'");
    target.order4 = Utils.castView(view, R.id.order4, "field 'order4'", TextView.class);
    view7f0803d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum4 = Utils.findRequiredViewAsType(source, R.id.ordernum4, "field 'ordernum4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order5, "field 'order5' and method 'onViewClicked'");
    target.order5 = Utils.castView(view, R.id.order5, "field 'order5'", TextView.class);
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum5 = Utils.findRequiredViewAsType(source, R.id.ordernum5, "field 'ordernum5'", TextView.class);
    // This binding is checked against RelativeLayout rather than TextView. If the layout declares
    // mineTeam as another type, castView throws here even though the id exists.
    view = Utils.findRequiredView(source, R.id.mineTeam, "field 'mineTeam' and method 'onViewClicked'");
    target.mineTeam = Utils.castView(view, R.id.mineTeam, "field 'mineTeam'", RelativeLayout.class);
    view7f080367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineAddress, "field 'mineAddress' and method 'onViewClicked'");
    target.mineAddress = Utils.castView(view, R.id.mineAddress, "field 'mineAddress'", RelativeLayout.class);
    view7f08035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineCollect, "field 'mineCollect' and method 'onViewClicked'");
    target.mineCollect = Utils.castView(view, R.id.mineCollect, "field 'mineCollect'", RelativeLayout.class);
    view7f08035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineFoot, "field 'mineFoot' and method 'onViewClicked'");
    target.mineFoot = Utils.castView(view, R.id.mineFoot, "field 'mineFoot'", RelativeLayout.class);
    view7f080360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineShare, "field 'mineShare' and method 'onViewClicked'");
    target.mineShare = Utils.castView(view, R.id.mineShare, "field 'mineShare'", RelativeLayout.class);
    view7f080366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four fields in a row, levelBg through ptuser, are looked up only, with no click handling.
    target.levelBg = Utils.findRequiredViewAsType(source, R.id.levelBg, "field 'levelBg'", RelativeLayout.class);
    target.mineBalancetv = Utils.findRequiredViewAsType(source, R.id.mineBalancetv, "field 'mineBalancetv'", TextView.class);
    target.mineIntegraltv = Utils.findRequiredViewAsType(source, R.id.mineIntegraltv, "field 'mineIntegraltv'", TextView.class);
    target.ptuser = Utils.findRequiredViewAsType(source, R.id.ptuser, "field 'ptuser'", TextView.class);
    // levelbtn and levelicon (bound below) both reach onViewClicked, so the fragment has to handle
    // each of their ids.
    view = Utils.findRequiredView(source, R.id.levelbtn, "field 'levelbtn' and method 'onViewClicked'");
    target.levelbtn = Utils.castView(view, R.id.levelbtn, "field 'levelbtn'", TextView.class);
    view7f0802f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relahigh = Utils.findRequiredViewAsType(source, R.id.relahigh, "field 'relahigh'", RelativeLayout.class);
    // smart must be a SmartRefreshLayout in the layout; any other class fails the cast.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.mineCardTv = Utils.findRequiredViewAsType(source, R.id.mineCardTv, "field 'mineCardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.levelicon, "field 'levelicon' and method 'onViewClicked'");
    target.levelicon = Utils.castView(view, R.id.levelicon, "field 'levelicon'", ImageView.class);
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineSend, "field 'mineSend' and method 'onViewClicked'");
    target.mineSend = Utils.castView(view, R.id.mineSend, "field 'mineSend'", RelativeLayout.class);
    view7f080364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineKefu, "field 'mineKefu' and method 'onViewClicked'");
    // mineKefu and mineSetting are checked against ImageView, unlike the RelativeLayout rows
    // around them.
    target.mineKefu = Utils.castView(view, R.id.mineKefu, "field 'mineKefu'", ImageView.class);
    view7f080363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineSetting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mineSetting, "field 'mineSetting'", ImageView.class);
    view7f080365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mineBalance, mineIntegral and mineCard are clickable LinearLayout containers. mineBalancetv,
    // mineIntegraltv and mineCardTv, bound earlier with no listener, are separate fields.
    view = Utils.findRequiredView(source, R.id.mineBalance, "field 'mineBalance' and method 'onViewClicked'");
    target.mineBalance = Utils.castView(view, R.id.mineBalance, "field 'mineBalance'", LinearLayout.class);
    view7f08035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineIntegral, "field 'mineIntegral' and method 'onViewClicked'");
    target.mineIntegral = Utils.castView(view, R.id.mineIntegral, "field 'mineIntegral'", LinearLayout.class);
    view7f080361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineCard, "field 'mineCard' and method 'onViewClicked'");
    target.mineCard = Utils.castView(view, R.id.mineCard, "field 'mineCard'", LinearLayout.class);
    view7f08035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginbg is looked up only; shareImg just after is clickable.
    target.loginbg = Utils.findRequiredViewAsType(source, R.id.loginbg, "field 'loginbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shareImg, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.shareImg, "field 'shareImg'", ImageView.class);
    view7f0804d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name scorllview is used exactly as the fragment declares it. The lookup must yield
    // a NestedScrollView from AndroidX.
    target.scorllview = Utils.findRequiredViewAsType(source, R.id.scorllview, "field 'scorllview'", NestedScrollView.class);
    target.toprela = Utils.findRequiredViewAsType(source, R.id.toprela, "field 'toprela'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mineVollcetTv = Utils.findRequiredViewAsType(source, R.id.mineVollcetTv, "field 'mineVollcetTv'", TextView.class);
    // This is the last binding. mineVollcetTv, just above, is looked up only, while its container
    // mineVollcet is clickable.
    view = Utils.findRequiredView(source, R.id.mineVollcet, "field 'mineVollcet' and method 'onViewClicked'");
    target.mineVollcet = Utils.castView(view, R.id.mineVollcet, "field 'mineVollcet'", LinearLayout.class);
    view7f080368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared at once while the fragment's own fields are still
    // being nulled through it.
    Main4Fragment target = this.target;
    // A second call finds target null and throws, so callers must pair each binding with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a call arriving after this point is rejected by the
    // check above.
    this.target = null;

    // All 40 view fields on the fragment are set to null. Code in the fragment that reads one of
    // them after unbind gets null, not a stale view.
    target.headImg = null;
    target.name = null;
    target.allOrder = null;
    target.order1 = null;
    target.ordernum1 = null;
    target.order2 = null;
    target.ordernum2 = null;
    target.order3 = null;
    target.ordernum3 = null;
    target.order4 = null;
    target.ordernum4 = null;
    target.order5 = null;
    target.ordernum5 = null;
    target.mineTeam = null;
    target.mineAddress = null;
    target.mineCollect = null;
    target.mineFoot = null;
    target.mineShare = null;
    target.levelBg = null;
    target.mineBalancetv = null;
    target.mineIntegraltv = null;
    target.ptuser = null;
    target.levelbtn = null;
    target.relahigh = null;
    target.smart = null;
    target.mineCardTv = null;
    target.levelicon = null;
    target.mineSend = null;
    target.mineKefu = null;
    target.mineSetting = null;
    target.mineBalance = null;
    target.mineIntegral = null;
    target.mineCard = null;
    target.loginbg = null;
    target.shareImg = null;
    target.scorllview = null;
    target.toprela = null;
    target.title = null;
    target.mineVollcetTv = null;
    target.mineVollcet = null;

    // Each stored view has its listener removed before its reference is dropped. The anonymous
    // listeners capture the fragment, so a view that outlives this call no longer routes clicks to
    // onViewClicked.
    view7f08026c.setOnClickListener(null);
    view7f08026c = null;
    view7f08039a.setOnClickListener(null);
    view7f08039a = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f0803d6.setOnClickListener(null);
    view7f0803d6 = null;
    view7f0803d7.setOnClickListener(null);
    view7f0803d7 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;
    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f080367.setOnClickListener(null);
    view7f080367 = null;
    view7f08035a.setOnClickListener(null);
    view7f08035a = null;
    view7f08035f.setOnClickListener(null);
    view7f08035f = null;
    view7f080360.setOnClickListener(null);
    view7f080360 = null;
    view7f080366.setOnClickListener(null);
    view7f080366 = null;
    view7f0802f5.setOnClickListener(null);
    view7f0802f5 = null;
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f080364.setOnClickListener(null);
    view7f080364 = null;
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
    view7f080365.setOnClickListener(null);
    view7f080365 = null;
    view7f08035b.setOnClickListener(null);
    view7f08035b = null;
    view7f080361.setOnClickListener(null);
    view7f080361 = null;
    view7f08035d.setOnClickListener(null);
    view7f08035d = null;
    view7f0804d7.setOnClickListener(null);
    view7f0804d7 = null;
    // The last of the 23 pairs. After it, every view field of this object is null and the object
    // holds no views.
    view7f080368.setOnClickListener(null);
    view7f080368 = null;
  }
}
