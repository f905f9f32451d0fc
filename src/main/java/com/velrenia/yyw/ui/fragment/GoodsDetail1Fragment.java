package com.velrenia.yyw.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.MessageEvent;
import com.velrenia.yyw.ui.BFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The goods' intro: the HTML its host posts as a sticky MessageEvent once the goods arrives (the
 * answer may come before this page exists).
 */
@Layout(R.layout.fragment_goodsdetail1)
public class GoodsDetail1Fragment extends BFragment {

    @BindView(R.id.web)
    WebView web;
    private int id;

    public GoodsDetail1Fragment(int id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment: initView reads id back from the arguments.
     */
    public GoodsDetail1Fragment() {
    }

    @Override
    public void initView() {
        id = getArguments().getInt("id");
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        web.loadDataWithBaseURL(null, event.getMessage(), "text/html", "utf-8", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
