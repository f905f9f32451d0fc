/*
 * Binds CloudFragment1's search box, three sort tabs and their indicator images, both lists, the
 * back button and the refresh layout to views found by id. Clicks on tv1, tv2, tv3 and back go to
 * the fragment's onClick. unbind clears all eleven fields and those four listeners, and a second
 * unbind throws IllegalStateException.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CloudFragment1_ViewBinding implements Unbinder {
  private CloudFragment1 target;

  /**
   * These are the four views that got click listeners, kept so unbind can detach them after the
   * fragment's fields are nulled.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View backView;

  public CloudFragment1_ViewBinding(final CloudFragment1 target, View source) {
    this.target = target;

    View view;
    // edit has no click binding here. Its editor-action listener is set by the fragment itself in
    // initView.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // findRequiredView fails if tv1 is missing from the layout. castView fails if the view found
    // there is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // tv1, tv2, tv3 and back all share target.onClick, which chooses what to do from the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator images are plain fields. The fragment toggles their visibility but never
    // receives their clicks.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.recycleleft = Utils.findRequiredViewAsType(source, R.id.recycleleft, "field 'recycleleft'", RecyclerView.class);
    target.recycleright = Utils.findRequiredViewAsType(source, R.id.recycleright, "field 'recycleright'", RecyclerView.class);
    // back is bound as an ImageView, and its click also goes through onClick.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind fail at the null check instead of
    // touching views that were already released.
    CloudFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.tv1 = null;
    target.img1 = null;
    target.tv2 = null;
    target.img2 = null;
    target.tv3 = null;
    target.img3 = null;
    target.recycleleft = null;
    target.recycleright = null;
    target.back = null;
    target.smart = null;

    // The listeners hold the fragment, so they are removed before the saved view references are
    // dropped.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
