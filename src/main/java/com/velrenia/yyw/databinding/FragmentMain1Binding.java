/*
 * Maps the fragment_main1 layout onto typed, final fields so callers reach its views without
 * repeated id lookups. Instances come only from bind, which both inflate overloads reach after
 * inflating the layout. bind resolves each required child by id in a fixed order, stops at the
 * first absent one, and only then calls the private constructor. The root must be a
 * SmartRefreshLayout, and that same object is exposed both through getRoot and as the refresh
 * field. A binding holds the views of one inflated tree, so a newly inflated layout needs a new
 * binding.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.CountDownView;

public final class FragmentMain1Binding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as SmartRefreshLayout so callers need
   * no cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView indextype;

  @NonNull
  public final ImageView left1Img;

  @NonNull
  public final ImageView mainmsg;

  @NonNull
  public final ImageView mainpinpai;

  @NonNull
  public final ImageView msg;

  @NonNull
  public final TextView notice;

  @NonNull
  public final ShapeLinearLayout noticeLine;

  @NonNull
  public final TextView order;

  @NonNull
  public final RecyclerView recycleButton;

  @NonNull
  public final RecyclerView recycleGoods;

  @NonNull
  public final RecyclerView recycleType;

  @NonNull
  public final RecyclerView recyclenew;

  @NonNull
  public final TextView redButton;

  @NonNull
  public final ConstraintLayout redLine;

  @NonNull
  public final ShapeTextView redNotice;

  @NonNull
  public final TextView redTime;

  @NonNull
  public final TextView redTitle;

  @NonNull
  public final TextView redTitle2;

  /**
   * Not found by id like the other fields: bind stores the root itself here, so calls on refresh
   * and on getRoot() act on one view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView right1Img;

  @NonNull
  public final ImageView right2Img;

  @NonNull
  public final NestedScrollView scorllview;

  @NonNull
  public final LinearLayout searchline;

  @NonNull
  public final LinearLayout shopLoginLine;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final TextView shouAmount;

  @NonNull
  public final TextView shouNums;

  @NonNull
  public final TextView shouNumsText;

  @NonNull
  public final TextView shouW;

  /**
   * Found by the smart2 id, unlike refresh, which is the root itself; code that drives refreshing
   * must pick the one it means.
   */
  @NonNull
  public final SmartRefreshLayout smart2;

  @NonNull
  public final TextView topsearch;

  private FragmentMain1Binding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull CountDownView countdownView, @NonNull ImageView indextype,
      @NonNull ImageView left1Img, @NonNull ImageView mainmsg, @NonNull ImageView mainpinpai,
      @NonNull ImageView msg, @NonNull TextView notice, @NonNull ShapeLinearLayout noticeLine,
      @NonNull TextView order, @NonNull RecyclerView recycleButton, @NonNull RecyclerView recycleGoods,
      @NonNull RecyclerView recycleType, @NonNull RecyclerView recyclenew,
      @NonNull TextView redButton, @NonNull ConstraintLayout redLine,
      @NonNull ShapeTextView redNotice, @NonNull TextView redTime, @NonNull TextView redTitle,
      @NonNull TextView redTitle2, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageView right1Img, @NonNull ImageView right2Img,
      @NonNull NestedScrollView scorllview, @NonNull LinearLayout searchline,
      @NonNull LinearLayout shopLoginLine, @NonNull TextView shopText,
      @NonNull TextView shouAmount, @NonNull TextView shouNums, @NonNull TextView shouNumsText,
      @NonNull TextView shouW, @NonNull SmartRefreshLayout smart2, @NonNull TextView topsearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.countdownView = countdownView;
    this.indextype = indextype;
    this.left1Img = left1Img;
    this.mainmsg = mainmsg;
    this.mainpinpai = mainpinpai;
    this.msg = msg;
    this.notice = notice;
    this.noticeLine = noticeLine;
    this.order = order;
    this.recycleButton = recycleButton;
    this.recycleGoods = recycleGoods;
    this.recycleType = recycleType;
    this.recyclenew = recyclenew;
    this.redButton = redButton;
    this.redLine = redLine;
    this.redNotice = redNotice;
    this.redTime = redTime;
    this.redTitle = redTitle;
    this.redTitle2 = redTitle2;
    this.refresh = refresh;
    this.right1Img = right1Img;
    this.right2Img = right2Img;
    this.scorllview = scorllview;
    this.searchline = searchline;
    this.shopLoginLine = shopLoginLine;
    this.shopText = shopText;
    this.shouAmount = shouAmount;
    this.shouNums = shouNums;
    this.shouNumsText = shouNumsText;
    this.shouW = shouW;
    this.smart2 = smart2;
    this.topsearch = topsearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the layout's root gets no
   * parent-derived layout params, so use the three-argument form when the view will sit in a known
   * container.
   */
  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then cast the parent to SmartRefreshLayout and
    // search the wrong tree. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_main1, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here; a null
    // parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a SmartRefreshLayout whose descendants include all 32 ids looked up
   * below; any missing one throws NullPointerException, and a root of another type throws
   * ClassCastException. Nothing is cached, so each call repeats every lookup.
   */
  @NonNull
  public static FragmentMain1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and id is reassigned before each, so the exception reports the
      // first absent view in this sequence. For example, if banner is found but countdownView is
      // not, id still holds R.id.countdownView when the break leaves the block, and that name is
      // reported even if later views are missing too.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountDownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.indextype;
      ImageView indextype = ViewBindings.findChildViewById(rootView, id);
      if (indextype == null) {
        break missingId;
      }

      id = R.id.left1Img;
      ImageView left1Img = ViewBindings.findChildViewById(rootView, id);
      if (left1Img == null) {
        break missingId;
      }

      id = R.id.mainmsg;
      ImageView mainmsg = ViewBindings.findChildViewById(rootView, id);
      if (mainmsg == null) {
        break missingId;
      }

      id = R.id.mainpinpai;
      ImageView mainpinpai = ViewBindings.findChildViewById(rootView, id);
      if (mainpinpai == null) {
        break missingId;
      }

      id = R.id.msg;
      ImageView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.noticeLine;
      ShapeLinearLayout noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.recycleButton;
      RecyclerView recycleButton = ViewBindings.findChildViewById(rootView, id);
      if (recycleButton == null) {
        break missingId;
      }

      id = R.id.recycleGoods;
      RecyclerView recycleGoods = ViewBindings.findChildViewById(rootView, id);
      if (recycleGoods == null) {
        break missingId;
      }

      id = R.id.recycleType;
      RecyclerView recycleType = ViewBindings.findChildViewById(rootView, id);
      if (recycleType == null) {
        break missingId;
      }

      id = R.id.recyclenew;
      RecyclerView recyclenew = ViewBindings.findChildViewById(rootView, id);
      if (recyclenew == null) {
        break missingId;
      }

      id = R.id.redButton;
      TextView redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.redLine;
      ConstraintLayout redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.redNotice;
      ShapeTextView redNotice = ViewBindings.findChildViewById(rootView, id);
      if (redNotice == null) {
        break missingId;
      }

      id = R.id.redTime;
      TextView redTime = ViewBindings.findChildViewById(rootView, id);
      if (redTime == null) {
        break missingId;
      }

      id = R.id.redTitle;
      TextView redTitle = ViewBindings.findChildViewById(rootView, id);
      if (redTitle == null) {
        break missingId;
      }

      id = R.id.redTitle2;
      TextView redTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (redTitle2 == null) {
        break missingId;
      }

      // The refresh field is the root itself, not a lookup, so there is no null check. This cast
      // runs only after the 20 lookups above succeed, so a wrongly typed root with an earlier view
      // missing fails with the missing-id message rather than ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.right1Img;
      ImageView right1Img = ViewBindings.findChildViewById(rootView, id);
      if (right1Img == null) {
        break missingId;
      }

      id = R.id.right2Img;
      ImageView right2Img = ViewBindings.findChildViewById(rootView, id);
      if (right2Img == null) {
        break missingId;
      }

      id = R.id.scorllview;
      NestedScrollView scorllview = ViewBindings.findChildViewById(rootView, id);
      if (scorllview == null) {
        break missingId;
      }

      id = R.id.searchline;
      LinearLayout searchline = ViewBindings.findChildViewById(rootView, id);
      if (searchline == null) {
        break missingId;
      }

      id = R.id.shopLoginLine;
      LinearLayout shopLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (shopLoginLine == null) {
        break missingId;
      }

      id = R.id.shopText;
      TextView shopText = ViewBindings.findChildViewById(rootView, id);
      if (shopText == null) {
        break missingId;
      }

      id = R.id.shouAmount;
      TextView shouAmount = ViewBindings.findChildViewById(rootView, id);
      if (shouAmount == null) {
        break missingId;
      }

      id = R.id.shouNums;
      TextView shouNums = ViewBindings.findChildViewById(rootView, id);
      if (shouNums == null) {
        break missingId;
      }

      id = R.id.shouNumsText;
      TextView shouNumsText = ViewBindings.findChildViewById(rootView, id);
      if (shouNumsText == null) {
        break missingId;
      }

      id = R.id.shouW;
      TextView shouW = ViewBindings.findChildViewById(rootView, id);
      if (shouW == null) {
        break missingId;
      }

      id = R.id.smart2;
      SmartRefreshLayout smart2 = ViewBindings.findChildViewById(rootView, id);
      if (smart2 == null) {
        break missingId;
      }

      id = R.id.topsearch;
      TextView topsearch = ViewBindings.findChildViewById(rootView, id);
      if (topsearch == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the same root object is passed twice, as
      // rootView and as refresh, and this second cast cannot fail because the one above already
      // succeeded.
      return new FragmentMain1Binding((SmartRefreshLayout) rootView, banner, countdownView,
          indextype, left1Img, mainmsg, mainpinpai, msg, notice, noticeLine, order, recycleButton,
          recycleGoods, recycleType, recyclenew, redButton, redLine, redNotice, redTime, redTitle,
          redTitle2, refresh, right1Img, right2Img, scorllview, searchline, shopLoginLine, shopText,
          shouAmount, shouNums, shouNumsText, shouW, smart2, topsearch);
    }
    // Converts the numeric id to its full resource name, such as "com.velrenia.yyw:id/banner", so the
    // exception names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch failures while inflating this layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
