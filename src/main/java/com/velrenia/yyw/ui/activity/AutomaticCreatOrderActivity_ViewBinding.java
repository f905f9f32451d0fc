/*
 * Wires AutomaticCreatOrderActivity's view fields and click handling to a view hierarchy, and
 * undoes that wiring on request. The constructor looks up each required id under the root view and
 * stores the result in the activity's field. For addShip, kuaidiLine and button it also attaches a
 * debounced listener that passes the clicked view to onViewClicked, so that one handler must tell
 * the three apart by the view it receives. unbind is the teardown step: it may run only once per
 * binding, and it clears every bound field and every listener.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class AutomaticCreatOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AutomaticCreatOrderActivity target;

  /**
   * The three click views are kept here so unbind can detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View addShipClickView;

  private View kuaidiLineClickView;

  private View buttonClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails and throws.
   */
  public AutomaticCreatOrderActivity_ViewBinding(AutomaticCreatOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutomaticCreatOrderActivity_ViewBinding(final AutomaticCreatOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has
    // another type. Fields assigned before the failure stay set.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consigneeName, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consigneePhone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consigneeAddress, "field 'consigneeAddress'", TextView.class);
    target.ship = Utils.findRequiredViewAsType(source, R.id.ship, "field 'ship'", LinearLayout.class);
    // The description string names both the field and the handler, so an error for a missing view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.addShip, "field 'addShip' and method 'onViewClicked'");
    target.addShip = Utils.castView(view, R.id.addShip, "field 'addShip'", RelativeLayout.class);
    addShipClickView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. Debouncing ignores further clicks on any debounced view until the
    // re-enable posted by the accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaidiLine, "field 'kuaidiLine' and method 'onViewClicked'");
    target.kuaidiLine = Utils.castView(view, R.id.kuaidiLine, "field 'kuaidiLine'", LinearLayout.class);
    kuaidiLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching anything else, so a repeat call fails fast instead
    // of nulling the fields twice.
    AutomaticCreatOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.ship = null;
    target.addShip = null;
    target.kuaidiLine = null;
    target.guize = null;
    target.recycle = null;
    target.button = null;

    // Removing the listeners breaks the link from the views back to the activity captured inside
    // the anonymous listeners.
    addShipClickView.setOnClickListener(null);
    addShipClickView = null;
    kuaidiLineClickView.setOnClickListener(null);
    kuaidiLineClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
