/*
 * Connects the activity_enterprise_register layout to typed Java references, so screen code can
 * reach each of its views without its own lookups. Callers use one of the inflate overloads to
 * build the view tree, or pass an existing tree to bind. bind looks up every required view by its
 * R.id in a fixed order and fails fast on the first one it cannot find. On success it passes the
 * views to the private constructor, which stores them in final fields. getRoot returns the top
 * ConstraintLayout for use as the activity content view.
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
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.TimeLineView;

import org.raphets.roundimageview.RoundImageView;

/**
 * Holds one final reference per required view plus the root. Nothing is reassigned after
 * construction, so a binding always points at the one view tree it was built from; inflating again
 * yields a new binding, not an update of this one.
 */
public final class ActivityEnterpriseRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
   * bind casts the passed root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankCardAdd;

  @NonNull
  public final TextView bankCardAddress;

  @NonNull
  public final ImageView bankCardImg;

  /**
   * ShapeRelativeLayout comes from the com.allen.library.shape package, not from the Android
   * framework, so the layout file must declare that class for bind's typed lookup to match.
   */
  @NonNull
  public final ShapeRelativeLayout bankCardLine;

  @NonNull
  public final TextView bankCardText;

  /**
   * Unlike the neighbouring bankCard fields this one is an EditText, so the layout view with this
   * id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText bankCardType;

  @NonNull
  public final LinearLayout bankLine;

  @NonNull
  public final ConstraintLayout bottomLine;

  @NonNull
  public final ImageView busCardAdd;

  @NonNull
  public final ImageView busCardImg;

  @NonNull
  public final ShapeRelativeLayout busCardLine;

  @NonNull
  public final TextView busCardText;

  @NonNull
  public final LinearLayout busLine;

  @NonNull
  public final ShapeButton cancel;

  @NonNull
  public final ImageView cardGuohui;

  @NonNull
  public final ImageView cardRenxiang;

  @NonNull
  public final TextView cardhasName;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView dianpuAdd;

  /**
   * RoundImageView comes from org.raphets.roundimageview; the view under R.id.dianpuImg must be
   * that class or a subclass.
   */
  @NonNull
  public final RoundImageView dianpuImg;

  @NonNull
  public final ShapeConstraintLayout dianpuLine;

  @NonNull
  public final TextView dianpuText;

  @NonNull
  public final EditText editBankCardMobile;

  @NonNull
  public final EditText editBankCardNums;

  @NonNull
  public final EditText editBankCardZhi;

  /**
   * Declared as TextView although the name starts with edit. The layout view may be any TextView
   * subclass, and callers get only the TextView API here unless they cast.
   */
  @NonNull
  public final TextView editBusArea;

  @NonNull
  public final EditText editBusCode;

  @NonNull
  public final EditText editBusName;

  @NonNull
  public final EditText editBusPersonName;

  /**
   * Also a TextView despite the edit prefix, like editBusArea; code that needs EditText-only
   * methods must not assume that type from the name.
   */
  @NonNull
  public final TextView editBusStaff;

  @NonNull
  public final EditText editIdCardAddress;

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

  /**
   * One of the ShapeButton fields, along with cancel, next and submit. All of them come from the
   * same shape library as the Shape layouts.
   */
  @NonNull
  public final ShapeButton faceButton;

  @NonNull
  public final LinearLayout faceLine;

  @NonNull
  public final ImageView guohuiAdd;

  @NonNull
  public final ShapeConstraintLayout guohuiLine;

  @NonNull
  public final TextView guohuiText;

  @NonNull
  public final LinearLayout idCardLine;

  @NonNull
  public final TextView kahaoTv;

  @NonNull
  public final TextView legalperson;

  /**
   * Kept separate from legalperson with its own id, R.id.legalperson2. Both are required, so a
   * layout without either one fails in bind.
   */
  @NonNull
  public final TextView legalperson2;

  @NonNull
  public final ImageView mentouAdd;

  @NonNull
  public final RoundImageView mentouImg;

  @NonNull
  public final ShapeConstraintLayout mentouLine;

  @NonNull
  public final TextView mentouText;

  @NonNull
  public final TextView mouBankCard;

  @NonNull
  public final ShapeButton next;

  @NonNull
  public final RelativeLayout qiyeLine;

  @NonNull
  public final EditText qiyeMingchen;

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
  public final LinearLayout shopLine;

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

  /**
   * sign and sign2 are independent RelativeLayout references with separate ids; the same holds for
   * the signImg, signImg2 and signLine, signLine2 pairs.
   */
  @NonNull
  public final RelativeLayout sign;

  @NonNull
  public final RelativeLayout sign2;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final ImageView signImg2;

  @NonNull
  public final LinearLayout signLine;

  @NonNull
  public final LinearLayout signLine2;

  @NonNull
  public final TextView signText;

  @NonNull
  public final ShapeButton submit;

  /**
   * TimeLineView is the app's own class from com.velrenia.yyw.ui.view, so changing its superclass
   * or package also changes what the layout must declare for this lookup.
   */
  @NonNull
  public final TimeLineView timeLine;

  @NonNull
  public final RelativeLayout timeLineLine;

  /**
   * TitleBar is from the com.hjq.bar library.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeLinearLayout upLoadLine;

  /**
   * The last field in alphabetical order. Field order, constructor parameter order and the
   * argument order in bind all follow the same sequence.
   */
  @NonNull
  public final TextView yinhangTv;

  /**
   * Private, so every instance comes from bind. Many neighbouring parameters share a type, for
   * example the run of EditText values. If two arguments are swapped in bind's call it still
   * compiles but binds each field to the wrong view, so the order here and there must change
   * together.
   */
  private ActivityEnterpriseRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankCardAdd, @NonNull TextView bankCardAddress,
      @NonNull ImageView bankCardImg, @NonNull ShapeRelativeLayout bankCardLine,
      @NonNull TextView bankCardText, @NonNull EditText bankCardType, @NonNull LinearLayout bankLine,
      @NonNull ConstraintLayout bottomLine, @NonNull ImageView busCardAdd,
      @NonNull ImageView busCardImg, @NonNull ShapeRelativeLayout busCardLine,
      @NonNull TextView busCardText, @NonNull LinearLayout busLine, @NonNull ShapeButton cancel,
      @NonNull ImageView cardGuohui, @NonNull ImageView cardRenxiang, @NonNull TextView cardhasName,
      @NonNull TextView dateTv, @NonNull ImageView dianpuAdd, @NonNull RoundImageView dianpuImg,
      @NonNull ShapeConstraintLayout dianpuLine, @NonNull TextView dianpuText,
      @NonNull EditText editBankCardMobile, @NonNull EditText editBankCardNums,
      @NonNull EditText editBankCardZhi, @NonNull TextView editBusArea,
      @NonNull EditText editBusCode, @NonNull EditText editBusName,
      @NonNull EditText editBusPersonName, @NonNull TextView editBusStaff,
      @NonNull EditText editIdCardAddress, @NonNull EditText editIdCardDateEnd,
      @NonNull EditText editIdCardDateStart, @NonNull EditText editIdCardName,
      @NonNull EditText editIdCardNums, @NonNull EditText editPersonEmail,
      @NonNull EditText editPersonMobile, @NonNull EditText editPersonName,
      @NonNull EditText editShopAddress, @NonNull ShapeButton faceButton,
      @NonNull LinearLayout faceLine, @NonNull ImageView guohuiAdd,
      @NonNull ShapeConstraintLayout guohuiLine, @NonNull TextView guohuiText,
      @NonNull LinearLayout idCardLine, @NonNull TextView kahaoTv, @NonNull TextView legalperson,
      @NonNull TextView legalperson2, @NonNull ImageView mentouAdd,
      @NonNull RoundImageView mentouImg, @NonNull ShapeConstraintLayout mentouLine,
      @NonNull TextView mentouText, @NonNull TextView mouBankCard, @NonNull ShapeButton next,
      @NonNull RelativeLayout qiyeLine, @NonNull EditText qiyeMingchen, @NonNull TextView question,
      @NonNull ImageView renxiangAdd, @NonNull ShapeConstraintLayout renxiangLine,
      @NonNull TextView renxiangText, @NonNull TextView shopAddress, @NonNull LinearLayout shopLine,
      @NonNull EditText shopName, @NonNull TextView shopType, @NonNull ImageView shouyinAdd,
      @NonNull RoundImageView shouyinImg, @NonNull ShapeConstraintLayout shouyinLine,
      @NonNull TextView shouyinText, @NonNull RelativeLayout sign, @NonNull RelativeLayout sign2,
      @NonNull ImageView signImg, @NonNull ImageView signImg2, @NonNull LinearLayout signLine,
      @NonNull LinearLayout signLine2, @NonNull TextView signText, @NonNull ShapeButton submit,
      @NonNull TimeLineView timeLine, @NonNull RelativeLayout timeLineLine,
      @NonNull TitleBar titleBar, @NonNull ShapeLinearLayout upLoadLine,
      @NonNull TextView yinhangTv) {
    // Stores the root passed in; getRoot returns this same object and never re-queries the tree.
    this.rootView = rootView;
    this.bankCardAdd = bankCardAdd;
    this.bankCardAddress = bankCardAddress;
    this.bankCardImg = bankCardImg;
    this.bankCardLine = bankCardLine;
    this.bankCardText = bankCardText;
    this.bankCardType = bankCardType;
    this.bankLine = bankLine;
    this.bottomLine = bottomLine;
    this.busCardAdd = busCardAdd;
    this.busCardImg = busCardImg;
    this.busCardLine = busCardLine;
    this.busCardText = busCardText;
    this.busLine = busLine;
    this.cancel = cancel;
    this.cardGuohui = cardGuohui;
    this.cardRenxiang = cardRenxiang;
    this.cardhasName = cardhasName;
    this.dateTv = dateTv;
    this.dianpuAdd = dianpuAdd;
    this.dianpuImg = dianpuImg;
    this.dianpuLine = dianpuLine;
    this.dianpuText = dianpuText;
    this.editBankCardMobile = editBankCardMobile;
    this.editBankCardNums = editBankCardNums;
    this.editBankCardZhi = editBankCardZhi;
    this.editBusArea = editBusArea;
    this.editBusCode = editBusCode;
    this.editBusName = editBusName;
    this.editBusPersonName = editBusPersonName;
    this.editBusStaff = editBusStaff;
    this.editIdCardAddress = editIdCardAddress;
    this.editIdCardDateEnd = editIdCardDateEnd;
    this.editIdCardDateStart = editIdCardDateStart;
    this.editIdCardName = editIdCardName;
    this.editIdCardNums = editIdCardNums;
    this.editPersonEmail = editPersonEmail;
    this.editPersonMobile = editPersonMobile;
    this.editPersonName = editPersonName;
    this.editShopAddress = editShopAddress;
    this.faceButton = faceButton;
    this.faceLine = faceLine;
    this.guohuiAdd = guohuiAdd;
    this.guohuiLine = guohuiLine;
    this.guohuiText = guohuiText;
    this.idCardLine = idCardLine;
    this.kahaoTv = kahaoTv;
    this.legalperson = legalperson;
    this.legalperson2 = legalperson2;
    this.mentouAdd = mentouAdd;
    this.mentouImg = mentouImg;
    this.mentouLine = mentouLine;
    this.mentouText = mentouText;
    this.mouBankCard = mouBankCard;
    this.next = next;
    this.qiyeLine = qiyeLine;
    this.qiyeMingchen = qiyeMingchen;
    this.question = question;
    this.renxiangAdd = renxiangAdd;
    this.renxiangLine = renxiangLine;
    this.renxiangText = renxiangText;
    this.shopAddress = shopAddress;
    this.shopLine = shopLine;
    this.shopName = shopName;
    this.shopType = shopType;
    this.shouyinAdd = shouyinAdd;
    this.shouyinImg = shouyinImg;
    this.shouyinLine = shouyinLine;
    this.shouyinText = shouyinText;
    this.sign = sign;
    this.sign2 = sign2;
    this.signImg = signImg;
    this.signImg2 = signImg2;
    this.signLine = signLine;
    this.signLine2 = signLine2;
    this.signText = signText;
    this.submit = submit;
    this.timeLine = timeLine;
    this.timeLineLine = timeLineLine;
    this.titleBar = titleBar;
    this.upLoadLine = upLoadLine;
    // Each parameter is stored as given with no null check of its own; bind has already rejected
    // any missing view before reaching this constructor.
    this.yinhangTv = yinhangTv;
  }

  /**
   * Satisfies the ViewBinding contract with a narrower return type, so callers get a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an inflation with no parent, used when the caller will set the root as a content
   * view itself.
   */
  @NonNull
  public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the three-argument overload never touches the
    // parent, so this path cannot reach addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. When attachToParent is true, parent
   * must be non-null, because the code calls parent.addView without a check.
   */
  @NonNull
  public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. LayoutInflater then returns the inflated layout root
    // rather than the parent, which bind needs as its starting point. A non-null parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_enterprise_register, parent, false);
    // Attachment is done here by hand after inflation, so the result of the inflate call above is
    // always the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the new tree surfaces from bind as a NullPointerException here, after
    // the optional addView. In that case the root may already sit in parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. rootView must be the layout's top ConstraintLayout;
   * all other views are searched for among its descendants by id.
   */
  @NonNull
  public static ActivityEnterpriseRegisterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Labelled block used as an early exit. Each failed lookup runs break missingId, which skips
    // the rest of the block, including the return, and falls through to the exception code with id
    // still set to the id that failed.
    missingId: {
      // Lookups run in alphabetical field order. When several views are missing, only the first in
      // this order is reported, because the break skips all later lookups. For example, if both
      // R.id.bankCardAdd and R.id.yinhangTv are absent, the message names bankCardAdd.
      id = R.id.bankCardAdd;
      // ViewBindings.findChildViewById searches the children of rootView and not rootView itself.
      // The generic return type is inferred from the local variable, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      ImageView bankCardAdd = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent below rootView. The id variable already holds
      // R.id.bankCardAdd for the error message.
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

      id = R.id.bankLine;
      LinearLayout bankLine = ViewBindings.findChildViewById(rootView, id);
      if (bankLine == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      ConstraintLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.busCardAdd;
      ImageView busCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (busCardAdd == null) {
        break missingId;
      }

      id = R.id.busCardImg;
      ImageView busCardImg = ViewBindings.findChildViewById(rootView, id);
      if (busCardImg == null) {
        break missingId;
      }

      id = R.id.busCardLine;
      ShapeRelativeLayout busCardLine = ViewBindings.findChildViewById(rootView, id);
      if (busCardLine == null) {
        break missingId;
      }

      id = R.id.busCardText;
      TextView busCardText = ViewBindings.findChildViewById(rootView, id);
      if (busCardText == null) {
        break missingId;
      }

      id = R.id.busLine;
      LinearLayout busLine = ViewBindings.findChildViewById(rootView, id);
      if (busLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      ShapeButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.cardhasName;
      TextView cardhasName = ViewBindings.findChildViewById(rootView, id);
      if (cardhasName == null) {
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

      // Typed TextView here to match the field, so an EditText or other TextView subclass in the
      // layout both pass.
      id = R.id.editBusArea;
      TextView editBusArea = ViewBindings.findChildViewById(rootView, id);
      if (editBusArea == null) {
        break missingId;
      }

      id = R.id.editBusCode;
      EditText editBusCode = ViewBindings.findChildViewById(rootView, id);
      if (editBusCode == null) {
        break missingId;
      }

      id = R.id.editBusName;
      EditText editBusName = ViewBindings.findChildViewById(rootView, id);
      if (editBusName == null) {
        break missingId;
      }

      id = R.id.editBusPersonName;
      EditText editBusPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editBusPersonName == null) {
        break missingId;
      }

      id = R.id.editBusStaff;
      TextView editBusStaff = ViewBindings.findChildViewById(rootView, id);
      if (editBusStaff == null) {
        break missingId;
      }

      id = R.id.editIdCardAddress;
      EditText editIdCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardAddress == null) {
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

      // Same lookup pattern as above: set id first so a failure reports this view, then break on
      // null.
      id = R.id.faceButton;
      ShapeButton faceButton = ViewBindings.findChildViewById(rootView, id);
      if (faceButton == null) {
        break missingId;
      }

      id = R.id.faceLine;
      LinearLayout faceLine = ViewBindings.findChildViewById(rootView, id);
      if (faceLine == null) {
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

      id = R.id.idCardLine;
      LinearLayout idCardLine = ViewBindings.findChildViewById(rootView, id);
      if (idCardLine == null) {
        break missingId;
      }

      id = R.id.kahaoTv;
      TextView kahaoTv = ViewBindings.findChildViewById(rootView, id);
      if (kahaoTv == null) {
        break missingId;
      }

      id = R.id.legalperson;
      TextView legalperson = ViewBindings.findChildViewById(rootView, id);
      if (legalperson == null) {
        break missingId;
      }

      id = R.id.legalperson2;
      TextView legalperson2 = ViewBindings.findChildViewById(rootView, id);
      if (legalperson2 == null) {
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

      id = R.id.mouBankCard;
      TextView mouBankCard = ViewBindings.findChildViewById(rootView, id);
      if (mouBankCard == null) {
        break missingId;
      }

      // A missing next button stops binding here even if every later view exists; there are no
      // optional views in this class.
      id = R.id.next;
      ShapeButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.qiyeLine;
      RelativeLayout qiyeLine = ViewBindings.findChildViewById(rootView, id);
      if (qiyeLine == null) {
        break missingId;
      }

      id = R.id.qiyeMingchen;
      EditText qiyeMingchen = ViewBindings.findChildViewById(rootView, id);
      if (qiyeMingchen == null) {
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

      id = R.id.shopLine;
      LinearLayout shopLine = ViewBindings.findChildViewById(rootView, id);
      if (shopLine == null) {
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

      // Example trace: if the layout has every view up to shouyinText but lacks R.id.sign, the
      // block breaks here with id equal to R.id.sign. The final message then ends in id/sign, and
      // sign2 and the later views are never looked up.
      id = R.id.sign;
      RelativeLayout sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign2;
      RelativeLayout sign2 = ViewBindings.findChildViewById(rootView, id);
      if (sign2 == null) {
        break missingId;
      }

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
      LinearLayout signLine = ViewBindings.findChildViewById(rootView, id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.signLine2;
      LinearLayout signLine2 = ViewBindings.findChildViewById(rootView, id);
      if (signLine2 == null) {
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

      // The lookup checks only that the found view can be assigned to TimeLineView; it does not
      // configure the view.
      id = R.id.timeLine;
      TimeLineView timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.timeLineLine;
      RelativeLayout timeLineLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLineLine == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upLoadLine;
      ShapeLinearLayout upLoadLine = ViewBindings.findChildViewById(rootView, id);
      if (upLoadLine == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local above is non-null and the return below
      // can run.
      id = R.id.yinhangTv;
      TextView yinhangTv = ViewBindings.findChildViewById(rootView, id);
      if (yinhangTv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityEnterpriseRegisterBinding((ConstraintLayout) rootView, bankCardAdd,
          bankCardAddress, bankCardImg, bankCardLine, bankCardText, bankCardType, bankLine,
          bottomLine, busCardAdd, busCardImg, busCardLine, busCardText, busLine, cancel,
          cardGuohui, cardRenxiang, cardhasName, dateTv, dianpuAdd, dianpuImg, dianpuLine,
          dianpuText, editBankCardMobile, editBankCardNums, editBankCardZhi, editBusArea,
          editBusCode, editBusName, editBusPersonName, editBusStaff, editIdCardAddress,
          editIdCardDateEnd, editIdCardDateStart, editIdCardName, editIdCardNums, editPersonEmail,
          editPersonMobile, editPersonName, editShopAddress, faceButton, faceLine, guohuiAdd,
          guohuiLine, guohuiText, idCardLine, kahaoTv, legalperson, legalperson2, mentouAdd,
          mentouImg, mentouLine, mentouText, mouBankCard, next, qiyeLine, qiyeMingchen, question,
          renxiangAdd, renxiangLine, renxiangText, shopAddress, shopLine, shopName, shopType,
          shouyinAdd, shouyinImg, shouyinLine, shouyinText, sign, sign2, signImg, signImg2,
          signLine, signLine2, signText, submit, timeLine, timeLineLine, titleBar, upLoadLine,
          yinhangTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name in
    // the package:type/entry form, so the message names the view, such as one ending in id/sign2.
    // An id unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the readable name. No partial binding is
    // returned, so callers either get every field filled or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
