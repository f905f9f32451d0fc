/*
 * Looks up the views of a ShopCollectionActivity layout, stores them in the activity's fields, and
 * routes clicks from seven of them to the activity's onClick. unbind undoes all of this. The
 * constructor and unbind share state: target, plus one saved View for each clickable view, and
 * unbind relies on the constructor having filled every one of them. Construction must happen after
 * the content view exists, because each lookup is required and throws when its id is absent.
 * unbind may run only once, since a second call finds target null and throws.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.PriceView;

public class ShopCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ShopCollectionActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other Ref fields below
   * follow the same pattern.
   */
  private View orderSxyRef;

  private View withDarwSxyRef;

  private View orderWxZfbRef;

  private View withDarwWxZfbRef;

  private View orderTGRef;

  private View withDarwTGRef;

  private View eyeRef;

  public ShopCollectionActivity_ViewBinding(ShopCollectionActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into it.
   */
  public ShopCollectionActivity_ViewBinding(final ShopCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field text in its message,
    // if the id is missing or the view is not a TextView.
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.wan = Utils.findRequiredViewAsType(source, R.id.wan, "field 'wan'", TextView.class);
    // A view that is both a field and a click source is fetched untyped first, so the same View
    // can be cast into the field and also kept in orderSxyRef.
    view = Utils.findRequiredView(source, R.id.orderSxy, "field 'orderSxy' and method 'onClick'");
    target.orderSxy = Utils.castView(view, R.id.orderSxy, "field 'orderSxy'", TextView.class);
    orderSxyRef = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is pending,
    // so a fast double tap reaches onClick once. p0 is the tapped view, which is how onClick tells
    // the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // PriceView is checked by castView; a view of another type under this id stops construction.
    target.balanceSxyView = Utils.findRequiredViewAsType(source, R.id.balanceSxyView, "field 'balanceSxyView'", PriceView.class);
    view = Utils.findRequiredView(source, R.id.withDarwSxy, "field 'withDarwSxy' and method 'onClick'");
    target.withDarwSxy = Utils.castView(view, R.id.withDarwSxy, "field 'withDarwSxy'", ShapeButton.class);
    withDarwSxyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderWxZfb, "field 'orderWxZfb' and method 'onClick'");
    target.orderWxZfb = Utils.castView(view, R.id.orderWxZfb, "field 'orderWxZfb'", TextView.class);
    orderWxZfbRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balanceWxZfbView = Utils.findRequiredViewAsType(source, R.id.balanceWxZfbView, "field 'balanceWxZfbView'", PriceView.class);
    view = Utils.findRequiredView(source, R.id.withDarwWxZfb, "field 'withDarwWxZfb' and method 'onClick'");
    target.withDarwWxZfb = Utils.castView(view, R.id.withDarwWxZfb, "field 'withDarwWxZfb'", ShapeButton.class);
    withDarwWxZfbRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderTG, "field 'orderTG' and method 'onClick'");
    target.orderTG = Utils.castView(view, R.id.orderTG, "field 'orderTG'", TextView.class);
    orderTGRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balanceTGView = Utils.findRequiredViewAsType(source, R.id.balanceTGView, "field 'balanceTGView'", PriceView.class);
    view = Utils.findRequiredView(source, R.id.withDarwTG, "field 'withDarwTG' and method 'onClick'");
    target.withDarwTG = Utils.castView(view, R.id.withDarwTG, "field 'withDarwTG'", ShapeButton.class);
    withDarwTGRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye, "field 'eye' and method 'onClick'");
    // eye is cast to ImageView, unlike the TextView and ShapeButton sources above it.
    target.eye = Utils.castView(view, R.id.eye, "field 'eye'", ImageView.class);
    eyeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCollectionActivity target = this.target;
    // this.target is cleared before any field, so a second call fails here and never touches the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbind; code
    // reading these fields afterwards gets null.
    target.balance = null;
    target.wan = null;
    target.orderSxy = null;
    target.balanceSxyView = null;
    target.withDarwSxy = null;
    target.orderWxZfb = null;
    target.balanceWxZfbView = null;
    target.withDarwWxZfb = null;
    target.orderTG = null;
    target.balanceTGView = null;
    target.withDarwTG = null;
    target.eye = null;

    // Each listener captures target, so it is detached before its Ref is cleared; otherwise the
    // view would keep the activity reachable through its listener.
    orderSxyRef.setOnClickListener(null);
    orderSxyRef = null;
    withDarwSxyRef.setOnClickListener(null);
    withDarwSxyRef = null;
    orderWxZfbRef.setOnClickListener(null);
    orderWxZfbRef = null;
    withDarwWxZfbRef.setOnClickListener(null);
    withDarwWxZfbRef = null;
    orderTGRef.setOnClickListener(null);
    orderTGRef = null;
    withDarwTGRef.setOnClickListener(null);
    withDarwTGRef = null;
    eyeRef.setOnClickListener(null);
    eyeRef = null;
  }
}
