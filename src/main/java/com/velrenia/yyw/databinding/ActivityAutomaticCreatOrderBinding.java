/*
 * Binds the activity_automatic_creat_order layout, rooted in a RelativeLayout, to typed references
 * to its ten required child views, among them three consignee TextViews, a RecyclerView and a
 * TitleBar. inflate turns the layout into a view tree and passes the root to bind, which resolves
 * the ids one by one and stops at the first that has no view, turning that id into the exception
 * message. Only a full set of ten lookups reaches the private constructor, so each public field is
 * non-null once a binding exists.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public final class ActivityAutomaticCreatOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use RelativeLayout members without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout and ship and kuaidiLine LinearLayouts: the declared types must match the
   * layout, because each lookup result is cast to them on assignment.
   */
  @NonNull
  public final RelativeLayout addShip;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView consigneeAddress;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final TextView consigneePhone;

  @NonNull
  public final TextView guize;

  @NonNull
  public final LinearLayout kuaidiLine;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout ship;

  @NonNull
  public final TitleBar titlebar;

  private ActivityAutomaticCreatOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addShip, @NonNull TextView button,
      @NonNull TextView consigneeAddress, @NonNull TextView consigneeName,
      @NonNull TextView consigneePhone, @NonNull TextView guize,
      @NonNull LinearLayout kuaidiLine, @NonNull RecyclerView recycle,
      @NonNull LinearLayout ship, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.addShip = addShip;
    this.button = button;
    this.consigneeAddress = consigneeAddress;
    this.consigneeName = consigneeName;
    this.consigneePhone = consigneePhone;
    this.guize = guize;
    this.kuaidiLine = kuaidiLine;
    this.recycle = recycle;
    this.ship = ship;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticCreatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the result has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticCreatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root even when a
    // parent is passed, so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_automatic_creat_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticCreatOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addShip;
      // findChildViewById returns a generic View type, so a view found under this id but of
      // another class fails here with ClassCastException, not with the missing-view message.
      RelativeLayout addShip = ViewBindings.findChildViewById(rootView, id);
      if (addShip == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.consigneeAddress;
      TextView consigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAddress == null) {
        break missingId;
      }

      id = R.id.consigneeName;
      TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
      if (consigneeName == null) {
        break missingId;
      }

      id = R.id.consigneePhone;
      TextView consigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (consigneePhone == null) {
        break missingId;
      }

      // Lookups follow the order of the constructor parameters; if guize is absent, the five
      // lookups above it have already succeeded and the message names guize even when later ids
      // are absent too.
      id = R.id.guize;
      TextView guize = ViewBindings.findChildViewById(rootView, id);
      if (guize == null) {
        break missingId;
      }

      id = R.id.kuaidiLine;
      LinearLayout kuaidiLine = ViewBindings.findChildViewById(rootView, id);
      if (kuaidiLine == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.ship;
      LinearLayout ship = ViewBindings.findChildViewById(rootView, id);
      if (ship == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all ten ids resolved; the root cast assumes the layout's top element is
      // a RelativeLayout.
      return new ActivityAutomaticCreatOrderBinding((RelativeLayout) rootView, addShip, button,
          consigneeAddress, consigneeName, consigneePhone, guize, kuaidiLine, recycle, ship,
          titlebar);
    }
    // id holds the last id tried, which is the missing one because each failure breaks before id
    // is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
