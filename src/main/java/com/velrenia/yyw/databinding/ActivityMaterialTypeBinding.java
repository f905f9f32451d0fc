/*
 * Binds the activity_material_type layout to typed fields. inflate loads the layout, optionally
 * adds it to a parent, and passes the root to bind. bind finds edit, recycle, search, searchLine,
 * smart and titleBar by id in that order and stops at the first one missing, throwing a
 * NullPointerException that names it. main is the root itself, so a returned binding exposes the
 * same ConstraintLayout through main and getRoot.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class ActivityMaterialTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * Set from the cast root in bind, never through an id lookup, so it cannot be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView search;

  @NonNull
  public final ConstraintLayout searchLine;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMaterialTypeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recycle, @NonNull TextView search,
      @NonNull ConstraintLayout searchLine, @NonNull SmartRefreshLayout smart,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edit = edit;
    this.main = main;
    this.recycle = recycle;
    this.search = search;
    this.searchLine = searchLine;
    this.smart = smart;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the call returns the layout's own root, which is
    // what bind must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_material_type, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // id still holds R.id.edit here. A root of another type fails with ClassCastException rather
      // than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLine;
      ConstraintLayout searchLine = ViewBindings.findChildViewById(rootView, id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded, and the argument order must match the
      // constructor's parameters.
      return new ActivityMaterialTypeBinding((ConstraintLayout) rootView, edit, main, recycle,
          search, searchLine, smart, titleBar);
    }
    // For example, if edit and recycle resolve but search does not, id was last set to
    // R.id.search, so the message names search and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
