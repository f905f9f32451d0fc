/*
 * Binds a TeamActivity layout. Eighteen views are stored into the activity's fields, and three of
 * them, zhituiRela, jiantuiRela and call, also get debounced click listeners that call the
 * activity's onViewClicked with the tapped view. Those three views are kept in Ref fields so
 * unbind can detach their listeners after clearing the activity's fields. Construction needs every
 * id present in the source view, and unbind can run only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.velrenia.yyw.ui.view.CircleImageView;

public class TeamActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind nulls it, which makes a second unbind throw.
   */
  private TeamActivity target;

  /**
   * Kept so unbind can remove this view's listener; jiantuiRelaRef and callRef do the same for
   * their views.
   */
  private View zhituiRelaRef;

  private View jiantuiRelaRef;

  private View callRef;

  public TeamActivity_ViewBinding(TeamActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the three listeners capture it.
   */
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    // Must be a CircleImageView; a different type under this id throws with the quoted field text.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.zhitui = Utils.findRequiredViewAsType(source, R.id.zhitui, "field 'zhitui'", TextView.class);
    // view11 is fetched without a cast, so any View type is accepted and only its presence is
    // checked; view12 below works the same way.
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    // Listeners in this class call onViewClicked, not onClick; the method name in the description
    // text only shapes the error message.
    view = Utils.findRequiredView(source, R.id.zhituiRela, "field 'zhituiRela' and method 'onViewClicked'");
    target.zhituiRela = Utils.castView(view, R.id.zhituiRela, "field 'zhituiRela'", RelativeLayout.class);
    zhituiRelaRef = view;
    // Debounced, so a second tap arriving while a click is still pending is dropped; p0 tells
    // onViewClicked which of the three views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiantui = Utils.findRequiredViewAsType(source, R.id.jiantui, "field 'jiantui'", TextView.class);
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    view = Utils.findRequiredView(source, R.id.jiantuiRela, "field 'jiantuiRela' and method 'onViewClicked'");
    target.jiantuiRela = Utils.castView(view, R.id.jiantuiRela, "field 'jiantuiRela'", RelativeLayout.class);
    jiantuiRelaRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // smart must be a SmartRefreshLayout; it is only located here, and no refresh handling is set
    // up in this class.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noviptv = Utils.findRequiredViewAsType(source, R.id.noviptv, "field 'noviptv'", TextView.class);
    target.linenovip = Utils.findRequiredViewAsType(source, R.id.linenovip, "field 'linenovip'", LinearLayout.class);
    // call is cast to ImageView, unlike the two RelativeLayout sources above.
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.levelname = Utils.findRequiredViewAsType(source, R.id.levelname, "field 'levelname'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // Throws if bindings were already cleared, since this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eighteen fields so the activity stops referencing its views after unbind.
    target.img = null;
    target.name = null;
    target.mobile = null;
    target.zhitui = null;
    target.view11 = null;
    target.zhituiRela = null;
    target.jiantui = null;
    target.view12 = null;
    target.jiantuiRela = null;
    target.line1 = null;
    target.recycle = null;
    target.smart = null;
    target.noviptv = null;
    target.linenovip = null;
    target.call = null;
    target.levelname = null;
    target.titlebar = null;
    target.shopName = null;

    // Each listener captures the activity, so it is removed before the matching Ref is nulled.
    zhituiRelaRef.setOnClickListener(null);
    zhituiRelaRef = null;
    jiantuiRelaRef.setOnClickListener(null);
    jiantuiRelaRef = null;
    callRef.setOnClickListener(null);
    callRef = null;
  }
}
