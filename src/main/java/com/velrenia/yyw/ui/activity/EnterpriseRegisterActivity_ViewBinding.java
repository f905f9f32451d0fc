/*
 * Wires an EnterpriseRegisterActivity to the views of its inflated layout and later releases them.
 * The constructor looks up each view id under a root view, casts it to the field's declared type
 * and stores it directly on the activity. For a subset of views it also installs a debouncing
 * click listener that forwards the clicked View to the activity's single onClick(View). Those
 * clickable views are also kept in this object's own fields so that unbind() can detach their
 * listeners after it has nulled the activity fields. The expected lifecycle is one construction
 * followed by one unbind(); a second unbind() throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.TimeLineView;

/**
 * Implements ButterKnife's Unbinder, so whoever created this binding holds it and calls unbind()
 * when the activity's views should be released.
 */
public class  EnterpriseRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/unbound marker: non-null from construction until unbind() sets it to null,
   * and unbind() checks it to reject a repeated call.
   */
  private EnterpriseRegisterActivity target;

  /**
   * Untyped references to each view that received a click listener, held here rather than read
   * back from the activity because unbind() nulls the activity fields before it removes listeners;
   * each is set once in the constructor and cleared in unbind().
   */
  private View renxiangLineView;
  private View guohuiLineView;
  private View busCardLineView;
  private View editBusAreaView;
  private View editBusStaffView;
  private View bankCardLineView;
  private View bankCardTypeView;
  private View bankCardAddressView;
  private View questionView;
  private View shopTypeView;
  private View shopAddressView;
  private View mentouLineView;
  private View dianpuLineView;
  private View shouyinLineView;
  private View signLineView;
  private View submitView;
  private View cancelView;
  private View nextView;
  private View faceButtonView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be findable
   * anywhere in the window; call it only after the activity's content view has been set, or the
   * required lookups fail.
   */
  public EnterpriseRegisterActivity_ViewBinding(EnterpriseRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups eagerly in one pass; a missing id or a view of the wrong class aborts
   * construction with an exception from Utils whose message quotes the field description, leaving
   * the activity fields assigned so far set and the later ones unassigned.
   */
  public EnterpriseRegisterActivity_ViewBinding(final EnterpriseRegisterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable binding, carrying the raw View from its lookup
    // through the cast to the listener installation.
    View view;
    // Plain fields use findRequiredViewAsType, which does the required lookup and the type-checked
    // cast in one call because nothing else needs the uncast View.
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.timeLine, "field 'timeLine'", TimeLineView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // idCardLine, busLine, bankLine, shopLine and the other layout containers are bound only as
    // fields; this binding neither shows nor hides them.
    target.timeLineLine = Utils.findRequiredViewAsType(source, R.id.timeLineLine, "field 'timeLineLine'", RelativeLayout.class);
    target.cardRenxiang = Utils.findRequiredViewAsType(source, R.id.cardRenxiang, "field 'cardRenxiang'", ImageView.class);
    target.renxiangAdd = Utils.findRequiredViewAsType(source, R.id.renxiangAdd, "field 'renxiangAdd'", ImageView.class);
    target.renxiangText = Utils.findRequiredViewAsType(source, R.id.renxiangText, "field 'renxiangText'", TextView.class);
    // For clickable bindings the lookup and cast are split: this description names both the field
    // and the onClick handler, so a missing id reports both, while castView's description names
    // only the field because a type mismatch concerns only the field.
    view = Utils.findRequiredView(source, R.id.renxiangLine, "field 'renxiangLine' and method 'onClick'");
    target.renxiangLine = Utils.castView(view, R.id.renxiangLine, "field 'renxiangLine'", ShapeConstraintLayout.class);
    // Kept so unbind() can still reach this view after target.renxiangLine has been nulled.
    renxiangLineView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances: after
    // one click is dispatched it ignores further clicks on any such view until the flag is reset
    // on the next pass of the main thread's message loop, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The anonymous listener captures the final constructor parameter target, not this.target,
      // so it keeps working and keeps the activity reachable even after unbind() nulls
      // this.target, until the listener itself is removed.
      @Override
      public void doClick(View v) {
        // Every clickable view in this class forwards to the same onClick and passes itself, so
        // the activity must tell the sources apart from the View argument; a newly wired view has
        // to be handled there as well.
        target.onClick(v);
      }
    });
    target.cardGuohui = Utils.findRequiredViewAsType(source, R.id.cardGuohui, "field 'cardGuohui'", ImageView.class);
    target.guohuiAdd = Utils.findRequiredViewAsType(source, R.id.guohuiAdd, "field 'guohuiAdd'", ImageView.class);
    target.guohuiText = Utils.findRequiredViewAsType(source, R.id.guohuiText, "field 'guohuiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guohuiLine, "field 'guohuiLine' and method 'onClick'");
    target.guohuiLine = Utils.castView(view, R.id.guohuiLine, "field 'guohuiLine'", ShapeConstraintLayout.class);
    guohuiLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text-entry fields are only stored on the activity; this binding attaches no listeners
    // or watchers to them.
    target.editIdCardName = Utils.findRequiredViewAsType(source, R.id.editIdCardName, "field 'editIdCardName'", EditText.class);
    target.editIdCardNums = Utils.findRequiredViewAsType(source, R.id.editIdCardNums, "field 'editIdCardNums'", EditText.class);
    target.editIdCardDateStart = Utils.findRequiredViewAsType(source, R.id.editIdCardDateStart, "field 'editIdCardDateStart'", EditText.class);
    target.editIdCardDateEnd = Utils.findRequiredViewAsType(source, R.id.editIdCardDateEnd, "field 'editIdCardDateEnd'", EditText.class);
    target.idCardLine = Utils.findRequiredViewAsType(source, R.id.idCardLine, "field 'idCardLine'", LinearLayout.class);
    target.busCardImg = Utils.findRequiredViewAsType(source, R.id.busCardImg, "field 'busCardImg'", ImageView.class);
    target.busCardAdd = Utils.findRequiredViewAsType(source, R.id.busCardAdd, "field 'busCardAdd'", ImageView.class);
    target.busCardText = Utils.findRequiredViewAsType(source, R.id.busCardText, "field 'busCardText'", TextView.class);
    // Same lookup, cast and listener steps as above; here the container is cast to
    // ShapeRelativeLayout, so the layout must declare busCardLine as that class or a subclass, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.busCardLine, "field 'busCardLine' and method 'onClick'");
    target.busCardLine = Utils.castView(view, R.id.busCardLine, "field 'busCardLine'", ShapeRelativeLayout.class);
    busCardLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editBusName = Utils.findRequiredViewAsType(source, R.id.editBusName, "field 'editBusName'", EditText.class);
    target.editBusPersonName = Utils.findRequiredViewAsType(source, R.id.editBusPersonName, "field 'editBusPersonName'", EditText.class);
    target.editBusCode = Utils.findRequiredViewAsType(source, R.id.editBusCode, "field 'editBusCode'", EditText.class);
    // A TextView that is made clickable here; its taps take the same onClick path as the card
    // containers.
    view = Utils.findRequiredView(source, R.id.editBusArea, "field 'editBusArea' and method 'onClick'");
    target.editBusArea = Utils.castView(view, R.id.editBusArea, "field 'editBusArea'", TextView.class);
    editBusAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mouBankCard = Utils.findRequiredViewAsType(source, R.id.mouBankCard, "field 'mouBankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editBusStaff, "field 'editBusStaff' and method 'onClick'");
    target.editBusStaff = Utils.castView(view, R.id.editBusStaff, "field 'editBusStaff'", TextView.class);
    editBusStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.busLine = Utils.findRequiredViewAsType(source, R.id.busLine, "field 'busLine'", LinearLayout.class);
    target.bankCardImg = Utils.findRequiredViewAsType(source, R.id.bankCardImg, "field 'bankCardImg'", ImageView.class);
    target.bankCardAdd = Utils.findRequiredViewAsType(source, R.id.bankCardAdd, "field 'bankCardAdd'", ImageView.class);
    target.bankCardText = Utils.findRequiredViewAsType(source, R.id.bankCardText, "field 'bankCardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bankCardLine, "field 'bankCardLine' and method 'onClick'");
    target.bankCardLine = Utils.castView(view, R.id.bankCardLine, "field 'bankCardLine'", ShapeRelativeLayout.class);
    bankCardLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardhasName = Utils.findRequiredViewAsType(source, R.id.cardhasName, "field 'cardhasName'", TextView.class);
    target.editBankCardNums = Utils.findRequiredViewAsType(source, R.id.editBankCardNums, "field 'editBankCardNums'", EditText.class);
    // bankCardType is cast as an EditText but still gets the shared click listener, so the layout
    // must declare it as an EditText or subclass and onClick receives taps on it.
    view = Utils.findRequiredView(source, R.id.bankCardType, "field 'bankCardType' and method 'onClick'");
    target.bankCardType = Utils.castView(view, R.id.bankCardType, "field 'bankCardType'", EditText.class);
    bankCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCardAddress, "field 'bankCardAddress' and method 'onClick'");
    target.bankCardAddress = Utils.castView(view, R.id.bankCardAddress, "field 'bankCardAddress'", TextView.class);
    bankCardAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editBankCardZhi = Utils.findRequiredViewAsType(source, R.id.editBankCardZhi, "field 'editBankCardZhi'", EditText.class);
    // question is wired exactly like the form rows, so its clicks also arrive at the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'onClick'");
    target.question = Utils.castView(view, R.id.question, "field 'question'", TextView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editBankCardMobile = Utils.findRequiredViewAsType(source, R.id.editBankCardMobile, "field 'editBankCardMobile'", EditText.class);
    target.bankLine = Utils.findRequiredViewAsType(source, R.id.bankLine, "field 'bankLine'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", EditText.class);
    // shopType and shopAddress are clickable TextViews, while editShopAddress below is a plain
    // EditText with no listener.
    view = Utils.findRequiredView(source, R.id.shopType, "field 'shopType' and method 'onClick'");
    target.shopType = Utils.castView(view, R.id.shopType, "field 'shopType'", TextView.class);
    shopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopAddress, "field 'shopAddress' and method 'onClick'");
    target.shopAddress = Utils.castView(view, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editShopAddress = Utils.findRequiredViewAsType(source, R.id.editShopAddress, "field 'editShopAddress'", EditText.class);
    target.editIdCardAddress = Utils.findRequiredViewAsType(source, R.id.editIdCardAddress, "field 'editIdCardAddress'", EditText.class);
    target.editPersonName = Utils.findRequiredViewAsType(source, R.id.editPersonName, "field 'editPersonName'", EditText.class);
    target.editPersonMobile = Utils.findRequiredViewAsType(source, R.id.editPersonMobile, "field 'editPersonMobile'", EditText.class);
    target.editPersonEmail = Utils.findRequiredViewAsType(source, R.id.editPersonEmail, "field 'editPersonEmail'", EditText.class);
    target.mentouImg = Utils.findRequiredViewAsType(source, R.id.mentouImg, "field 'mentouImg'", ImageView.class);
    target.mentouAdd = Utils.findRequiredViewAsType(source, R.id.mentouAdd, "field 'mentouAdd'", ImageView.class);
    target.mentouText = Utils.findRequiredViewAsType(source, R.id.mentouText, "field 'mentouText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mentouLine, "field 'mentouLine' and method 'onClick'");
    target.mentouLine = Utils.castView(view, R.id.mentouLine, "field 'mentouLine'", ShapeConstraintLayout.class);
    mentouLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dianpuImg = Utils.findRequiredViewAsType(source, R.id.dianpuImg, "field 'dianpuImg'", ImageView.class);
    target.dianpuAdd = Utils.findRequiredViewAsType(source, R.id.dianpuAdd, "field 'dianpuAdd'", ImageView.class);
    target.dianpuText = Utils.findRequiredViewAsType(source, R.id.dianpuText, "field 'dianpuText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianpuLine, "field 'dianpuLine' and method 'onClick'");
    target.dianpuLine = Utils.castView(view, R.id.dianpuLine, "field 'dianpuLine'", ShapeConstraintLayout.class);
    dianpuLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shouyinImg = Utils.findRequiredViewAsType(source, R.id.shouyinImg, "field 'shouyinImg'", ImageView.class);
    target.shouyinAdd = Utils.findRequiredViewAsType(source, R.id.shouyinAdd, "field 'shouyinAdd'", ImageView.class);
    target.shouyinText = Utils.findRequiredViewAsType(source, R.id.shouyinText, "field 'shouyinText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shouyinLine, "field 'shouyinLine' and method 'onClick'");
    target.shouyinLine = Utils.castView(view, R.id.shouyinLine, "field 'shouyinLine'", ShapeConstraintLayout.class);
    shouyinLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopLine = Utils.findRequiredViewAsType(source, R.id.shopLine, "field 'shopLine'", LinearLayout.class);
    // legalperson, signText, signImg and sign are stored without listeners; in this group only
    // signLine below receives one.
    target.legalperson = Utils.findRequiredViewAsType(source, R.id.legalperson, "field 'legalperson'", TextView.class);
    target.signText = Utils.findRequiredViewAsType(source, R.id.signText, "field 'signText'", TextView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.signImg, "field 'signImg'", ImageView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.signLine, "field 'signLine' and method 'onClick'");
    // Cast as a plain LinearLayout rather than a Shape container, unlike the other clickable rows.
    target.signLine = Utils.castView(view, R.id.signLine, "field 'signLine'", LinearLayout.class);
    signLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four ShapeButtons below are bound the same way; each binding is independent, so their
    // order here does not change behaviour, only the set of ids does.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", ShapeButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ShapeButton.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ShapeButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faceButton, "field 'faceButton' and method 'onClick'");
    target.faceButton = Utils.castView(view, R.id.faceButton, "field 'faceButton'", ShapeButton.class);
    faceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on every binding is passive: no further listeners are installed, so these views
    // appear only in the field-nulling part of unbind().
    target.faceLine = Utils.findRequiredViewAsType(source, R.id.faceLine, "field 'faceLine'", LinearLayout.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottomLine, "field 'bottomLine'", ConstraintLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.qiyeMingchen = Utils.findRequiredViewAsType(source, R.id.qiyeMingchen, "field 'qiyeMingchen'", EditText.class);
    target.qiyeLine = Utils.findRequiredViewAsType(source, R.id.qiyeLine, "field 'qiyeLine'", RelativeLayout.class);
    target.kahaoTv = Utils.findRequiredViewAsType(source, R.id.kahaoTv, "field 'kahaoTv'", TextView.class);
    target.yinhangTv = Utils.findRequiredViewAsType(source, R.id.yinhangTv, "field 'yinhangTv'", TextView.class);
    target.upLoadLine = Utils.findRequiredViewAsType(source, R.id.upLoadLine, "field 'upLoadLine'", ShapeLinearLayout.class);
    target.legalperson2 = Utils.findRequiredViewAsType(source, R.id.legalperson2, "field 'legalperson2'", TextView.class);
    target.signImg2 = Utils.findRequiredViewAsType(source, R.id.signImg2, "field 'signImg2'", ImageView.class);
    target.sign2 = Utils.findRequiredViewAsType(source, R.id.sign2, "field 'sign2'", RelativeLayout.class);
    // signLine2 is found as a LinearLayout but, unlike signLine, gets no click listener, so clicks
    // on it never reach onClick through this binding.
    target.signLine2 = Utils.findRequiredViewAsType(source, R.id.signLine2, "field 'signLine2'", LinearLayout.class);
  }

  /**
   * Releases the bindings in three steps: mark unbound, null the activity fields, detach
   * listeners, so the activity no longer references its views and the views' listeners no longer
   * reference the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the rest of the method can keep using the activity after this.target is
    // cleared.
    EnterpriseRegisterActivity target = this.target;
    // A second call finds null here and throws, so unbind() must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the binding already reads as unbound if a later step
    // throws.
    this.target = null;

    // Each view field set in the constructor is nulled here in the same order; a new binding added
    // to the constructor needs a matching line here or the activity keeps that view alive.
    target.timeLine = null;
    target.titleBar = null;
    target.timeLineLine = null;
    target.cardRenxiang = null;
    target.renxiangAdd = null;
    target.renxiangText = null;
    target.renxiangLine = null;
    target.cardGuohui = null;
    target.guohuiAdd = null;
    target.guohuiText = null;
    target.guohuiLine = null;
    target.editIdCardName = null;
    target.editIdCardNums = null;
    target.editIdCardDateStart = null;
    target.editIdCardDateEnd = null;
    target.idCardLine = null;
    target.busCardImg = null;
    target.busCardAdd = null;
    target.busCardText = null;
    target.busCardLine = null;
    target.editBusName = null;
    target.editBusPersonName = null;
    target.editBusCode = null;
    target.editBusArea = null;
    target.mouBankCard = null;
    target.editBusStaff = null;
    target.busLine = null;
    target.bankCardImg = null;
    target.bankCardAdd = null;
    target.bankCardText = null;
    target.bankCardLine = null;
    target.cardhasName = null;
    target.editBankCardNums = null;
    target.bankCardType = null;
    target.bankCardAddress = null;
    target.editBankCardZhi = null;
    target.question = null;
    target.editBankCardMobile = null;
    target.bankLine = null;
    target.shopName = null;
    target.shopType = null;
    target.shopAddress = null;
    target.editShopAddress = null;
    target.editIdCardAddress = null;
    target.editPersonName = null;
    target.editPersonMobile = null;
    target.editPersonEmail = null;
    target.mentouImg = null;
    target.mentouAdd = null;
    target.mentouText = null;
    target.mentouLine = null;
    target.dianpuImg = null;
    target.dianpuAdd = null;
    target.dianpuText = null;
    target.dianpuLine = null;
    target.shouyinImg = null;
    target.shouyinAdd = null;
    target.shouyinText = null;
    target.shouyinLine = null;
    target.shopLine = null;
    target.legalperson = null;
    target.signText = null;
    target.signImg = null;
    target.sign = null;
    target.signLine = null;
    target.submit = null;
    target.cancel = null;
    target.next = null;
    target.faceButton = null;
    target.faceLine = null;
    target.bottomLine = null;
    target.dateTv = null;
    target.qiyeMingchen = null;
    target.qiyeLine = null;
    target.kahaoTv = null;
    target.yinhangTv = null;
    target.upLoadLine = null;
    target.legalperson2 = null;
    target.signImg2 = null;
    target.sign2 = null;
    target.signLine2 = null;

    // Removing the listener matters because each anonymous listener captured the activity; nulling
    // only the field would leave the view holding the activity through its listener. The field is
    // then nulled so this binding drops the view too, and every clickable view declared at the top
    // is handled by such a pair.
    renxiangLineView.setOnClickListener(null);
    renxiangLineView = null;
    guohuiLineView.setOnClickListener(null);
    guohuiLineView = null;
    busCardLineView.setOnClickListener(null);
    busCardLineView = null;
    editBusAreaView.setOnClickListener(null);
    editBusAreaView = null;
    editBusStaffView.setOnClickListener(null);
    editBusStaffView = null;
    bankCardLineView.setOnClickListener(null);
    bankCardLineView = null;
    bankCardTypeView.setOnClickListener(null);
    bankCardTypeView = null;
    bankCardAddressView.setOnClickListener(null);
    bankCardAddressView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    shopTypeView.setOnClickListener(null);
    shopTypeView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    mentouLineView.setOnClickListener(null);
    mentouLineView = null;
    dianpuLineView.setOnClickListener(null);
    dianpuLineView = null;
    shouyinLineView.setOnClickListener(null);
    shouyinLineView = null;
    signLineView.setOnClickListener(null);
    signLineView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    faceButtonView.setOnClickListener(null);
    faceButtonView = null;
  }
}
