/*
 * Shows the result of a merchant registration submission and sends the user on from there.
 * initData reads the "status" flag and "shop_type" from the jump parameters, then sets the title
 * and result texts. The back button, the title bar's left button and the hardware back key all
 * lead into backMain. On success, backMain fetches user info, posts a SignEvent carrying the
 * shop's electronic contracting URL when shop info exists, closes ActivateserviceActivity and
 * finishes. On failure it reopens the matching registration form and closes the screens in
 * between.
 */
package com.velrenia.yyw.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.event.SignEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import org.greenrobot.eventbus.EventBus;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_merchant_register_result)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class MerchantRegisterResultActivity extends BActivity {

    @BindView(R.id.backButton)
    ShapeButton backButton;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.statusText)
    TextView statusText;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * True when the submission succeeded. It is set once in initData and read by backMain and
     * onKeyDown to choose between the success path and the retry path.
     */
    private boolean status;
    /**
     * Merchant type passed by the caller. The values 1, 2 and 3 each pick a title and a retry
     * screen; any other value leaves the title as laid out and makes the failure branch of
     * backMain do nothing.
     */
    private int shop_type;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the listener's default handling first and then routes through backMain, so
                // the left title button leaves by the same path as the back button.
                OnTitleBarListener.super.onLeftClick(titleBar);
                backMain();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        status = parameter.getBoolean("status");
        shop_type = parameter.getInt("shop_type");
        switch (shop_type){
            case 1:
                titlebar.setTitle("小微商户注册");
                break;
            case 2:
                titlebar.setTitle("个体商户注册");
                break;
            case 3:
                titlebar.setTitle("企业商户注册");
                break;
        }

        if(status){
            statusText.setText("信息提交成功");
        }else{
            statusText.setText("信息提交失败");
            backButton.setText("重新填写");
            content.setText(parameter.getString("text"));
        }
    }

    @Override
    public void setEvent() {

    }

    @OnClick(R.id.backButton)
    public void onClick() {
        backMain();
    }

    private void getUserInfo(){
        PostRequest<JddResponse<UserInfoEntity>> request= OkGo.<JddResponse<UserInfoEntity>>post("https://app.example/api")
                .params("method","user.info")
                .params("token",getToken());
        request.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                // When the server reports a false status, nothing happens and this screen stays
                // open.
                if(response.body().status){
                    // The event is posted only when shop info is present. As long as status is
                    // true, ActivateserviceActivity is closed and this screen finishes either way.
                    if(response.body().data.getShop_info()!=null){
                        EventBus.getDefault().post(new SignEvent(1,response.body().data.getShop_info().getElectronic_contracting_url()));
                    }
                    AppManager.getInstance().killActivity(ActivateserviceActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backMain();
            // On success the key event is consumed, so default back handling does not close the
            // screen before the user info request returns. On failure it falls through to the
            // default handling after backMain has already started the next screen.
            if (status) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    private void backMain(){
        if(status){
            getUserInfo();
        }else{
            switch (shop_type){
                // Type 1 returns to MerchantRegisterActivity with no parameters and closes both
                // EnterpriseRegisterActivity and ActivateserviceActivity.
                case 1:
                    jump(MerchantRegisterActivity.class);
                    AppManager.getInstance().killActivity(EnterpriseRegisterActivity.class);
                    AppManager.getInstance().killActivity(ActivateserviceActivity.class);
                    finish();
                    break;
                case 2:
                // Types 2 and 3 share one form, which tells them apart by the shop_type passed
                // along. For example, shop_type 3 reopens EnterpriseRegisterActivity with
                // shop_type 3.
                case 3:
                    jump(EnterpriseRegisterActivity.class,new JumpParameter().put("shop_type",shop_type));
                    AppManager.getInstance().killActivity(EnterpriseRegisterActivity.class);
                    AppManager.getInstance().killActivity(ActivateserviceActivity.class);
                    finish();
                    break;
            }
        }
    }
}
