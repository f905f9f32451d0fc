/*
 * Connects `Main11Fragment`'s annotated fields to views found by id in the given root, and routes
 * clicks on the image, search bar and message icon to `onViewClicked`. The constructor fails if a
 * required view is missing or has another type. `unbind` clears every field and click listener,
 * and it may only be called once.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.velrenia.yyw.R;

import org.raphets.roundimageview.RoundImageView;

public class Main11Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which marks the bindings as cleared.
   */
  private Main11Fragment target;

  /**
   * The clickable views are kept here so `unbind` can remove their listeners after the target's
   * fields are cleared.
   */
  private View img1View;
  private View topsearchView;
  private View msgView;

  public Main11Fragment_ViewBinding(final Main11Fragment target, View source) {
    this.target = target;

    View view;
    // Looks up the view by id and casts it; the quoted field name appears in the error raised when
    // the view is missing or of the wrong type.
    target.tvBannerMsg = Utils.findRequiredViewAsType(source, R.id.tv_bannerMsg, "field 'tvBannerMsg'", TextBannerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.smart2 = Utils.findRequiredViewAsType(source, R.id.smart2, "field 'smart2'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scorllview, "field 'scrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.recycleButton = Utils.findRequiredViewAsType(source, R.id.recycleButton, "field 'recycleButton'", RecyclerView.class);
    // Found and cast in two steps because the same view also receives a click listener and must be
    // kept in `img1View`.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", RoundImageView.class);
    img1View = view;
    // A debouncing listener ignores rapid repeat clicks before forwarding them to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleType = Utils.findRequiredViewAsType(source, R.id.recycleType, "field 'recycleType'", RecyclerView.class);
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycleGoods, "field 'recycleGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.topsearch, "field 'topsearch' and method 'onViewClicked'");
    target.topsearch = Utils.castView(view, R.id.topsearch, "field 'topsearch'", TextView.class);
    topsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kuaibao = Utils.findRequiredViewAsType(source, R.id.kuaibao, "field 'kuaibao'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Main11Fragment target = this.target;
    // A second `unbind` call fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds the views.
    target.tvBannerMsg = null;
    target.refresh = null;
    target.smart2 = null;
    target.scrollView = null;
    target.banner = null;
    target.tvBanner = null;
    target.recycleButton = null;
    target.img1 = null;
    target.recycleType = null;
    target.recycleGoods = null;
    target.topsearch = null;
    target.msg = null;
    target.kuaibao = null;

    // Removes each click listener so the views stop referring back to the fragment.
    img1View.setOnClickListener(null);
    img1View = null;
    topsearchView.setOnClickListener(null);
    topsearchView = null;
    msgView.setOnClickListener(null);
    msgView = null;
  }
}
