/*
 * Reaches the business-school tab through MainActivity's tab bar and finds its FragmentMaterial
 * among the manager's fragments. It then checks the banner picture, the two-column grid of types
 * and their count. Tapping the second type starts MaterialTypeActivity from the recorded intent.
 * That screen's title is the type's name, and its source-list request carries that type's category
 * id.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.MainActivity;
import com.velrenia.yyw.ui.activity.MaterialTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The business-school tab (商学院), reached from the app's shell. */
@RunWith(RobolectricTestRunner.class)
public class FragmentMaterialTest {

    @Test
    public void showsTheBannerAndTheTypesInTwoColumnsAndATypeOpensItsSources() {
        Shop.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.await();
        CommonTabLayout tab = main.findViewById(R.id.tab);
        ((ViewGroup) tab.getChildAt(0)).getChildAt(1).performClick();
        // A fixed wait gives the tab switch and the fragment's requests time to finish before the
        // fragment is looked up.
        Forms.wait(500);
        View school = null;
        // Keeps the last FragmentMaterial found; if none was added, school stays null and the next
        // line fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMaterial) school = f.getView();
        }
        ImageView banner = school.findViewById(R.id.img);
        Screen.image(banner); // source_img, loaded by Glide
        RecyclerView types = school.findViewById(R.id.recycle);
        assertEquals(2, ((GridLayoutManager) types.getLayoutManager()).getSpanCount());
        // Measured and laid out so that the grid's rows get view holders; without this, position 1
        // has none.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, types.getMeasuredWidth(), types.getMeasuredHeight());
        assertEquals(2, types.getAdapter().getItemCount());
        View second = types.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("产品视频", ((TextView) second.findViewById(R.id.name)).getText().toString());

        second.performClick();
        // The recorded intent is replayed so the new screen gets the type passed with it.
        MaterialTypeActivity sources = Robolectric.buildActivity(MaterialTypeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Shop.await();
        assertEquals("产品视频", ((TitleBar) sources.findViewById(R.id.titleBar)).getTitleView().getText().toString());
        // Request parameters are kept as strings, so the category id is compared as "2".
        assertEquals("2", Shop.server().store().lastRequest("source.source_list").get("category_id"));
    }
}
