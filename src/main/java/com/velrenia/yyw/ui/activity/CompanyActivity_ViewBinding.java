/*
 * Binds a CompanyActivity's layout views to the activity's fields and sends taps on btn to its
 * no-argument onClick. The constructor looks up each id once in the source tree and throws at the
 * first id that is missing or has the wrong class. unbind may run once, after construction. It
 * nulls those fields and removes the one listener, so the activity holds no views and the button
 * no longer refers back to the activity.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to reject a second call.
   */
  private CompanyActivity target;

  /**
   * Kept so unbind can remove the listener, whose anonymous class captures target, after
   * target.btn has been nulled.
   */
  private View btnClickView;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Searches the window's decor view, so call this only after setContentView; before that the
    // ids are absent and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.search = null;
    target.btn = null;
    target.recycle = null;
    target.view = null;
    target.smart = null;

    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
