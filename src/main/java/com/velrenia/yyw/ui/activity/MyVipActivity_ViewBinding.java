/*
 * Binds nineteen views of a MyVipActivity's layout to its fields and routes clicks on seven of
 * them (firstmsg, leveltext, vipbutton, novip, share, more and authenticationLine) to the
 * activity's onClick. Each clickable view is also held in a private field, so unbind can detach
 * its listener once the activity's own fields are nulled. The binding has two states: bound after
 * construction and cleared after unbind. A second unbind throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  /**
   * One field per clickable view; each is non-null from construction until unbind.
   */
  private View firstmsgView;

  private View leveltextView;

  private View vipbuttonView;

  private View novipView;

  private View shareView;

  private View moreView;

  private View authenticationLineView;

  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id, or a view of another class, throws
    // IllegalStateException naming the field from the description string.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.levelname = Utils.findRequiredViewAsType(source, R.id.levelname, "field 'levelname'", TextView.class);
    // Clickable views take two steps, a plain lookup and then a cast, so the uncast View can be
    // saved for unbind.
    view = Utils.findRequiredView(source, R.id.firstmsg, "field 'firstmsg' and method 'onClick'");
    target.firstmsg = Utils.castView(view, R.id.firstmsg, "field 'firstmsg'", TextView.class);
    firstmsgView = view;
    // The anonymous listener captures target. Because ButterKnife's debounce flag is static, in a
    // quick burst of taps across the seven views only the first reaches onClick until the posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leveltext, "field 'leveltext' and method 'onClick'");
    target.leveltext = Utils.castView(view, R.id.leveltext, "field 'leveltext'", TextView.class);
    leveltextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipbutton, "field 'vipbutton' and method 'onClick'");
    target.vipbutton = Utils.castView(view, R.id.vipbutton, "field 'vipbutton'", TextView.class);
    vipbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.novip, "field 'novip' and method 'onClick'");
    target.novip = Utils.castView(view, R.id.novip, "field 'novip'", TextView.class);
    novipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.vipbg = Utils.findRequiredViewAsType(source, R.id.vipbg, "field 'vipbg'", ImageView.class);
    // The id progress_bar maps to the field progressBar; the description string uses the field
    // name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    // Bound as RelativeLayout rather than TextView, so the view with this id must be that class or
    // castView throws.
    target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", RelativeLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buyedu = Utils.findRequiredViewAsType(source, R.id.buyedu, "field 'buyedu'", TextView.class);
    target.buyline = Utils.findRequiredViewAsType(source, R.id.buyline, "field 'buyline'", LinearLayout.class);
    target.buytext = Utils.findRequiredViewAsType(source, R.id.buytext, "field 'buytext'", TextView.class);
    target.yaotext = Utils.findRequiredViewAsType(source, R.id.yaotext, "field 'yaotext'", TextView.class);
    target.yaonums = Utils.findRequiredViewAsType(source, R.id.yaonums, "field 'yaonums'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.authenticationStatus = Utils.findRequiredViewAsType(source, R.id.authenticationStatus, "field 'authenticationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authenticationLine, "field 'authenticationLine' and method 'onClick'");
    target.authenticationLine = Utils.castView(view, R.id.authenticationLine, "field 'authenticationLine'", RelativeLayout.class);
    authenticationLineView = view;
    // All seven listeners call the same method with only the clicked view, so the activity has to
    // tell the sources apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    // Clearing these fields leaves the activity holding no view references from this binding.
    target.bg = null;
    target.levelname = null;
    target.firstmsg = null;
    target.leveltext = null;
    target.vipbutton = null;
    target.novip = null;
    target.recycle = null;
    target.vipbg = null;
    target.progressBar = null;
    target.share = null;
    target.more = null;
    target.buyedu = null;
    target.buyline = null;
    target.buytext = null;
    target.yaotext = null;
    target.yaonums = null;
    target.titlebar = null;
    target.authenticationStatus = null;
    target.authenticationLine = null;

    // Uses the private copies, since the activity's fields are already null. Removing each
    // listener drops the view's link back to the activity.
    firstmsgView.setOnClickListener(null);
    firstmsgView = null;
    leveltextView.setOnClickListener(null);
    leveltextView = null;
    vipbuttonView.setOnClickListener(null);
    vipbuttonView = null;
    novipView.setOnClickListener(null);
    novipView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    authenticationLineView.setOnClickListener(null);
    authenticationLineView = null;
  }
}
