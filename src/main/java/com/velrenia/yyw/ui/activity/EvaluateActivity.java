/*
 * Builds a review form for each goods line of an order and submits all of them in one request.
 * setEvent fetches order.details and wraps every item in an EvaluateEntity row, and the adapter
 * collects stars, text and photos for each row. onViewClicked then turns the rows into indexed
 * form fields. Photo uploads pass through the shared photoRow field: a row's photo tap records its
 * position, and the upload callback adds the resulting url to that row.
 */
package com.velrenia.yyw.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.EvaluateEntity;
import com.velrenia.yyw.entity.OrderDetailEntity;
import com.velrenia.yyw.entity.OrderItemEntity;
import com.velrenia.yyw.event.OrderEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.EvaluateAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Reviews an order ("orderId"): a form per goods line (stars, text, photos); register_btn sends
 * them all with user.orderevaluate.
 */
@Layout(R.layout.activity_evaluate)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class EvaluateActivity extends BActivity {
    TitleBar titlebar;
    RecyclerView recycle;
    TextView registerBtn;
    private EvaluateAdapter adapter;
    private String orderId;
    /**
     * The row whose photo is being picked and uploaded.
     */
    private int photoRow;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        // Called with a row's position when its photo control is used; the position is stored
        // before image permission is requested with 1, so the later upload lands in that row.
        adapter = new EvaluateAdapter(R.layout.item_writeevaluate, position -> {
            photoRow = position;
            getImgPermission(1);
        });
        recycle.setAdapter(adapter);
        // Appends the uploaded url to the row last stored in photoRow and redraws only that row;
        // the id argument is not used.
        setImgListener((url, id) -> {
            adapter.getData().get(photoRow).getImages().add(url);
            adapter.notifyItemChanged(photoRow);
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
        // Order id used both to load the items and to submit the reviews.
        orderId = parameter.getString("orderId");
    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<OrderDetailEntity>>post("https://shop.example/api")
                .params("method", "order.details")
                .params("token", getToken())
                .params("order_id", orderId)
                .execute(new JsonCallback<JddResponse<OrderDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderDetailEntity>> response) {
                        // On a false status the list stays empty and the server message is shown.
                        if (response.body().status) {
                            List<EvaluateEntity> rows = new ArrayList<>();
                            for (OrderItemEntity item : response.body().data.getItems()) {
                                rows.add(new EvaluateEntity(item));
                            }
                            adapter.setNewData(rows);
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    public void onViewClicked() {
        PostRequest<JddResponse<String>> request = OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "user.orderevaluate")
                .params("token", getToken())
                .params("order_id", orderId);
        for (EvaluateEntity row : adapter.getData()) {
            // Goods with id 42 yield the fields items[42][score], items[42][textarea] and
            // items[42][images]; the last holds the urls joined by commas, such as a.jpg,b.jpg, or
            // an empty string for a row with no photos.
            String key = "items[" + row.getGoods().getId() + "]";
            // The score is cast to int, so any fraction in it is dropped.
            request.params(key + "[score]", (int) row.getScore())
                    .params(key + "[textarea]", row.getContent())
                    .params(key + "[images]", TextUtils.join(",", row.getImages()));
        }
        request.execute(new JsonCallback<JddResponse<String>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<String>> response) {
                toast(response.body().msg);
                if (response.body().status) {
                    // Posts OrderEvent(1, orderId) on the default EventBus before closing, so
                    // subscribers can update that order.
                    EventBus.getDefault().post(new OrderEvent(1, orderId));
                    finish();
                }
            }
        });
    }
}
