/*
 * Binds a Main44Fragment's view fields to views found by resource id under a root view, and sends
 * clicks on 23 of those views to the fragment's single onClick method through debouncing
 * listeners. The constructor looks up each view, checks it against the field's declared type and
 * assigns it to the fragment. For each clickable view it also keeps a private reference, so the
 * listener can be removed later. unbind undoes this in three steps: it drops the target, nulls all
 * 35 fragment fields, then removes each listener and drops each kept view. The object is built
 * once from an inflated layout and may be unbound only once.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.PriceView;

public class Main44Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; a null value here marks the bindings as already
   * cleared, which is how unbind detects a second call.
   */
  private Main44Fragment target;

  /**
   * Each of these 23 fields holds the same view that is assigned to the fragment. unbind nulls the
   * fragment's fields before it removes listeners, so these copies are the only way it can still
   * reach the views.
   */
  private View mineKefuClick;
  private View mineSettingClick;
  private View avatarClick;
  private View nameClick;
  private View shopNameClick;
  private View commissionLineClick;
  private View incomeLineClick;
  private View memberLineClick;
  private View realNeamClick;
  private View commissionLine2Click;
  private View bankCardClick;
  private View order1Click;
  private View order2Click;
  private View order3Click;
  private View order5Click;
  private View mineAddressClick;
  private View mineCollectClick;
  private View mineFootClick;
  private View mineSendClick;
  private View mineTeamClick;
  private View mineShareClick;
  private View noVipClick;
  private View vipLogoClick;

  /**
   * source must be the inflated root that contains every id below. Lookups run top to bottom, and
   * the first missing or wrongly typed view throws an IllegalStateException. When that happens,
   * fields and listeners bound before the failing id stay in place.
   */
  public Main44Fragment_ViewBinding(final Main44Fragment target, View source) {
    this.target = target;

    // A reused local for each clickable lookup. It is needed because the found view is used three
    // times: for the cast, for the kept reference and for the listener.
    View view;
    // The description string only appears in the exception message when the id is absent. It names
    // both the field and the onClick method so the failure points at the binding that needs the
    // view.
    view = Utils.findRequiredView(source, R.id.mineKefu, "field 'mineKefu' and method 'onClick'");
    // castView fails with an IllegalStateException if the view with this id is not an ImageView,
    // for example if the layout declares it as a plain View.
    target.mineKefu = Utils.castView(view, R.id.mineKefu, "field 'mineKefu'", ImageView.class);
    mineKefuClick = view;
    // The DebouncingOnClickListener from ButterKnife shares one enabled flag across all its
    // instances. After one click, further clicks on any of these views are dropped until the main
    // thread runs the re-enable post. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 23 listeners call the same target.onClick with the clicked view. The fragment must
        // tell the sources apart by the view it receives, for instance by its id. The listener
        // also captures target, so it keeps the fragment reachable until unbind removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineSetting, "field 'mineSetting' and method 'onClick'");
    target.mineSetting = Utils.castView(view, R.id.mineSetting, "field 'mineSetting'", ImageView.class);
    mineSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'onClick'");
    target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", TextView.class);
    shopNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as this price view use findRequiredViewAsType, which combines the
    // lookup and the type check. They get no listener and no kept reference, so unbind only nulls
    // their fragment field.
    target.commissionView = Utils.findRequiredViewAsType(source, R.id.commissionView, "field 'commissionView'", PriceView.class);
    view = Utils.findRequiredView(source, R.id.commissionLine, "field 'commissionLine' and method 'onClick'");
    target.commissionLine = Utils.castView(view, R.id.commissionLine, "field 'commissionLine'", LinearLayout.class);
    commissionLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.incomeView = Utils.findRequiredViewAsType(source, R.id.incomeView, "field 'incomeView'", PriceView.class);
    view = Utils.findRequiredView(source, R.id.incomeLine, "field 'incomeLine' and method 'onClick'");
    target.incomeLine = Utils.castView(view, R.id.incomeLine, "field 'incomeLine'", LinearLayout.class);
    incomeLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // balanceLine is bound as a plain container without a click handler, even though the lines
    // around it are clickable.
    target.balanceLine = Utils.findRequiredViewAsType(source, R.id.balanceLine, "field 'balanceLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.memberLine, "field 'memberLine' and method 'onClick'");
    // memberLine's declared field type is ShapeConstraintLayout. A layout that uses a plain
    // ConstraintLayout for this id would fail the cast here.
    target.memberLine = Utils.castView(view, R.id.memberLine, "field 'memberLine'", ShapeConstraintLayout.class);
    memberLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realNeam, "field 'realNeam' and method 'onClick'");
    target.realNeam = Utils.castView(view, R.id.realNeam, "field 'realNeam'", ImageView.class);
    realNeamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commissionView2 = Utils.findRequiredViewAsType(source, R.id.commissionView2, "field 'commissionView2'", PriceView.class);
    view = Utils.findRequiredView(source, R.id.commissionLine2, "field 'commissionLine2' and method 'onClick'");
    // The second commission line is a ShapeLinearLayout, while the first one at commissionLine is
    // a plain LinearLayout. Each cast must match its own field type.
    target.commissionLine2 = Utils.castView(view, R.id.commissionLine2, "field 'commissionLine2'", ShapeLinearLayout.class);
    commissionLine2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCard, "field 'bankCard' and method 'onClick'");
    target.bankCard = Utils.castView(view, R.id.bankCard, "field 'bankCard'", ImageView.class);
    bankCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bankLine is bound for display only. Clicks in that area reach the fragment only through the
    // bankCard image bound just above.
    target.bankLine = Utils.findRequiredViewAsType(source, R.id.bankLine, "field 'bankLine'", ConstraintLayout.class);
    // Each order entry is bound in pairs: the clickable label goes first, then its count text,
    // which has no listener. The same pattern repeats for entries 1, 2, 3 and 5.
    view = Utils.findRequiredView(source, R.id.order1, "field 'order1' and method 'onClick'");
    target.order1 = Utils.castView(view, R.id.order1, "field 'order1'", TextView.class);
    order1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ordernum1 = Utils.findRequiredViewAsType(source, R.id.ordernum1, "field 'ordernum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order2, "field 'order2' and method 'onClick'");
    target.order2 = Utils.castView(view, R.id.order2, "field 'order2'", TextView.class);
    order2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ordernum2 = Utils.findRequiredViewAsType(source, R.id.ordernum2, "field 'ordernum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order3, "field 'order3' and method 'onClick'");
    target.order3 = Utils.castView(view, R.id.order3, "field 'order3'", TextView.class);
    order3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ordernum3 = Utils.findRequiredViewAsType(source, R.id.ordernum3, "field 'ordernum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order5, "field 'order5' and method 'onClick'");
    target.order5 = Utils.castView(view, R.id.order5, "field 'order5'", TextView.class);
    order5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ordernum5 = Utils.findRequiredViewAsType(source, R.id.ordernum5, "field 'ordernum5'", TextView.class);
    // orderLine and otherLine are the containers around the order entries and the mine* entries.
    // They are bound only as fields.
    target.orderLine = Utils.findRequiredViewAsType(source, R.id.orderLine, "field 'orderLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mineAddress, "field 'mineAddress' and method 'onClick'");
    target.mineAddress = Utils.castView(view, R.id.mineAddress, "field 'mineAddress'", TextView.class);
    mineAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineCollect, "field 'mineCollect' and method 'onClick'");
    target.mineCollect = Utils.castView(view, R.id.mineCollect, "field 'mineCollect'", TextView.class);
    mineCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineFoot, "field 'mineFoot' and method 'onClick'");
    target.mineFoot = Utils.castView(view, R.id.mineFoot, "field 'mineFoot'", TextView.class);
    mineFootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineSend, "field 'mineSend' and method 'onClick'");
    target.mineSend = Utils.castView(view, R.id.mineSend, "field 'mineSend'", TextView.class);
    mineSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineTeam, "field 'mineTeam' and method 'onClick'");
    target.mineTeam = Utils.castView(view, R.id.mineTeam, "field 'mineTeam'", TextView.class);
    mineTeamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineShare, "field 'mineShare' and method 'onClick'");
    target.mineShare = Utils.castView(view, R.id.mineShare, "field 'mineShare'", TextView.class);
    mineShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherLine = Utils.findRequiredViewAsType(source, R.id.otherLine, "field 'otherLine'", LinearLayout.class);
    // The SmartRefreshLayout is bound as a field only. Any refresh listener has to be attached by
    // the fragment itself.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.noVip, "field 'noVip' and method 'onClick'");
    // noVip is cast to ShapeTextView, and vipLogo below to ImageView. Both route to the same
    // onClick as every other entry.
    target.noVip = Utils.castView(view, R.id.noVip, "field 'noVip'", ShapeTextView.class);
    noVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipLogo, "field 'vipLogo' and method 'onClick'");
    target.vipLogo = Utils.castView(view, R.id.vipLogo, "field 'vipLogo'", ImageView.class);
    vipLogoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once, after the constructor has completed. If the constructor threw partway
   * through, no instance exists to unbind, and the listeners it had already attached stay on their
   * views.
   */
  @Override
  public void unbind() {
    Main44Fragment target = this.target;
    // A second call finds target already null and throws instead of clearing again, so callers
    // must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field work, so a later call fails at the check above
    // even if this one is interrupted by an exception.
    this.target = null;

    // Nulling all 35 fields, clickable or not, stops the fragment from holding views after they
    // are released. Fragment code that reads these fields after unbind gets null.
    target.mineKefu = null;
    target.mineSetting = null;
    target.avatar = null;
    target.name = null;
    target.shopName = null;
    target.commissionView = null;
    target.commissionLine = null;
    target.incomeView = null;
    target.incomeLine = null;
    target.balanceLine = null;
    target.memberLine = null;
    target.realNeam = null;
    target.commissionView2 = null;
    target.commissionLine2 = null;
    target.bankCard = null;
    target.bankLine = null;
    target.order1 = null;
    target.ordernum1 = null;
    target.order2 = null;
    target.ordernum2 = null;
    target.order3 = null;
    target.ordernum3 = null;
    target.order5 = null;
    target.ordernum5 = null;
    target.orderLine = null;
    target.mineAddress = null;
    target.mineCollect = null;
    target.mineFoot = null;
    target.mineSend = null;
    target.mineTeam = null;
    target.mineShare = null;
    target.otherLine = null;
    target.smart = null;
    target.noVip = null;
    target.vipLogo = null;

    // Each listener is removed before its kept view is dropped. This breaks the path from the view
    // back to the fragment through the listener's captured target. Skipping this would leave the
    // views holding the fragment after unbind. Only the 23 clickable views appear here, in the
    // same order they were bound.
    mineKefuClick.setOnClickListener(null);
    mineKefuClick = null;
    mineSettingClick.setOnClickListener(null);
    mineSettingClick = null;
    avatarClick.setOnClickListener(null);
    avatarClick = null;
    nameClick.setOnClickListener(null);
    nameClick = null;
    shopNameClick.setOnClickListener(null);
    shopNameClick = null;
    commissionLineClick.setOnClickListener(null);
    commissionLineClick = null;
    incomeLineClick.setOnClickListener(null);
    incomeLineClick = null;
    memberLineClick.setOnClickListener(null);
    memberLineClick = null;
    realNeamClick.setOnClickListener(null);
    realNeamClick = null;
    commissionLine2Click.setOnClickListener(null);
    commissionLine2Click = null;
    bankCardClick.setOnClickListener(null);
    bankCardClick = null;
    order1Click.setOnClickListener(null);
    order1Click = null;
    order2Click.setOnClickListener(null);
    order2Click = null;
    order3Click.setOnClickListener(null);
    order3Click = null;
    order5Click.setOnClickListener(null);
    order5Click = null;
    mineAddressClick.setOnClickListener(null);
    mineAddressClick = null;
    mineCollectClick.setOnClickListener(null);
    mineCollectClick = null;
    mineFootClick.setOnClickListener(null);
    mineFootClick = null;
    mineSendClick.setOnClickListener(null);
    mineSendClick = null;
    mineTeamClick.setOnClickListener(null);
    mineTeamClick = null;
    mineShareClick.setOnClickListener(null);
    mineShareClick = null;
    noVipClick.setOnClickListener(null);
    noVipClick = null;
    vipLogoClick.setOnClickListener(null);
    vipLogoClick = null;
  }
}
