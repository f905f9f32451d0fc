/*
 * A three-tab cloud-warehouse screen. Two tabs share the goods list `recycle`, filled by getGoods
 * with status 2 or 3; the third shows the order list `recycleOrder`, filled by getOrder with
 * status 1. Row taps and the select-all row rebuild the comma-joined `ids` string and the count
 * and money totals through settotal or settotal2. The bottom button then either opens
 * CloudOrderPayActivity with `money` and `ids` (status 2) or confirms and calls del (status 1 or
 * 3). The fields `page`, `status`, `ids` and `money` are shared by every handler; each fresh fetch
 * must set `page` to 1 and clear its list first, because the success callbacks append and advance
 * `page`.
 */
package com.velrenia.yyw.ui.fragment;

import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudBuHuoEntity;
import com.velrenia.yyw.entity.CloudPayResultEntity;
import com.velrenia.yyw.entity.MyChuhuoEntity;
import com.velrenia.yyw.entity.PaytypeEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.entity.WxPayTypeEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.payment.wxpay.TeaWXPayment;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.CloudOrderPayActivity;
import com.velrenia.yyw.ui.activity.CloudResultActivity;
import com.velrenia.yyw.ui.activity.RechargeActivity;
import com.velrenia.yyw.ui.adapter.CloudBuHuoAdapter;
import com.velrenia.yyw.ui.adapter.CloudPayTypeAdapter;
import com.velrenia.yyw.ui.adapter.MyChuhuoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is inflated from fragment_cloud2 through the Layout annotation. The views below are
 * bound by ButterKnife in initView, so they are null until that call has run.
 */
