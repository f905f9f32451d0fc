/*
 * Binds the activity_balance layout, rooted in a ConstraintLayout, to typed references to fourteen
 * required views: image views, text views, a CommonTabLayout and a ViewPager. inflate builds the
 * view tree and passes the root to bind, which resolves the fourteen ids in a fixed order and
 * returns a binding only when every one is found. Any absent id ends bind with a
 * NullPointerException carrying that id's resource name, so no partly filled binding is ever
 * returned. Each field is final and assigned only in the private constructor.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.yyw.R;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is declared with the exact class of its view; bind casts every lookup result
   * to these types, so changing a view's class in the layout without changing its field type fails
   * at bind time.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView d1dao;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final TextView leijiSum;

  @NonNull
  public final TextView leijiText;

  @NonNull
  public final ImageView order;

  @NonNull
  public final CommonTabLayout tablayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tixianSum;

  @NonNull
  public final TextView tixianText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wan;

  @NonNull
  public final ImageView withdraw;

  /**
   * Private, so the only way to obtain a binding is through bind or inflate, both of which check
   * every view first.
   */
  private ActivityBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView balance, @NonNull TextView d1dao, @NonNull ImageView eye,
      @NonNull TextView leijiSum, @NonNull TextView leijiText, @NonNull ImageView order,
      @NonNull CommonTabLayout tablayout, @NonNull TextView text, @NonNull TextView tixianSum,
      @NonNull TextView tixianText, @NonNull ViewPager viewPager, @NonNull TextView wan,
      @NonNull ImageView withdraw) {
    this.rootView = rootView;
    this.back = back;
    this.balance = balance;
    this.d1dao = d1dao;
    this.eye = eye;
    this.leijiSum = leijiSum;
    this.leijiText = leijiText;
    this.order = order;
    this.tablayout = tablayout;
    this.text = text;
    this.tixianSum = tixianSum;
    this.tixianText = tixianText;
    this.viewPager = viewPager;
    this.wan = wan;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because attaching inside inflate would
    // make it return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run from back to withdraw; the first null breaks out, so at most one
    // missing id is reported per call.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.d1dao;
      TextView d1dao = ViewBindings.findChildViewById(rootView, id);
      if (d1dao == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.leijiSum;
      TextView leijiSum = ViewBindings.findChildViewById(rootView, id);
      if (leijiSum == null) {
        break missingId;
      }

      id = R.id.leijiText;
      TextView leijiText = ViewBindings.findChildViewById(rootView, id);
      if (leijiText == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // CommonTabLayout and ViewPager come from the layout like any other view; if the view with
      // this id is of another class, the assignment throws ClassCastException rather than reaching
      // the missing-id path.
      CommonTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tixianSum;
      TextView tixianSum = ViewBindings.findChildViewById(rootView, id);
      if (tixianSum == null) {
        break missingId;
      }

      id = R.id.tixianText;
      TextView tixianText = ViewBindings.findChildViewById(rootView, id);
      if (tixianText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wan;
      TextView wan = ViewBindings.findChildViewById(rootView, id);
      if (wan == null) {
        break missingId;
      }

      id = R.id.withdraw;
      ImageView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityBalanceBinding((ConstraintLayout) rootView, back, balance, d1dao, eye,
          leijiSum, leijiText, order, tablayout, text, tixianSum, tixianText, viewPager, wan,
          withdraw);
    }
    // Example: if back through text resolve but tixianSum does not, id is R.id.tixianSum and
    // getResourceName turns it into its full package:id/tixianSum name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
