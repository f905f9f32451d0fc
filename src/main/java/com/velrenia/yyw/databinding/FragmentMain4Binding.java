/*
 * Binds the views of the fragment_main4 layout, whose root is a SmartRefreshLayout, to typed final
 * fields so callers skip repeated lookups. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent and throws with that view's resource name. When every lookup succeeds, bind
 * passes the views to the private constructor, which only stores them, and getRoot then exposes
 * the root.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.PriceView;

/**
 * Instances come only from inflate or bind because the constructor is private, so every field
 * points at a view found in the same tree.
 */
public final class FragmentMain4Binding implements ViewBinding {
  /**
   * Held as the concrete SmartRefreshLayout so getRoot can return that type instead of a plain
   * View; bind gets it by casting, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout balanceLine;

  @NonNull
  public final LinearLayout incomeLine;

  /**
   * Typed as the app's PriceView, so the layout's view with this id must be that class or a
   * subclass; the generic lookup's result is cast at the assignment in bind, so a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final PriceView incomeView;

  @NonNull
  public final ImageView memberLine;

  @NonNull
  public final TextView mineAddress;

  @NonNull
  public final TextView mineCollect;

  @NonNull
  public final TextView mineFoot;

  @NonNull
  public final ImageView mineKefu;

  @NonNull
  public final TextView mineSend;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final TextView mineShare;

  @NonNull
  public final ConstraintLayout mineShareLine;

  @NonNull
  public final TextView mineTeam;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView noVip;

  @NonNull
  public final TextView order1;

  @NonNull
  public final TextView order2;

  @NonNull
  public final TextView order3;

  @NonNull
  public final TextView order5;

  @NonNull
  public final LinearLayout orderLine;

  @NonNull
  public final TextView orderTui;

  @NonNull
  public final LinearLayout orderTuiLine;

  @NonNull
  public final TextView ordernum1;

  @NonNull
  public final TextView ordernum2;

  @NonNull
  public final TextView ordernum3;

  @NonNull
  public final TextView ordernum5;

  @NonNull
  public final LinearLayout otherLine;

  @NonNull
  public final TextView shopName;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup; changes made through either field act on one view.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ImageView vipLogo;

  private FragmentMain4Binding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout balanceLine, @NonNull LinearLayout incomeLine,
      @NonNull PriceView incomeView, @NonNull ImageView memberLine, @NonNull TextView mineAddress,
      @NonNull TextView mineCollect, @NonNull TextView mineFoot, @NonNull ImageView mineKefu,
      @NonNull TextView mineSend, @NonNull ImageView mineSetting, @NonNull TextView mineShare,
      @NonNull ConstraintLayout mineShareLine, @NonNull TextView mineTeam, @NonNull TextView name,
      @NonNull ShapeTextView noVip, @NonNull TextView order1, @NonNull TextView order2,
      @NonNull TextView order3, @NonNull TextView order5, @NonNull LinearLayout orderLine,
      @NonNull TextView orderTui, @NonNull LinearLayout orderTuiLine, @NonNull TextView ordernum1,
      @NonNull TextView ordernum2, @NonNull TextView ordernum3, @NonNull TextView ordernum5,
      @NonNull LinearLayout otherLine, @NonNull TextView shopName,
      @NonNull SmartRefreshLayout smart, @NonNull ImageView vipLogo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.balanceLine = balanceLine;
    this.incomeLine = incomeLine;
    this.incomeView = incomeView;
    this.memberLine = memberLine;
    this.mineAddress = mineAddress;
    this.mineCollect = mineCollect;
    this.mineFoot = mineFoot;
    this.mineKefu = mineKefu;
    this.mineSend = mineSend;
    this.mineSetting = mineSetting;
    this.mineShare = mineShare;
    this.mineShareLine = mineShareLine;
    this.mineTeam = mineTeam;
    this.name = name;
    this.noVip = noVip;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order5 = order5;
    this.orderLine = orderLine;
    this.orderTui = orderTui;
    this.orderTuiLine = orderTuiLine;
    this.ordernum1 = ordernum1;
    this.ordernum2 = ordernum2;
    this.ordernum3 = ordernum3;
    this.ordernum5 = ordernum5;
    this.otherLine = otherLine;
    this.shopName = shopName;
    this.smart = smart;
    this.vipLogo = vipLogo;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no parent to build its layout params
   * from, and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from the parent's type, and the explicit
    // addView below does the attaching, so bind receives this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_main4, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. rootView must be the layout's SmartRefreshLayout
   * root and must hold every required id among its descendants.
   */
  @NonNull
  public static FragmentMain4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id still holding the missing view's id. Because lookups run in a fixed
    // order, only the first absent id is reported: if both avatar and vipLogo were missing, the
    // message would name avatar.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balanceLine;
      LinearLayout balanceLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceLine == null) {
        break missingId;
      }

      id = R.id.incomeLine;
      LinearLayout incomeLine = ViewBindings.findChildViewById(rootView, id);
      if (incomeLine == null) {
        break missingId;
      }

      id = R.id.incomeView;
      PriceView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.memberLine;
      ImageView memberLine = ViewBindings.findChildViewById(rootView, id);
      if (memberLine == null) {
        break missingId;
      }

      id = R.id.mineAddress;
      TextView mineAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineAddress == null) {
        break missingId;
      }

      id = R.id.mineCollect;
      TextView mineCollect = ViewBindings.findChildViewById(rootView, id);
      if (mineCollect == null) {
        break missingId;
      }

      id = R.id.mineFoot;
      TextView mineFoot = ViewBindings.findChildViewById(rootView, id);
      if (mineFoot == null) {
        break missingId;
      }

      id = R.id.mineKefu;
      ImageView mineKefu = ViewBindings.findChildViewById(rootView, id);
      if (mineKefu == null) {
        break missingId;
      }

      id = R.id.mineSend;
      TextView mineSend = ViewBindings.findChildViewById(rootView, id);
      if (mineSend == null) {
        break missingId;
      }

      id = R.id.mineSetting;
      ImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mineShare;
      TextView mineShare = ViewBindings.findChildViewById(rootView, id);
      if (mineShare == null) {
        break missingId;
      }

      id = R.id.mineShareLine;
      ConstraintLayout mineShareLine = ViewBindings.findChildViewById(rootView, id);
      if (mineShareLine == null) {
        break missingId;
      }

      id = R.id.mineTeam;
      TextView mineTeam = ViewBindings.findChildViewById(rootView, id);
      if (mineTeam == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noVip;
      ShapeTextView noVip = ViewBindings.findChildViewById(rootView, id);
      if (noVip == null) {
        break missingId;
      }

      id = R.id.order1;
      TextView order1 = ViewBindings.findChildViewById(rootView, id);
      if (order1 == null) {
        break missingId;
      }

      id = R.id.order2;
      TextView order2 = ViewBindings.findChildViewById(rootView, id);
      if (order2 == null) {
        break missingId;
      }

      id = R.id.order3;
      TextView order3 = ViewBindings.findChildViewById(rootView, id);
      if (order3 == null) {
        break missingId;
      }

      id = R.id.order5;
      TextView order5 = ViewBindings.findChildViewById(rootView, id);
      if (order5 == null) {
        break missingId;
      }

      id = R.id.orderLine;
      LinearLayout orderLine = ViewBindings.findChildViewById(rootView, id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.orderTui;
      TextView orderTui = ViewBindings.findChildViewById(rootView, id);
      if (orderTui == null) {
        break missingId;
      }

      id = R.id.orderTuiLine;
      LinearLayout orderTuiLine = ViewBindings.findChildViewById(rootView, id);
      if (orderTuiLine == null) {
        break missingId;
      }

      id = R.id.ordernum1;
      TextView ordernum1 = ViewBindings.findChildViewById(rootView, id);
      if (ordernum1 == null) {
        break missingId;
      }

      id = R.id.ordernum2;
      TextView ordernum2 = ViewBindings.findChildViewById(rootView, id);
      if (ordernum2 == null) {
        break missingId;
      }

      id = R.id.ordernum3;
      TextView ordernum3 = ViewBindings.findChildViewById(rootView, id);
      if (ordernum3 == null) {
        break missingId;
      }

      id = R.id.ordernum5;
      TextView ordernum5 = ViewBindings.findChildViewById(rootView, id);
      if (ordernum5 == null) {
        break missingId;
      }

      id = R.id.otherLine;
      LinearLayout otherLine = ViewBindings.findChildViewById(rootView, id);
      if (otherLine == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The smart field is the root itself. findChildViewById searches only below rootView and
      // would not find the root's own id, so the root is taken by cast instead.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      id = R.id.vipLogo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      return new FragmentMain4Binding((SmartRefreshLayout) rootView, avatar, balanceLine,
          incomeLine, incomeView, memberLine, mineAddress, mineCollect, mineFoot, mineKefu,
          mineSend, mineSetting, mineShare, mineShareLine, mineTeam, name, noVip, order1, order2,
          order3, order5, orderLine, orderTui, orderTuiLine, ordernum1, ordernum2, ordernum3,
          ordernum5, otherLine, shopName, smart, vipLogo);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing or renamed id in the XML shows up as a crash at
    // bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
