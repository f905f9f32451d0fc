/*
 * Shows the welfare pool rules page. initView sets up an inline adapter that renders each entry as
 * a name and value pair. setEvent sends one pool.welfare_rules request with no parameters and puts
 * the rule text, the send time and the entry list on screen.
 */
package com.velrenia.yyw.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.databinding.ActivityGroupSpecificationsBinding;
import com.velrenia.yyw.entity.WelfareRulesEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

/**
 * The welfare pools' rules (pool.welfare_rules): the rule, when they pay, and each place's share.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class GroupSpecificationsActivity extends BActivity<ActivityGroupSpecificationsBinding> {
    /**
     * Rows of the per-place share table; empty until the reply comes.
     */
    private BaseQuickAdapter<WelfareRulesEntity.ListBean, BaseViewHolder> adapter;

    @Override
    public void initView() {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(me));
        // Each row is one ListBean: its name goes into R.id.name and its value into R.id.content.
        adapter = new BaseQuickAdapter<WelfareRulesEntity.ListBean, BaseViewHolder>(R.layout.item_specifications) {
            @Override
            protected void convert(BaseViewHolder helper, WelfareRulesEntity.ListBean item) {
                helper.setText(R.id.name, item.getName()).setText(R.id.content, item.getValue());
            }
        };
        binding.recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<WelfareRulesEntity>>post("http://shop.example/api")
                .params("method", "pool.welfare_rules")
                .execute(new JsonCallback<JddResponse<WelfareRulesEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<WelfareRulesEntity>> response) {
                        // On a false status nothing is shown and no message appears, so the page
                        // keeps its empty texts and list.
                        if (response.body().status) {
                            binding.rule.setText(response.body().data.getRule());
                            binding.sendtime.setText(response.body().data.getSend_time());
                            adapter.setNewData(response.body().data.getList());
                        }
                    }
                });
    }
}
