/*
 * Checks the category screen for top-level categories, type 0, against a local shop server. The
 * screen lists six top categories and shows no children until one is tapped. The tap on 零食 shows
 * its two children, and tapping the first child opens GoodType2Activity with that child's three
 * goods. The lists are read as texts through Screen.texts and the rows are tapped through
 * Forms.tapRow.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsKindsActivityTest {

    @Test
    public void aTopLevelShowsItsChildrenAndAChildOpensItsGoods() {
        Shop.start();
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), GoodsKindsActivity.class,
                new JumpParameter().put("type", 0), null);
        GoodsKindsActivity kinds = Robolectric.buildActivity(GoodsKindsActivity.class, intent).setup().get();
        Shop.await();
        View window = kinds.getWindow().getDecorView();
        List<String> tops = Screen.texts(window, R.id.recycleType, R.id.name);
        assertEquals(List.of("食品", "美妆", "礼包", "茶饮", "零食", "家居"), tops);
        // The child list starts empty, as no top category is picked yet.
        assertEquals(List.of(), Screen.texts(window, R.id.recyclechild, R.id.name));

        // The row is found by its name's position in the list read above, rather than by a fixed
        // index.
        Forms.tapRow(kinds, R.id.recycleType, tops.indexOf("零食"));
        assertEquals(List.of("坚果", "果干"), Screen.texts(window, R.id.recyclechild, R.id.name));
        Forms.tapRow(kinds, R.id.recyclechild, 0);
        // Assets.next returns the goods list screen that the child's tap started.
        GoodType2Activity goods = Assets.next(kinds, GoodType2Activity.class);
        assertEquals(List.of("每日坚果", "夏威夷果", "开心果"), Screen.texts(goods.getWindow().getDecorView(), R.id.recycle, R.id.goodsname));
    }
}
