/*
 * Fills a MyCardActivity's view fields from its layout, including a DrawerLayout, and routes
 * clicks on srceen, reset and btnok to the activity's single onClick. The three clickable views
 * are also kept in this binding so unbind can remove their listeners after nulling the activity's
 * fields. unbind may run only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  private View srceenView;

  private View resetView;

  private View btnokView;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Searches the decor view, so call this only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    // Found as a plain View before casting to TextView, so this binding keeps its own reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.srceen, "field 'srceen' and method 'onClick'");
    target.srceen = Utils.castView(view, R.id.srceen, "field 'srceen'", TextView.class);
    srceenView = view;
    // Clicks pass through ButterKnife's debouncing, whose enabled flag is static. A tap on reset
    // or btnok that comes right after one here, before the posted re-enable runs, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.draw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'draw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnok, "field 'btnok' and method 'onClick'");
    target.btnok = Utils.castView(view, R.id.btnok, "field 'btnok'", TextView.class);
    btnokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id drawer_layout. Only the description string uses the field
    // name, for the error message if the lookup fails.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call throws instead of dereferencing the
    // already-nulled click views below.
    this.target = null;

    target.back = null;
    target.balance = null;
    target.srceen = null;
    target.line1 = null;
    target.recycle = null;
    target.smart = null;
    target.bg = null;
    target.gridview = null;
    target.draw = null;
    target.reset = null;
    target.btnok = null;
    target.drawerLayout = null;

    // Removing each listener drops its captured reference to the activity.
    srceenView.setOnClickListener(null);
    srceenView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    btnokView.setOnClickListener(null);
    btnokView = null;
  }
}
