/*
 * Gives typed access to the activity_invitation layout: a ConstraintLayout root with five
 * ImageViews, two TextViews, three ShapeTextViews, a ShapeLinearLayout and a nested
 * ConstraintLayout. Both inflate overloads build the tree and finish in bind, which can also take
 * a root inflated elsewhere. bind looks up the twelve child ids one at a time and constructs the
 * holder only when all are present, so every public field is non-null. The first missing id is
 * reported in a NullPointerException.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.velrenia.yyw.R;

public final class ActivityInvitationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout; bind casts the given root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView code;

  @NonNull
  public final ShapeLinearLayout codeLine;

  @NonNull
  public final ShapeTextView copy;

  @NonNull
  public final ShapeTextView download;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView mycode;

  @NonNull
  public final ImageView shareBg;

  @NonNull
  public final ConstraintLayout shareLine;

  @NonNull
  public final TextView text;

  @NonNull
  public final ShapeTextView wxshare;

  /**
   * Private, called only by bind once all twelve lookups have succeeded.
   */
  private ActivityInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView code, @NonNull ShapeLinearLayout codeLine, @NonNull ShapeTextView copy,
      @NonNull ShapeTextView download, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull TextView mycode, @NonNull ImageView shareBg, @NonNull ConstraintLayout shareLine,
      @NonNull TextView text, @NonNull ShapeTextView wxshare) {
    this.rootView = rootView;
    this.back = back;
    this.code = code;
    this.codeLine = codeLine;
    this.copy = copy;
    this.download = download;
    this.img2 = img2;
    this.img3 = img3;
    this.mycode = mycode;
    this.shareBg = shareBg;
    this.shareLine = shareLine;
    this.text = text;
    this.wxshare = wxshare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind rather than the parent;
    // the parent only shapes layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups follow field order; with both copy and wxshare missing, copy is reached first and is
    // the one named in the error.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeLine;
      ShapeLinearLayout codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.copy;
      ShapeTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.download;
      ShapeTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.mycode;
      TextView mycode = ViewBindings.findChildViewById(rootView, id);
      if (mycode == null) {
        break missingId;
      }

      id = R.id.shareBg;
      ImageView shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.shareLine;
      // Typed as ConstraintLayout, so the view under this id must be one, else the assignment
      // throws ClassCastException.
      ConstraintLayout shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.wxshare;
      ShapeTextView wxshare = ViewBindings.findChildViewById(rootView, id);
      if (wxshare == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityInvitationBinding((ConstraintLayout) rootView, back, code, codeLine, copy,
          download, img2, img3, mycode, shareBg, shareLine, text, wxshare);
    }
    // getResourceName turns the failed id into package:type/entry form, so a missing shareBg
    // produces a message ending :id/shareBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
