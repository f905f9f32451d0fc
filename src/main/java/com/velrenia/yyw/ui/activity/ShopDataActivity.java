/*
 * Shows one shop's account summary and a receive/refund bar chart for a day, week or month period.
 * initData stores shop_id. Each onResume calls getData, which posts shop.getShopAccount. When the
 * response status is true, the callback stores it in shopAccountEntity, fills the totals and
 * today's figures, then calls zhuzhuang with the remembered chartType. The period buttons restyle
 * themselves through setButton and call zhuzhuang directly. The network callback and the click
 * handler share shopAccountEntity and chartType, so either may draw first.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.ShopAccountEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.view.ChartView;

import java.util.ArrayList;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_shop_data)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ShopDataActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.todayShou)
    TextView todayShou;
    @BindView(R.id.todayShouNums)
    TextView todayShouNums;
    @BindView(R.id.todayTui)
    TextView todayTui;
    @BindView(R.id.todayTuiNums)
    TextView todayTuiNums;
    @BindView(R.id.shouSum)
    TextView shouSum;
    @BindView(R.id.tuiSum)
    TextView tuiSum;
    @BindView(R.id.shouText)
    TextView shouText;
    @BindView(R.id.tuiText)
    TextView tuiText;
    @BindView(R.id.chart1)
    ChartView chart1;
    @BindView(R.id.shopD1shou)
    TextView shopD1shou;
    @BindView(R.id.tuiD1shou)
    TextView tuiD1shou;
    @BindView(R.id.day1)
    ShapeButton day1;
    @BindView(R.id.week1)
    ShapeButton week1;
    @BindView(R.id.momth1)
    ShapeButton momth1;
    @BindView(R.id.shouTv)
    TextView shouTv;
    @BindView(R.id.shouNumTv)
    TextView shouNumTv;
    @BindView(R.id.tuiTv)
    TextView tuiTv;
    @BindView(R.id.tuiNumTv)
    TextView tuiNumTv;
    @BindView(R.id.shouWan)
    TextView shouWan;
    @BindView(R.id.tuiWan)
    TextView tuiWan;
    /**
     * Read from the "shop_id" jump parameter in initData. Sent with every account request and
     * forwarded to ShopCollectionActivity.
     */
    private int shop_id;
    /**
     * A selected button gets the two gradient colours with white text, and an unselected one gets
     * a transparent gradient with grey text. onClick sets all three period buttons each time, so
     * exactly one looks selected.
     */
    private void setButton(ShapeButton shapeButton, boolean selected) {
        if (selected) {
            shapeButton.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.gradientstartcolor)).setShapeGradientEndColor(getColorS(R.color.gradientendcolor)).into(shapeButton);
            shapeButton.setTextColor(getColorS(R.color.white));
        } else {
            shapeButton.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.transparent)).setShapeGradientEndColor(getColorS(R.color.transparent)).into(shapeButton);
            shapeButton.setTextColor(getColorS(R.color.color999));
        }
    }

    @Override
    public void initView() {
        // The back arrow runs the interface's default handling and then closes the screen.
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
        shop_id=parameter.getInt("shop_id");
    }

    @Override
    public void setEvent() {

    }
    /**
     * Reloading on every resume refreshes the figures after returning from a screen opened by
     * onClick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Form parameters are the method name, the session token from getToken and shop_id.
        PostRequest postRequest = OkGo.<JddResponse<ShopAccountEntity>>post("https://shop-server.example/api")
                .params("method", "shop.getShopAccount")
                .params("token", getToken())
                .params("shop_id",shop_id)
                ;
        postRequest.execute(new JsonCallback<JddResponse<ShopAccountEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<ShopAccountEntity>> response) {
                // A false status leaves the previous entity and every view as they were.
                if (!response.body().status) return;
                // Kept in a field so later period clicks can redraw from it without a new request.
                shopAccountEntity = response.body().data;

                shopName.setText(shopAccountEntity.getInfo().getShop_name());
                shouSum.setText(getPoint(toDouble(shopAccountEntity.getInfo().getReceipt())));
                tuiSum.setText(getPoint(toDouble(shopAccountEntity.getInfo().getPromotion())));


                // Day figures are filled here first; zhuzhuang then overwrites these four views
                // with week or month figures when chartType is 2 or 3.
                todayShou.setText(getPoint(toDouble(shopAccountEntity.getSeries().getDay().getReceive_amount())));
                todayShouNums.setText(shopAccountEntity.getSeries().getDay().getReceive_nums());

                todayTui.setText(getPoint(toDouble(shopAccountEntity.getSeries().getDay().getRefund_amount())));

                todayTuiNums.setText(shopAccountEntity.getSeries().getDay().getRefund_nums());

                shopD1shou.setText("D+1待到账: ¥" + getPoint(shopAccountEntity.getInfo().getReceipt_wait()));
                tuiD1shou.setText("D+1待到账: ¥" + getPoint(shopAccountEntity.getInfo().getPromotion_wait()));


                // Each successful load redraws the chart for the selected range.
                zhuzhuang(chartType);
            }
        });
    }

    /**
     * Besides the three period buttons, order1 and order2 open screens with no parameters, and all
     * four total views open the collection screen.
     */
    @OnClicks({R.id.day1, R.id.week1, R.id.momth1,R.id.order1,R.id.order2, R.id.shouSum, R.id.shouText, R.id.tuiSum, R.id.tuiText})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.day1:
                setButton(day1, true);
                setButton(week1, false);
                setButton(momth1, false);
                zhuzhuang(1);
                break;
            case R.id.week1:
                setButton(day1, false);
                setButton(week1, true);
                setButton(momth1, false);
                zhuzhuang(2);
                break;
            case R.id.momth1:
                setButton(day1, false);
                setButton(week1, false);
                setButton(momth1, true);
                zhuzhuang(3);
                break;
            case R.id.order1:
                jump(PromotionIncomeActivity.class);
                break;
            case R.id.order2:
                jump(AccountBookActivity.class);
                break;
            case R.id.shouSum:
            case R.id.shouText:
            case R.id.tuiSum:
            case R.id.tuiText:
                // Only this target receives shop_id.
                jump(ShopCollectionActivity.class,new JumpParameter().put("shop_id",shop_id));
                break;
        }
    }

    /**
     * Per-period chart points. zhuzhuang clears and refills them on every call once
     * shopAccountEntity is set.
     */
    ArrayList<ChartView.XPoint> xZhuDay = new ArrayList<>();



    /**
     * Filled only by the week and month branches of zhuzhuang.
     */
    ArrayList<ChartView.XPoint> xZhuWeek = new ArrayList<>();
    ArrayList<ChartView.XPoint> xZhuMonth = new ArrayList<>();


    ArrayList<ChartView.XPoint> zhudianZhuDay = new ArrayList<>();
    ArrayList<ChartView.XPoint> zhudianxZhuWeek = new ArrayList<>();
    ArrayList<ChartView.XPoint> zhudianxZhuMonth = new ArrayList<>();
    /**
     * Null until the first successful getData; zhuzhuang returns early while it is null.
     */
    private ShopAccountEntity shopAccountEntity;
    /**
     * Starts on day (1). Kept so a reload redraws whichever period was last chosen.
     */
    private int chartType = 1;

    /**
     * Draws only once shopAccountEntity is set by a successful getData(). The period buttons call
     * this directly, so before the first load it is null. type 1 is day, 2 is week, 3 is month.
     */
    private void zhuzhuang(int type) {
        // Saved before the null check so a period picked before data arrives is still used when
        // getData's callback calls zhuzhuang(chartType).
        chartType = type;
        if (shopAccountEntity == null) return;
        // All three lists are cleared so repeated calls never append duplicate points.
        xZhuDay.clear();
        xZhuWeek.clear();
        xZhuMonth.clear();
        // Tracks only the largest receive value; refund values do not affect the y-axis scale.
        float max = 0;


        switch (type) {
            case 1:
                // The loop is bounded by the receive list, and the x-axis labels and refunds are
                // read at the same index, so those lists must be at least as long.
                for (int i = 0; i < shopAccountEntity.getSeries().getDay().getReceive().size(); i++) {
                    if (shopAccountEntity.getSeries().getDay().getReceive().get(i) > max) {
                        max = shopAccountEntity.getSeries().getDay().getReceive().get(i);
                    }
                    xZhuDay.add(new ChartView.XPoint(shopAccountEntity.getXAxis().getDay().get(i), shopAccountEntity.getSeries().getDay().getReceive().get(i) , shopAccountEntity.getSeries().getDay().getRefund().get(i)));
                }
                break;
            case 2:
                // Week and month loops are bounded by the x-axis list instead, so their receive
                // and refund lists must be at least that long.
                for (int i = 0; i < shopAccountEntity.getXAxis().getWeek().size(); i++) {
                    if (shopAccountEntity.getSeries().getWeek().getReceive().get(i) > max) {
                        max = shopAccountEntity.getSeries().getWeek().getReceive().get(i);
                    }
                    xZhuWeek.add(new ChartView.XPoint(shopAccountEntity.getXAxis().getWeek().get(i), shopAccountEntity.getSeries().getWeek().getReceive().get(i) , shopAccountEntity.getSeries().getWeek().getRefund().get(i)));
                }

                break;
            case 3:
                for (int i = 0; i < shopAccountEntity.getXAxis().getMonth().size(); i++) {
                    if (shopAccountEntity.getSeries().getMonth().getReceive().get(i) > max) {
                        max = shopAccountEntity.getSeries().getMonth().getReceive().get(i);
                    }
                    xZhuMonth.add(new ChartView.XPoint(shopAccountEntity.getXAxis().getMonth().get(i), shopAccountEntity.getSeries().getMonth().getReceive().get(i) , shopAccountEntity.getSeries().getMonth().getRefund().get(i)));
                }

                break;
        }

        // Y-axis step: four steps must cover the maximum; above 5 round up to a multiple of 5
        int stepYNumber=(int)Math.ceil(max/5f);

            // Example with max 37: ceil(7.4) is 8, and 32 < 37 and 36 < 37 raise it to 10, whose
            // four steps reach 40. Since 10 > 5 and is already a multiple of 5, it stays 10.
            while (stepYNumber*4<max){
                stepYNumber++;
            }
            // Example with max 23: the loop above yields 6, which rounds up to 10. Example with
            // max 3: the step stays 1 and gives labels 1 to 4.
            if (stepYNumber>5) {
                while (stepYNumber % 5 != 0) {
                    stepYNumber++;
                }
            }

        // An empty or all-zero series gives max 0 and step 0. The fallback of 1 keeps the labels
        // from all reading 0.
        if (stepYNumber==0){
            stepYNumber=1;
        }

        // Four labels, each a multiple of the step: step 10 gives 10, 20, 30 and 40.
        String[] aries = new String[4];
        for (int i = 0; i < 4; i++) {
            aries[i] = "" + (i + 1) * stepYNumber;
        }

        chart1.setStepYNumber(stepYNumber);
        chart1.setX(xZhuDay);
        chart1.setY(aries);
        // Chooses the period's point list, rewrites the four summary figures from that period, and
        // relabels them with day, week or month wording.
        switch (type) {
            case 1:
                chart1.setX(xZhuDay);
                todayShou.setText(getPoint(toDouble(shopAccountEntity.getSeries().getDay().getReceive_amount())));
                todayShouNums.setText(shopAccountEntity.getSeries().getDay().getReceive_nums());
                todayTui.setText(getPoint(toDouble(shopAccountEntity.getSeries().getDay().getRefund_amount())));
                todayTuiNums.setText(shopAccountEntity.getSeries().getDay().getRefund_nums());

                shouTv.setText("今日实收金额(元）");
                shouNumTv.setText("今日交易笔数");
                tuiTv.setText("今日退款金额(元）");
                tuiNumTv.setText("今日退款笔数");


                break;
            case 2:
                todayShou.setText(getPoint(toDouble(shopAccountEntity.getSeries().getWeek().getReceive_amount())));
                todayShouNums.setText(shopAccountEntity.getSeries().getWeek().getReceive_nums());
                todayTui.setText(getPoint(toDouble(shopAccountEntity.getSeries().getWeek().getRefund_amount())));
                todayTuiNums.setText(shopAccountEntity.getSeries().getWeek().getRefund_nums());

                chart1.setX(xZhuWeek);

                shouTv.setText("本周实收金额(元）");
                shouNumTv.setText("本周交易笔数");
                tuiTv.setText("本周退款金额(元）");
                tuiNumTv.setText("本周退款笔数");

                break;
            case 3:
                chart1.setX(xZhuMonth);
                todayShou.setText(getPoint(toDouble(shopAccountEntity.getSeries().getMonth().getReceive_amount())));
                todayShouNums.setText(shopAccountEntity.getSeries().getMonth().getReceive_nums());
                todayTui.setText(getPoint(toDouble(shopAccountEntity.getSeries().getMonth().getRefund_amount())));
                todayTuiNums.setText(shopAccountEntity.getSeries().getMonth().getRefund_nums());

                shouTv.setText("本月实收金额(元）");
                shouNumTv.setText("本月交易笔数");
                tuiTv.setText("本月退款金额(元）");
                tuiNumTv.setText("本月退款笔数");

                break;
        }
        // Called after every setter above, once per redraw.
        chart1.onLayoutReset();

    }
}
