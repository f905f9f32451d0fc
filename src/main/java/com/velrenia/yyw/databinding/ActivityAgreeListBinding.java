/*
 * Binds the activity_agree_list layout to typed, non-null references to its RecyclerView,
 * SmartRefreshLayout and TitleBar. The inflate overloads build the view tree and pass its root to
 * bind, which looks up each child by id and either returns a binding holding all three or throws
 * naming the first one absent.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class ActivityAgreeListBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titlebar;

  private ActivityAgreeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout smart, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.smart = smart;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given so inflate returns the layout's own root rather
    // than the parent, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_agree_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      return new ActivityAgreeListBinding((LinearLayout) rootView, recycle, smart, titlebar);
    }
    // Reached only by a break, with id still set to the failed lookup: if recycle is found but
    // smart is not, the message ends with the resource name of R.id.smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
