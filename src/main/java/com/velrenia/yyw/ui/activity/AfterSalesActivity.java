/*
 * Loads the order with order.details when the screen starts, builds the goods list from its items
 * and shows the highest refund. The user ticks rows and may type a count per row; typed counts
 * land in counts, keyed by row position. Submitting posts the type, amount, reason, image urls and
 * one items[id] entry per ticked row, then on success posts OrderEvent type 1 and closes. setEvent
 * relies on orderId having been set in initData.
 */
package com.velrenia.yyw.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderDetailEntity;
import com.velrenia.yyw.entity.OrderItemEntity;
import com.velrenia.yyw.event.OrderEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.ImgSelectAdapter;
import com.velrenia.yyw.ui.adapter.OrderChildafterAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Asks for after-sales on an order ("orderId"): the goods to return (a tap ticks a row, its field
 * holds how many), the type (仅退款/退货退款), the amount, the reason and photos; btn sends
 * order.addaftersales, which checks them.
 */
@Layout(R.layout.activity_after_sales)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AfterSalesActivity extends BActivity {
    TitleBar titlebar;
    RecyclerView recycle;
    TextView status;
    RelativeLayout relaStatus;
    EditText editprice;
    TextView priceMsg;
    RecyclerView recycleImg;
    EditText edittext;
    TextView btn;
    private String orderId;
    /**
     * 1 仅退款, 2 退货退款, 0 not chosen.
     */
    private int type;
    private OrderChildafterAdapter adapter;
    /**
     * The numbers typed per row; a row left alone returns all it bought.
     */
    private Map<Integer, String> counts = new HashMap<>();
    /**
     * Urls of uploaded photos in pick order; they are joined with commas for the request, so an
     * empty list sends an empty string.
     */
    private List<String> images = new ArrayList<>();
    private ImgSelectAdapter imgAdapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycleImg.setLayoutManager(new GridLayoutManager(me, 4));
        imgAdapter = new ImgSelectAdapter(R.layout.item_imgselect, images, () -> getImgPermission(1));
        recycleImg.setAdapter(imgAdapter);
        // Each finished upload appends its url; the id the listener also gets is not kept, so the
        // request carries urls only.
        setImgListener((url, id) -> {
            images.add(url);
            imgAdapter.refresh();
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        orderId = parameter.getString("orderId");
    }

    @Override
    public void setEvent() {
        // The order is fetched once, here; both the goods list and the refund cap come from it.
        OkGo.<JddResponse<OrderDetailEntity>>post("https://shop.example/api")
                .params("method", "order.details")
                .params("token", getToken())
                .params("order_id", orderId)
                .execute(new JsonCallback<JddResponse<OrderDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderDetailEntity>> response) {
                        // A failed status only shows the message and leaves the list unbuilt.
                        if (!response.body().status) {
                            toast(response.body().msg);
                            return;
                        }
                        OrderDetailEntity order = response.body().data;
                        // The flag passed last is true for ship_status 2 and up and false for 0 or
                        // 1; what it changes is up to the adapter.
                        adapter = new OrderChildafterAdapter(R.layout.item_orderafterchild, order.getItems(), order.getShip_status() > 1);
                        // Each edit replaces the previous entry for that row, so only the last
                        // typed text counts; keys are list positions, which match the loop in
                        // submit because rows are never reordered or removed here.
                        adapter.setListener((position, text) -> counts.put(position, text));
                        adapter.setOnItemClickListener((a, view, position) -> {
                            OrderItemEntity item = adapter.getItem(position);
                            // Ticking toggles a flag on the item itself, so submit reads the
                            // choice from the adapter's data and unticked rows are never sent.
                            item.setSelect(!item.isSelect());
                            adapter.notifyItemChanged(position);
                        });
                        recycle.setAdapter(adapter);
                        // Shows the order's full amount as the cap, e.g. 128.00 gives 最多可退￥128.00;
                        // the typed amount is not checked against it here.
                        priceMsg.setText("最多可退￥" + order.getOrder_amount());
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relaStatus:
                BottomMenu.show(new String[]{"仅退款", "退货退款"}, (dialog, text, index) -> {
                    // index + 1 turns the menu's 0-based position into the type value; with no
                    // pick, type stays 0 and is sent as such.
                    type = index + 1;
                    status.setText(text);
                    return false;
                });
                break;
            case R.id.btn:
                submit();
                break;
        }
    }

    private void submit() {
        // Nothing is validated before sending: an empty amount or reason goes out as an empty
        // string.
        PostRequest<JddResponse<String>> request = OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "order.addaftersales")
                .params("token", getToken())
                .params("order_id", orderId)
                .params("type", type)
                .params("refund", editprice.getText().toString())
                .params("reason", edittext.getText().toString())
                .params("images", TextUtils.join(",", images));
        // adapter is null until order.details succeeds, and in that case no items are sent.
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                OrderItemEntity item = adapter.getData().get(i);
                if (item.isSelect()) {
                    // Worked example: an item with id 57 that bought 3, ticked with its field left
                    // alone, adds items[57]=3; typing 1 in that row adds items[57]=1 instead. The
                    // map is looked up by row position i, while the key sent uses the item's id.
                    String nums = counts.get(i);
                    request.params("items[" + item.getId() + "]", isNull(nums) ? String.valueOf(item.getNums()) : nums);
                }
            }
        }
        request.execute(new JsonCallback<JddResponse<String>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<String>> response) {
                // The message is shown whether or not the request succeeded; only on success do
                // the order lists get OrderEvent type 1 and the screen close.
                toast(response.body().msg);
                if (response.body().status) {
                    EventBus.getDefault().post(new OrderEvent(1, orderId));
                    finish();
                }
            }
        });
    }
}
