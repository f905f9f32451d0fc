/*
 * Gives typed access to the activity_integral2 layout, a LinearLayout root holding three
 * LinearLayout containers, four text views, two RecyclerViews, a SmartRefreshLayout and a title
 * bar. Inflation and bind share one path: inflate produces the root and bind resolves all eleven
 * ids in a fixed sequence. Construction happens only after every lookup succeeds, so callers can
 * use each public field without a null check. Any missing id aborts with a NullPointerException
 * naming the first one not found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class ActivityIntegral2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout btnline;

  @NonNull
  public final TextView monty;

  @NonNull
  public final TextView order;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final LinearLayout waitLine;

  /**
   * Private and reached only from bind, after each of the eleven views has been found.
   */
  private ActivityIntegral2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull LinearLayout btnline, @NonNull TextView monty, @NonNull TextView order,
      @NonNull RecyclerView recycle1, @NonNull RecyclerView recycle2, @NonNull TextView send,
      @NonNull SmartRefreshLayout smart, @NonNull TextView text, @NonNull TitleBar titlebar,
      @NonNull LinearLayout waitLine) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnline = btnline;
    this.monty = monty;
    this.order = order;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.send = send;
    this.smart = smart;
    this.text = text;
    this.titlebar = titlebar;
    this.waitLine = waitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegral2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegral2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so that the
    // inflated root, not the parent, is what reaches bind. With attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_integral2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegral2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Order matters only for the error: with bg and waitLine both absent, bg is checked first and
    // becomes the reported id.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnline;
      LinearLayout btnline = ViewBindings.findChildViewById(rootView, id);
      if (btnline == null) {
        break missingId;
      }

      id = R.id.monty;
      TextView monty = ViewBindings.findChildViewById(rootView, id);
      if (monty == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.recycle1;
      RecyclerView recycle1 = ViewBindings.findChildViewById(rootView, id);
      if (recycle1 == null) {
        break missingId;
      }

      id = R.id.recycle2;
      RecyclerView recycle2 = ViewBindings.findChildViewById(rootView, id);
      if (recycle2 == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smart;
      // smart is typed as SmartRefreshLayout, so the view under that id must be of that class or a
      // subclass, else the assignment fails with ClassCastException.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.waitLine;
      LinearLayout waitLine = ViewBindings.findChildViewById(rootView, id);
      if (waitLine == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new ActivityIntegral2Binding((LinearLayout) rootView, bg, btnline, monty, order,
          recycle1, recycle2, send, smart, text, titlebar, waitLine);
    }
    // Only reached after a break; getResourceName expands id to package:type/entry form, so a
    // missing recycle2 ends the message with :id/recycle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
