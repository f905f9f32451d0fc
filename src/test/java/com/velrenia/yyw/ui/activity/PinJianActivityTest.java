/*
 * Opens PinJianActivity with a title parameter and checks the title, the category strip and the
 * goods list, both as the list pages and after a category is chosen. The store records the last
 * goods.getlist request, and its where filter shows the mode: recommended goods for 全部, and hot
 * goods for a chosen category.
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

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class PinJianActivityTest {

    @Test
    public void allShowsRecommendedGoodsPageByPageAndACategoryItsHotGoods() {
        Store store = Shop.start().store();
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), PinJianActivity.class,
                new JumpParameter().put("text", "拼件专区"), null);
        PinJianActivity pinjian = Robolectric.buildActivity(PinJianActivity.class, intent).setup().get();
        Shop.await();
        View window = pinjian.getWindow().getDecorView();
        assertEquals("拼件专区", pinjian.titlebar.getTitleView().getText().toString());
        List<String> strip = Screen.texts(window, R.id.recycleType, R.id.name);
        assertEquals(List.of("全部", "食品", "美妆", "礼包", "茶饮", "零食", "家居"), strip);
        // Row 0 (全部) starts out selected, which its visible line view shows.
        assertEquals(View.VISIBLE, Assets.row(pinjian.recycleType, 0).findViewById(R.id.line).getVisibility());
        assertEquals("{\"cat_id\":\"0\",\"recommend\":\"1\"}", store.lastRequest("goods.getlist").get("where"));
        assertEquals(10, Screen.texts(window, R.id.recycleGoods, R.id.goodsname).size());
        // The first page holds 10 goods, and one more page brings 2, for 12 in total.
        Forms.loadMore(pinjian.smart2);
        assertEquals(12, Screen.texts(window, R.id.recycleGoods, R.id.goodsname).size());

        // The category's position comes from its name in the strip, not from a fixed index.
        Forms.tapRow(pinjian, R.id.recycleType, strip.indexOf("茶饮"));
        Forms.wait(2000);
        assertEquals("{\"cat_id\":\"1201\",\"hot\":\"1\"}", store.lastRequest("goods.getlist").get("where"));
        assertEquals(List.of("正山小种红茶", "西湖龙井", "茉莉花茶"), Screen.texts(window, R.id.recycleGoods, R.id.goodsname));
        // After the choice, row 0's line is invisible, so the selection marker has left 全部.
        assertEquals(View.INVISIBLE, Assets.row(pinjian.recycleType, 0).findViewById(R.id.line).getVisibility());
    }
}
