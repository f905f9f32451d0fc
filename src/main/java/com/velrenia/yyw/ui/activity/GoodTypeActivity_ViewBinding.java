/*
 * Binds GoodTypeActivity's product-list screen and filter drawer: title bar, search, a CheckBox
 * toggle, sort texts, price-sort views, the refreshable RecyclerView, the DrawerLayout, brand and
 * category grids and price inputs. Taps on search, change, text1, text44, reset and btnok all
 * reach onViewClicked(View), which must tell them apart by the view it receives. The constructor
 * does every lookup in one pass, and unbind() undoes it, nulling the nineteen fields before
 * detaching the six listeners.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.PriceUpDownView;

public class GoodTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared.
   */
  private GoodTypeActivity target;

  private View searchClickView;

  /**
   * Stored separately so unbind() can detach the CheckBox's listener after target.change is
   * nulled.
   */
  private View changeClickView;

  private View text1ClickView;

  private View text44ClickView;

  private View resetClickView;

  private View btnokClickView;

  public GoodTypeActivity_ViewBinding(GoodTypeActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodTypeActivity_ViewBinding(final GoodTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A CheckBox flips its checked state before calling its click listener, so onViewClicked sees
    // the new state when it reads target.change.
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", CheckBox.class);
    changeClickView = view;
    // Debounced like the others: a second tap on any debounced view before the posted re-enable
    // task runs on the main thread is dropped, so a fast double tap toggles the box twice but
    // reports one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The PriceUpDownView fields get no listener here; only the views bound with a method are
    // clickable through this binding.
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", PriceUpDownView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", PriceUpDownView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text44, "field 'text44' and method 'onViewClicked'");
    target.text44 = Utils.castView(view, R.id.text44, "field 'text44'", RelativeLayout.class);
    text44ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The field name drawerLayout differs from the id drawer_layout, and this line is the only
    // link between them.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnok, "field 'btnok' and method 'onViewClicked'");
    target.btnok = Utils.castView(view, R.id.btnok, "field 'btnok'", TextView.class);
    btnokClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drawer's filter views below are bound as fields only, with no listener from this class.
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
    target.gridviewpinpai = Utils.findRequiredViewAsType(source, R.id.gridviewpinpai, "field 'gridviewpinpai'", GridView.class);
    target.gridviewfenlei = Utils.findRequiredViewAsType(source, R.id.gridviewfenlei, "field 'gridviewfenlei'", GridView.class);
    target.lowprice = Utils.findRequiredViewAsType(source, R.id.lowprice, "field 'lowprice'", EditText.class);
    target.highprice = Utils.findRequiredViewAsType(source, R.id.highprice, "field 'highprice'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodTypeActivity target = this.target;
    // Guards against a second unbind(), which would otherwise call setOnClickListener on the
    // already-nulled click view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.search = null;
    target.change = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text44 = null;
    target.recycle = null;
    target.smart = null;
    target.drawerLayout = null;
    target.reset = null;
    target.btnok = null;
    target.fenlei = null;
    target.pinpai = null;
    target.gridviewpinpai = null;
    target.gridviewfenlei = null;
    target.lowprice = null;
    target.highprice = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reference the activity.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    changeClickView.setOnClickListener(null);
    changeClickView = null;
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text44ClickView.setOnClickListener(null);
    text44ClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    btnokClickView.setOnClickListener(null);
    btnokClickView = null;
  }
}
