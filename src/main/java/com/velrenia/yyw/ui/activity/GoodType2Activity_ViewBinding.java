/*
 * Binds GoodType2Activity's product-list screen and its filter drawer: title bar, search and sort
 * controls, the refreshable RecyclerView, the DrawerLayout, the brand and category grids and the
 * low and high price inputs. Six views (search, text1, text44, reset, btnok and btn) send their
 * taps to onViewClicked(View), which gets the tapped view and so must branch on it. The
 * constructor performs every lookup and wiring step, and unbind() clears the eighteen activity
 * fields and then removes all six listeners.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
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

public class GoodType2Activity_ViewBinding implements Unbinder {
  private GoodType2Activity target;

  private View searchClickView;

  private View text1ClickView;

  private View text44ClickView;

  private View resetClickView;

  private View btnokClickView;

  /**
   * btn has no field in the activity, so this reference is the only handle unbind() has on that
   * view.
   */
  private View btnClickView;

  public GoodType2Activity_ViewBinding(GoodType2Activity target) {
    // Searches the whole window's decor view, which includes the drawer, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final because every anonymous listener below captures target; those listeners keep
   * the activity reachable until unbind() clears them.
   */
  public GoodType2Activity_ViewBinding(final GoodType2Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The description string names both the field and the method, and ButterKnife puts it in the
    // exception thrown when R.id.search is missing.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchClickView = view;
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
    // text2 and text3 are PriceUpDownView instances found with no click binding, so this class
    // attaches no handler to them.
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", PriceUpDownView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", PriceUpDownView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text44, "field 'text44' and method 'onViewClicked'");
    // castView checks the view is a RelativeLayout, so a whole row is the click target here, not a
    // single text view.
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
    // The layout id drawer_layout and the field name drawerLayout differ, and only this line ties
    // them together.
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
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
    target.gridviewpinpai = Utils.findRequiredViewAsType(source, R.id.gridviewpinpai, "field 'gridviewpinpai'", GridView.class);
    target.gridviewfenlei = Utils.findRequiredViewAsType(source, R.id.gridviewfenlei, "field 'gridviewfenlei'", GridView.class);
    target.lowprice = Utils.findRequiredViewAsType(source, R.id.lowprice, "field 'lowprice'", EditText.class);
    target.highprice = Utils.findRequiredViewAsType(source, R.id.highprice, "field 'highprice'", EditText.class);
    // Only a method binding: the view is required and gets a listener, but it is never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodType2Activity target = this.target;
    // Throws on a second call, since the first one sets this.target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.search = null;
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

    // Listeners are removed after the fields because the views themselves still exist; without
    // this, each anonymous listener would keep the activity reachable through its captured target.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text44ClickView.setOnClickListener(null);
    text44ClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    btnokClickView.setOnClickListener(null);
    btnokClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
