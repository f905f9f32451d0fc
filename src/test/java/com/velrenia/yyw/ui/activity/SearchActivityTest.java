/*
 * Checks SearchActivity opened as the home tab opens it: the hot words, searches by a typed or
 * tapped word, and the history list. Every test opens fresh instances, and what a later instance
 * lists shows what earlier ones kept, newest first. Expected goods come from the store through
 * named, so they follow whatever goods the server holds.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
    }

    /** Opens the search as the home tab's search box does. */
    private static SearchActivity open() {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), SearchActivity.class,
                new JumpParameter().put("type", 0), null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        Shop.await();
        return search;
    }

    private static List<String> texts(SearchActivity search, int listId, int textId) {
        return Screen.texts(search.getWindow().getDecorView(), listId, textId);
    }

    private static void search(SearchActivity search, String word) {
        Forms.type(search, R.id.edit, word);
        search.findViewById(R.id.search).performClick();
        Shop.await();
    }

    /** The names of the goods on the server whose name has the word. */
    private Set<String> named(String word) {
        // Names are collected into a set and compared with a HashSet of the shown names, so order
        // and duplicate names are ignored.
        return store.goods.stream().map(g -> g.get("name").getAsString()).filter(n -> n.contains(word)).collect(Collectors.toSet());
    }

    @Test
    public void hotWordsThenAWordsGoodsWhichStaysInTheHistory() {
        SearchActivity search = open();
        assertEquals(List.of("红茶", "坚果", "保温壶", "收纳"), texts(search, R.id.recycle1, R.id.text));
        // A new server has no history yet, so the history block is hidden.
        assertEquals(View.GONE, search.history.getVisibility());

        search(search, "红茶");
        // The word reaches goods.getlist as the search key of its where filter.
        assertEquals("{\"search\":\"红茶\"}", store.lastRequest("goods.getlist").get("where"));
        assertEquals(View.GONE, search.linsearch.getVisibility());
        assertEquals(named("红茶"), new HashSet<>(texts(search, R.id.recycle, R.id.goodsname)));
        Forms.tapRow(search, R.id.recycle, texts(search, R.id.recycle, R.id.goodsname).indexOf("正山小种红茶"));
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // A new instance lists the word in its history, so it was kept past the first screen.
        SearchActivity again = open();
        assertEquals(View.VISIBLE, again.history.getVisibility());
        assertEquals(List.of("红茶"), texts(again, R.id.recycle2, R.id.text));
    }

    @Test
    public void theLastWordComesFirstAnEmptyOneIsRefusedAndDelClearsThem() {
        SearchActivity search = open();
        // Tapping hot word 1 fills the box, runs the search and adds the word to the history.
        Forms.tapRow(search, R.id.recycle1, 1);
        assertEquals("坚果", search.edit.getText().toString());
        assertEquals(named("坚果"), new HashSet<>(texts(search, R.id.recycle, R.id.goodsname)));
        search(search, "红茶");
        search(search, "没有这种东西");
        assertEquals(List.of("暂无数据"), texts(search, R.id.recycle, R.id.title));
        // An empty word is refused with a toast and adds nothing: the history below has three
        // words, not four.
        search(search, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        SearchActivity again = open();
        // Newest first, so the three searched words appear in reverse order.
        assertEquals(List.of("没有这种东西", "红茶", "坚果"), texts(again, R.id.recycle2, R.id.text));
        // Tapping history row 2 searches that word again, which moves it to the front.
        Forms.tapRow(again, R.id.recycle2, 2);
        again.findViewById(R.id.back).performClick();
        SearchActivity third = open();
        assertEquals(List.of("坚果", "没有这种东西", "红茶"), texts(third, R.id.recycle2, R.id.text));
        // Del clears the history, and a fresh screen also hides it, so the clear is kept.
        third.findViewById(R.id.del).performClick();
        assertEquals(View.GONE, third.history.getVisibility());
        assertEquals(View.GONE, open().history.getVisibility());
    }
}
