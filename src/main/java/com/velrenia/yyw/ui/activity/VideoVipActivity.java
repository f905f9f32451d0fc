/*
 * Shows the video membership screen. setEvent posts a video.get_video_member request, and the
 * success callback keeps the returned entity. It then switches the layout between a renewal view
 * for current members and a purchase view with remark, price and period. The button handler reads
 * the stored entity, so a tap before any response does nothing; after a response, the tap opens
 * OrderPayActivity carrying the entity's price.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.VideomemberEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_video_vip)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class VideoVipActivity extends BActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.linePrice)
    LinearLayout linePrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.lineAgree)
    LinearLayout lineAgree;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    /**
     * Set from the latest successful membership response and null until then, which the button
     * handler checks before jumping to payment.
     */
    private VideomemberEntity entity;

    @Override
    public void initView() {

    }

    @Override
    public void setEvent() {
            // Membership data is requested during event setup rather than in initView.
            getVideoMember();
    }

    private void getVideoMember(){
        OkGo.<JddResponse<VideomemberEntity>>post("https://app.example/api")
                .params("method", "video.get_video_member")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<VideomemberEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<VideomemberEntity>> response) {
                        entity=response.body().data;
                        // A true membership status hides the description, agreement and price rows
                        // and shows the expiry time with a renew label. Otherwise those rows are
                        // shown and filled from the same response.
                        if(response.body().data.isVideo_member_status()){
                            content.setVisibility(View.GONE);
                            lineAgree.setVisibility(View.GONE);
                            linePrice.setVisibility(View.GONE);
                            time.setText("到期时间"+response.body().data.getVideo_member_end_time());
                            btn.setText("立即续费");
                        }else {
                            btn.setText("立刻开通");
                            content.setVisibility(View.VISIBLE);
                            lineAgree.setVisibility(View.VISIBLE);
                            linePrice.setVisibility(View.VISIBLE);
                            time.setText("尽享权益");
                            content.setText(response.body().data.getRemark());
                            price.setText("¥"+response.body().data.getPrice());
                            // The price line reads as the amount after a yuan sign followed by a
                            // slash and the effective-day value; for example, price 30 and period
                            // 30 show "¥30" and "/30".
                            price2.setText("/"+response.body().data.getEffective_day());
                        }
                    }
                });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }


    @OnClick(R.id.btn)
    public void onViewClicked() {
        if (entity == null) {
            return;
        }
        // Both the renew and open states share this handler, so the same price field is passed in
        // either case.
        jump(OrderPayActivity.class,new JumpParameter().put("price",entity.getPrice()));
    }
}
