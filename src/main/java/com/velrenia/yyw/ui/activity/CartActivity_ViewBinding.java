/*
 * Wires CartActivity's views from a root view: the title bar, list, refresh layout, checkall
 * checkbox, textviewall label, price text, btn, the checkline row and the heji container. Clicks
 * on btn and checkline both go to onViewClicked with the tapped view, so that handler must tell
 * them apart. No listener is attached to the checkall checkbox here. unbind clears the nine fields
 * and both listeners, and it may run only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private CartActivity target;

  private View btnClickView;

  private View checklineClickView;

  /**
   * Delegates using the decor view, so setContentView must come before this call.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // checkall is bound only as a field; any reaction to it must be set up by the activity itself.
    target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
    target.textviewall = Utils.findRequiredViewAsType(source, R.id.textviewall, "field 'textviewall'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // btn and checkline share one handler and also share debounce state, so a tap on one right
    // after the other may be ignored until the posted re-enable runs.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkline, "field 'checkline' and method 'onViewClicked'");
    target.checkline = Utils.castView(view, R.id.checkline, "field 'checkline'", RelativeLayout.class);
    checklineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // heji is bound after both listeners, so a missing heji id throws with the listeners already
    // attached.
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the fields below can still be reached.
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recycle = null;
    target.smart = null;
    target.checkall = null;
    target.textviewall = null;
    target.price = null;
    target.btn = null;
    target.checkline = null;
    target.heji = null;

    // Detaching the listeners releases the activity captured by the anonymous click handlers.
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    checklineClickView.setOnClickListener(null);
    checklineClickView = null;
  }
}
