/*
 * Lists the user's cash records for one month and one status filter in a paged, pull-to-refresh
 * list, with a header that shows the record count and the total amount. The month comes from a
 * bottom date-picker dialog and the status from a drop-down popup built from four fixed entries.
 * Picking either, like refreshing or resuming, goes back to page 1, clears the list and fetches
 * again. getCashList sends the page, month and type, appends the results, and moves to the next
 * page only while the server total exceeds what has been loaded. requestSeq is shared by every
 * reset so that replies to superseded requests are dropped.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.loper7.date_time_picker.DateTimePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BalanceOrderWithdrawEntity;
import com.velrenia.yyw.entity.BalanceTypeListEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.adapter.BalanceOrderWithdrawAdapter;
import com.velrenia.yyw.ui.adapter.BalanceTypeAdapter;
import com.velrenia.yyw.utilss.DateUtils;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_balance)
public class BalanceFragment2 extends BFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.sumTimesMoney)
    TextView sumTimesMoney;
    @BindView(R.id.screen)
    ShapeTextView screen;
    private BalanceOrderWithdrawAdapter incomeAdapter;
    /**
     * Next page to request, counting from 1; every reload sets it back to 1, and only the success
     * path of getCashList advances it.
     */
    private int page = 1;
    /**
     * Status filter sent as the type parameter; 0 matches the first entry built by getType, and
     * the popup replaces it with the chosen entry's id.
     */
    private int type = 0;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.year)
    TextView year;
    /**
     * Filter entries shown in the popup, filled by getType.
     */
    List<BalanceTypeListEntity> list;
    private BalanceTypeAdapter balanceTypeAdapter;
    private CustomPopWindow customPopWindow;
    /**
     * Month sent as the month parameter, formatted by DateUtils.getYearMonth; it starts at the
     * current month and changes only when the date dialog is confirmed.
     */
    private String monthText;
    /**
     * Generation counter: each reset increments it, and a reply whose captured value no longer
     * matches is ignored, so a slow response for an old month or filter cannot append to the
     * freshly cleared list.
     */
    private int requestSeq;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        smart.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        incomeAdapter = new BalanceOrderWithdrawAdapter(R.layout.item_waitmoney);
        recycle.setAdapter(incomeAdapter);
        // The query month and both labels start from the current time, so the first load covers
        // this month.
        monthText = DateUtils.getYearMonth(System.currentTimeMillis());
        month.setText(DateUtils.getMonth(System.currentTimeMillis()));
        year.setText(DateUtils.getYear(System.currentTimeMillis()));
        // Created here, but attached to a RecyclerView only when the popup opens.
        balanceTypeAdapter = new BalanceTypeAdapter(R.layout.item_popbalancetype);


    }

    @Override
    public void setEvent() {
        // Only builds the filter entries; the first load happens in onResume.
        getType();
    }

    private void getCashList() {
        // Captures the generation at send time for the staleness check in onSuccess.
        final int seq = requestSeq;

        OkGo.<JddResponse<List<BalanceOrderWithdrawEntity>>>post("https://shop.example/api")
                .params("method", "user.cashGroupList")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("month", monthText)
                .params("type", type)
                .execute(new JsonCallback<JddResponse<List<BalanceOrderWithdrawEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BalanceOrderWithdrawEntity>>> response) {
                        // A reset happened after this request was sent; dropping the reply also
                        // skips finishRefresh, which the newer request will call.
                        if (seq != requestSeq) {
                            return;
                        }
                        smart.finishRefresh();
                        if (response.body().status) {
                            // A missing amount is shown as 0.00 instead of being left out of the
                            // header.
                            if (isNull(response.body().total_amount)) {
                                response.body().total_amount = "0.00";
                            }
                            sumTimesMoney.setText("共" + response.body().count + "笔 收益金额￥" + response.body().total_amount);
                            // Appends, so pages accumulate; every reset clears the adapter first
                            // with setNewData(null).
                            incomeAdapter.addData(response.body().data);
                            incomeAdapter.setEmptyView(getEmptyView());

                            // More pages exist while the server total exceeds page * 10, which
                            // matches the limit of 10. With a total of 25: page 1 loads and 25 >
                            // 10, so page becomes 2; then 25 > 20, so page becomes 3; then 25 > 30
                            // fails and load-more is closed.
                            if (response.body().total > page * 10) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A false status leaves page unchanged, so the next load-more asks for
                            // the same page again.
                            smart.finishLoadMore(false);
                        }
                    }

                });
    }


    private void setDateDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_dateselect) {
            @Override
            public void onBind(BottomDialog dialog, View v) {

                // Removes the dialog's imgTab from its parent when it exists, before the picker is
                // set up.
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }

                DateTimePicker dateTimePicker = v.findViewById(R.id.dateTimePicker);
                dateTimePicker.setLayout(R.layout.layout_date_picker_pyramid);
                TextView cancel = v.findViewById(R.id.cancel);
                TextView submit = v.findViewById(R.id.submit);

                cancel.setOnClickListener(v1 -> dialog.dismiss());

                submit.setOnClickListener(v12 -> {
                    // The picked time drives the query month and both labels together; the list
                    // then restarts from page 1 under a new generation.
                    monthText = DateUtils.getYearMonth(dateTimePicker.getMillisecond());
                    month.setText(DateUtils.getMonth(dateTimePicker.getMillisecond()));
                    year.setText(DateUtils.getYear(dateTimePicker.getMillisecond()));
                    page = 1;
                    requestSeq++;
                    incomeAdapter.setNewData(null);
                    getCashList();
                    dialog.dismiss();
                });


            }
        }).setAllowInterceptTouch(false)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, and this is also the first load; incomeAdapter must
        // already exist, which initData provides.
        page = 1;
        requestSeq++;
        incomeAdapter.setNewData(null);
        getCashList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page that the last successful load advanced to; requestSeq is left
        // unchanged, so this reply is still accepted.
        getCashList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestSeq++;
        incomeAdapter.setNewData(null);
        getCashList();
    }

    @OnClicks({R.id.month, R.id.sumTimesMoney, R.id.year, R.id.screen})
    public void onClick(View v) {
        // The month, year and summary texts all open the date dialog.
        switch (v.getId()) {
            case R.id.month:
            case R.id.sumTimesMoney:
            case R.id.year:
                setDateDialog();
                break;
            case R.id.screen:
                showPopListView();
                break;
        }
    }

    private void getType() {
        // Rebuilt from scratch on each call with fixed ids 0 to 3, labelled all, pending review,
        // withdrawal succeeded and withdrawal failed; the chosen id becomes the type parameter.
        list = new ArrayList<>();
        BalanceTypeListEntity list1 = new BalanceTypeListEntity();
        list1.setId(0);
        list1.setMsg("全部");
        BalanceTypeListEntity list2 = new BalanceTypeListEntity();
        list2.setId(1);
        list2.setMsg("待审核");
        BalanceTypeListEntity list3 = new BalanceTypeListEntity();
        list3.setId(2);
        list3.setMsg("提现成功");
        BalanceTypeListEntity list4 = new BalanceTypeListEntity();
        list4.setId(3);
        list4.setMsg("提现失败");
        list.add(list1);
        list.add(list2);
        list.add(list3);
        list.add(list4);
    }


    /**
     * Each call inflates a new popup view and rebinds the shared balanceTypeAdapter and its click
     * listener, so only the latest popup's listener is active.
     */
    private void showPopListView() {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(me).inflate(R.layout.popwindow_balancetype, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        recyclerView.setAdapter(balanceTypeAdapter);
        balanceTypeAdapter.setNewData(list);
        balanceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The reset comes before the type changes, so the cleared list and the new
                // generation are in place before the request goes out.
                page = 1;
                requestSeq++;
                incomeAdapter.setNewData(null);
                type = balanceTypeAdapter.getData().get(position).getId();
                screen.setText(balanceTypeAdapter.getData().get(position).getMsg());
                getCashList();
                // customPopWindow is assigned below, before any item can be clicked, because
                // clicks need the popup to be showing.
                customPopWindow.dissmiss();
            }
        });
        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(me)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时,背景是否变暗
                .setBgDarkAlpha(0.7f)// 控制亮度
                .size(dip2px(84), WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(screen, 0, 0);

        // Forwards a dismissal of the underlying PopupWindow, such as a tap outside it, to the
        // wrapper's onDismiss.
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                customPopWindow.onDismiss();
            }
        });
    }


}
