/*
 * Holds the VIP screen layout's root LinearLayout and nineteen of its child views in final fields,
 * so callers can use them without looking them up again. Callers either inflate the
 * activity_my_vip layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which finds every child by id and only then calls the private
 * constructor. A layout that lacks any of these ids throws a NullPointerException naming the first
 * missing one, so no partly filled binding is ever returned.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public final class ActivityMyVipBinding implements ViewBinding {
  /**
   * The view handed to bind, returned as is by getRoot. bind casts it to LinearLayout, so a layout
   * with a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authenticationLine;

  @NonNull
  public final TextView authenticationStatus;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView buyedu;

  @NonNull
  public final LinearLayout buyline;

  @NonNull
  public final TextView buytext;

  @NonNull
  public final TextView firstmsg;

  @NonNull
  public final TextView levelname;

  @NonNull
  public final TextView leveltext;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final TextView novip;

  /**
   * Filled from R.id.progress_bar, not from an id that matches the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ImageView vipbg;

  @NonNull
  public final TextView vipbutton;

  @NonNull
  public final TextView yaonums;

  @NonNull
  public final TextView yaotext;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field of any instance refers
   * to a view that was found.
   */
  private ActivityMyVipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authenticationLine, @NonNull TextView authenticationStatus,
      @NonNull ImageView bg, @NonNull TextView buyedu, @NonNull LinearLayout buyline,
      @NonNull TextView buytext, @NonNull TextView firstmsg, @NonNull TextView levelname,
      @NonNull TextView leveltext, @NonNull RelativeLayout more, @NonNull TextView novip,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycle,
      @NonNull RelativeLayout share, @NonNull TitleBar titlebar, @NonNull ImageView vipbg,
      @NonNull TextView vipbutton, @NonNull TextView yaonums, @NonNull TextView yaotext) {
    this.rootView = rootView;
    this.authenticationLine = authenticationLine;
    this.authenticationStatus = authenticationStatus;
    this.bg = bg;
    this.buyedu = buyedu;
    this.buyline = buyline;
    this.buytext = buytext;
    this.firstmsg = firstmsg;
    this.levelname = levelname;
    this.leveltext = leveltext;
    this.more = more;
    this.novip = novip;
    this.progressBar = progressBar;
    this.recycle = recycle;
    this.share = share;
    this.titlebar = titlebar;
    this.vipbg = vipbg;
    this.vipbutton = vipbutton;
    this.yaonums = yaonums;
    this.yaotext = yaotext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand still lets the inflater use parent to build the root's
    // layout params, and it returns the layout's own root for bind. With true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and keeps the id being tried in id.
   * The labeled block lets a failed lookup jump to the error path with that id still set.
   */
  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.authenticationLine;
      RelativeLayout authenticationLine = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLine == null) {
        break missingId;
      }

      id = R.id.authenticationStatus;
      TextView authenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (authenticationStatus == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buyedu;
      TextView buyedu = ViewBindings.findChildViewById(rootView, id);
      if (buyedu == null) {
        break missingId;
      }

      id = R.id.buyline;
      LinearLayout buyline = ViewBindings.findChildViewById(rootView, id);
      if (buyline == null) {
        break missingId;
      }

      id = R.id.buytext;
      TextView buytext = ViewBindings.findChildViewById(rootView, id);
      if (buytext == null) {
        break missingId;
      }

      id = R.id.firstmsg;
      TextView firstmsg = ViewBindings.findChildViewById(rootView, id);
      if (firstmsg == null) {
        break missingId;
      }

      id = R.id.levelname;
      TextView levelname = ViewBindings.findChildViewById(rootView, id);
      if (levelname == null) {
        break missingId;
      }

      id = R.id.leveltext;
      TextView leveltext = ViewBindings.findChildViewById(rootView, id);
      if (leveltext == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.novip;
      TextView novip = ViewBindings.findChildViewById(rootView, id);
      if (novip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.vipbg;
      ImageView vipbg = ViewBindings.findChildViewById(rootView, id);
      if (vipbg == null) {
        break missingId;
      }

      id = R.id.vipbutton;
      TextView vipbutton = ViewBindings.findChildViewById(rootView, id);
      if (vipbutton == null) {
        break missingId;
      }

      id = R.id.yaonums;
      TextView yaonums = ViewBindings.findChildViewById(rootView, id);
      if (yaonums == null) {
        break missingId;
      }

      id = R.id.yaotext;
      TextView yaotext = ViewBindings.findChildViewById(rootView, id);
      if (yaotext == null) {
        break missingId;
      }

      // The cast is reached only once every lookup has returned a view.
      return new ActivityMyVipBinding((LinearLayout) rootView, authenticationLine,
          authenticationStatus, bg, buyedu, buyline, buytext, firstmsg, levelname, leveltext, more,
          novip, progressBar, recycle, share, titlebar, vipbg, vipbutton, yaonums, yaotext);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // buyedu is absent, the first four lookups pass, id holds R.id.buyedu, and the message ends
    // with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
