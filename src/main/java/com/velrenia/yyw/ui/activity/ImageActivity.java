/*
 * Pages through full-screen images. initData reads the url list and builds a PagerAdapter that
 * creates one ImageView per page, loaded by Glide, and removes it when the pager drops that page.
 * It then moves to the requested position.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.databinding.ActivityImageBinding;
import com.velrenia.yyw.ui.BActivity;

import java.util.List;

/**
 * Full-screen images ("list" of urls), paged, opened at "position".
 */
public class ImageActivity extends BActivity<ActivityImageBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        // The adapter is built here rather than in initView because it needs this list from the
        // jump parameters; a missing list gives zero pages.
        List<String> list = (List<String>) jumpParameter.get("list");
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so key and view
                // are matched by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(me);
                // Each page's view is tagged with its own url.
                image.setTag(list.get(position));
                Glide.with(me).load(list.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Must follow setAdapter, because a ViewPager with no adapter ignores setCurrentItem.
        binding.viewpager.setCurrentItem(jumpParameter.getInt("position"));
    }

    @Override
    public void setEvent() {
    }
}
