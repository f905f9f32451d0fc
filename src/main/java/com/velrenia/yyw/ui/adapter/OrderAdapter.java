/*
 * Binds one order card. It shows the order number and a price line mixing points and cash, and
 * puts the items in a nested OrderChildAdapter. It also sets a badge for reward points or
 * position, and decides which of the pay, confirm-receipt, review and buy-again buttons to show.
 * Visibility is first chosen from status, pay_status, ship_status, confirm and is_comment. Later
 * steps then override it: is_yuncang hides the receipt button, the review button is hidden near
 * the end, and list type 10 hides more buttons. Button and item-area clicks go out through the
 * adapter's child-click listener.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderEntity;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity.ListBean, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor; the list constructor leaves it at 0, which skips
     * the type 10 branch at the end of convert.
     */
    private int type;
    /**
     * Holds only the child adapter of the last bound row.
     */
    private OrderChildAdapter adapter;

    public OrderAdapter(int layoutResId, @Nullable List<OrderEntity.ListBean> data) {
        super(layoutResId, data);
    }

    public OrderAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.ListBean item) {
        helper.setText(R.id.orderNums, "订单编号" + item.getOrder_id())
                .setText(R.id.pay,"立即支付");
        RecyclerView recyclerView = helper.getView(R.id.recycle);
        // Price text depends on points and the cash string. With 50 points and "0.00" only the
        // points show; with 50 points and "12.50" points plus a yuan amount show; with 0 points
        // only the yuan amount shows. The cash check is an exact string match, so "0" or "0.0"
        // still print the cash part.
        if (item.getPoint()>0){
            if ("0.00".equals(item.getOrder_amount())){
                helper.setText(R.id.payPrice, item.getPoint()+"积分");
            }else{
                helper.setText(R.id.payPrice, item.getPoint()+"积分+￥"+ item.getOrder_amount());
            }
        }else{
            helper.setText(R.id.payPrice, "￥"+ item.getOrder_amount());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The true argument selects OrderChildAdapter's isAfterSales mode, which shows name,
        // quantity and price per item instead of the tagged name.
        adapter = new OrderChildAdapter(R.layout.item_orderchild, item.getItems(),true);
        // A public_qv of 1 shows a fixed no-reward badge in grey. Otherwise a null public_amount
        // hides the badge. When the amount is present, a waiting_id of "0" shows the reward amount
        // and any other value shows that id as the order's position number. waiting_id is
        // dereferenced directly, so a null waiting_id with a non-null amount throws.
        if (item.getPublic_qv()==1){
            helper.setGone(R.id.pintype,true);
            helper.setText(R.id.pintype,"无奖励积分");
            helper.setTextColor(R.id.pintype, mContext.getColor(R.color.color222));
            helper.setBackgroundRes(R.id.pintype,R.drawable.jianglino_bg);
        }else {
            helper.setTextColor(R.id.pintype, mContext.getColor(R.color.colorPrimary));
            if (item.getPublic_amount()==null){
                helper.setGone(R.id.pintype,false);
            }else {
                helper.setGone(R.id.pintype,true);
                if (item.getWaiting_id().equals("0")){
                    helper.setBackgroundRes(R.id.pintype,R.drawable.jiangli_bg);
                    helper.setText(R.id.pintype,"已出奖励："+item.getPublic_amount()+"积分");
                }else {
                    helper.setBackgroundRes(R.id.pintype,R.drawable.round_order1bg);
                    helper.setText(R.id.pintype,"当前订单排列编号："+item.getWaiting_id());
                }
            }
        }
        recyclerView.setAdapter(adapter);
        // Status 3 and 4 hide every action button.
        if (item.getStatus() == 3 || item.getStatus() == 4) {
            helper.setGone(R.id.pay, false);
            helper.setGone(R.id.evaluation, false);
            helper.setGone(R.id.shouHuo, false);
            helper.setGone(R.id.buyAgain, false);

        } else {
            if (item.getStatus() != 4) {
                // A pay_status of 1 shows only the pay button; any other value lets ship_status
                // choose.
                if (item.getPay_status() == 1) {
                    helper.setGone(R.id.pay, true);
                    helper.setGone(R.id.evaluation, false);
                    helper.setGone(R.id.shouHuo, false);
                    helper.setGone(R.id.buyAgain, false);
                } else {
                    // A ship_status of 1, or any unlisted value, hides all four buttons. A value
                    // of 2 shows confirm-receipt only when every item is fully sent. A value of 3
                    // shows confirm-receipt when confirm is 1, or else review when is_comment is
                    // 1.
                    switch (item.getShip_status()) {
                        case 1:
                            helper.setGone(R.id.pay, false);
                            helper.setGone(R.id.evaluation, false);
                            helper.setGone(R.id.shouHuo, false);
                            helper.setGone(R.id.buyAgain, false);
                            break;
                        case 2:
                            boolean isAll = true;
                            // Checks every item without stopping early, so one item with sendnums
                            // 2 against nums 3 makes isAll false. An empty item list leaves isAll
                            // true.
                            for (int i = 0; i < item.getItems().size(); i++) {
                                if (item.getItems().get(i).getSendnums() != item.getItems().get(i).getNums()) {
                                    isAll = false;
                                }
                            }
                            if (isAll) {
                                helper.setGone(R.id.pay, false);
                                helper.setGone(R.id.evaluation, false);
                                helper.setGone(R.id.shouHuo, true);
                                helper.setGone(R.id.buyAgain, false);
                            } else {
                                helper.setGone(R.id.pay, false);
                                helper.setGone(R.id.evaluation, false);
                                helper.setGone(R.id.shouHuo, false);
                                helper.setGone(R.id.buyAgain, false);

                            }
                            break;
                        case 3:
                            if (item.getConfirm() == 1) {
                                helper.setGone(R.id.pay, false);
                                helper.setGone(R.id.evaluation, false);
                                helper.setGone(R.id.shouHuo, true);
                                helper.setGone(R.id.buyAgain, false);
                            } else if (item.getIs_comment() == 1) {
                                helper.setGone(R.id.pay, false);
                                helper.setGone(R.id.evaluation, true);
                                helper.setGone(R.id.shouHuo, false);
                                helper.setGone(R.id.buyAgain, false);
                            } else {
                                helper.setGone(R.id.pay, false);
                                helper.setGone(R.id.evaluation, false);
                                helper.setGone(R.id.shouHuo, false);
                                helper.setGone(R.id.buyAgain, false);
                            }
                            break;
                        default:
                            helper.setGone(R.id.pay, false);
                            helper.setGone(R.id.evaluation, false);
                            helper.setGone(R.id.shouHuo, false);
                            helper.setGone(R.id.buyAgain, false);
                            helper.setText(R.id.orderStatus, "");
                            break;
                    }
                    // Runs after the switch, so it overrides any case that showed the receipt
                    // button.
                    if (item.getIs_yuncang()==1) {
                        helper.setGone(R.id.shouHuo,false);
                    }
                }
            }
        }
        // For order_type 2, a zero not_yet_amount clears the returned-points text; otherwise that
        // text shows the amount.
        if (item.getOrder_type()==2){
            if (item.getNot_yet_amount()==0){
                helper.setText(R.id.yifanjifen,"");
                helper.setText(R.id.orderStatus,"待确认");
            }else {
                helper.setText(R.id.yifanjifen,"已返积分"+ item.getNot_yet_amount());
            }
        }
        // The status label is taken from order_status_text after every branch above has run.
        helper.setText(R.id.orderStatus, item.getOrder_status_text());
        helper.setGone(R.id.evaluation, false);
        // These ids reach the listener set with setOnItemChildClickListener; a button hidden with
        // setGone stays registered.
        helper.addOnClickListener(R.id.pay)
                .addOnClickListener(R.id.evaluation)
                .addOnClickListener(R.id.recycleLine)
                .addOnClickListener(R.id.shouHuo)
                .addOnClickListener(R.id.buyAgain)
                .addOnClickListener(R.id.orderShouhou);
        // Runs last, so for type 10 the after-sales, receipt, buy-again and pay buttons stay
        // hidden whatever was chosen above.
        if (type == 10) {
            helper.setGone(R.id.orderShouhou, false);
            helper.setGone(R.id.shouHuo, false);
            helper.setGone(R.id.buyAgain, false);
            helper.setGone(R.id.pay, false);

        }
    }
}
