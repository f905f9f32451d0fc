/*
 * Binds the activity_banlance_order layout, rooted in a LinearLayout, to typed references to six
 * required views: a linebg LinearLayout, money and type TextViews, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate builds the view tree and passes the root to bind,
 * which resolves the six ids in a fixed order. Only when all six are found does it construct the
 * binding, so each public field is non-null for the binding's lifetime; otherwise it throws naming
 * the first id that failed.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class ActivityBanlanceOrderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root; its lookup result is cast to this type, so it must stay
   * a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout linebg;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView type;

  /**
   * Private, reached only from bind once all six lookups succeeded.
   */
  private ActivityBanlanceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linebg, @NonNull TextView money, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout smart, @NonNull TitleBar titlebar, @NonNull TextView type) {
    this.rootView = rootView;
    this.linebg = linebg;
    this.money = money;
    this.recycle = recycle;
    this.smart = smart;
    this.titlebar = titlebar;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanlanceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanlanceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the returned view is the layout root that
    // bind expects; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_banlance_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanlanceOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run linebg, money, recycle, smart, titlebar, type; the first null breaks out and
    // skips the rest.
    missingId: {
      id = R.id.linebg;
      LinearLayout linebg = ViewBindings.findChildViewById(rootView, id);
      if (linebg == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even after all six views were found.
      return new ActivityBanlanceOrderBinding((LinearLayout) rootView, linebg, money, recycle,
          smart, titlebar, type);
    }
    // Example: with linebg and money found but recycle absent, id is R.id.recycle and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