@Layout(R.layout.fragment_cloud2)
public class CloudFragment2 extends BFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Indicator under the tv1 tab, shown only while status is 2; veiw2 and veiw3 do the same for
     * tv2 and tv3.
     */
    @BindView(R.id.veiw1)
    View veiw1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.veiw2)
    View veiw2;
    /**
     * Goods list used for both status 2 and status 3; it is hidden while the order tab (status 1)
     * is shown.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycleOrder)
    RecyclerView recycleOrder;
    private CloudBuHuoAdapter adapter;
    private MyChuhuoAdapter chuhuoAdapter;
    /**
     * Shows the selected count; settotal and settotal2 write it, and every fetch blanks it.
     */
    @BindView(R.id.sum)
    TextView sum;
    /**
     * Shows the money total for selected goods only; settotal2 always leaves it blank.
     */
    @BindView(R.id.summoney)
    TextView summoney;
    /**
     * Its label and action depend on status: for status 2 it opens payment, for status 1 and 3 it
     * asks to delete.
     */
    @BindView(R.id.button)
    TextView button;

    /**
     * Select-all state. Every fetch unchecks it, and the row click handlers recompute it from the
     * rows.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.veiw3)
    View veiw3;
    /**
     * Its text is sent as goods_name with every goods or order fetch, so it also filters load-more
     * pages.
     */
    @BindView(R.id.edit)
    EditText edit;

    @Override
    public void initView() {
        // Binding must come first, because every listener below reads bound views such as smart,
        // recycle and checkbox.
        ButterKnife.bind(this, getView());
        // Load-more fetches the next page for the list that is shown. The previous successful
        // fetch has already advanced `page`, so nothing is reset here. Refresh clears that list
        // and starts again from page 1.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (status == 1) {
                    getOrder();
                } else {
                    getGoods();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (status == 1) {
                    mychuhuolist.clear();
                    chuhuoAdapter.notifyDataSetChanged();
                    getOrder();
                } else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getGoods();
                }
            }
        });
        // Created without data; setPayDialog gives it the payment types when the dialog is bound.
        payTypeAdapter = new CloudPayTypeAdapter(R.layout.item_cloudpaytype, null);
        adapter = new CloudBuHuoAdapter(R.layout.item_cloudbuhuo, null);
        // The goods adapter gets the initial status 2, and the tab handlers pass every later
        // status change to it.
        adapter.setStatus(status);
        // Unlike the goods adapter, this one is built on mychuhuolist itself, so clearing that
        // list empties the adapter at once.
        chuhuoAdapter = new MyChuhuoAdapter(R.layout.item_mychuhoorder, mychuhuolist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(me);
        adapter.setEmptyView(getEmptyView());
        chuhuoAdapter.setEmptyView(getEmptyView());
        recycle.setLayoutManager(linearLayoutManager);
        recycleOrder.setLayoutManager(linearLayoutManager2);
        recycleOrder.setAdapter(chuhuoAdapter);
        recycle.setAdapter(adapter);
        // The footer is kept in a field so the tv1 tab can add it again and the tv2 tab can remove
        // it.
        empty = LayoutInflater.from(me).inflate(R.layout.cloudfooter, null, false);
        adapter.setFooterView(empty);
        // Toggles the tapped goods row, then rebuilds `ids` from all selected rows. Example: three
        // rows with ids 5, 7 and 9, where rows 0 and 2 are selected, give "5," and then "5,9", and
        // a count of 2.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.get(position).isSelect()) {
                    list.get(position).setSelect(false);
                } else {
                    list.get(position).setSelect(true);
                }
                // This local counter hides the `sum` TextView field inside the handler.
                int sum = 0;
                ids = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        sum++;
                        if (i < list.size() - 1) {
                            ids = ids + list.get(i).getId() + ",";
                        } else {
                            ids = ids + list.get(i).getId();
                        }
                    }
                    // This runs on every pass, so the state from the last pass is the one that
                    // stays. The box ends checked only when every row is selected; in the example
                    // above, 2 of 3 leaves it unchecked.
                    if (sum == list.size()) {
                        checkbox.setChecked(true);
                    } else {
                        checkbox.setChecked(false);

                    }
                }
                // Recomputes the count and money from the selection flags, not from `ids`.
                settotal();
                adapter.notifyDataSetChanged();
            }
        });
        // Same toggle-and-rebuild logic as the goods rows, but for order rows, so `ids` is built
        // from getOrder_id.
        chuhuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("1111111", "onItemClick: 1111111111");
                if (mychuhuolist.get(position).isSelect()) {
                    mychuhuolist.get(position).setSelect(false);
                } else {
                    mychuhuolist.get(position).setSelect(true);
                }
                int sum = 0;
                ids = "";
                for (int i = 0; i < mychuhuolist.size(); i++) {
                    if (mychuhuolist.get(i).isSelect()) {
                        sum++;
                        if (i < mychuhuolist.size() - 1) {
                            ids = ids + mychuhuolist.get(i).getOrder_id() + ",";
                        } else {
                            ids = ids + mychuhuolist.get(i).getOrder_id();
                        }
                    }
                    if (sum == mychuhuolist.size()) {
                        checkbox.setChecked(true);
                    } else {
                        checkbox.setChecked(false);

                    }
                    Log.e("1111111", "onItemClick: " + sum);
                }
                // Order rows give only a count; settotal2 leaves the money blank.
                settotal2();
                adapter.notifyDataSetChanged();
            }
        });
        // Any editor action starts the search again from page 1 on the list that is shown, then
        // hides the keyboard. Returning false leaves the action to the default handling as well.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("1111111", "onEditorAction: " + actionId);
                if (status == 1) {
                    page = 1;
                    mychuhuolist.clear();
                    chuhuoAdapter.notifyDataSetChanged();
                    getOrder();
                } else {
                    page = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getGoods();
                }
                hideIME(edit);
                return false;
            }
        });

    }

    /**
     * Each resume clears `list` and fetches goods from page 1 using the current status. The order
     * list is left as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        page = 1;
        getGoods();
    }

    /**
     * The tab handlers reset the select-all box, the selection and the page, set status and the
     * button text, show the matching list, then fetch it from page 1.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.back, R.id.button, R.id.checkline, R.id.tv3})
    public void onClick(View view) {
        // Every tab case resets `page` and `ids` and clears its list before fetching, so the
        // append in the success callbacks starts from empty.
        switch (view.getId()) {
            // Closes the hosting activity `me`, not just this fragment.
            case R.id.back:
                me.finish();
                break;
            // Status 2 is the only tab that shows checkcenter and adds the goods footer back, and
            // its button leads to payment.
            case R.id.tv1:
                checkbox.setChecked(false);
                button.setText("云仓进货");
                checkcenter.setVisibility(View.VISIBLE);
                veiw1.setVisibility(View.VISIBLE);
                veiw2.setVisibility(View.GONE);
                veiw3.setVisibility(View.GONE);
                tv1.setTextColor(getColorS(R.color.colorPrimary));
                tv2.setTextColor(getColorS(R.color.textcolor40));
                tv3.setTextColor(getColorS(R.color.textcolor40));
                status = 2;
                recycle.setVisibility(View.VISIBLE);
                recycleOrder.setVisibility(View.GONE);
                page = 1;
                ids = "";
                list.clear();
                adapter.setStatus(status);
                adapter.notifyDataSetChanged();
                adapter.setFooterView(empty);
                getGoods();
                break;
            // Status 3 reuses the goods list and adapter but removes the footer. Its button
            // deletes through del.
            case R.id.tv2:
                checkbox.setChecked(false);
                button.setText("删除");
                checkcenter.setVisibility(View.GONE);
                veiw1.setVisibility(View.GONE);
                veiw2.setVisibility(View.VISIBLE);
                veiw3.setVisibility(View.GONE);
                tv1.setTextColor(getColorS(R.color.textcolor40));
                tv2.setTextColor(getColorS(R.color.colorPrimary));
                tv3.setTextColor(getColorS(R.color.textcolor40));
                status = 3;
                page = 1;
                ids = "";
                list.clear();
                adapter.setStatus(status);
                recycle.setVisibility(View.VISIBLE);
                recycleOrder.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                adapter.removeFooterView(empty);
                getGoods();
                break;
            // Status 1 swaps the two lists. It fetches orders and never touches `list` or the
            // goods adapter.
            case R.id.tv3:
                checkbox.setChecked(false);
                checkcenter.setVisibility(View.GONE);
                button.setText("删除");
                tv1.setTextColor(getColorS(R.color.textcolor40));
                tv2.setTextColor(getColorS(R.color.textcolor40));
                tv3.setTextColor(getColorS(R.color.colorPrimary));
                veiw1.setVisibility(View.GONE);
                veiw2.setVisibility(View.GONE);
                veiw3.setVisibility(View.VISIBLE);
                recycle.setVisibility(View.GONE);
                recycleOrder.setVisibility(View.VISIBLE);
                status = 1;
                page = 1;
                ids = "";
                mychuhuolist.clear();
                chuhuoAdapter.notifyDataSetChanged();
                getOrder();
                break;
            // Select-all works on whichever list status points to. If the box was checked, every
            // row is cleared and `ids` is left empty. Otherwise every row is selected and its ids
            // are joined; for example, rows 4 and 8 give "4,8".
            case R.id.checkline:
                ids = "";

                if (status == 1) {
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                        for (int i = 0; i < mychuhuolist.size(); i++) {
                            mychuhuolist.get(i).setSelect(false);
                            ids = "";
                        }
                    } else {
                        checkbox.setChecked(true);
                        for (int i = 0; i < mychuhuolist.size(); i++) {
                            mychuhuolist.get(i).setSelect(true);
                            if (i < mychuhuolist.size() - 1) {
                                ids = ids + mychuhuolist.get(i).getOrder_id() + ",";
                            } else {
                                ids = ids + mychuhuolist.get(i).getOrder_id();
                            }
                        }
                    }
                    chuhuoAdapter.notifyDataSetChanged();
                    settotal2();
                } else {
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                            ids = "";
                        }
                    } else {
                        checkbox.setChecked(true);
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(true);
                            if (i < list.size() - 1) {
                                ids = ids + list.get(i).getId() + ",";
                            } else {
                                ids = ids + list.get(i).getId();
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    settotal();
                }
                break;
            // Does nothing while no row is selected, as isNull checks `ids`.
            case R.id.button:
                if (isNull(ids)) return;
                switch (status) {
                    case 1:
                    case 3:
                        // Deletion runs only from the dialog's OK button; del sends the current
                        // `ids`.
                        MessageDialog.show("提示", "确认删除吗", "确定", "取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        del();
                                        return false;
                                    }
                                });
                        break;
                    case 2:

                        // Passes the money total as a string, so a total of 12.5 goes as "12.5",
                        // with `ids` as orderId.
                        jump(CloudOrderPayActivity.class, new JumpParameter().put("price", "" + money).put("orderId", ids));
                        break;
                }
                break;
        }
    }

    @Override
    public void setEvent() {

    }

    @Override
    public void initData() {

    }

    /**
     * One page counter shared by both lists. Fresh fetches set it to 1, and a successful fetch
     * moves it forward only while more pages remain.
     */
    private int page = 1;
    private int status = 2;//1、发货订单2、待进货 3、进货单
    private List<CloudBuHuoEntity.ListBean> list = new ArrayList<>();
    private List<MyChuhuoEntity.ListBean> mychuhuolist = new ArrayList<>();
    /**
     * Goods rows contribute getId and order rows contribute getOrder_id. Both the click handlers
     * and the select-all handler rewrite this field; a tab switch or a delete empties it.
     */
    private String ids = "";
    /**
     * Sum of que_nums times price over selected goods rows. settotal2 and del reset it to 0.
     */
    private double money = 0;
    /**
     * Total selected quantity for goods rows, or the selected row count for order rows.
     */
    private int goodssum = 0;
    /**
     * Payment code chosen in the pay dialog, which preselects the first entry. pay and del send
     * it.
     */
    private String paytype;
    CloudPayTypeAdapter payTypeAdapter;
    UserInfoEntity entity;

    /**
     * Fetches one page of 10 goods rows for the current status and search text. It clears the
     * select-all box and the totals first, because the rows that arrive are unselected. On
     * success, if count_page is greater than `page`, page moves forward; for example, with
     * count_page 3 and page 1, page becomes 2. At page 3 load-more is marked as finished and
     * `page` stays. When the list is null, only the refresh is finished, and neither the list nor
     * `page` changes.
     */
    private void getGoods() {
        checkbox.setChecked(false);

        sum.setText("");
        summoney.setText("");
        String goods_name = edit.getText().toString();
        OkGo.<JddResponse<CloudBuHuoEntity>>post("https://shop.example/api").params("method", "yun.yun_bu_list")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("status", status)
                .params("goods_name", goods_name)
                .execute(new JsonCallback<JddResponse<CloudBuHuoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CloudBuHuoEntity>> response) {
                        smart.finishRefresh();
                        if (response.body().data.getList() != null) {
                            if (response.body().data.getCount_page() > page) {
                                smart.finishLoadMore();
                                page++;


                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            list.addAll(response.body().data.getList());
                            // The same `list` object is handed over each time, so the adapter
                            // shows all pages loaded so far.
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * autoRefresh triggers the onRefresh listener set in initView, which clears the list and
     * reloads page 1 for the current status.
     */
    public void getGoodsrefresh() {

        smart.autoRefresh();
    }

    /**
     * Same paging and append logic as getGoods, but it sends no status parameter and fills
     * mychuhuolist.
     */
    private void getOrder() {
        checkbox.setChecked(false);
        sum.setText("");
        summoney.setText("");
        String goods_name = edit.getText().toString();
        OkGo.<JddResponse<MyChuhuoEntity>>post("https://shop.example/api").params("method", "yun.my_chu_order")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .params("goods_name", goods_name)
                .execute(new JsonCallback<JddResponse<MyChuhuoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MyChuhuoEntity>> response) {
                        smart.finishRefresh();
                        if (response.body().data.getList() != null) {
                            if (response.body().data.getCount_page() > page) {
                                smart.finishLoadMore();
                                page++;

                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            mychuhuolist.addAll(response.body().data.getList());
                            chuhuoAdapter.setNewData(mychuhuolist);
                        }
                    }
                });
    }


    /**
     * Shows a bottom dialog listing payment types with the current money total. The first type is
     * checked and stored in `paytype` before the dialog appears. A null list shows nothing.
     */
    private void setPayDialog(List<PaytypeEntity> list) {
        if (list == null) {
            return;
        }
        list.get(0).setCheck(true);
        paytype = list.get(0).getCode();
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_cloudpay) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recycle);
                TextView tv1 = v.findViewById(R.id.total);
                TextView tv2 = v.findViewById(R.id.btn);
                tv1.setText(getPoint(money));
                recyclerView.setLayoutManager(new LinearLayoutManager(me));
                recyclerView.setAdapter(payTypeAdapter);
                payTypeAdapter.setNewData(list);
                // The recharge child view in a row opens RechargeActivity and leaves the dialog
                // open.
                payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick
                            (BaseQuickAdapter adapter, View view,
                             int position) {
                        switch (view.getId()) {
                            case R.id.rechage:
                                jump(RechargeActivity.class);

                                break;
                        }
                    }
                });
                // Single choice: every entry is unchecked, then the tapped entry is checked and
                // its code is stored in `paytype`.
                payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                        paytype = list.get(position).getCode();
                        list.get(position).setCheck(true);

                        payTypeAdapter.notifyDataSetChanged();
                    }
                });
                // Calls pay with the `paytype` and `ids` values in effect at the tap, then closes
                // the dialog without waiting for the response.
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pay();
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM)

                .setMaskColor(getColorS(R.color.black80));
    }

    /**
     * Fetches payment types with pay_type 2 and hands the returned list straight to setPayDialog.
     */
    private void getPaytype() {
        OkGo.<JddResponse<List<PaytypeEntity>>>post("https://shop.example/api").params("method", "payments.getlist")
                .params("token", getToken())
                .params("pay_type", 2)
                .execute(new JsonCallback<JddResponse<List<PaytypeEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<PaytypeEntity>>> response) {
                        setPayDialog(response.body().data);
                    }
                });
    }

    /**
     * Submits the selected `ids` with `paytype`. For "wechatpay", the server's prepay fields go to
     * the WeChat SDK through TeaWXPayment. For any other code, the current list is reloaded and
     * CloudResultActivity is opened with the returned money. A false status only shows the server
     * message.
     */
    private void pay() {
        OkGo.<JddResponse<CloudPayResultEntity>>post("https://shop.example/api").params("method", "yun.bu_order")
                .params("token", getToken())
                .params("pay_code", paytype)
                .params("id", ids)
                .execute(new JsonCallback<JddResponse<CloudPayResultEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CloudPayResultEntity>> response) {

                        // Reset before the branch so that the reload below starts from page 1.
                        page = 1;
                        if (response.body().status) {
                            if (paytype.equals("wechatpay")) {
                                WxPayTypeEntity entity1 = new WxPayTypeEntity();
                                entity1.setAppid(response.body().data.getAppid());
                                entity1.setNoncestr(response.body().data.getNoncestr());
                                entity1.setPackageX(response.body().data.getPackageX());
                                entity1.setPartnerid(response.body().data.getPartnerid());

                                entity1.setPrepayid(response.body().data.getPrepayid());
                                entity1.setSign(response.body().data.getSign());
                                entity1.setTimestamp(response.body().data.getTimestamp());
                                TeaWXPayment payment = TeaWXPayment.getInstance(me);
                                // A static flag on TeaWXPayment set just before the payment
                                // starts, so the value is shared by all users of that class.
                                TeaWXPayment.type = 1;
                                payment.toWxPay("YOUR_WX_APP_ID",
                                        entity1.getPartnerid(),
                                        entity1.getPrepayid(),
                                        entity1.getPackageX(),
                                        entity1.getNoncestr(),
                                        entity1.getTimestamp(),
                                        entity1.getSign());
                            } else {
                                // settotal and settotal2 run here on the list that was just
                                // cleared, so they zero the totals at once instead of waiting for
                                // the reload.
                                if (status == 1) {
                                    mychuhuolist.clear();
                                    chuhuoAdapter.notifyDataSetChanged();
                                    getOrder();
                                    settotal2();
                                } else {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    getGoods();
                                    settotal();
                                }
                                // The price shown on the result screen comes from the server
                                // response, not from the local `money` total.
                                jump(CloudResultActivity.class, new JumpParameter().put("price", "" + response.body().data.getMoney()));

                            }
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    /**
     * Deletes the rows in `ids`, sending type 2 and is_all 0. On success it reloads the current
     * list from page 1.
     */
    private void del() {
        OkGo.<JddResponse>post("https://shop.example/api").params("method", "yun.del_history_order")
                .params("token", getToken())
                .params("pay_code", paytype)
                .params("type", 2)
                .params("is_all", 0)
                .params("id", ids)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        page = 1;
                        if (status == 1) {
                            mychuhuolist.clear();
                            chuhuoAdapter.notifyDataSetChanged();
                            getOrder();
                        } else {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            getGoods();
                        }
                        // The totals and the selection are zeroed, and the reload's getGoods or
                        // getOrder blanks their text.
                        money = 0;
                        goodssum = 0;
                        ids = "";
                    }
                });
    }

    /**
     * Example: two selected rows with que_nums 2 at price 3.5 and que_nums 1 at price 10 give
     * goodssum 3 and money 17.0. A goodssum of 0 blanks both labels.
     */
    private void settotal() {
        goodssum = 0;
        money = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                goodssum = goodssum + list.get(i).getQue_nums();
                money = money + (list.get(i).getQue_nums() * list.get(i).getPrice());
            }
        }
        if (goodssum == 0) {
            sum.setText("");
            summoney.setText("");
        } else {
            sum.setText("共计:" + goodssum);
            summoney.setText("金额:￥" + getPoint(money));
        }
    }

    /**
     * Counts selected orders only; money is reset to 0 and the money label stays blank, so status
     * 1 has no price total.
     */
    private void settotal2() {
        goodssum = 0;
        money = 0;
        for (int i = 0; i < mychuhuolist.size(); i++) {
            if (mychuhuolist.get(i).isSelect()) {
                goodssum++;
            }
        }
        if (goodssum == 0) {
            sum.setText("");
            summoney.setText("");
        } else {
            sum.setText("共计:" + goodssum);
            summoney.setText("");
        }
    }

    /**
     * Footer for the goods list, inflated in initView and added or removed by the tv1 and tv2
     * tabs.
     */
    View empty;
    /**
     * Shown only by the tv1 tab (status 2); the tv2 and tv3 tabs hide it.
     */
    @BindView(R.id.checkcenter)
    LinearLayout checkcenter;
    /**
     * Pull-to-refresh and load-more container. getGoods and getOrder end its refresh and load-more
     * states.
     */
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
}
