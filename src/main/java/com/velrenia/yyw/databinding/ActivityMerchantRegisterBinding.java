/*
 * Holds typed references to the views of the activity_merchant_register layout so callers avoid
 * repeated id lookups. inflate builds the view tree from that layout and hands the root to bind.
 * bind finds each required child by id, stops at the first one that is absent and throws, and
 * otherwise passes every found view to the private constructor. The resulting object keeps the
 * root ConstraintLayout for getRoot and exposes each child as a final field, so the references
 * stay fixed for the life of the binding.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * Instances exist only through bind, called directly or via inflate, because the constructor is
 * private; every public field therefore points at a view that bind found under the root.
 */
public final class ActivityMerchantRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here down match the layout's child ids one to one and are set once in the
   * constructor; since they are final, binding a new tree needs a new binding object rather than
   * updating this one.
   */
  @NonNull
  public final ImageView bankCardAdd;

  @NonNull
  public final TextView bankCardAddress;

  @NonNull
  public final ImageView bankCardImg;

  /**
   * ShapeRelativeLayout comes from the com.allen.library.shape package; it is still a View, so
   * bind finds it by id like the platform widgets.
   */
  @NonNull
  public final ShapeRelativeLayout bankCardLine;

  @NonNull
  public final TextView bankCardText;

  @NonNull
  public final EditText bankCardType;

  @NonNull
  public final ImageView cardGuohui;

  @NonNull
  public final ImageView cardRenxiang;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView dianpuAdd;

  /**
   * RoundImageView from org.raphets.roundimageview is also used for mentouImg and shouyinImg,
   * while bankCardImg is a plain ImageView, so the image holders here do not all share one type.
   */
  @NonNull
  public final RoundImageView dianpuImg;

  @NonNull
  public final ShapeConstraintLayout dianpuLine;

  @NonNull
  public final TextView dianpuText;

  /**
   * All edit* fields are EditText, as are bankCardType and shopName, so their text is
   * user-editable; shopAddress and shopType are TextView instead.
   */
  @NonNull
  public final EditText editBankCardMobile;

  @NonNull
  public final EditText editBankCardNums;

  @NonNull
  public final EditText editBankCardZhi;

  @NonNull
  public final EditText editIdCardDateEnd;

  @NonNull
  public final EditText editIdCardDateStart;

  @NonNull
  public final EditText editIdCardName;

  @NonNull
  public final EditText editIdCardNums;

  @NonNull
  public final EditText editPersonEmail;

  @NonNull
  public final EditText editPersonMobile;

  @NonNull
  public final EditText editPersonName;

  @NonNull
  public final EditText editShopAddress;

  @NonNull
  public final ImageView guohuiAdd;

  @NonNull
  public final ShapeConstraintLayout guohuiLine;

  @NonNull
  public final TextView guohuiText;

  @NonNull
  public final ImageView mentouAdd;

  @NonNull
  public final RoundImageView mentouImg;

  @NonNull
  public final ShapeConstraintLayout mentouLine;

  @NonNull
  public final TextView mentouText;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView renxiangAdd;

  @NonNull
  public final ShapeConstraintLayout renxiangLine;

  @NonNull
  public final TextView renxiangText;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final TextView shopType;

  @NonNull
  public final ImageView shouyinAdd;

  @NonNull
  public final RoundImageView shouyinImg;

  @NonNull
  public final ShapeConstraintLayout shouyinLine;

  @NonNull
  public final TextView shouyinText;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final ImageView signImg2;

  @NonNull
  public final RelativeLayout signLine;

  @NonNull
  public final TextView signPersonName;

  @NonNull
  public final TextView signPersonName2;

  @NonNull
  public final TextView signText;

  @NonNull
  public final ShapeButton submit;

  /**
   * TitleBar from com.hjq.bar; the field and id are titleBar here but titlebar in the result
   * screen's binding, each matching its own layout.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * upLoadLine and upLoadLine2 are both LinearLayout and both required by bind.
   */
  @NonNull
  public final LinearLayout upLoadLine;

  @NonNull
  public final LinearLayout upLoadLine2;

  private ActivityMerchantRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankCardAdd, @NonNull TextView bankCardAddress,
      @NonNull ImageView bankCardImg, @NonNull ShapeRelativeLayout bankCardLine,
      @NonNull TextView bankCardText, @NonNull EditText bankCardType, @NonNull ImageView cardGuohui,
      @NonNull ImageView cardRenxiang, @NonNull TextView dateTv, @NonNull ImageView dianpuAdd,
      @NonNull RoundImageView dianpuImg, @NonNull ShapeConstraintLayout dianpuLine,
      @NonNull TextView dianpuText, @NonNull EditText editBankCardMobile,
      @NonNull EditText editBankCardNums, @NonNull EditText editBankCardZhi,
      @NonNull EditText editIdCardDateEnd, @NonNull EditText editIdCardDateStart,
      @NonNull EditText editIdCardName, @NonNull EditText editIdCardNums,
      @NonNull EditText editPersonEmail, @NonNull EditText editPersonMobile,
      @NonNull EditText editPersonName, @NonNull EditText editShopAddress,
      @NonNull ImageView guohuiAdd, @NonNull ShapeConstraintLayout guohuiLine,
      @NonNull TextView guohuiText, @NonNull ImageView mentouAdd,
      @NonNull RoundImageView mentouImg, @NonNull ShapeConstraintLayout mentouLine,
      @NonNull TextView mentouText, @NonNull TextView question, @NonNull ImageView renxiangAdd,
      @NonNull ShapeConstraintLayout renxiangLine, @NonNull TextView renxiangText,
      @NonNull TextView shopAddress, @NonNull EditText shopName, @NonNull TextView shopType,
      @NonNull ImageView shouyinAdd, @NonNull RoundImageView shouyinImg,
      @NonNull ShapeConstraintLayout shouyinLine, @NonNull TextView shouyinText,
      @NonNull ImageView signImg, @NonNull ImageView signImg2, @NonNull RelativeLayout signLine,
      @NonNull TextView signPersonName, @NonNull TextView signPersonName2, @NonNull TextView signText,
      @NonNull ShapeButton submit, @NonNull TitleBar titleBar, @NonNull LinearLayout upLoadLine,
      @NonNull LinearLayout upLoadLine2) {
    // Assignments follow the parameter order, which matches the argument order in bind; swapping
    // two parameters of equal type, such as two ImageViews, would still compile but bind the wrong
    // views, so both lists must change together.
    this.rootView = rootView;
    this.bankCardAdd = bankCardAdd;
    this.bankCardAddress = bankCardAddress;
    this.bankCardImg = bankCardImg;
    this.bankCardLine = bankCardLine;
    this.bankCardText = bankCardText;
    this.bankCardType = bankCardType;
    this.cardGuohui = cardGuohui;
    this.cardRenxiang = cardRenxiang;
    this.dateTv = dateTv;
    this.dianpuAdd = dianpuAdd;
    this.dianpuImg = dianpuImg;
    this.dianpuLine = dianpuLine;
    this.dianpuText = dianpuText;
    this.editBankCardMobile = editBankCardMobile;
    this.editBankCardNums = editBankCardNums;
    this.editBankCardZhi = editBankCardZhi;
    this.editIdCardDateEnd = editIdCardDateEnd;
    this.editIdCardDateStart = editIdCardDateStart;
    this.editIdCardName = editIdCardName;
    this.editIdCardNums = editIdCardNums;
    this.editPersonEmail = editPersonEmail;
    this.editPersonMobile = editPersonMobile;
    this.editPersonName = editPersonName;
    this.editShopAddress = editShopAddress;
    this.guohuiAdd = guohuiAdd;
    this.guohuiLine = guohuiLine;
    this.guohuiText = guohuiText;
    this.mentouAdd = mentouAdd;
    this.mentouImg = mentouImg;
    this.mentouLine = mentouLine;
    this.mentouText = mentouText;
    this.question = question;
    this.renxiangAdd = renxiangAdd;
    this.renxiangLine = renxiangLine;
    this.renxiangText = renxiangText;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.shopType = shopType;
    this.shouyinAdd = shouyinAdd;
    this.shouyinImg = shouyinImg;
    this.shouyinLine = shouyinLine;
    this.shouyinText = shouyinText;
    this.signImg = signImg;
    this.signImg2 = signImg2;
    this.signLine = signLine;
    this.signPersonName = signPersonName;
    this.signPersonName2 = signPersonName2;
    this.signText = signText;
    this.submit = submit;
    this.titleBar = titleBar;
    this.upLoadLine = upLoadLine;
    this.upLoadLine2 = upLoadLine2;
  }

  /**
   * Returns the root as ConstraintLayout, a narrower type than the View that the ViewBinding
   * interface declares, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
   * tree is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityMerchantRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is passed to the inflater even though attaching is deferred, so the root
   * gets LayoutParams suited to that parent.
   */
  @NonNull
  public static ActivityMerchantRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_merchant_register, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so if a child is missing bind throws while the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and builds the binding only if all are present; a
   * root that holds every child but is not a ConstraintLayout fails at the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityMerchantRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run in alphabetical order of the ids, and only the first absent one is reported: if
    // both dateTv and submit are missing, the message names dateTv because its check comes
    // earlier.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.bankCardAdd;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has this id; assigning to ImageView casts the result, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      ImageView bankCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAdd == null) {
        break missingId;
      }

      id = R.id.bankCardAddress;
      TextView bankCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAddress == null) {
        break missingId;
      }

      id = R.id.bankCardImg;
      ImageView bankCardImg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImg == null) {
        break missingId;
      }

      id = R.id.bankCardLine;
      ShapeRelativeLayout bankCardLine = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLine == null) {
        break missingId;
      }

      id = R.id.bankCardText;
      TextView bankCardText = ViewBindings.findChildViewById(rootView, id);
      if (bankCardText == null) {
        break missingId;
      }

      id = R.id.bankCardType;
      EditText bankCardType = ViewBindings.findChildViewById(rootView, id);
      if (bankCardType == null) {
        break missingId;
      }

      id = R.id.cardGuohui;
      ImageView cardGuohui = ViewBindings.findChildViewById(rootView, id);
      if (cardGuohui == null) {
        break missingId;
      }

      id = R.id.cardRenxiang;
      ImageView cardRenxiang = ViewBindings.findChildViewById(rootView, id);
      if (cardRenxiang == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dianpuAdd;
      ImageView dianpuAdd = ViewBindings.findChildViewById(rootView, id);
      if (dianpuAdd == null) {
        break missingId;
      }

      id = R.id.dianpuImg;
      RoundImageView dianpuImg = ViewBindings.findChildViewById(rootView, id);
      if (dianpuImg == null) {
        break missingId;
      }

      id = R.id.dianpuLine;
      ShapeConstraintLayout dianpuLine = ViewBindings.findChildViewById(rootView, id);
      if (dianpuLine == null) {
        break missingId;
      }

      id = R.id.dianpuText;
      TextView dianpuText = ViewBindings.findChildViewById(rootView, id);
      if (dianpuText == null) {
        break missingId;
      }

      id = R.id.editBankCardMobile;
      EditText editBankCardMobile = ViewBindings.findChildViewById(rootView, id);
      if (editBankCardMobile == null) {
        break missingId;
      }

      id = R.id.editBankCardNums;
      EditText editBankCardNums = ViewBindings.findChildViewById(rootView, id);
      if (editBankCardNums == null) {
        break missingId;
      }

      id = R.id.editBankCardZhi;
      EditText editBankCardZhi = ViewBindings.findChildViewById(rootView, id);
      if (editBankCardZhi == null) {
        break missingId;
      }

      id = R.id.editIdCardDateEnd;
      EditText editIdCardDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardDateEnd == null) {
        break missingId;
      }

      id = R.id.editIdCardDateStart;
      EditText editIdCardDateStart = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardDateStart == null) {
        break missingId;
      }

      id = R.id.editIdCardName;
      EditText editIdCardName = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardName == null) {
        break missingId;
      }

      id = R.id.editIdCardNums;
      EditText editIdCardNums = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardNums == null) {
        break missingId;
      }

      id = R.id.editPersonEmail;
      EditText editPersonEmail = ViewBindings.findChildViewById(rootView, id);
      if (editPersonEmail == null) {
        break missingId;
      }

      id = R.id.editPersonMobile;
      EditText editPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (editPersonMobile == null) {
        break missingId;
      }

      id = R.id.editPersonName;
      EditText editPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editPersonName == null) {
        break missingId;
      }

      id = R.id.editShopAddress;
      EditText editShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (editShopAddress == null) {
        break missingId;
      }

      id = R.id.guohuiAdd;
      ImageView guohuiAdd = ViewBindings.findChildViewById(rootView, id);
      if (guohuiAdd == null) {
        break missingId;
      }

      id = R.id.guohuiLine;
      ShapeConstraintLayout guohuiLine = ViewBindings.findChildViewById(rootView, id);
      if (guohuiLine == null) {
        break missingId;
      }

      id = R.id.guohuiText;
      TextView guohuiText = ViewBindings.findChildViewById(rootView, id);
      if (guohuiText == null) {
        break missingId;
      }

      id = R.id.mentouAdd;
      ImageView mentouAdd = ViewBindings.findChildViewById(rootView, id);
      if (mentouAdd == null) {
        break missingId;
      }

      id = R.id.mentouImg;
      RoundImageView mentouImg = ViewBindings.findChildViewById(rootView, id);
      if (mentouImg == null) {
        break missingId;
      }

      id = R.id.mentouLine;
      ShapeConstraintLayout mentouLine = ViewBindings.findChildViewById(rootView, id);
      if (mentouLine == null) {
        break missingId;
      }

      id = R.id.mentouText;
      TextView mentouText = ViewBindings.findChildViewById(rootView, id);
      if (mentouText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.renxiangAdd;
      ImageView renxiangAdd = ViewBindings.findChildViewById(rootView, id);
      if (renxiangAdd == null) {
        break missingId;
      }

      id = R.id.renxiangLine;
      ShapeConstraintLayout renxiangLine = ViewBindings.findChildViewById(rootView, id);
      if (renxiangLine == null) {
        break missingId;
      }

      id = R.id.renxiangText;
      TextView renxiangText = ViewBindings.findChildViewById(rootView, id);
      if (renxiangText == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      EditText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopType;
      TextView shopType = ViewBindings.findChildViewById(rootView, id);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.shouyinAdd;
      ImageView shouyinAdd = ViewBindings.findChildViewById(rootView, id);
      if (shouyinAdd == null) {
        break missingId;
      }

      id = R.id.shouyinImg;
      RoundImageView shouyinImg = ViewBindings.findChildViewById(rootView, id);
      if (shouyinImg == null) {
        break missingId;
      }

      id = R.id.shouyinLine;
      ShapeConstraintLayout shouyinLine = ViewBindings.findChildViewById(rootView, id);
      if (shouyinLine == null) {
        break missingId;
      }

      id = R.id.shouyinText;
      TextView shouyinText = ViewBindings.findChildViewById(rootView, id);
      if (shouyinText == null) {
        break missingId;
      }

      // signImg and signImg2 are distinct ids, each checked on its own; a layout that has only one
      // of them stops the bind at the other one's check.
      id = R.id.signImg;
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      id = R.id.signImg2;
      ImageView signImg2 = ViewBindings.findChildViewById(rootView, id);
      if (signImg2 == null) {
        break missingId;
      }

      id = R.id.signLine;
      RelativeLayout signLine = ViewBindings.findChildViewById(rootView, id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.signPersonName;
      TextView signPersonName = ViewBindings.findChildViewById(rootView, id);
      if (signPersonName == null) {
        break missingId;
      }

      id = R.id.signPersonName2;
      TextView signPersonName2 = ViewBindings.findChildViewById(rootView, id);
      if (signPersonName2 == null) {
        break missingId;
      }

      id = R.id.signText;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upLoadLine;
      LinearLayout upLoadLine = ViewBindings.findChildViewById(rootView, id);
      if (upLoadLine == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above returned a non-null view.
      id = R.id.upLoadLine2;
      LinearLayout upLoadLine2 = ViewBindings.findChildViewById(rootView, id);
      if (upLoadLine2 == null) {
        break missingId;
      }

      // The cast of rootView comes only after all children were found, so a root that is not a
      // ViewGroup reports bankCardAdd as missing, since nothing can be found under it, instead of
      // throwing ClassCastException.
      return new ActivityMerchantRegisterBinding((ConstraintLayout) rootView, bankCardAdd,
          bankCardAddress, bankCardImg, bankCardLine, bankCardText, bankCardType, cardGuohui,
          cardRenxiang, dateTv, dianpuAdd, dianpuImg, dianpuLine, dianpuText, editBankCardMobile,
          editBankCardNums, editBankCardZhi, editIdCardDateEnd, editIdCardDateStart, editIdCardName,
          editIdCardNums, editPersonEmail, editPersonMobile, editPersonName, editShopAddress,
          guohuiAdd, guohuiLine, guohuiText, mentouAdd, mentouImg, mentouLine, mentouText, question,
          renxiangAdd, renxiangLine, renxiangText, shopAddress, shopName, shopType, shouyinAdd,
          shouyinImg, shouyinLine, shouyinText, signImg, signImg2, signLine, signPersonName,
          signPersonName2, signText, submit, titleBar, upLoadLine, upLoadLine2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so a missing submit view is reported by a name ending in id/submit
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
