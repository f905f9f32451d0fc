/*
 * Holds typed references to the activity_pin_jian layout: two RecyclerViews, a SmartRefreshLayout
 * and a TitleBar beneath a LinearLayout root. inflate builds the tree and passes it to bind, which
 * resolves the four child views by id. The binding is constructed only when every one of them is
 * found. The root is exposed twice, through getRoot() and through the public field main.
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

public final class ActivityPinJianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * main is the root view itself, not a child. bind assigns it by casting rootView, so main and
   * getRoot() always return the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleGoods;

  @NonNull
  public final RecyclerView recycleType;

  @NonNull
  public final SmartRefreshLayout smart2;

  @NonNull
  public final TitleBar titlebar;

  private ActivityPinJianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleGoods, @NonNull RecyclerView recycleType,
      @NonNull SmartRefreshLayout smart2, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.main = main;
    this.recycleGoods = recycleGoods;
    this.recycleType = recycleType;
    this.smart2 = smart2;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinJianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main needs no lookup and cannot trigger the missing-id error. findChildViewById searches
      // only below rootView, so the root is taken directly. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // If recycleGoods, recycleType, smart2 or titlebar is missing, control jumps to the error
      // path with id set to that view's id, checked in this order.
      id = R.id.recycleGoods;
      RecyclerView recycleGoods = ViewBindings.findChildViewById(rootView, id);
      if (recycleGoods == null) {
        break missingId;
      }

      id = R.id.recycleType;
      RecyclerView recycleType = ViewBindings.findChildViewById(rootView, id);
      if (recycleType == null) {
        break missingId;
      }

      id = R.id.smart2;
      SmartRefreshLayout smart2 = ViewBindings.findChildViewById(rootView, id);
      if (smart2 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The first two arguments refer to the same view, so the rootView and main fields stay
      // identical.
      return new ActivityPinJianBinding((LinearLayout) rootView, main, recycleGoods, recycleType,
          smart2, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
