/*
 * Connects BusinessTypeActivity's edit text, cancel label and recycler view to views under a root
 * view, and calls onClick with no argument when cancel is tapped. unbind clears the three fields
 * and the listener once; a second call throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenia.yyw.R;

public class BusinessTypeActivity_ViewBinding implements Unbinder {
  private BusinessTypeActivity target;

  private View cancelClickView;

  /**
   * The decor view is the search root, so the layout must be set before binding.
   */
  public BusinessTypeActivity_ViewBinding(BusinessTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessTypeActivity_ViewBinding(final BusinessTypeActivity target, View source) {
    this.target = target;

    View view;
    // eit must exist and be an EditText, or construction throws before anything else is bound.
    target.eit = Utils.findRequiredViewAsType(source, R.id.eit, "field 'eit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    // The listener holds target until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.eit = null;
    target.cancel = null;
    target.recycle = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
