/*
 * Shows a paged list of orders split into two tabs, lets the user pick rows one by one or all at
 * once, and sends the picked orders to the server either for dispatch (first tab) or for deletion
 * (second tab). The tab, page, list, comma-joined id string and select-all checkbox are shared
 * state. Every tab switch, pull-to-refresh and successful action clears them and reloads from page
 * 1. setEvent starts the first load, and load-more reuses the page number that the previous
 * successful response advanced. The restock choice in the dispatch dialog posts an event and
 * closes the screen.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudOrderEnity;
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.event.MsgEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.network.JsonCallback2;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.CloudOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Layout(R.layout.activity_cloud_order)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CloudOrderActivity extends BActivity {


    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.checkline)
    RelativeLayout checkline;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.father)
    LinearLayout father;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    private CloudOrderAdapter adapter;

    private String[] mTitles = {"未发放订单", "已发放订单"};
    /**
     * 1 for the first tab and 2 for the second; sent as the "status" parameter, handed to the
     * adapter, and used by onClick to choose between dispatch and delete.
     */
    private int status = 1;
    /**
     * Next page to request; getData raises it only after a response reports more pages.
     */
    private int page = 1;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<CloudOrderEnity.ListBean> list = new ArrayList<>();
    /**
     * Comma-joined order_id values of the selected rows, e.g. "7,9"; an empty string means nothing
     * is selected.
     */
    private String ids = "";
    private int goodssum = 0;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        adapter = new CloudOrderAdapter(R.layout.item_mychuho, list);
        adapter.setEmptyView(getEmptyView());
        LinearLayoutManager lm = new LinearLayoutManager(me);
        recycle.setLayoutManager(lm);
        recycle.setAdapter(adapter);

        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 maps to status 1 with the dispatch label, and any other tab maps to status
                // 2 with the delete label. The select-all box is cleared in both cases.
                if (position == 0) {
                    status = 1;
                    button.setText("确认下发");
                    checkbox.setChecked(false);
                } else {
                    status = 2;
                    button.setText("删除");
                    checkbox.setChecked(false);
                }
                // The old tab's rows and selection are dropped before the reload, so ids cannot
                // carry order ids across tabs; resetting page restarts paging.
                ids = "";
                list.clear();
                page = 1;
                adapter.notifyDataSetChanged();
                adapter.setStatus(status);
                getData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //列表监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tixing:
                    case R.id.tixing2:
                        // Both reminder buttons in a row send a reminder for the order at the same
                        // list position.
                        tixing(list.get(position).getOrder_id());
                        break;

                }
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the same state as a tab switch and also blanks the total
                // text. Rows are cleared before getData appends the fresh first page.
                page = 1;
                ids = "";
                sum.setText("");
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rows flagged by isMsg or with status_id 4 cannot be toggled; the select-all
                // branch of onClick skips the same two cases.
                if (list.get(position).isMsg()) {
                    return;
                }

                if (list.get(position).getStatus_id() ==4 ){
                    return;
                }

                if (list.size() == 0) {
                    return;
                }

                if (list.get(position).isSelect()) {
                    list.get(position).setSelect(false);
                } else {
                    list.get(position).setSelect(true);
                }
                // Selection is rebuilt from the whole list rather than patched. For example, if
                // rows 0 and 2 are selected with order ids 7 and 9, ids becomes "7,9" and sum
                // becomes 2. The box state left after the last pass is checked only when sum
                // equals the list size.
                ids = "";
                int sum = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        sum++;
                        ids = ids + (ids.isEmpty() ? "" : ",") + list.get(i).getOrder_id();
                    }
                    if (sum == list.size()) {
                        checkbox.setChecked(true);
                    } else {
                        checkbox.setChecked(false);
                    }
                }
                // The total text is recounted from the select flags, so it always agrees with ids.
                settotal();
                adapter.notifyDataSetChanged();
            }
        });

        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    /**
     * Counts the selected rows and shows "共计:" plus the count, e.g. "共计:3" for three rows, or
     * empty text when none are selected.
     */
    private void settotal() {
        goodssum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                goodssum = goodssum + 1;
            }
        }
        if (goodssum == 0) {
            sum.setText("");
        } else {
            sum.setText("共计:" + goodssum);
        }
    }

    @Override
    public void setEvent() {
        // First load uses the initial values status 1 and page 1, which match tab 0.
        getData();
    }

    //获取数据
    private void getData() {
        // Requests ten rows of the current status and page. finishRefresh runs on every success.
        // When count_page is above page, load-more is finished and page advances; otherwise
        // load-more is marked as having no more data. For example, count_page 3 with page 1 leaves
        // page at 2. Rows are appended, so callers clear list before asking for page 1 again.
        OkGo.<JddResponse<CloudOrderEnity>>post("https://api.shop.example/api")
                .params("method", "user.achievement_list")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("status", status)
                .execute(new JsonCallback2<JddResponse<CloudOrderEnity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CloudOrderEnity>> response) {

                        smart.finishRefresh();
                        if (response.body().data.getList() != null) {
                            if (response.body().data.getCount_page() > page) {
                                smart.finishLoadMore();
                                page++;
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        }

                    }
                });

    }

    //发送提醒
    private void tixing(String order_id) {
        // Sends a reminder for one order and shows the server's message text.
        OkGo.<JddResponse>post("https://api.shop.example/api")
                .params("method", "user.go_msg")
                .params("token", getToken())
                .params("order_id", order_id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        toast(response.body().msg);
                    }
                });
    }

    //业绩下发
    private void xiafa() {
        // Dispatch needs at least one selected order. type is 1 when the select-all box is checked
        // and 2 otherwise, and it is sent together with the joined ids.
        if (isNull(ids)) {
            toast("您还没有选择商品");
            return;
        }

        // The wait dialog shown here is dismissed in onSuccess.
        WaitDialog.show("");
        int type = 2;
        if (checkbox.isChecked()) {
            type = 1;
        }
        OkGo.<JddResponse>post("https://api.shop.example/api")
                .params("method", "user.send_ach")
                .params("token", getToken())
                .params("order_id", ids)
                .params("type", type)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // After dispatch, selection, total and box are reset and the list restarts
                        // at page 1, so dispatched rows are reloaded from the server.
                        WaitDialog.dismiss();
                        goodssum = 0;
                        ids = "";
                        sum.setText("");
                        toast(response.body().msg);
                        checkbox.setChecked(false);
                        list.clear();
                        page = 1;
                        adapter.notifyDataSetChanged();
                        getData();
                    }
                });
    }

    //删除业绩
    private void delete() {
        // Uses the same type rule as xiafa: 1 with select-all checked, else 2. On success it
        // resets state and reloads page 1 in the same way.
        int type = 2;
        if (checkbox.isChecked()) {
            type = 1;
        }
        OkGo.<JddResponse>post("https://api.shop.example/api")
                .params("method", "user.del_ach")
                .params("token", getToken())
                .params("order_id", ids)
                .params("type", type)
                .execute(new JsonCallback2<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        goodssum = 0;
                        ids = "";
                        sum.setText("");
                        checkbox.setChecked(false);
                        page = 1;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getData();
                        toast(response.body().msg);
                    }
                });
    }

    @OnClick({R.id.button, R.id.checkline})
    public void onClick(View view) {
        // For status 1, the dialog's confirm button calls xiafa. Its other button posts the 201
        // event, which makes CloudHouseActivity switch to its second page, and then closes this
        // screen. For status 2, confirming calls delete.
        switch (view.getId()) {
            case R.id.button:
                if (status == 1) {
                    MessageDialog.show("提示", "请核实即将下发的业绩订单中是否有需要补货的商品，如缺货状态下下发订单业绩，缺货的商品出货分润将被取消！", "确认下发", "去补货").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            xiafa();
                            return false;
                        }
                    }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            //切换到库存不足页面去补货
                            EventBus.getDefault().post(new MsgEvent(201));
                            finish();
                            return false;
                        }
                    });
                } else {
                    MessageDialog.show("提示", "确认删除吗", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            delete();
                            return false;
                        }
                    });
                }
                break;
            case R.id.checkline:
                // Toggles select-all. When the box is checked, every row is cleared. Otherwise
                // only eligible rows are selected: with three rows where one has status_id 4, two
                // are selected and ids lists their two order ids. The box is checked only when at
                // least one row was picked.
                ids = "";
                if (checkbox.isChecked()) {
                    checkbox.setChecked(false);
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).setSelect(false);
                        ids = "";
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isMsg()||  list.get(i).getStatus_id() ==4) {
                            continue;
                        }
                        list.get(i).setSelect(true);
                        ids = ids + (ids.isEmpty() ? "" : ",") + list.get(i).getOrder_id();
                    }
                    if (!isNull(ids)) {
                        checkbox.setChecked(true);
                    }
                }
                // Redraw and recount after the flags change, so the total text matches the new
                // selection.
                adapter.notifyDataSetChanged();
                settotal();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isNavigationBarExist(me)) {
            // The same bottom-margin rule as CloudHouseActivity, applied here to father; its
            // parent must be a LinearLayout for this cast to succeed.
            LinearLayout.LayoutParams vg = (LinearLayout.LayoutParams) father.getLayoutParams();
            vg.bottomMargin = getSceenHeight();
            father.setLayoutParams(vg);
        }
    }
}
