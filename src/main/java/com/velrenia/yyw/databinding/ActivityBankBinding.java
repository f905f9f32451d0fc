/*
 * Binds the activity_bank layout, rooted in a LinearLayout, to typed references to an add
 * TextView, a RecyclerView and a TitleBar. inflate creates the view tree and passes its root to
 * bind, which resolves the three ids in turn and either builds the binding or throws with the
 * first missing id's resource name.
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
import com.velrenia.yyw.R;

public final class ActivityBankBinding implements ViewBinding {
  /**
   * Exposed by getRoot narrowed to LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TitleBar titlebar;

  private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull RecyclerView recycle, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.add = add;
    this.recycle = recycle;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after add, recycle and titlebar were all found; throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityBankBinding((LinearLayout) rootView, add, recycle, titlebar);
    }
    // If add is present but recycle is absent, id is R.id.recycle and titlebar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
