/*
 * Gives typed access to the views of the group order detail layout. Its root is a LinearLayout
 * holding an image, six text views, a RecyclerView and a title bar. Both inflate overloads end in
 * bind, and bind can also be called on a root that was inflated elsewhere. bind looks up the nine
 * required child ids in a fixed order and builds the holder only when every one is found, so no
 * public field is ever null. The first absent id ends binding with a NullPointerException that
 * names it.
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

import org.raphets.roundimageview.RoundImageView;

public final class ActivityGroupOrderDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout; bind casts whatever root it
   * gets, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final TextView peopleNums;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView teamNums;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView zpeopleNums;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ActivityGroupOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView img, @NonNull TextView name, @NonNull TextView oldprice,
      @NonNull TextView peopleNums, @NonNull TextView price, @NonNull RecyclerView recycle,
      @NonNull TextView teamNums, @NonNull TitleBar titlebar, @NonNull TextView zpeopleNums) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.oldprice = oldprice;
    this.peopleNums = peopleNums;
    this.price = price;
    this.recycle = recycle;
    this.teamNums = teamNums;
    this.titlebar = titlebar;
    this.zpeopleNums = zpeopleNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it; attaching is done by
    // the addView below instead, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_group_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups follow field order and stop at the first miss, so a layout lacking both name and
    // price reports name.
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldprice;
      TextView oldprice = ViewBindings.findChildViewById(rootView, id);
      if (oldprice == null) {
        break missingId;
      }

      id = R.id.peopleNums;
      TextView peopleNums = ViewBindings.findChildViewById(rootView, id);
      if (peopleNums == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.teamNums;
      TextView teamNums = ViewBindings.findChildViewById(rootView, id);
      if (teamNums == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.zpeopleNums;
      TextView zpeopleNums = ViewBindings.findChildViewById(rootView, id);
      if (zpeopleNums == null) {
        break missingId;
      }

      return new ActivityGroupOrderDetailBinding((LinearLayout) rootView, img, name, oldprice,
          peopleNums, price, recycle, teamNums, titlebar, zpeopleNums);
    }
    // id still holds the lookup that failed; getResourceName gives it in package:type/entry form,
    // so a missing img yields a message ending in :id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
