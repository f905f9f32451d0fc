/*
 * Lets the user filter a paged list of account records by type, transaction status, a start and
 * end time and an amount range, then shows the matching rows with a count and total. initData
 * reads the launch "type" into dataType, which picks the search method and which id a tapped row
 * passes on. setEvent loads the type options. The filter dialogs write into shared fields
 * (queryType, queryStatus, sTime, eTime) that getData sends with every request. Each new search
 * resets page to 1, clears the list and the no-more-data state before calling getData, while
 * load-more calls getData with the page it left off on.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.loper7.date_time_picker.DateTimePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.view.text.TextViewExKt;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.AccountItemsBean;
import com.velrenia.yyw.bean.QueryTypeBean;
import com.velrenia.yyw.entity.AccountQueryEntity;
import com.velrenia.yyw.entity.AccoutBookEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.AccountBookChildAdapter;
import com.velrenia.yyw.ui.adapter.AccountBookTypeAdapter;
import com.velrenia.yyw.utilss.DateUtils;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_custom_query)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CustomQueryActivity extends BActivity {
    /**
     * Options shown in the type dialog, filled by getTypeData from the server's type list.
     */
    AccountBookTypeAdapter accountBookTypeAdapter;
    /**
     * Options shown in the status dialog, filled once in initView from the fixed list built by
     * getList.
     */
    AccountBookTypeAdapter accountBookStatusAdapter;
    /**
     * Result rows; getData appends each page here rather than replacing, so callers clear it
     * before a fresh search.
     */
    AccountBookChildAdapter accountBookChildAdapter;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.editHigh)
    EditText editHigh;
    @BindView(R.id.total)
    ShapeTextView total;
    @BindView(R.id.highRmb)
    TextView highRmb;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.editLow)
    EditText editLow;
    @BindView(R.id.lowRmb)
    TextView lowRmb;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.bottomLine)
    LinearLayout bottomLine;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.query)
    TextView query;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * 1 makes the date dialog's submit fill the start time; any other value fills the end time.
     * onClick sets it just before opening the dialog.
     */
    private int timeType;
    /**
     * Next page number to request. It starts at 1, is reset to 1 by every new search and is
     * advanced by getData only when the server's total shows more rows remain.
     */
    private int page = 1;
    /**
     * Formatted time bounds sent as ctime_left and ctime_right. They are null until picked, then
     * kept across searches.
     */
    private String sTime;
    private String eTime;
    /**
     * Id of the chosen type. The type dialog's cancel sets it to "", but queryTypeText and the
     * label keep their old values.
     */
    private String queryType;
    private String queryTypeText;
    private String queryStatusText;
    private String queryStatus;
    /**
     * Read from the launch parameter "type": 2 selects the promotion search, and 1 makes row taps
     * pass payment_id instead of id.
     */
    private int dataType;
    private List<QueryTypeBean> statusList;

    @OnClicks(value = {R.id.type, R.id.query, R.id.endTime, R.id.startTime, R.id.status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type:
                setTypeDialog();
                break;
            // Resetting no-more-data lets load-more fire again after an earlier search reached its
            // end, and clearing the adapter keeps getData's addData from appending to old results.
            case R.id.query:
                page = 1;
                smart.resetNoMoreData();
                accountBookChildAdapter.setNewData(new ArrayList<>());
                getData();
                break;
            // Both time fields share one dialog; timeType tells its submit handler which field and
            // label to fill.
            case R.id.startTime:
                timeType = 1;
                setDateDialog();
                break;
            case R.id.endTime:
                timeType = 2;
                setDateDialog();
                break;
            case R.id.status:
                setStatusDialog();
                break;
        }
    }

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Two instances of the same adapter class keep separate data and separate selection flags.
        accountBookTypeAdapter = new AccountBookTypeAdapter(R.layout.item_querytype);
        accountBookStatusAdapter = new AccountBookTypeAdapter(R.layout.item_querytype);
        accountBookTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared and then the tapped item is marked, so
                // at most one is highlighted. The chosen id and name are stored at once, but the
                // label only changes when the dialog's submit is pressed.
                for (int i = 0; i < accountBookTypeAdapter.getData().size(); i++) {
                    accountBookTypeAdapter.getData().get(i).setSelect(false);
                }
                accountBookTypeAdapter.getData().get(position).setSelect(true);
                queryType = accountBookTypeAdapter.getData().get(position).getId();
                queryTypeText = accountBookTypeAdapter.getData().get(position).getName();
                accountBookTypeAdapter.notifyDataSetChanged();
            }
        });
        accountBookStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < accountBookStatusAdapter.getData().size(); i++) {
                    accountBookStatusAdapter.getData().get(i).setSelect(false);
                }
                accountBookStatusAdapter.getData().get(position).setSelect(true);
                queryStatus = accountBookStatusAdapter.getData().get(position).getId();
                queryStatusText = accountBookStatusAdapter.getData().get(position).getName();
                accountBookStatusAdapter.notifyDataSetChanged();
            }
        });
        // Set once here, and the same adapter is reused by each status dialog, so the highlighted
        // choice survives closing and reopening it.
        accountBookStatusAdapter.setNewData(getList());
        accountBookChildAdapter = new AccountBookChildAdapter(R.layout.item_accountbookchild);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(accountBookChildAdapter);
        accountBookChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For dataType 1 the detail screen gets the row's payment_id, otherwise the row's
                // id; dataType is passed along as "type" in both cases.
                if (dataType == 1) {
                    jump(AccountBookDetailActivity.class, new JumpParameter().put("id", accountBookChildAdapter.getData().get(position).getPayment_id()).put("type", dataType));
                } else {
                    jump(AccountBookDetailActivity.class, new JumpParameter().put("id", accountBookChildAdapter.getData().get(position).getId()).put("type", dataType));

                }
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        dataType = parameter.getInt("type");
    }

    @Override
    public void setEvent() {
        getTypeData();
    }

    /**
     * Opens a bottom sheet with a date-time picker. Submit formats the picker's milliseconds with
     * DateUtils.getYearMonthDayHourMin and stores and shows the result in the field chosen by
     * timeType. Cancel changes neither time.
     */
    private void setDateDialog() {
        final BottomDialog dialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_dateselect) {
            @Override
            public void onBind(final BottomDialog dialog, View v) {
                // Removes the dialog's imgTab view from its parent when it exists, so the custom
                // layout is shown without it.
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }
                DateTimePicker picker = v.findViewById(R.id.dateTimePicker);
                picker.setLayout(R.layout.layout_date_pickerall);
                TextView textView115 = v.findViewById(R.id.cancel);
                TextView textView130 = v.findViewById(R.id.submit);
                textView115.setOnClickListener(v12 -> dialog.dismiss());
                textView130.setOnClickListener(v1 -> {
                    if (timeType == 1) {
                        sTime = DateUtils.getYearMonthDayHourMin(picker.getMillisecond());
                        startTime.setText(sTime);
                    } else {
                        eTime = DateUtils.getYearMonthDayHourMin(picker.getMillisecond());
                        endTime.setText(eTime);
                    }
                    dialog.dismiss();
                });
            }
        });
        dialog.setAllowInterceptTouch(false);
        dialog.show();
    }

    /**
     * Shows the type options in a 3-column grid. Taps already set queryType; submit copies
     * queryTypeText to the label and runs a fresh search from page 1. Cancel clears queryType so
     * the filter is dropped from the next request, yet leaves the label and highlight as they
     * were.
     */
    private void setTypeDialog() {
        final BottomDialog dialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_querytype) {
            @Override
            public void onBind(final BottomDialog dialog, View v) {
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }
                TextView textView115 = v.findViewById(R.id.cancel);
                TextView textView130 = v.findViewById(R.id.submit);
                RecyclerView recycle = v.findViewById(R.id.recycle);
                recycle.setLayoutManager(new GridLayoutManager(me, 3));
                recycle.setAdapter(accountBookTypeAdapter);

                textView115.setOnClickListener(v12 -> {
                    queryType = "";
                    dialog.dismiss();
                });
                textView130.setOnClickListener(v1 -> {
                    type.setText(queryTypeText);
                    page = 1;
                    smart.resetNoMoreData();
                    accountBookChildAdapter.setNewData(new ArrayList<>());
                    getData();
                    dialog.dismiss();
                });
            }
        });
        dialog.setAllowInterceptTouch(false);
        dialog.show();
    }

    /**
     * Same flow as setTypeDialog but for the status options; it reuses the dialog_querytype layout
     * with its title replaced.
     */
    private void setStatusDialog() {
        final BottomDialog dialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_querytype) {
            @Override
            public void onBind(final BottomDialog dialog, View v) {
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }
                TextView textView115 = v.findViewById(R.id.cancel);
                TextView title = v.findViewById(R.id.title);
                TextView textView130 = v.findViewById(R.id.submit);
                title.setText("交易状态");
                RecyclerView recycle = v.findViewById(R.id.recycle);
                recycle.setLayoutManager(new GridLayoutManager(me, 3));
                recycle.setAdapter(accountBookStatusAdapter);

                textView115.setOnClickListener(v12 -> {
                    queryStatus = "";
                    dialog.dismiss();
                });
                textView130.setOnClickListener(v1 -> {
                    status.setText(queryStatusText);
                    page = 1;
                    smart.resetNoMoreData();
                    accountBookChildAdapter.setNewData(new ArrayList<>());
                    getData();
                    dialog.dismiss();
                });
            }
        });
        dialog.setAllowInterceptTouch(false);
        dialog.show();
    }

    /**
     * Amount bounds are sent as typed, empty when blank. dataType 2 uses the promotion search and
     * any other value the receipt search, with 10 rows per page. Paging example: a total of 25 on
     * page 2 gives 25 > 20, so page becomes 3; on page 3, 25 > 30 is false, so load-more is marked
     * finished.
     */
    private void getData() {
        String lowNum = editLow.getText().toString();
        String highNum = editHigh.getText().toString();
        String options_dialog = dataType == 2 ? "shop.shopPromotionSearch" : "shop.shopReceiptSearch";

        PostRequest<JddResponse<AccountQueryEntity>> postRequest = OkGo.<JddResponse<AccountQueryEntity>>post("http://api.example/api")
                .params("method", options_dialog)
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("ctime_left", sTime)
                .params("ctime_right", eTime)
                .params("type", queryType)
                .params("status", queryStatus)
                .params("amount_left", lowNum)
                .params("amount_right", highNum);
        postRequest.execute(new JsonCallback<JddResponse<AccountQueryEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<AccountQueryEntity>> response) {
                // Runs on every success before the status check, so the loading indicator stops
                // even when the server reports failure.
                smart.finishLoadMore();
                if (response.body().status) {
                    // The summary and bottom bar become visible only once a search succeeds and
                    // stay visible for later searches.
                    total.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.VISIBLE);
                    total.setText("共收款" + response.body().data.getCount() + "笔 总计¥" + response.body().data.getTotal_amount());
                    // The count and the total amount are each passed as the text to colour #FF5627
                    // inside the summary, so they stand out from the surrounding words.
                    TextViewExKt.setSpecificTextColor(total, Color.parseColor("#FF5627"), response.body().data.getCount() + "");
                    TextViewExKt.setSpecificTextColor(total, Color.parseColor("#FF5627"), response.body().data.getTotal_amount());
                    accountBookChildAdapter.addData(response.body().data.getList());
                    if (response.body().total > page * 10) {
                        page++;
                    } else {
                        smart.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * Builds the four fixed status options, ids "0" to "3", where "0" is labelled as all statuses.
     * Each call returns a new list.
     */
    private List<QueryTypeBean> getList() {
        List<QueryTypeBean> list = new ArrayList<>();
        QueryTypeBean queryTypeBean = new QueryTypeBean();
        queryTypeBean.setId("0");
        queryTypeBean.setName("全部状态");
        QueryTypeBean queryTypeBean1 = new QueryTypeBean();
        queryTypeBean1.setId("1");
        queryTypeBean1.setName("成功");
        QueryTypeBean queryTypeBean2 = new QueryTypeBean();
        queryTypeBean2.setId("2");
        queryTypeBean2.setName("失败");
        QueryTypeBean queryTypeBean3 = new QueryTypeBean();
        queryTypeBean3.setId("3");
        queryTypeBean3.setName("处理中");
        list.add(queryTypeBean);
        list.add(queryTypeBean1);
        list.add(queryTypeBean2);
        list.add(queryTypeBean3);
        return list;
    }

    /**
     * Requests shop.getShopReceipt with limit 1 only to read the response's type list into the
     * type adapter. It sends the current page field, which is still 1 when setEvent calls it.
     */
    private void getTypeData() {
        PostRequest<JddResponse<List<AccoutBookEntity>>> postRequest = OkGo.<JddResponse<List<AccoutBookEntity>>>post("http://api.example/api")
                .params("method", "shop.getShopReceipt")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 1);
        postRequest.execute(new JsonCallback<JddResponse<List<AccoutBookEntity>>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<List<AccoutBookEntity>>> response) {
                if (response.body().status) {
                    accountBookTypeAdapter.setNewData(response.body().type);
                }
            }
        });
    }
}
