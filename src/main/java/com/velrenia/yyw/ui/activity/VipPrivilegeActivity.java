/*
 * Fetches the user's grade benefits with a user.grade_quan request once events are set up. When
 * the response status is true, it loads the returned benefit image into the background view with
 * Glide. The back button closes the screen.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.VipquanyiEnity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

/**
 * vip特权页面
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_vipprivilege)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class VipPrivilegeActivity extends BActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.text)
    TextView text;

    @Override
    public void initView() {

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData(){
        OkGo.<JddResponse<VipquanyiEnity>>post("https://app.example/api")
                .params("method", "user.grade_quan")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<VipquanyiEnity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<VipquanyiEnity>> response) {
                        // A false status leaves the background image as the layout defines it,
                        // since nothing else in the callback touches it.
                        if(response.body().status){
                            // Glide is given this activity through me, so the image load is bound
                            // to the activity's lifecycle.
                            Glide.with(me).load(response.body().data.getQuan_img()).into(imgbg);
                        }
                    }
                });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }


    @OnClick(R.id.back)
    public void onClick() {
        // Finishing returns to whichever screen started this one.
        finish();
    }
}
