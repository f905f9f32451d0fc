/*
 * Binds the item_accountbookchild layout, rooted at a ConstraintLayout, to typed fields for three
 * TextViews and a nested RecyclerView. inflate creates the tree, optionally attaches it to the
 * given parent, and calls bind. bind looks up date, money, recycle and title in that order and
 * throws a NullPointerException naming the first missing id. Otherwise it passes the views to the
 * private constructor.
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

import com.velrenia.yyw.R;

public final class ItemAccountbookchildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  /**
   * Each binding holds its own nested RecyclerView instance, found under this row's root.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView title;

  private ItemAccountbookchildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView money, @NonNull RecyclerView recycle, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.money = money;
    this.recycle = recycle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountbookchildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent to build its layout params from, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountbookchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accountbookchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountbookchildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type and fails with
      // ClassCastException if the layout's root is another class.
      return new ItemAccountbookchildBinding((ConstraintLayout) rootView, date, money, recycle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
