/*
 * Binds a CustomQueryActivity's filter form and result list. It assigns 15 view fields and
 * attaches debounced listeners to five of them: startTime, endTime, type, status and query. Each
 * of those listeners calls onClick(View) with the tapped view. The other ten fields are only
 * assigned. unbind reverses both steps once, nulling the fields and then removing the five
 * listeners.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CustomQueryActivity_ViewBinding implements Unbinder {
  private CustomQueryActivity target;

  /**
   * Separate references to the five clickable views, needed because unbind nulls target.startTime
   * and the others before it removes the listeners.
   */
  private View startTimeClickView;
  private View endTimeClickView;
  private View typeClickView;
  private View statusClickView;
  private View queryClickView;

  public CustomQueryActivity_ViewBinding(CustomQueryActivity target) {
    // Searches the window's decor view, so the content view must already be set or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CustomQueryActivity_ViewBinding(final CustomQueryActivity target, View source) {
    // Set first; unbind checks this field to reject a second call.
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // A single holder reused for each clickable view: fetched untyped, cast for the field, given
    // the listener, then saved in its *ClickView field.
    View view;
    // The description names both the field and the handler, and is used only in the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeClickView = view;
    // Shares one debounce flag with every other DebouncingOnClickListener; a second tap on any of
    // the five views before the main thread sets it again is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed in is the only difference between the calls from the five listeners.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onClick'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lowRmb = Utils.findRequiredViewAsType(source, R.id.lowRmb, "field 'lowRmb'", TextView.class);
    target.editLow = Utils.findRequiredViewAsType(source, R.id.editLow, "field 'editLow'", EditText.class);
    // Bound as a plain View with no class check and no listener.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.highRmb = Utils.findRequiredViewAsType(source, R.id.highRmb, "field 'highRmb'", TextView.class);
    target.editHigh = Utils.findRequiredViewAsType(source, R.id.editHigh, "field 'editHigh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query, "field 'query' and method 'onClick'");
    target.query = Utils.castView(view, R.id.query, "field 'query'", TextView.class);
    queryClickView = view;
    // query gets the same handler as the four filter views above, so a tap on it arrives at the
    // same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // castView requires the view to be a ShapeTextView; if the layout declares a plain TextView
    // for this id, construction throws.
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", ShapeTextView.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottomLine, "field 'bottomLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    CustomQueryActivity target = this.target;
    // Rejects a second unbind. Without this check, the nulled *ClickView fields would cause a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 15 fields are nulled so the activity keeps no views from this layout; later use of them
    // throws NullPointerException.
    target.titlebar = null;
    target.startTime = null;
    target.endTime = null;
    target.type = null;
    target.status = null;
    target.lowRmb = null;
    target.editLow = null;
    target.view = null;
    target.highRmb = null;
    target.editHigh = null;
    target.query = null;
    target.recycle = null;
    target.smart = null;
    target.total = null;
    target.bottomLine = null;

    // Removing each listener drops the captured reference to the activity held by the view; all
    // five references are non-null after a successful constructor.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    queryClickView.setOnClickListener(null);
    queryClickView = null;
  }
}
