/*
 * Binds the activity_account_book_detail layout to typed fields for fourteen required child views.
 * inflate builds the tree and passes its root to bind. bind looks up each id in declaration order
 * and constructs the binding only when every view exists, so callers never see a null field. The
 * first missing id stops the search and is reported in a NullPointerException. The root must be a
 * LinearLayout, because bind casts it before construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public final class ActivityAccountBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, set once from bind's lookups and non-null for the life of
   * the binding.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView momo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView odrderId;

  @NonNull
  public final TextView severChange;

  @NonNull
  public final TextView shiShou;

  @NonNull
  public final TextView status;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so bind is the only caller; it stores the fourteen references as given and performs
   * no lookups or checks of its own.
   */
  private ActivityAccountBookDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView deviceId, @NonNull ImageView logo, @NonNull TextView momo,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView odrderId,
      @NonNull TextView severChange, @NonNull TextView shiShou, @NonNull TextView status,
      @NonNull TitleBar titlebar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.date = date;
    this.deviceId = deviceId;
    this.logo = logo;
    this.momo = momo;
    this.money = money;
    this.name = name;
    this.odrderId = odrderId;
    this.severChange = severChange;
    this.shiShou = shiShou;
    this.status = status;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Returns the LinearLayout that bind cast, which ViewBinding callers typically use as the
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater drops the root's layout_ attributes, so the caller must
   * attach the view and supply its params.
   */
  @NonNull
  public static ActivityAccountBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds the inflater only for layout params, and attaching is done separately by addView;
   * attachToParent true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityAccountBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws after the root has been added to
    // parent.
    return bind(root);
  }

  /**
   * The order of checks decides which id is reported. For example, if both money and tv3 are
   * absent, the loop stops at money, the sixth lookup, and tv3 is never searched.
   */
  @NonNull
  public static ActivityAccountBookDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.date;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches. Assigning the result casts it, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.momo;
      TextView momo = ViewBindings.findChildViewById(rootView, id);
      if (momo == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.odrderId;
      TextView odrderId = ViewBindings.findChildViewById(rootView, id);
      if (odrderId == null) {
        break missingId;
      }

      id = R.id.severChange;
      TextView severChange = ViewBindings.findChildViewById(rootView, id);
      if (severChange == null) {
        break missingId;
      }

      id = R.id.shiShou;
      TextView shiShou = ViewBindings.findChildViewById(rootView, id);
      if (shiShou == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so the cast of the root is the last thing
      // that can fail here.
      return new ActivityAccountBookDetailBinding((LinearLayout) rootView, date, deviceId, logo,
          momo, money, name, odrderId, severChange, shiShou, status, titlebar, tv1, tv2, tv3);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name, so the
    // message names the view, for example one ending in id/money, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
