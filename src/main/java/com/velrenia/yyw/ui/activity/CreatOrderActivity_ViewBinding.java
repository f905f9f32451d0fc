/*
 * Binds a CreatOrderActivity's order form. The constructor assigns 42 view fields from the layout
 * and attaches debounced click listeners to 13 of them. Each listener calls the activity's single
 * onViewClicked(View) with the tapped view. The constructor runs top to bottom and throws at the
 * first missing or mistyped id. unbind may follow one successful construction, once. It first
 * nulls every target field and then removes each listener through the matching *ClickView
 * reference.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class CreatOrderActivity_ViewBinding implements Unbinder {
  private CreatOrderActivity target;

  /**
   * Each *ClickView holds the same View as the matching target field. It is stored separately
   * because unbind nulls the target's fields before it removes the listeners and still needs a way
   * to reach those views.
   */
  private View btnClickView;
  private View shipClickView;
  private View addShipClickView;
  private View kuaidiClickView;
  private View zitiClickView;
  private View zitiAddressLineClickView;
  private View couponClickView;
  private View checkLineClickView;
  private View invoiceLineClickView;
  private View integralPayClickView;
  private View balancePayClickView;
  private View kuaidickClickView;
  private View chongzhiClickView;

  public CreatOrderActivity_ViewBinding(CreatOrderActivity target) {
    // Uses the decor view, so the whole window is searched; call only after setContentView, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreatOrderActivity_ViewBinding(final CreatOrderActivity target, View source) {
    // Set first so unbind can tell a live binding from one that has already been cleared.
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consigneeName, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consigneePhone, "field 'consigneePhone'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.goodsFreight = Utils.findRequiredViewAsType(source, R.id.goodsFreight, "field 'goodsFreight'", TextView.class);
    target.goodsCoupon = Utils.findRequiredViewAsType(source, R.id.goodsCoupon, "field 'goodsCoupon'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // A single holder reused for every clickable view. findRequiredView fetches the view untyped,
    // castView checks its class for the field, and the untyped reference then receives the
    // listener and is saved for unbind.
    View view;
    // The description names both the field and the handler; it appears only in the exception
    // message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and sets it again
    // by posting to the main thread. A second tap on any debounced view on this screen before that
    // post runs is dropped, so a fast double tap on btn reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 13 listeners call this same method. The view passed in is the only thing that
        // differs between the calls.
        target.onViewClicked(v);
      }
    });
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consigneeAddress, "field 'consigneeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ship, "field 'ship' and method 'onViewClicked'");
    // ship is cast to LinearLayout and addShip below to RelativeLayout. castView throws if the
    // layout declares another class for either id.
    target.ship = Utils.castView(view, R.id.ship, "field 'ship'", LinearLayout.class);
    shipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addShip, "field 'addShip' and method 'onViewClicked'");
    target.addShip = Utils.castView(view, R.id.addShip, "field 'addShip'", RelativeLayout.class);
    addShipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 and view2 are bound as plain Views, with no class check and no listener.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
    target.kuaidi = Utils.castView(view, R.id.kuaidi, "field 'kuaidi'", LinearLayout.class);
    kuaidiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // addressMoren, zTname and zTaddress are display-only here; only their enclosing rows, such as
    // zitiAddressLine, receive clicks.
    target.addressMoren = Utils.findRequiredViewAsType(source, R.id.addressMoren, "field 'addressMoren'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ziti, "field 'ziti' and method 'onViewClicked'");
    target.ziti = Utils.castView(view, R.id.ziti, "field 'ziti'", LinearLayout.class);
    zitiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zTname = Utils.findRequiredViewAsType(source, R.id.zTname, "field 'zTname'", TextView.class);
    target.zTaddress = Utils.findRequiredViewAsType(source, R.id.zTaddress, "field 'zTaddress'", TextView.class);
    // The same holder variable is overwritten here. The previous view is already saved in
    // zitiClickView, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.zitiAddressLine, "field 'zitiAddressLine' and method 'onViewClicked'");
    target.zitiAddressLine = Utils.castView(view, R.id.zitiAddressLine, "field 'zitiAddressLine'", LinearLayout.class);
    zitiAddressLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editname = Utils.findRequiredViewAsType(source, R.id.editname, "field 'editname'", EditText.class);
    target.editmobile = Utils.findRequiredViewAsType(source, R.id.editmobile, "field 'editmobile'", EditText.class);
    // zitiInput and kuaidiLine are containers bound without listeners, so the activity can reach
    // them but taps on them do not reach onViewClicked.
    target.zitiInput = Utils.findRequiredViewAsType(source, R.id.zitiInput, "field 'zitiInput'", LinearLayout.class);
    target.kuaidiLine = Utils.findRequiredViewAsType(source, R.id.kuaidiLine, "field 'kuaidiLine'", LinearLayout.class);
    target.totleamount = Utils.findRequiredViewAsType(source, R.id.totleamount, "field 'totleamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon, "field 'coupon' and method 'onViewClicked'");
    target.coupon = Utils.castView(view, R.id.coupon, "field 'coupon'", RelativeLayout.class);
    couponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pointUse = Utils.findRequiredViewAsType(source, R.id.pointUse, "field 'pointUse'", TextView.class);
    target.pointBalance = Utils.findRequiredViewAsType(source, R.id.pointBalance, "field 'pointBalance'", TextView.class);
    // check is a CheckBox with no listener of its own; only the checkLine row bound next is
    // clickable through this binding.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkLine, "field 'checkLine' and method 'onViewClicked'");
    target.checkLine = Utils.castView(view, R.id.checkLine, "field 'checkLine'", RelativeLayout.class);
    checkLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pointLine = Utils.findRequiredViewAsType(source, R.id.pointLine, "field 'pointLine'", RelativeLayout.class);
    target.storeSwitch = Utils.findRequiredViewAsType(source, R.id.storeSwitch, "field 'storeSwitch'", RelativeLayout.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoiceLine, "field 'invoiceLine' and method 'onViewClicked'");
    target.invoiceLine = Utils.castView(view, R.id.invoiceLine, "field 'invoiceLine'", RelativeLayout.class);
    invoiceLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.canUseIntegral = Utils.findRequiredViewAsType(source, R.id.canUseIntegral, "field 'canUseIntegral'", TextView.class);
    // integralcheck and balancecheck are bound the same way as check: no handler of their own,
    // while their rows integralPay and balancePay get one.
    target.integralcheck = Utils.findRequiredViewAsType(source, R.id.integralcheck, "field 'integralcheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.integralPay, "field 'integralPay' and method 'onViewClicked'");
    target.integralPay = Utils.castView(view, R.id.integralPay, "field 'integralPay'", RelativeLayout.class);
    integralPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.canUsebalance = Utils.findRequiredViewAsType(source, R.id.canUsebalance, "field 'canUsebalance'", TextView.class);
    target.balancecheck = Utils.findRequiredViewAsType(source, R.id.balancecheck, "field 'balancecheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.balancePay, "field 'balancePay' and method 'onViewClicked'");
    target.balancePay = Utils.castView(view, R.id.balancePay, "field 'balancePay'", RelativeLayout.class);
    balancePayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // kuaidick is a CheckBox that does get a listener. CompoundButton flips its checked state
    // inside performClick before it calls the listener, so onViewClicked sees the new value.
    view = Utils.findRequiredView(source, R.id.kuaidick, "field 'kuaidick' and method 'onViewClicked'");
    target.kuaidick = Utils.castView(view, R.id.kuaidick, "field 'kuaidick'", CheckBox.class);
    kuaidickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // chongzhi is the last of the 13 click sources; if any earlier lookup had thrown, this
    // listener would never be attached.
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    chongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been nulled.
    CreatOrderActivity target = this.target;
    // Rejects a second unbind. Without this check, the nulled *ClickView fields below would cause
    // a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity can no longer reach views of a layout that is being
    // torn down; any later use of them throws NullPointerException.
    target.titlebar = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.recycle = null;
    target.goodsPrice = null;
    target.goodsFreight = null;
    target.goodsCoupon = null;
    target.edittext = null;
    target.btn = null;
    target.consigneeAddress = null;
    target.ship = null;
    target.addShip = null;
    target.view1 = null;
    target.kuaidi = null;
    target.addressMoren = null;
    target.view2 = null;
    target.ziti = null;
    target.zTname = null;
    target.zTaddress = null;
    target.zitiAddressLine = null;
    target.editname = null;
    target.editmobile = null;
    target.zitiInput = null;
    target.kuaidiLine = null;
    target.totleamount = null;
    target.coupon = null;
    target.pointUse = null;
    target.pointBalance = null;
    target.check = null;
    target.checkLine = null;
    target.pointLine = null;
    target.storeSwitch = null;
    target.invoice = null;
    target.invoiceLine = null;
    target.canUseIntegral = null;
    target.integralcheck = null;
    target.integralPay = null;
    target.canUsebalance = null;
    target.balancecheck = null;
    target.balancePay = null;
    target.kuaidick = null;
    target.chongzhi = null;

    // Each anonymous listener captures target, so leaving one attached would keep the activity
    // reachable from that view. All 13 references are non-null here because a successful
    // constructor set every one.
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    shipClickView.setOnClickListener(null);
    shipClickView = null;
    addShipClickView.setOnClickListener(null);
    addShipClickView = null;
    kuaidiClickView.setOnClickListener(null);
    kuaidiClickView = null;
    zitiClickView.setOnClickListener(null);
    zitiClickView = null;
    zitiAddressLineClickView.setOnClickListener(null);
    zitiAddressLineClickView = null;
    couponClickView.setOnClickListener(null);
    couponClickView = null;
    checkLineClickView.setOnClickListener(null);
    checkLineClickView = null;
    invoiceLineClickView.setOnClickListener(null);
    invoiceLineClickView = null;
    integralPayClickView.setOnClickListener(null);
    integralPayClickView = null;
    balancePayClickView.setOnClickListener(null);
    balancePayClickView = null;
    kuaidickClickView.setOnClickListener(null);
    kuaidickClickView = null;
    chongzhiClickView.setOnClickListener(null);
    chongzhiClickView = null;
  }
}
