/*
 * Binding class that ButterKnife.bind creates for CloudFragment3. It fills the fragment's
 * annotated view fields from the given view tree. It also sends clicks on eight views (back, the
 * three balance, points and card rows, the achievement panel and the three grade rows) to the
 * fragment's onClick. Its own references to those eight views let unbind detach the listeners
 * after it has nulled the fragment's fields. A second unbind throws.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public class CloudFragment3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what makes a repeated unbind throw.
   */
  private CloudFragment3 target;

  /**
   * This field and the seven below are kept only so that unbind can remove the click listeners.
   * They mirror the fragment fields for the same ids.
   */
  private View backView;

  private View mineBalanceView;

  private View mineIntegralView;

  private View mineCardView;

  private View yejiRelaView;

  private View peopleLine1View;

  private View peopleLine2View;

  private View peopleLine3View;

  /**
   * Every lookup is required, so if any id is missing from the inflated layout or has an
   * unexpected type, construction throws and the message names the field.
   */
  public CloudFragment3_ViewBinding(final CloudFragment3 target, View source) {
    this.target = target;

    View view;
    // Clickable views follow the same order: look up the raw View, cast it into the fragment
    // field, keep the raw reference, then attach the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each listener calls the same fragment onClick, which uses the view id to pick the action.
    // The debouncing stops a quick double tap from opening two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text-only views are looked up and cast in one call and get no listener, so unbind only needs
    // to null them.
    target.mineBalancetv = Utils.findRequiredViewAsType(source, R.id.mineBalancetv, "field 'mineBalancetv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mineBalance, "field 'mineBalance' and method 'onClick'");
    target.mineBalance = Utils.castView(view, R.id.mineBalance, "field 'mineBalance'", LinearLayout.class);
    mineBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineIntegraltv = Utils.findRequiredViewAsType(source, R.id.mineIntegraltv, "field 'mineIntegraltv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mineIntegral, "field 'mineIntegral' and method 'onClick'");
    target.mineIntegral = Utils.castView(view, R.id.mineIntegral, "field 'mineIntegral'", LinearLayout.class);
    mineIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineCardTv = Utils.findRequiredViewAsType(source, R.id.mineCardTv, "field 'mineCardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mineCard, "field 'mineCard' and method 'onClick'");
    target.mineCard = Utils.castView(view, R.id.mineCard, "field 'mineCard'", LinearLayout.class);
    mineCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weixiafa = Utils.findRequiredViewAsType(source, R.id.weixiafa, "field 'weixiafa'", TextView.class);
    // yejiRela is cast to RelativeLayout, unlike the LinearLayout rows. The cast must match the
    // fragment field's declared type.
    view = Utils.findRequiredView(source, R.id.yejiRela, "field 'yejiRela' and method 'onClick'");
    target.yejiRela = Utils.castView(view, R.id.yejiRela, "field 'yejiRela'", RelativeLayout.class);
    yejiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peoplenums1 = Utils.findRequiredViewAsType(source, R.id.peoplenums1, "field 'peoplenums1'", TextView.class);
    // Clicks on the three grade rows reach onClick. There they are ignored until the fragment has
    // loaded its grade data.
    view = Utils.findRequiredView(source, R.id.peopleLine1, "field 'peopleLine1' and method 'onClick'");
    target.peopleLine1 = Utils.castView(view, R.id.peopleLine1, "field 'peopleLine1'", LinearLayout.class);
    peopleLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peoplenums2 = Utils.findRequiredViewAsType(source, R.id.peoplenums2, "field 'peoplenums2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.peopleLine2, "field 'peopleLine2' and method 'onClick'");
    target.peopleLine2 = Utils.castView(view, R.id.peopleLine2, "field 'peopleLine2'", LinearLayout.class);
    peopleLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peoplenums3 = Utils.findRequiredViewAsType(source, R.id.peoplenums3, "field 'peoplenums3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.peopleLine3, "field 'peopleLine3' and method 'onClick'");
    target.peopleLine3 = Utils.castView(view, R.id.peopleLine3, "field 'peopleLine3'", LinearLayout.class);
    peopleLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name labels and the refresh layout are bound last. They have no click handling, so no
    // view reference is kept for them.
    target.peoplename1 = Utils.findRequiredViewAsType(source, R.id.peoplename1, "field 'peoplename1'", TextView.class);
    target.peoplename2 = Utils.findRequiredViewAsType(source, R.id.peoplename2, "field 'peoplename2'", TextView.class);
    target.peoplename3 = Utils.findRequiredViewAsType(source, R.id.peoplename3, "field 'peoplename3'", TextView.class);
    // The fragment attaches its refresh listener to smart right after bind returns, so this field
    // must be filled by then.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CloudFragment3 target = this.target;
    // The target is taken into a local and this.target is cleared first. A second call then throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is nulled here, so the fragment does not keep views
    // from a destroyed layout.
    target.back = null;
    target.mineBalancetv = null;
    target.mineBalance = null;
    target.mineIntegraltv = null;
    target.mineIntegral = null;
    target.mineCardTv = null;
    target.mineCard = null;
    target.weixiafa = null;
    target.yejiRela = null;
    target.peoplenums1 = null;
    target.peopleLine1 = null;
    target.peoplenums2 = null;
    target.peopleLine2 = null;
    target.peoplenums3 = null;
    target.peopleLine3 = null;
    target.peoplename1 = null;
    target.peoplename2 = null;
    target.peoplename3 = null;
    target.smart = null;

    // Removing each listener stops later clicks from calling onClick on the released fragment.
    backView.setOnClickListener(null);
    backView = null;
    mineBalanceView.setOnClickListener(null);
    mineBalanceView = null;
    mineIntegralView.setOnClickListener(null);
    mineIntegralView = null;
    mineCardView.setOnClickListener(null);
    mineCardView = null;
    yejiRelaView.setOnClickListener(null);
    yejiRelaView = null;
    peopleLine1View.setOnClickListener(null);
    peopleLine1View = null;
    peopleLine2View.setOnClickListener(null);
    peopleLine2View = null;
    peopleLine3View.setOnClickListener(null);
    peopleLine3View = null;
  }
}
