/*
 * Binds a VeriCodeView's six ShapeTextView code cells and its EditText to views found by id under
 * a source view, and sends clicks on any of the six cells to target.onClick. The constructor looks
 * up each cell, casts it onto the target's field and keeps its own reference to it, so unbind can
 * later detach the listener. unbind clears the target's fields and the listeners, and may succeed
 * only once per binding.
 */
package com.velrenia.yyw.ui.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.velrenia.yyw.R;

public class VeriCodeView_ViewBinding implements Unbinder {
  private VeriCodeView target;

  /**
   * These six fields keep the cells that got click listeners, separately from target.codeN, so
   * unbind can still reach them after nulling the target's fields.
   */
  private View code1ClickView;

  private View code2ClickView;

  private View code3ClickView;

  private View code4ClickView;

  private View code5ClickView;

  private View code6ClickView;

  /**
   * With the target passed as its own source, ids are looked up inside the VeriCodeView's own view
   * hierarchy.
   */
  public VeriCodeView_ViewBinding(VeriCodeView target) {
    this(target, target);
  }

  public VeriCodeView_ViewBinding(final VeriCodeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, if R.id.code1 is absent
    // under source, so the layout must hold all seven ids.
    view = Utils.findRequiredView(source, R.id.code1, "field 'code1' and method 'onClick'");
    target.code1 = Utils.castView(view, R.id.code1, "field 'code1'", ShapeTextView.class);
    code1ClickView = view;
    // A debouncing listener suppresses rapid repeat clicks; all six cells share target.onClick,
    // which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code2, "field 'code2' and method 'onClick'");
    target.code2 = Utils.castView(view, R.id.code2, "field 'code2'", ShapeTextView.class);
    code2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code3, "field 'code3' and method 'onClick'");
    target.code3 = Utils.castView(view, R.id.code3, "field 'code3'", ShapeTextView.class);
    code3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code4, "field 'code4' and method 'onClick'");
    target.code4 = Utils.castView(view, R.id.code4, "field 'code4'", ShapeTextView.class);
    code4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code5, "field 'code5' and method 'onClick'");
    target.code5 = Utils.castView(view, R.id.code5, "field 'code5'", ShapeTextView.class);
    code5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code6, "field 'code6' and method 'onClick'");
    target.code6 = Utils.castView(view, R.id.code6, "field 'code6'", ShapeTextView.class);
    code6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // edit gets no listener, so no extra reference is kept for unbind.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  public void unbind() {
    VeriCodeView target = this.target;
    // A second unbind finds target already null and throws, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code1 = null;
    target.code2 = null;
    target.code3 = null;
    target.code4 = null;
    target.code5 = null;
    target.code6 = null;
    target.edit = null;

    // Listeners are removed through the stored views because target.code1 to code6 were nulled
    // just above.
    code1ClickView.setOnClickListener(null);
    code1ClickView = null;
    code2ClickView.setOnClickListener(null);
    code2ClickView = null;
    code3ClickView.setOnClickListener(null);
    code3ClickView = null;
    code4ClickView.setOnClickListener(null);
    code4ClickView = null;
    code5ClickView.setOnClickListener(null);
    code5ClickView = null;
    code6ClickView.setOnClickListener(null);
    code6ClickView = null;
  }
}
