/*
 * Switches between two panels. One is a word panel with hot words from goods.searchhint and the
 * saved history; the other is a paged goods grid inside the refresh layout. Every search path goes
 * through search(): the keyboard's search action, the search button, and tapping a hot or past
 * word. search() saves the word, hides the word panel, shows the grid and asks for page 1.
 * Load-more reuses the current word and page, and each reply is dropped if either has changed
 * since it was sent. The history lives in MMKV as a JSON array string.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IndexTypeAdapter;
import com.velrenia.yyw.utilss.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods search: the hot words (goods.searchhint) and the words searched before on this device
 * (newest first, ten at most) until a word is searched; then its goods (goods.getlist, 10 a page),
 * which open as on the home list.
 */
@Layout(R.layout.activity_search)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class SearchActivity extends BActivity {
    /**
     * MMKV key of the history. Its value is a JSON array of strings, or an empty string after
     * clearing.
     */
    private static final String HISTORY = "searchhistory";

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.linsearch)
    LinearLayout linsearch;
    @BindView(R.id.history)
    LinearLayout history;
    @BindView(R.id.recycle1)
    RecyclerView recycle1;
    @BindView(R.id.recycle2)
    RecyclerView recycle2;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private WordAdapter hotAdapter;
    private WordAdapter historyAdapter;
    private IndexTypeAdapter adapter;
    /**
     * The word whose goods are shown. getGoods always sends this field, so load-more pages stay on
     * the same search.
     */
    private String word = "";
    /**
     * Next page to request. It starts at 1 on each search and goes up by one after each reply that
     * carries a list.
     */
    private int page = 1;

    @Override
    public void initView() {
        hotAdapter = new WordAdapter(R.layout.item_searchmore);
        historyAdapter = new WordAdapter(R.layout.item_history);
        recycle1.setLayoutManager(new FlexboxLayoutManager(me));
        recycle1.setAdapter(hotAdapter);
        recycle2.setLayoutManager(new FlexboxLayoutManager(me));
        recycle2.setAdapter(historyAdapter);
        hotAdapter.setOnItemClickListener((a, view, position) -> search(hotAdapter.getData().get(position)));
        historyAdapter.setOnItemClickListener((a, view, position) -> search(historyAdapter.getData().get(position)));
        // Two-column goods grid using the home list's item layout. The empty view appears when its
        // data is empty.
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0);
        recycle.setLayoutManager(new GridLayoutManager(me, 2));
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                IndexGoodTypeEntity.ListBean goods = adapter.getData().get(position);
                // Goods with no link open in-app detail, using the brand page when is_band is 1.
                // Linked goods open in the web view only when getLogin() is true, with the stored
                // user id appended. The uid is appended with an ampersand, so the link needs an
                // existing query part for it to form a separate parameter.
                if (isNull(goods.getLink_url())) {
                    jump(goods.getIs_band() == 1 ? GoodsPinpaiDetailActivity.class : GoodsDetailActivity.class,
                            new JumpParameter().put("id", goods.getId()));
                } else if (getLogin()) {
                    Intent intent = new Intent(me, WebviewActivity.class);
                    intent.putExtra("url", goods.getLink_url() + "&uid=" + MMKVUtil.get().getInt(MMuserId));
                    startActivity(intent);
                }
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches the next page for the current word; page was already advanced by the
                // previous successful reply.
                getGoods();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(edit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // The history shows from storage at once. The hot words fill in only if the request
        // succeeds with a true status.
        showHistory();
        OkGo.<JddResponse<List<String>>>post("https://shop.example/api")
                .params("method", "goods.searchhint")
                .execute(new JsonCallback<JddResponse<List<String>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<String>>> response) {
                        if (response.body().status) {
                            hotAdapter.setNewData(response.body().data);
                        }
                    }
                });
    }

    @OnClicks({R.id.back, R.id.search, R.id.del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                search(edit.getText().toString().trim());
                break;
            case R.id.del:
                // Clearing writes an empty string, which words() reads as an empty list, so
                // showHistory then hides the history block.
                MMKVUtil.get().putString(HISTORY, "");
                showHistory();
                break;
        }
    }

    private List<String> words() {
        String saved = MMKVUtil.get().getString(HISTORY);
        // An absent or empty value gives a new empty list. The parsed result is copied into an
        // ArrayList so that search() can remove and insert.
        return isNull(saved) ? new ArrayList<>() : new ArrayList<>(JSON.parseArray(saved, String.class));
    }

    private void showHistory() {
        List<String> words = words();
        historyAdapter.setNewData(words);
        history.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Searches the word: it goes first in the history, and its goods replace the words. */
    private void search(String text) {
        // Empty input stops here with a toast and leaves the history and results untouched. The
        // callers trim first, so blank input stops here too.
        if (isNull(text)) {
            toast("请输入搜索内容");
            return;
        }
        List<String> words = words();
        // Removing the word first keeps duplicates out, so a repeat search moves it to the front.
        // For example, history [b, a, c] plus a gives [a, b, c]. With 10 saved words and a new
        // one, the eleventh is dropped when saving.
        words.remove(text);
        words.add(0, text);
        MMKVUtil.get().putString(HISTORY, JSON.toJSONString(words.subList(0, Math.min(10, words.size()))));
        // The chosen word is written into the box, so tapping a chip looks the same as typing the
        // word.
        edit.setText(text);
        word = text;
        page = 1;
        linsearch.setVisibility(View.GONE);
        smart.setVisibility(View.VISIBLE);
        // Clears any no-more-data state left by the previous word, so load-more works again for
        // this one.
        smart.resetNoMoreData();
        getGoods();
    }

    private void getGoods() {
        // Snapshot of the word and page this request is for, which the success handler compares
        // with the current fields.
        final String sentWord = word;
        final int sentPage = page;
        JSONObject where = new JSONObject();
        where.put("search", word);
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example/api")
                .params("method", "goods.getlist")
                .params("page", page)
                .params("limit", "10")
                .params("order", "sort asc")
                .params("where", where.toJSONString())
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        // Replies with a failed status, or for an older word or page, are ignored.
                        // For example, searching b while page 2 of a is in flight sets word to b
                        // and page to 1, so the late reply for a is dropped.
                        if (!response.body().status || !sentWord.equals(word) || sentPage != page) {
                            return;
                        }
                        List<IndexGoodTypeEntity.ListBean> list = response.body().data.getList();
                        // A null list is past the last page.
                        if (page == 1) {
                            // Page 1 replaces the grid even when the list is null, so a word with
                            // no goods shows the empty view.
                            adapter.setNewData(list);
                        } else if (list != null) {
                            adapter.addData(list);
                        }
                        if (list != null) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /** A row of words (hot or past), each a tappable chip. */
    private static class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        WordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each chip shows its word in R.id.text, so both the hot and history item layouts need
            // a view with that id.
            helper.setText(R.id.text, item);
        }
    }
}
