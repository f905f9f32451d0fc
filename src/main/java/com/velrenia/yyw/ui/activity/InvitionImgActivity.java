/*
 * Lets the user swipe through background images in a Banner and save the selected one as a picture
 * of the share card. initData reads the background URL list, QR image URL and invite code passed
 * under "list", "img" and "code", then fills the QR and code views and sets up the banner and its
 * indicator. Swiping stores the selected position in page. Pressing download loads that background
 * into img2 and, once Glide reports it ready, captures shareLine to a file.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.ShareBannerAdapter;
import com.velrenia.yyw.utilss.Utils;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_invition_img)
public class InvitionImgActivity extends BActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.download)
    TextView download;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.shareLine)
    ConstraintLayout shareLine;
    ShareBannerAdapter adapter;
    /**
     * Replaced in initData by the list passed in; page indexes into it when saving.
     */
    private List<String> list = new ArrayList<>();
    private String code;
    /**
     * Banner position of the selected background, starting at 0 and updated on every page
     * selection.
     */
    private int page = 0;
    @BindView(R.id.indicator)
    RectangleIndicator indicator;
    private String qrImg;
    private int isFinish = 0;

    @Override

    public void initView() {

    }

    @Override
    public void setEvent() {
        
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        // The cast is unchecked; the caller puts its bg_arr list under this key.
        list = (List<String>) jumpParameter.get("list");
        code = jumpParameter.getString("code");
        qrImg = jumpParameter.getString("img");
        Glide.with(me).load(qrImg).into(img3);
        adapter = new ShareBannerAdapter(list, me);
        // The same QR URL is handed to the banner adapter and loaded into img3 on the card.
        adapter.setQrCode(qrImg);
        banner.setAdapter(adapter);
        text.setText("邀请码：" + code);
        // false keeps the indicator at its own place in the layout instead of attaching it inside
        // the banner.
        banner.setIndicator(indicator, false);
        banner.setIndicatorNormalColor(getColorS(R.color.color999));
        banner.setIndicatorSelectedColor(getColorS(R.color.color222));
        // Indicator widths of 4 dp for normal dots and 20 dp for the selected one, converted to
        // pixels.
        banner.setIndicatorWidth(BannerUtils.dp2px(4), BannerUtils.dp2px(20));

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The next download uses the background at this position.
                page = position;
                isFinish = 0;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClicks({R.id.back, R.id.download, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Back and cancel both just close the screen.
            case R.id.cancel:
                finish();
                break;
            case R.id.download:
                // The wait dialog covers the image load and is dismissed either on failure or
                // after the capture.
                WaitDialog.show("");
                // The capture runs 600 ms after the Glide load of the selected background is ready,
                // and each save uses a new millis-based name under yyw/.
                Glide.with(me).load(list.get(page)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load saves no file; dismissing the dialog is the only effect.
                        WaitDialog.dismiss();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialog.dismiss();
                                Utils.viewSaveToImage(shareLine, me, "yyw/" + System.currentTimeMillis(), true);
                                toast("保存成功");
                            }
                        }, 600);
                        // Returning false lets Glide still put the drawable into img2, so the
                        // captured card shows the chosen background.
                        return false;
                    }
                }).into(img2);
                break;
        }
    }

}
