/*
 * Shows the user's prize balance entries for one month as a paged list, ten per request, with a
 * month filter, a type filter and a total line. Pull-to-refresh, resuming, picking a month and
 * picking a type each reset to page 1, bump requestSeq, clear the list and call getDataList.
 * Load-more calls getDataList alone and appends the next page. requestSeq is the shared guard:
 * each request captures it, and a response that arrives after a later reset is dropped so it
 * cannot append into the new list.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.velrenia.yyw.entity.BalanceTypeListEntity;
import com.velrenia.yyw.entity.IncomdeEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.adapter.BalanceTypeAdapter;
import com.velrenia.yyw.ui.adapter.IncomeAdapter;
import com.velrenia.yyw.utilss.DateUtils;

import java.util.List;

@Layout(R.layout.fragment_balance)
public class BalanceFragment1 extends BFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.screen)

    ShapeTextView screen;
    @BindView(R.id.month)
    TextView month;//月份
    @BindView(R.id.sumTimesMoney)
    TextView sumTimesMoney;//多少笔

    @BindView(R.id.year)
    TextView year;//年目前

    @BindView(R.id.recycle)
    RecyclerView recycle;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page to request; it advances only when a response shows more rows remain.
     */
    private int page=1;
    private IncomeAdapter incomeAdapter;
    /**
     * Year-month string sent as the month parameter; it starts as the current month and is
     * replaced by the date picker.
     */
    private String monthText;//月份
    private CustomPopWindow customPopWindow;
    private BalanceTypeAdapter balanceTypeAdapter;
    /**
     * Type filter sent with each list request; it is 0 until a type is picked from the popup, then
     * that entry's id.
     */
    private int type=0;
    /**
     * Increased on every reset and compared against the value each request captured.
     */
    private int requestSeq;

    @Override
    public void initData() {
        smart.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(layoutManager);

        incomeAdapter = new IncomeAdapter(R.layout.item_waitmoney);
        recycle.setAdapter(incomeAdapter);
        // The default filter is the current month, with the month and year labels set to match.
        monthText = DateUtils.getYearMonth(System.currentTimeMillis());
        month.setText(DateUtils.getMonth(System.currentTimeMillis()));
        year.setText(DateUtils.getYear(System.currentTimeMillis()));

        // Created once and reused by every type popup shown later.
        balanceTypeAdapter = new BalanceTypeAdapter(R.layout.item_popbalancetype);
    }

    @Override
    public void initView() {


    }

    @Override
    public void setEvent() {

    }

    private void getDataList() {
        final int seq=requestSeq;
        OkGo.<JddResponse<List<IncomdeEntity>>>post("https://app.example/api")
                .params("method", "user.prizeBalanceList")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("month",monthText)
                .params("type",type)
                .execute(new JsonCallback<JddResponse<List<IncomdeEntity>>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<IncomdeEntity>>> response) {
                        // A reset happened after this request was sent, so its rows belong to an
                        // old filter or page count and are discarded.
                        if (seq!=requestSeq){
                            return;
                        }
                        smart.finishRefresh();
                        if (response.body().status){
                            // A missing amount shows as 0.00 in the summary line.
                            if (isNull(response.body().total_amount)){
                                response.body().total_amount="0.00";
                            }
                            sumTimesMoney.setText("共"+response.body().count+"笔 收益金额"+response.body().total_amount);
                            incomeAdapter.addData(response.body().data);
                            incomeAdapter.setEmptyView(getEmptyView());
                            // E.g. with a total of 25: on page 1, 25>10 so page becomes 2; on page
                            // 2, 25>20 so page becomes 3; on page 3, 25>30 is false, so load-more
                            // closes with no more data.
                            if (response.body().total>page*10){
                                page++;
                                smart.finishLoadMore();
                            }else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        }else {
                            // A failed status leaves page unchanged, so the next load-more asks
                            // for the same page again.
                            smart.finishLoadMore(false);
                        }


                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from the first page with the current month and type.
        page=1;
        requestSeq++;
        incomeAdapter.getData().clear();
        incomeAdapter.notifyDataSetChanged();
        getDataList();
    }


    private void setDateDialog() {
        BottomDialog.build(new OnBindView<BottomDialog>(R.layout.dialog_dateselect) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }

                //以下是正常布局处理
                DateTimePicker dateTimePicker=v.findViewById(R.id.dateTimePicker);
                dateTimePicker.setLayout(R.layout.layout_date_picker_pyramid);
                TextView cancel=v.findViewById(R.id.cancel);
                TextView submit=v.findViewById(R.id.submit);
                cancel.setOnClickListener(v1 -> dialog.dismiss());
                submit.setOnClickListener(v1 -> {

                    // The picked time sets the month parameter and both labels, and the list then
                    // restarts from page 1 under the new month.
                    monthText = DateUtils.getYearMonth(dateTimePicker.getMillisecond());
                    month.setText(DateUtils.getMonth(dateTimePicker.getMillisecond()));
                    year.setText(DateUtils.getYear(dateTimePicker.getMillisecond()));
                    page=1;
                    requestSeq++;
                    incomeAdapter.getData().clear();
                    incomeAdapter.notifyDataSetChanged();
                    getDataList();
                    dialog.dismiss();
                });
            }
        })
                .setAllowInterceptTouch(false)
                .show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the current page without bumping requestSeq, so its response is still accepted
        // unless a reset follows.
        getDataList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        requestSeq++;
        incomeAdapter.getData().clear();
        incomeAdapter.notifyDataSetChanged();
        getDataList();
    }

    @OnClicks({R.id.sumTimesMoney, R.id.month, R.id.year,R.id.screen})
    public void onClick(View view) {
        // The summary, month and year labels all open the month picker; the screen label opens the
        // type list.
        switch (view.getId()) {
            case R.id.sumTimesMoney:
                setDateDialog();

                break;
            case R.id.month:
               setDateDialog();
                break;
            case R.id.year:
               setDateDialog();
                break;
            case R.id.screen:
                getType();
                break;
        }
    }


    private void getType() {
        // Fetches the selectable types with type 2 and opens the popup with them as soon as they
        // arrive.
        OkGo.<JddResponse<List<BalanceTypeListEntity>>>post("https://app.example/api")
                .params("method", "user.get_type")
                .params("token", getToken())
                .params("type",2)
                .execute(new JsonCallback<JddResponse<List<BalanceTypeListEntity>>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BalanceTypeListEntity>>> response) {
                        showPopListView(response.body().data);
                    }
                });




    }



    private void showPopListView(List<BalanceTypeListEntity> list)  {
        // A new popup view is inflated each time, but it shares the one balanceTypeAdapter, whose
        // data is replaced by list.
        View contentView = LayoutInflater.from(me).inflate(R.layout.popwindow_balancetype, null);
        RecyclerView recycle=contentView.findViewById(R.id.recycle);

        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(balanceTypeAdapter);
        balanceTypeAdapter.setNewData(list);
        balanceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                page=1;
                requestSeq++;
                incomeAdapter.getData().clear();
                incomeAdapter.notifyDataSetChanged();
                // The chosen entry's id becomes the type filter and its text becomes the screen
                // label before the list reloads.
                type=balanceTypeAdapter.getData().get(position).getId();
                screen.setText(balanceTypeAdapter.getData().get(position).getMsg());
                getDataList();
                customPopWindow.dissmiss();
            }
        });
        // The popup is 84dp wide and hangs directly below the screen label, with the background
        // dimmed while it is open.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(me)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(dip2px(84),WindowManager.LayoutParams.WRAP_CONTENT)
                .create()

                .showAsDropDown(screen,0,0);



        // Forwards the platform dismissal to CustomPopWindow's own onDismiss, so it runs however
        // the popup closes.
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                customPopWindow.onDismiss();
            }
        });
    }
}
