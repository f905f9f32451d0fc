/*
 * Shows one points-priced goods item and lets the user exchange it. initData stores the goods id,
 * setEvent starts the goods.getdetial request, and its reply goes to setData, which fills the
 * banner, price line, name, stock and HTML intro and keeps the product id. The buy button's
 * exchange sends that product id to cart.add as an immediate one-piece order. On success it
 * replaces this screen with CreatOrderActivity, passing the returned ids. A failed detail reply
 * shows its message and closes the screen.
 */
package com.velrenia.yyw.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GoodsDetailEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.GoodsBannerAdapter;

import java.math.BigDecimal;

/**
 * 积分商品详情: the points goods of the "id" extra (goods.getdetial); 立即兑换 buys one piece now
 * and goes to the checkout.
 */
@Layout(R.layout.activity_goods_integralldetail)
public class GoodsIntegralDetailActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.stock)
    TextView stock;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Taken from the caller's "id" extra in initData and sent as the detail request's id.
     */
    private int goodsID;
    /**
     * Set only in setData, from goods.getProduct(); exchange reads it as the product_id for
     * cart.add.
     */
    private int product_id;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        goodsID = jumpParameter.getInt("id");
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<GoodsDetailEntity>>post("https://shop.example/api")
                .params("method", "goods.getdetial")
                .params("id", goodsID)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<GoodsDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GoodsDetailEntity>> response) {
                        if (response.body().status) {
                            setData(response.body().data);
                        } else {
                            toast(response.body().msg);
                            finish();
                        }
                    }
                });
    }

    private void setData(GoodsDetailEntity goods) {
        product_id = goods.getProduct().getId();
        // The banner pages through the album images, gets this activity's lifecycle and draws a
        // circle indicator.
        banner.setAdapter(new GoodsBannerAdapter(goods.getAlbum()))
                .addBannerLifecycleObserver(me)
                .setIndicator(new CircleIndicator(me));
        // The cash part shows only when there is one: "300积分+¥9.90", else "50积分".
        String cash = new BigDecimal(goods.getPrice()).signum() > 0 ? "+¥" + goods.getPrice() : "";
        // The cash part is chosen by signum(), which compares the price as a number, so a price
        // string such as "0.00" also counts as zero and drops the "+¥" part; a price string that
        // is not a number makes the BigDecimal constructor throw.
        integral.setText(goods.getPoint() + "积分" + cash);
        name.setText(goods.getName());
        stock.setText("库存：" + goods.getStock());
        // With a null base URL the HTML is loaded against about:blank, so relative paths inside
        // the intro do not resolve to any site.
        webview.loadDataWithBaseURL(null, goods.getIntro(), "text/html", "utf-8", null);
    }

    /*
     * 立即兑换
     * */
    @OnClick(R.id.buy)
    public void exchange() {
        // order_type 1, is_now "1" and nums 1 ask for one piece at once; the reply's data string
        // is what the checkout receives as "ids".
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "cart.add")
                .params("order_type", 1)
                .params("product_id", product_id)
                .params("is_now", "1")
                .params("token", getToken())
                .params("nums", 1)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            // finish() runs before jump so that this detail screen is not left
                            // beneath the checkout; the checkout gets the returned ids and
                            // order_type 1.
                            finish();
                            jump(CreatOrderActivity.class, new JumpParameter().put("ids", response.body().data).put("order_type", 1));
                        } else {
                            // On failure the screen stays open, so the user can tap the button
                            // again.
                            toast(response.body().msg);
                        }
                    }
                });
    }
}
