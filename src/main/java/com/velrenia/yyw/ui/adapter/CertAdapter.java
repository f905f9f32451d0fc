/*
 * Renders cart lines: each row shows a product's price, market price, quantity and name, reflects
 * the line's selection in a check view, and loads the product image with rounded corners. The add
 * and reduce buttons are registered as child clicks, so taps on them reach the adapter's
 * child-click listener with the row position.
 */
package com.velrenia.yyw.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CertEntity;

public class CertAdapter extends BaseQuickAdapter<CertEntity.ListBean, BaseViewHolder> {
    public CertAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertEntity.ListBean item) {
        helper.setText(R.id.price,"¥"+item.getProducts().getPrice()).setText(R.id.oldprice,"¥"+item.getProducts().getMktprice())
        .setText(R.id.buyinput,""+item.getNums()).setText(R.id.name,item.getProducts().getName());
        // The check state is read from the item's certselect flag on every bind, so a selection
        // change has to be stored on the item before the row is rebound, or the box reverts.
        helper.setChecked(R.id.check,item.isCertselect());
        helper.addOnClickListener(R.id.buyadd).addOnClickListener(R.id.buyreduce);
        // RoundedCorners takes its radius in pixels, so the 20 here is 20 px regardless of screen
        // density.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mContext).load(item.getProducts().getImage_path()).transform(new RoundedCorners((int) (20)));
        drawableRequestBuilder.into((ImageView)helper.getView(R.id.img));
    }
}
