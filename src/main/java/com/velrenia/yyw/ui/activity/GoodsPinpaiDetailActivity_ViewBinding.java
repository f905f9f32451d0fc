/*
 * Connects views found by resource id to fields of a GoodsPinpaiDetailActivity and sends taps on
 * thirteen of those views to the activity's onViewClicked handlers. The constructor searches one
 * root view for each id, casts the result to the field's type and assigns it to the activity. For
 * each clickable view it also attaches a debouncing listener and keeps the view in a private field
 * of this class. unbind may run only once, after the constructor has finished: it clears the
 * activity's view fields and removes every listener, and a second call throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.SelfHeightViewPagerN;
import com.velrenia.yyw.ui.view.TagTextView;
import com.velrenia.yyw.ui.view.shoppingselect.ShoppingSelectView;

public class GoodsPinpaiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers are called; it is set to null by unbind,
   * which marks the bindings as cleared.
   */
  private GoodsPinpaiDetailActivity target;

  /**
   * Each ClickView field holds a view that received a listener, so that unbind can remove it
   * later; dianClickView is the only one with no matching activity field.
   */
  private View kefuClickView;
  private View collcetClickView;
  private View certClickView;
  private View buyClickView;
  private View buycloseClickView;
  private View buyreduceClickView;
  private View buyaddClickView;
  private View buybtnClickView;
  private View backClickView;
  private View shareClickView;
  private View lineSpecClickView;
  private View viewClickView;
  private View dianClickView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the activity's
   * content view must already be set, or the first required lookup fails.
   */
  public GoodsPinpaiDetailActivity_ViewBinding(GoodsPinpaiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches source. Butter Knife's required lookups throw IllegalStateException when
   * the id is absent, and the cast throws when the view has another class; the quoted description
   * names the field or method in that message. The first failure stops binding, and fields
   * assigned before it stay set.
   */
  public GoodsPinpaiDetailActivity_ViewBinding(final GoodsPinpaiDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it serves the cast, the ClickView field
    // and the listener.
    View view;
    target.bigimg = Utils.findRequiredViewAsType(source, R.id.bigimg, "field 'bigimg'", Banner.class);
    target.goodprice = Utils.findRequiredViewAsType(source, R.id.goodprice, "field 'goodprice'", TextView.class);
    target.goodsstock = Utils.findRequiredViewAsType(source, R.id.goodsstock, "field 'goodsstock'", TextView.class);
    target.goodsoldprice = Utils.findRequiredViewAsType(source, R.id.goodsoldprice, "field 'goodsoldprice'", TextView.class);
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TagTextView.class);
    target.goodscontent = Utils.findRequiredViewAsType(source, R.id.goodscontent, "field 'goodscontent'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", SelfHeightViewPagerN.class);
    // Clickable views are fetched untyped first and cast afterwards, so the same reference goes
    // into both the activity field and kefuClickView.
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", LinearLayout.class);
    kefuClickView = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is pending,
    // so a fast double tap is handled once. The anonymous listener captures the final target,
    // which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so that one onViewClicked(View) method can branch on its id for
        // every button that shares it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collcet, "field 'collcet' and method 'onViewClicked'");
    target.collcet = Utils.castView(view, R.id.collcet, "field 'collcet'", LinearLayout.class);
    collcetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cert, "field 'cert' and method 'onViewClicked'");
    target.cert = Utils.castView(view, R.id.cert, "field 'cert'", LinearLayout.class);
    certClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // buy opens the same handler path as the other buttons; any difference in behaviour is decided
    // inside the activity by the view id.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The buy-panel image, price, old-price and stock views are bound for display only and get no
    // listener.
    target.buyimg = Utils.findRequiredViewAsType(source, R.id.buyimg, "field 'buyimg'", ImageView.class);
    target.buyprice = Utils.findRequiredViewAsType(source, R.id.buyprice, "field 'buyprice'", TextView.class);
    target.buypoldrice = Utils.findRequiredViewAsType(source, R.id.buypoldrice, "field 'buypoldrice'", TextView.class);
    target.buystock = Utils.findRequiredViewAsType(source, R.id.buystock, "field 'buystock'", TextView.class);
    // buyclose, buyreduce, buyadd and buybtn each get their own listener object, but all of them
    // call the same onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.buyclose, "field 'buyclose' and method 'onViewClicked'");
    target.buyclose = Utils.castView(view, R.id.buyclose, "field 'buyclose'", ImageView.class);
    buycloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyreduce, "field 'buyreduce' and method 'onViewClicked'");
    target.buyreduce = Utils.castView(view, R.id.buyreduce, "field 'buyreduce'", ImageView.class);
    buyreduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // buyinput is bound without a listener, so its text edits are not routed through this class.
    target.buyinput = Utils.findRequiredViewAsType(source, R.id.buyinput, "field 'buyinput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buyadd, "field 'buyadd' and method 'onViewClicked'");
    target.buyadd = Utils.castView(view, R.id.buyadd, "field 'buyadd'", ImageView.class);
    buyaddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buybtn, "field 'buybtn' and method 'onViewClicked'");
    target.buybtn = Utils.castView(view, R.id.buybtn, "field 'buybtn'", TextView.class);
    buybtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bottomSheet and relaBuy are plain layout containers with no listener.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.relaBuy = Utils.findRequiredViewAsType(source, R.id.relaBuy, "field 'relaBuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    target.certNums = Utils.findRequiredViewAsType(source, R.id.certNums, "field 'certNums'", TextView.class);
    target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecTitle, "field 'tvSpecTitle'", TextView.class);
    target.tvSpecContent = Utils.findRequiredViewAsType(source, R.id.tvSpecContent, "field 'tvSpecContent'", TextView.class);
    // lineSpec is cast to LinearLayout like kefu, but its listener below differs from the others.
    view = Utils.findRequiredView(source, R.id.lineSpec, "field 'lineSpec' and method 'onViewClicked'");
    target.lineSpec = Utils.castView(view, R.id.lineSpec, "field 'lineSpec'", LinearLayout.class);
    lineSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike every other listener here, this calls the no-argument onViewClicked overload, so
        // that handler receives no view.
        target.onViewClicked();
      }
    });
    target.tishi1 = Utils.findRequiredViewAsType(source, R.id.tishi1, "field 'tishi1'", TextView.class);
    target.tishi2 = Utils.findRequiredViewAsType(source, R.id.tishi2, "field 'tishi2'", TextView.class);
    target.shopSelect = Utils.findRequiredViewAsType(source, R.id.shopSelect, "field 'shopSelect'", ShoppingSelectView.class);
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    // No cast is needed because the activity field accepts a plain View.
    target.view = view;
    viewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view, title, header, second tab layout and remaining text and image views are
    // bound for display only, with no listener.
    target.nestScrollview = Utils.findRequiredViewAsType(source, R.id.nest_scrollview, "field 'nestScrollview'", NestedScrollView.class);
    target.goodstitle = Utils.findRequiredViewAsType(source, R.id.goodstitle, "field 'goodstitle'", TextView.class);
    target.topBg = Utils.findRequiredViewAsType(source, R.id.topBg, "field 'topBg'", RelativeLayout.class);
    target.tablayout2 = Utils.findRequiredViewAsType(source, R.id.tablayout2, "field 'tablayout2'", CommonTabLayout.class);
    target.inputLine = Utils.findRequiredViewAsType(source, R.id.inputLine, "field 'inputLine'", LinearLayout.class);
    target.fugou = Utils.findRequiredViewAsType(source, R.id.fugou, "field 'fugou'", TextView.class);
    target.imgshare = Utils.findRequiredViewAsType(source, R.id.imgshare, "field 'imgshare'", ImageView.class);
    // dian gets only a listener and no activity field, so the description names just the method,
    // and unbind clears only dianClickView for it.
    view = Utils.findRequiredView(source, R.id.dian, "method 'onViewClicked'");
    dianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local variable and nulls the field before any clearing, so a repeated
    // call reaches the check and throws instead of clearing twice.
    GoodsPinpaiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the views; the order of these
    // assignments has no effect.
    target.bigimg = null;
    target.goodprice = null;
    target.goodsstock = null;
    target.goodsoldprice = null;
    target.goodsname = null;
    target.goodscontent = null;
    target.tablayout = null;
    target.viewPager = null;
    target.kefu = null;
    target.collcet = null;
    target.cert = null;
    target.buy = null;
    target.buyimg = null;
    target.buyprice = null;
    target.buypoldrice = null;
    target.buystock = null;
    target.buyclose = null;
    target.buyreduce = null;
    target.buyinput = null;
    target.buyadd = null;
    target.buybtn = null;
    target.bottomSheet = null;
    target.relaBuy = null;
    target.back = null;
    target.share = null;
    target.imgCollect = null;
    target.certNums = null;
    target.tvSpecTitle = null;
    target.tvSpecContent = null;
    target.lineSpec = null;
    target.tishi1 = null;
    target.tishi2 = null;
    target.shopSelect = null;
    target.view = null;
    target.nestScrollview = null;
    target.goodstitle = null;
    target.topBg = null;
    target.tablayout2 = null;
    target.inputLine = null;
    target.fugou = null;
    target.imgshare = null;

    // Passing null removes the listener, and with it the view's reference to the activity through
    // the captured target; the ClickView field is then cleared too.
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    collcetClickView.setOnClickListener(null);
    collcetClickView = null;
    certClickView.setOnClickListener(null);
    certClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    buycloseClickView.setOnClickListener(null);
    buycloseClickView = null;
    buyreduceClickView.setOnClickListener(null);
    buyreduceClickView = null;
    buyaddClickView.setOnClickListener(null);
    buyaddClickView = null;
    buybtnClickView.setOnClickListener(null);
    buybtnClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    lineSpecClickView.setOnClickListener(null);
    lineSpecClickView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
    dianClickView.setOnClickListener(null);
    dianClickView = null;
  }
}
