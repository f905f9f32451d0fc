/*
 * Binds the activity_account_book layout to typed fields for its five required child views. The
 * inflate overloads build the tree and then call bind. bind looks up chaxun, recycle, screen,
 * smart and titlebar in that order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the LinearLayout root
 * that bind casts.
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

import com.allen.library.shape.ShapeTextView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class ActivityAccountBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chaxun;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ShapeTextView screen;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so bind is the only source of instances and every field is non-null once stored.
   */
  private ActivityAccountBookBinding(@NonNull LinearLayout rootView, @NonNull TextView chaxun,
      @NonNull RecyclerView recycle, @NonNull ShapeTextView screen,
      @NonNull SmartRefreshLayout smart, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.chaxun = chaxun;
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

  /**
   * Passing no parent means the root's layout_ attributes are ignored by the inflater, so the
   * caller must attach the view and give it params.
   */
  @NonNull
  public static ActivityAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to build layout params; attaching happens via addView, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.chaxun;
      TextView chaxun = ViewBindings.findChildViewById(rootView, id);
      if (chaxun == null) {
        break missingId;
      }

      id = R.id.recycle;
      // The found view is cast to RecyclerView on assignment, so a view of a different class under
      // this id throws ClassCastException rather than reaching the missing-view path.
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.screen;
      ShapeTextView screen = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeeded; the root cast fails with ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ActivityAccountBookBinding((LinearLayout) rootView, chaxun, recycle, screen, smart,
          titlebar);
    }
    // The id left in id is the first one that failed; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
