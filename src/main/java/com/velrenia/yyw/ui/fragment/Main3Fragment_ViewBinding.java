/*
 * Binds the views of a Main3Fragment by id, including the TextAloneView, the three radio buttons,
 * the radio group, the list and the refresh layout. Clicks on past and rule go to its
 * onViewClicked. The two clickable views are kept here so that unbind, after clearing every
 * fragment field, can remove their listeners. A missing or wrongly typed view makes construction
 * fail immediately.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.TextAloneView;

public class Main3Fragment_ViewBinding implements Unbinder {
  private Main3Fragment target;

  /**
   * Held only for listener removal in unbind. ruleView is its counterpart for rule.
   */
  private View pastView;

  private View ruleView;

  public Main3Fragment_ViewBinding(final Main3Fragment target, View source) {
    this.target = target;

    View view;
    // The field types here must match the @BindView fields declared in Main3Fragment, or the
    // assignment will not compile.
    target.textalone = Utils.findRequiredViewAsType(source, R.id.textalone, "field 'textalone'", TextAloneView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // past and rule share one onViewClicked, which switches on the view's id to choose the
    // activity to open.
    view = Utils.findRequiredView(source, R.id.past, "field 'past' and method 'onViewClicked'");
    target.past = Utils.castView(view, R.id.past, "field 'past'", TextView.class);
    pastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Main3Fragment target = this.target;
    // Rejects a second unbind, since by then the fields and listener references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textalone = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.money = null;
    target.past = null;
    target.rule = null;
    target.recycle = null;
    target.radiogroup = null;
    target.times = null;
    target.smart = null;

    // The listeners capture target. Detaching them releases the fragment from views that may
    // outlive this binding.
    pastView.setOnClickListener(null);
    pastView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
