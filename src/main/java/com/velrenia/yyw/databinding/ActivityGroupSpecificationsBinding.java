/*
 * Gives typed access to the group specifications layout: a LinearLayout root with a RecyclerView,
 * two nested LinearLayout containers, two text views and a title bar. inflate builds the layout
 * and hands it to bind, and bind can also be used on any root already inflated. bind resolves the
 * six ids one after another and constructs the holder only once all are present; otherwise it
 * throws a NullPointerException for the first missing one.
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

public final class ActivityGroupSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout recycleLine;

  @NonNull
  public final TextView rule;

  @NonNull
  public final LinearLayout ruleLine;

  @NonNull
  public final TextView sendtime;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityGroupSpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle, @NonNull LinearLayout recycleLine, @NonNull TextView rule,
      @NonNull LinearLayout ruleLine, @NonNull TextView sendtime, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.recycleLine = recycleLine;
    this.rule = rule;
    this.ruleLine = ruleLine;
    this.sendtime = sendtime;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the inflated root itself as
    // the return value, which bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSpecificationsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // If several ids are absent, only the earliest in this order is reported; for example, missing
    // rule and sendtime reports rule.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycleLine;
      LinearLayout recycleLine = ViewBindings.findChildViewById(rootView, id);
      if (recycleLine == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.ruleLine;
      LinearLayout ruleLine = ViewBindings.findChildViewById(rootView, id);
      if (ruleLine == null) {
        break missingId;
      }

      id = R.id.sendtime;
      TextView sendtime = ViewBindings.findChildViewById(rootView, id);
      if (sendtime == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a LinearLayout; any other root class
      // fails here with ClassCastException.
      return new ActivityGroupSpecificationsBinding((LinearLayout) rootView, recycle, recycleLine,
          rule, ruleLine, sendtime, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
