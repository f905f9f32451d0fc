/*
 * Binds the views of a Main33Fragment by id and routes clicks on btn and checkline to its
 * onViewClicked method. The two clickable views are also stored here, so unbind can clear the
 * fragment's fields and then detach both listeners. The bound fields include a title bar, a list,
 * a refresh layout, a select-all checkbox and price text.
 */
package com.velrenia.yyw.ui.fragment;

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

public class Main33Fragment_ViewBinding implements Unbinder {
  private Main33Fragment target;

  /**
   * Kept only so unbind can detach the click listener. checklineView serves the same role for
   * checkline.
   */
  private View btnView;

  private View checklineView;

  public Main33Fragment_ViewBinding(final Main33Fragment target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
    target.textviewall = Utils.findRequiredViewAsType(source, R.id.textviewall, "field 'textviewall'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // findRequiredView followed by castView both finds and types the view. The untyped reference
    // is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkline, "field 'checkline' and method 'onViewClicked'");
    target.checkline = Utils.castView(view, R.id.checkline, "field 'checkline'", RelativeLayout.class);
    checklineView = view;
    // Both listeners call the same onViewClicked, so that method must tell btn from checkline by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Main33Fragment target = this.target;
    // unbind works once per binding object. The second call finds target null and throws.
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

    btnView.setOnClickListener(null);
    btnView = null;
    checklineView.setOnClickListener(null);
    checklineView = null;
  }
}
