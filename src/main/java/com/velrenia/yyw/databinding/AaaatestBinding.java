/*
 * Holds typed references to the views of the aaaatest layout, so callers can reach them without
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up twenty-three required child ids in a fixed order and builds the binding only when
 * every one is found. A missing id stops the search and surfaces as a NullPointerException naming
 * that id, so a returned binding never holds a null view. The root itself must be a LinearLayout,
 * because bind casts it.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrenia.yyw.R;

public final class AaaatestBinding implements ViewBinding {
  /**
   * Top of the inflated tree as it was handed to bind and cast there; getRoot is the only way out
   * for it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor from bind's lookups, so none is null on
   * a constructed binding and none can be reassigned.
   */
  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView buyedu;

  @NonNull
  public final LinearLayout buyline;

  @NonNull
  public final TextView buytext;

  @NonNull
  public final LinearLayout cert;

  @NonNull
  public final TextView certNums;

  @NonNull
  public final LinearLayout codeLine2;

  @NonNull
  public final LinearLayout collcet;

  @NonNull
  public final ConstraintLayout downLine;

  @NonNull
  public final TextView firstmsg;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final LinearLayout kefu;

  @NonNull
  public final TextView levelname;

  @NonNull
  public final TextView leveltext;

  @NonNull
  public final TextView novip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout relaBuy;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView vipbg;

  @NonNull
  public final TextView vipbutton;

  @NonNull
  public final TextView yaonums;

  @NonNull
  public final TextView yaotext;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; it
   * only stores the references and looks nothing up.
   */
  private AaaatestBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull TextView buyedu, @NonNull LinearLayout buyline, @NonNull TextView buytext,
      @NonNull LinearLayout cert, @NonNull TextView certNums, @NonNull LinearLayout codeLine2,
      @NonNull LinearLayout collcet, @NonNull ConstraintLayout downLine,
      @NonNull TextView firstmsg, @NonNull ImageView img2, @NonNull ImageView imgCollect,
      @NonNull LinearLayout kefu, @NonNull TextView levelname, @NonNull TextView leveltext,
      @NonNull TextView novip, @NonNull ProgressBar progressBar, @NonNull LinearLayout relaBuy,
      @NonNull TextView shopName, @NonNull ImageView vipbg, @NonNull TextView vipbutton,
      @NonNull TextView yaonums, @NonNull TextView yaotext) {
    this.rootView = rootView;
    this.buy = buy;
    this.buyedu = buyedu;
    this.buyline = buyline;
    this.buytext = buytext;
    this.cert = cert;
    this.certNums = certNums;
    this.codeLine2 = codeLine2;
    this.collcet = collcet;
    this.downLine = downLine;
    this.firstmsg = firstmsg;
    this.img2 = img2;
    this.imgCollect = imgCollect;
    this.kefu = kefu;
    this.levelname = levelname;
    this.leveltext = leveltext;
    this.novip = novip;
    this.progressBar = progressBar;
    this.relaBuy = relaBuy;
    this.shopName = shopName;
    this.vipbg = vipbg;
    this.vipbutton = vipbutton;
    this.yaonums = yaonums;
    this.yaotext = yaotext;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
   * root before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params against, so the root's
   * layout_ attributes are dropped and the caller must attach and size the root itself.
   */
  @NonNull
  public static AaaatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root gets layout params from it, with attaching left off
   * there; attaching is done by addView when asked. attachToParent true therefore needs a non-null
   * parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static AaaatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aaaatest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks the required ids one by one in declaration order and reports only the first absent one.
   * For example, with both buyedu and kefu missing, the message names buyedu and kefu is never
   * looked up.
   */
  @NonNull
  public static AaaatestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed; the return inside it is the only normal exit.
    missingId: {
      id = R.id.buy;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and gives null when none has this id. The result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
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

      id = R.id.cert;
      LinearLayout cert = ViewBindings.findChildViewById(rootView, id);
      if (cert == null) {
        break missingId;
      }

      id = R.id.certNums;
      TextView certNums = ViewBindings.findChildViewById(rootView, id);
      if (certNums == null) {
        break missingId;
      }

      id = R.id.codeLine2;
      LinearLayout codeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (codeLine2 == null) {
        break missingId;
      }

      id = R.id.collcet;
      LinearLayout collcet = ViewBindings.findChildViewById(rootView, id);
      if (collcet == null) {
        break missingId;
      }

      id = R.id.downLine;
      ConstraintLayout downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.firstmsg;
      TextView firstmsg = ViewBindings.findChildViewById(rootView, id);
      if (firstmsg == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.kefu;
      LinearLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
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

      id = R.id.novip;
      TextView novip = ViewBindings.findChildViewById(rootView, id);
      if (novip == null) {
        break missingId;
      }

      // The id here is progress_bar although the field is progressBar, so look for that spelling
      // when changing the layout.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relaBuy;
      LinearLayout relaBuy = ViewBindings.findChildViewById(rootView, id);
      if (relaBuy == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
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

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new AaaatestBinding((LinearLayout) rootView, buy, buyedu, buyline, buytext, cert,
          certNums, codeLine2, collcet, downLine, firstmsg, img2, imgCollect, kefu, levelname,
          leveltext, novip, progressBar, relaBuy, shopName, vipbg, vipbutton, yaonums, yaotext);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name such as one ending in id/buy rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
