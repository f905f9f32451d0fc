/*
 * Binds the activity_banlance_order2 layout, rooted in a LinearLayout, to typed references to a
 * RecyclerView, a screen TextView, a SmartRefreshLayout and a TitleBar. inflate creates the view
 * tree from the layout and hands its root to bind, which looks the four ids up in order. bind
 * returns a binding only when all four resolve; otherwise it throws a NullPointerException that
 * names the first missing id.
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

public final class ActivityBanlanceOrder2Binding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView screen;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so every instance comes from bind after all four views are checked non-null.
   */
  private ActivityBanlanceOrder2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle, @NonNull TextView screen, @NonNull SmartRefreshLayout smart,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.screen = screen;
    this.smart = smart;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanlanceOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so this overload can never reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanlanceOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's root; passing the parent still lets inflate build
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_banlance_order2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanlanceOrder2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.screen;
      // A view under this id that is not a TextView fails with ClassCastException on assignment,
      // not with the missing-view message.
      TextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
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

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityBanlanceOrder2Binding((LinearLayout) rootView, recycle, screen, smart,
          titlebar);
    }
    // Order is recycle, screen, smart, titlebar; with both screen and titlebar absent, only screen
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
