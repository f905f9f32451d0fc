/*
 * Binds the views of the fragment_main44 layout, whose root is a SmartRefreshLayout, to typed
 * final fields. Either inflate overload inflates the layout, never letting the inflater attach it,
 * and may add the root to the parent itself; it then hands the root to bind. bind looks up every
 * field's view by id in a fixed order, stops at the first one that is missing and throws a
 * NullPointerException naming that id. A binding object is therefore built only when all lookups
 * succeed, and the smart field and getRoot refer to the same root object.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.PriceView;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * final and set once there.
 */
public final class FragmentMain44Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to SmartRefreshLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout balanceLine;

  @NonNull
  public final ImageView bankCard;

  @NonNull
  public final ConstraintLayout bankLine;

  @NonNull
  public final LinearLayout commissionLine;

  @NonNull
  public final ShapeLinearLayout commissionLine2;

  /**
   * PriceView is the app's own view class; it and the next two PriceView fields are found by id
   * like every other child.
   */
  @NonNull
  public final PriceView commissionView;

  @NonNull
  public final PriceView commissionView2;

  @NonNull
  public final LinearLayout incomeLine;

  @NonNull
  public final PriceView incomeView;

  @NonNull
  public final ShapeConstraintLayout memberLine;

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
  public final ImageView realNeam;

  @NonNull
  public final TextView shopName;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ImageView vipLogo;

  /**
   * Called only from bind after every lookup returned non-null. Many parameters share a type, for
   * example the TextView runs, so a reordered argument in bind would still compile but wire the
   * wrong view to a field.
   */
  private FragmentMain44Binding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout balanceLine, @NonNull ImageView bankCard,
      @NonNull ConstraintLayout bankLine, @NonNull LinearLayout commissionLine,
      @NonNull ShapeLinearLayout commissionLine2, @NonNull PriceView commissionView,
      @NonNull PriceView commissionView2, @NonNull LinearLayout incomeLine,
      @NonNull PriceView incomeView, @NonNull ShapeConstraintLayout memberLine,
      @NonNull TextView mineAddress, @NonNull TextView mineCollect, @NonNull TextView mineFoot,
      @NonNull ImageView mineKefu, @NonNull TextView mineSend, @NonNull ImageView mineSetting,
      @NonNull TextView mineShare, @NonNull TextView mineTeam, @NonNull TextView name,
      @NonNull ShapeTextView noVip, @NonNull TextView order1, @NonNull TextView order2,
      @NonNull TextView order3, @NonNull TextView order5, @NonNull LinearLayout orderLine,
      @NonNull TextView orderTui, @NonNull LinearLayout orderTuiLine,
      @NonNull TextView ordernum1, @NonNull TextView ordernum2, @NonNull TextView ordernum3,
      @NonNull TextView ordernum5, @NonNull LinearLayout otherLine, @NonNull ImageView realNeam,
      @NonNull TextView shopName, @NonNull SmartRefreshLayout smart, @NonNull ImageView vipLogo) {
    // Only stores references; no checks here, since bind already rejected nulls.
    this.rootView = rootView;
    this.avatar = avatar;
    this.balanceLine = balanceLine;
    this.bankCard = bankCard;
    this.bankLine = bankLine;
    this.commissionLine = commissionLine;
    this.commissionLine2 = commissionLine2;
    this.commissionView = commissionView;
    this.commissionView2 = commissionView2;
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
    this.realNeam = realNeam;
    this.shopName = shopName;
    this.smart = smart;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // The same object as the smart field, cast from the view given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMain44Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; with a null parent the inflater has no parent to
    // build layout params for, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the attach step below is the only one. A non-null parent
    // still lets the inflater create layout params that fit the parent's type.
    View root = inflater.inflate(R.layout.fragment_main44, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached, so a missing view fails after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on an already inflated view tree. It fails with a ClassCastException if the root is not
   * a SmartRefreshLayout, or with a NullPointerException if any required child id is absent.
   */
  @NonNull
  public static FragmentMain44Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself. The order of
      // these lookups decides which id is reported: if both avatar and vipLogo are absent, the
      // error names avatar, because the block leaves at the first null.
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

      id = R.id.bankCard;
      ImageView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bankLine;
      ConstraintLayout bankLine = ViewBindings.findChildViewById(rootView, id);
      if (bankLine == null) {
        break missingId;
      }

      id = R.id.commissionLine;
      LinearLayout commissionLine = ViewBindings.findChildViewById(rootView, id);
      if (commissionLine == null) {
        break missingId;
      }

      id = R.id.commissionLine2;
      ShapeLinearLayout commissionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (commissionLine2 == null) {
        break missingId;
      }

      id = R.id.commissionView;
      PriceView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      // Same pattern for each remaining field: set id first, then look up and break on null.
      // Moving the id assignment after the lookup would report the previous view's id.
      id = R.id.commissionView2;
      PriceView commissionView2 = ViewBindings.findChildViewById(rootView, id);
      if (commissionView2 == null) {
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
      ShapeConstraintLayout memberLine = ViewBindings.findChildViewById(rootView, id);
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

      // noVip is typed ShapeTextView; if the view with this id has another class, the generic
      // lookup's assignment fails with a ClassCastException rather than reaching the missing-id
      // path.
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

      id = R.id.realNeam;
      ImageView realNeam = ViewBindings.findChildViewById(rootView, id);
      if (realNeam == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so this step never breaks out of the
      // block. A root of another type raises a ClassCastException here, after all earlier lookups
      // have passed.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      // Looked up last, after the root cast, so it is reported only when every earlier view was
      // found.
      id = R.id.vipLogo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both rootView and smart, which keeps getRoot
      // and smart pointing at the same object.
      return new FragmentMain44Binding((SmartRefreshLayout) rootView, avatar, balanceLine, bankCard,
          bankLine, commissionLine, commissionLine2, commissionView, commissionView2, incomeLine,
          incomeView, memberLine, mineAddress, mineCollect, mineFoot, mineKefu, mineSend,
          mineSetting, mineShare, mineTeam, name, noVip, order1, order2, order3, order5, orderLine,
          orderTui, orderTuiLine, ordernum1, ordernum2, ordernum3, ordernum5, otherLine, realNeam,
          shopName, smart, vipLogo);
    }
    // Reached only by a break, with id set to the failing lookup. getResourceName returns the id
    // in package:type/entry form, and it throws Resources.NotFoundException for an id it cannot
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with that resource name, not the
    // Resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
