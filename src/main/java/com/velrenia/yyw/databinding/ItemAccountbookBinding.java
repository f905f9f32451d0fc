/*
 * Binds the item_accountbook layout, rooted at a ConstraintLayout, to typed fields for two
 * TextViews, a nested RecyclerView and a ShapeTextView. inflate builds the view tree and passes
 * its root to bind. bind looks up month, recycle, total and year in that order and throws naming
 * the first id it cannot find. Otherwise it stores the four views and the root through the private
 * constructor.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.velrenia.yyw.R;

public final class ItemAccountbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Declared as ShapeTextView, so the layout's view with this id must be of that library class; a
   * different class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeTextView total;

  @NonNull
  public final TextView year;

  private ItemAccountbookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView month,
      @NonNull RecyclerView recycle, @NonNull ShapeTextView total, @NonNull TextView year) {
    this.rootView = rootView;
    this.month = month;
    this.recycle = recycle;
    this.total = total;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout params for the root
   * from the parent while still returning this layout's root, not the parent. addView then
   * attaches it only on request.
   */
  @NonNull
  public static ItemAccountbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accountbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.total;
      ShapeTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new ItemAccountbookBinding((ConstraintLayout) rootView, month, recycle, total, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
