/*
 * Connects a CloudFragment2 view tree to the fragment: the constructor looks up each view by id,
 * stores it in the matching field on the fragment, and sends clicks on six of the views to the
 * fragment's single onClick method. The class keeps its own references to those six views, so that
 * unbind can later remove their listeners and clear every field it filled. Build it once per view
 * tree and call unbind at most once, since a second call throws.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CloudFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. Null here marks the bindings as cleared, and unbind
   * checks for that.
   */
  private CloudFragment2 target;

  /**
   * This field and the five view fields below are kept only so that unbind can remove the click
   * listeners. The fragment's own fields are cleared separately.
   */
  private View backView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View buttonView;

  private View checklineView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type.
   * The quoted description names the field or method, so the error says which binding failed.
   */
  public CloudFragment2_ViewBinding(final CloudFragment2 target, View source) {
    this.target = target;

    View view;
    // The raw View is looked up first and cast afterward, because the uncast reference is also
    // needed for the listener and for backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the main
    // thread re-enables them. As a result, a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The veiw fields are bound as plain View with no cast and get no listener.
    target.veiw1 = Utils.findRequiredView(source, R.id.veiw1, "field 'veiw1'");
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.veiw2 = Utils.findRequiredView(source, R.id.veiw2, "field 'veiw2'");
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.veiw3 = Utils.findRequiredView(source, R.id.veiw3, "field 'veiw3'");
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkcenter = Utils.findRequiredViewAsType(source, R.id.checkcenter, "field 'checkcenter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.summoney = Utils.findRequiredViewAsType(source, R.id.summoney, "field 'summoney'", TextView.class);
    target.recycleOrder = Utils.findRequiredViewAsType(source, R.id.recycleOrder, "field 'recycleOrder'", RecyclerView.class);
    // The checkline view has no field on the fragment and is bound only for its click. For that
    // reason unbind has nothing to clear on the target for it.
    view = Utils.findRequiredView(source, R.id.checkline, "method 'onClick'");
    checklineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudFragment2 target = this.target;
    // The target is moved to a local and this.target is nulled before anything else. A repeated
    // unbind therefore fails fast instead of touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops holding references to views from a destroyed
    // layout.
    target.back = null;
    target.edit = null;
    target.tv1 = null;
    target.veiw1 = null;
    target.tv2 = null;
    target.veiw2 = null;
    target.tv3 = null;
    target.veiw3 = null;
    target.recycle = null;
    target.smart = null;
    target.checkbox = null;
    target.checkcenter = null;
    target.button = null;
    target.sum = null;
    target.summoney = null;
    target.recycleOrder = null;

    // The listeners are detached so that any click still delivered cannot call onClick on the
    // released fragment.
    backView.setOnClickListener(null);
    backView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    checklineView.setOnClickListener(null);
    checklineView = null;
  }
}
