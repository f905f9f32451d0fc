/*
 * Builds typed references to the views of the activity_material_detail layout. inflate loads the
 * layout unattached, adds it to the parent only on request, and hands the root to bind. bind
 * resolves eleven child views by id, in field order, and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding holds all twelve public fields non-null. main is
 * not looked up: it is the root cast to ConstraintLayout, so main and getRoot return the same
 * view.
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

import com.allen.library.shape.ShapeTextView;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.EmptyVideo;

public final class ActivityMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeTextView copy;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ShapeTextView downloadTimes;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EmptyVideo player;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout topLine;

  private ActivityMaterialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView content, @NonNull ShapeTextView copy,
      @NonNull ImageView download, @NonNull ShapeTextView downloadTimes,
      @NonNull RectangleIndicator indicator, @NonNull ConstraintLayout main,
      @NonNull EmptyVideo player, @NonNull ImageView share, @NonNull TextView title,
      @NonNull TitleBar titleBar, @NonNull ConstraintLayout topLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.content = content;
    this.copy = copy;
    this.download = download;
    this.downloadTimes = downloadTimes;
    this.indicator = indicator;
    this.main = main;
    this.player = player;
    this.share = share;
    this.title = title;
    this.titleBar = titleBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      ShapeTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadTimes;
      ShapeTextView downloadTimes = ViewBindings.findChildViewById(rootView, id);
      if (downloadTimes == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This step never updates id and cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The lookups after main must keep setting id before each search, or a failure would report
      // the wrong name.
      id = R.id.player;
      EmptyVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      ConstraintLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. main and the first argument are
      // the same root view.
      return new ActivityMaterialDetailBinding((ConstraintLayout) rootView, banner, content, copy,
          download, downloadTimes, indicator, main, player, share, title, titleBar, topLine);
    }
    // getResourceName gives the full resource name of the failing id. For example, if banner
    // through indicator are found but player is not, the message names the player id, and share,
    // title, titleBar and topLine are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
