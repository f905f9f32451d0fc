/*
 * Shows a pool of three entries fetched from the server, with one radio button per entry. The
 * checked button decides which entry fills the amount view, the send amount, the send time and the
 * list. initView binds the views and installs the refresh and radio listeners. initData sets up
 * the adapter and starts the first fetch. getDataNow posts the request, and on success it replaces
 * the shared list, relabels the buttons and shows the checked entry. The radio listener, the
 * past-orders click and the fetch callback all read the same list field.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PoolMoneyEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.GroupSpecificationsActivity;
import com.velrenia.yyw.ui.activity.PastOrderActivity;
import com.velrenia.yyw.ui.adapter.Main3Adapter;
import com.velrenia.yyw.ui.view.TextAloneView;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_main3)
public class Main3Fragment extends BFragment {

    @BindView(R.id.textalone)
    TextAloneView textalone;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.past)
    TextView past;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Its size is always either 0 or at least 3. It starts empty and is only replaced by a
     * response that passed the size check, so indices 0 to 2 are valid whenever it is non-empty.
     */
    private List<PoolMoneyEntity> list = new ArrayList<>();
    private Main3Adapter adapter;

    @Override
    public void initView() {
        // Fills the @BindView fields from the fragment's root view. Every view access below
        // depends on this having run.
        ButterKnife.bind(this, getView());
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataNow();
            }
        });

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Before any successful fetch the list is empty, so switching buttons changes
                // nothing on screen.
                if (list.size() == 0) {
                    return;
                }
                // Button n maps to list index n-1, for example radio2 maps to list.get(1). Each
                // case updates the same four views the fetch callback does.
                switch (checkedId) {
                    case R.id.radio1:
                        textalone.setData(list.get(0).getPool_amount());
                        money.setText(list.get(0).getSend_amount());
                        adapter.setNewData(list.get(0).getList());
                        times.setText(list.get(0).getSend_time());
                        break;
                    case R.id.radio2:
                        textalone.setData(list.get(1).getPool_amount());
                        money.setText(list.get(1).getSend_amount());
                        adapter.setNewData(list.get(1).getList());
                        times.setText(list.get(1).getSend_time());
                        break;
                    case R.id.radio3:
                        textalone.setData(list.get(2).getPool_amount());
                        money.setText(list.get(2).getSend_amount());
                        adapter.setNewData(list.get(2).getList());
                        times.setText(list.get(2).getSend_time());
                        break;
                }
            }
        });
    }

    @Override
    public void setEvent() {
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        // Created with no data. Its contents come only from setNewData, either in the fetch
        // callback or when the checked button changes.
        adapter = new Main3Adapter(R.layout.item_main3, null);
        recycle.setAdapter(adapter);
        // Called after the adapter is set on recycle, because the success callback uses adapter.
        getDataNow();
    }

    @OnClick({R.id.past, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.past:
                // Passes the current list to the activity under the key "list". If no fetch has
                // succeeded yet, that list is empty.
                jump(PastOrderActivity.class, new JumpParameter().put("list", list));
                break;
            case R.id.rule:
                jump(GroupSpecificationsActivity.class);
                break;
        }
    }

    /**
     * A public entry point to the same fetch, so code outside the fragment can trigger a reload.
     */
    public void getMaindata() {
        getDataNow();
    }

    private void getDataNow() {
        // Sends a form POST whose only parameter is method=pool.welfare_info. Each call, whether
        // from pull-to-refresh, initData or getMaindata, replaces list as a whole.
        OkGo.<JddResponse<List<PoolMoneyEntity>>>post("http://shop.example/api")
                .params("method", "pool.welfare_info")
                .execute(new JsonCallback<JddResponse<List<PoolMoneyEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<PoolMoneyEntity>>> response) {
                        // Runs before the size check, so the refresh indicator stops even when the
                        // response is ignored.
                        smart.finishRefresh();
                        // The response must hold at least three entries, else it is ignored. Their
                        // names label the three buttons, and the checked button's entry fills the display.
                        List<PoolMoneyEntity> data = response.body().data;
                        if (data == null || data.size() < 3) {
                            return;
                        }
                        list = data;
                        radio1.setText(response.body().data.get(0).getName());
                        radio2.setText(response.body().data.get(1).getName());
                        radio3.setText(response.body().data.get(2).getName());
                        int checkedId = radiogroup.getCheckedRadioButtonId();
                        // This keeps the user's current choice across reloads. For example, with
                        // radio3 checked the index is 2, and with radio1 checked or no button
                        // checked (id -1) it falls back to 0.
                        int index = checkedId == R.id.radio2 ? 1 : checkedId == R.id.radio3 ? 2 : 0;
                        textalone.setData(list.get(index).getPool_amount());
                        adapter.setNewData(list.get(index).getList());
                        money.setText(list.get(index).getSend_amount());
                        times.setText(list.get(index).getSend_time());
                    }
                });
    }
}
