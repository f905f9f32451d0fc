/*
 * Binds the activity_integral_to_money layout, a LinearLayout root with three text views, an
 * EditText and a title bar. Either inflate overload builds the tree and passes it to bind. bind
 * checks the five ids in sequence and creates the holder only if each is found; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public final class ActivityIntegralToMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView overstep;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private; bind is the sole caller and hands over only non-null views.
   */
  private ActivityIntegralToMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView btn, @NonNull EditText edit, @NonNull TextView overstep,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.balance = balance;
    this.btn = btn;
    this.edit = edit;
    this.overstep = overstep;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralToMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralToMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false and a separate addView means the inflated root, not the parent, is what
    // bind receives; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_integral_to_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralToMoneyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // The sequence decides the error: lacking both edit and overstep, the layout fails naming
    // edit.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.overstep;
      TextView overstep = ViewBindings.findChildViewById(rootView, id);
      if (overstep == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another class.
      return new ActivityIntegralToMoneyBinding((LinearLayout) rootView, balance, btn, edit,
          overstep, titlebar);
    }
    // id is the failed lookup; getResourceName renders it as package:type/entry, so a missing btn
    // gives a message ending :id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
