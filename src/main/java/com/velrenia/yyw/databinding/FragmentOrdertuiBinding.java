/*
 * Binds fragment_ordertui, rooted at a LinearLayout, to two TextViews, a RecyclerView, a
 * SmartRefreshLayout and a plain View. inflate builds the tree, attaches it only when asked, and
 * hands the root to bind. bind checks each id in order and stops at the first that is absent,
 * throwing with its resource name; otherwise it builds the binding through the private
 * constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class FragmentOrdertuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nums1;

  @NonNull
  public final TextView nums2;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Typed as plain View, so the layout's view with this id can be of any class, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View view;

  private FragmentOrdertuiBinding(@NonNull LinearLayout rootView, @NonNull TextView nums1,
      @NonNull TextView nums2, @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smart,
      @NonNull View view) {
    this.rootView = rootView;
    this.nums1 = nums1;
    this.nums2 = nums2;
    this.recycle = recycle;
    this.smart = smart;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdertuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdertuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ordertui, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdertuiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nums1;
      TextView nums1 = ViewBindings.findChildViewById(rootView, id);
      if (nums1 == null) {
        break missingId;
      }

      id = R.id.nums2;
      TextView nums2 = ViewBindings.findChildViewById(rootView, id);
      if (nums2 == null) {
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

      // Binding with the base View type means this lookup cannot fail on type, only on absence.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentOrdertuiBinding((LinearLayout) rootView, nums1, nums2, recycle, smart,
          view);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
