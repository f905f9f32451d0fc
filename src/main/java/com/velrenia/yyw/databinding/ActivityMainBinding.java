/*
 * Gives typed access to the views of the activity_main layout. The inflate overloads load the
 * layout and pass its root to bind, which resolves relaLine, tab and viewpage by id in that order.
 * A binding is built only once all three are found; otherwise bind throws a NullPointerException
 * naming the first absent id. getRoot returns the same LinearLayout that was passed to bind.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaLine;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final NoScrollViewPager viewpage;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relaLine,
      @NonNull CommonTabLayout tab, @NonNull NoScrollViewPager viewpage) {
    this.rootView = rootView;
    this.relaLine = relaLine;
    this.tab = tab;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adding the view here, after inflating with attachToRoot false, keeps root as the inflated
    // view itself rather than the parent, and bind needs that view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.relaLine;
      RelativeLayout relaLine = ViewBindings.findChildViewById(rootView, id);
      if (relaLine == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpage;
      NoScrollViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so each field is non-null, as the annotations
      // promise.
      return new ActivityMainBinding((LinearLayout) rootView, relaLine, tab, viewpage);
    }
    // For example, if relaLine is found but tab is not, id was last set to R.id.tab and viewpage
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
