/*
 * Binds the activity_automatic layout, whose root is a RelativeLayout, to typed references to a
 * TextView, a CheckBox, a RecyclerView, a SmartRefreshLayout and a TitleBar. inflate builds the
 * tree and hands its root to bind; bind checks the five ids in turn and builds the binding only
 * when all are found, else throws with the first missing id's name. Fields are final and set only
 * in the private constructor, so a binding never holds a null view.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class ActivityAutomaticBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, so bind's cast below fixes the layout's top
   * element to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titlebar;

  private ActivityAutomaticBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull CheckBox check, @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smart,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.button = button;
    this.check = check;
    this.recycle = recycle;
    this.smart = smart;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_automatic, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with the one-argument overload's null parent
      // this branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      // Throws ClassCastException if the layout's top element is not a RelativeLayout, even when
      // all five children were found.
      return new ActivityAutomaticBinding((RelativeLayout) rootView, button, check, recycle, smart,
          titlebar);
    }
    // Lookups run button, check, recycle, smart, titlebar, so a layout missing both check and
    // smart reports only check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
