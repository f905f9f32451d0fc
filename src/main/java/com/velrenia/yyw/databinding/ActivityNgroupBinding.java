/*
 * Binds the activity_ngroup layout and exposes only its root ConstraintLayout. Both inflate
 * overloads lead into bind, which looks up no child views.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrenia.yyw.R;

public final class ActivityNgroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNgroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater gets parent only for layout params, and attaching is
    // done separately. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ngroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNgroupBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation before the cast. A null root fails
    // here with a plain NullPointerException, and a root that is not a ConstraintLayout fails at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNgroupBinding((ConstraintLayout) rootView);
  }
}
