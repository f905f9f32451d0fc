/*
 * Shows the account settings screen and runs what each row or switch triggers. Three confirm
 * actions (account deletion, cache clearing, logout) share one confirm dialog, and the dialogType
 * field chooses which one runs when the user confirms. Other rows open further screens; the
 * password row first asks the server for user info to choose its target. Notification and
 * personalised-recommendation switches are wired in setEvent. onResume re-reads the system
 * notification permission so the switch matches the device after the user returns from system
 * settings.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.db.DbController;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.ui.view.SwitchButton;
import com.velrenia.yyw.utilss.DataCleanManager;
import com.velrenia.yyw.utilss.MMKVUtil;
import com.velrenia.yyw.utilss.SpUtils;
import com.velrenia.yyw.utilss.Utils;

@Layout(R.layout.activity_setting)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class SettingActivity extends BActivity {

    @BindView(R.id.switchbtn)
    SwitchButton switchbtn;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.tuijian)
    SwitchButton tuijian;
    private ConfirmmDialog confirmmDialog;
    private int dialogType; //1 注销账号，2清除缓存 3退出当前账号
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.aboutus)
    RelativeLayout aboutus;
    @BindView(R.id.setpwd)
    RelativeLayout setpwd;
    @BindView(R.id.codenum)
    TextView codenum;
    @BindView(R.id.huancn)
    TextView huancn;
    @BindView(R.id.version)
    RelativeLayout version;
    @BindView(R.id.clean)
    RelativeLayout clean;
    @BindView(R.id.setname)
    RelativeLayout setname;
    private DbController dbController;
    @Override
    public void initView() {
        dbController=DbController.getInstance(me);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // One dialog instance serves all three confirm actions, so dialogType must be set before
        // each show(); otherwise confirming runs whichever action was set last.
        confirmmDialog = new ConfirmmDialog(me);
        confirmmDialog.setListener(new ConfirmmDialog.OnbtnClickListener() {
            @Override
            public void buttons() {
                switch (dialogType) {
                    // Deletion (1) and logout (3) take the same path here: the stored token is
                    // blanked, the login flag is set false, setJPush gets an empty string and the
                    // screen closes. No server request is made in this handler.
                    case 1:
                    case 3:
                        MMKVUtil.get().putString(MMtoken, "");
                        MMKVUtil.get().putBoolean(MMlogin, false);
                        setJPush("");
                        finish();
                        break;
                    case 2:
                        DataCleanManager.clearAllCache(me);
                        MessageDialog.show("清除成功", "");
                        // Re-reads the cache size after clearing so the row shows the reduced
                        // figure instead of the value set in setEvent.
                        huancn.setText(DataCleanManager.getTotalCacheSize(me));
                        break;
                }
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        Window window = getWindow();
        // Lets the layout draw under a translucent navigation bar; this runs once, when the screen
        // receives its launch parameters.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void setEvent() {
        // Cache size and version name are filled in once here; the cache text changes later only
        // after a confirmed clear.
        huancn.setText(DataCleanManager.getTotalCacheSize(me));
        codenum.setText(Utils.getAppVersionName(me));
        // Both directions only open the system app-details page for this package; flipping the
        // switch does not change notification state itself. onResume then resets the switch from
        // the real permission.
        switchbtn.setOnSwitchListener(new SwitchButton.OnSwitchListener() {
            @Override
            public void openbutton() {
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            }

            @Override
            public void closebutton() {
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            }
        });
        // The recommendation switch starts from the stored "gexing" flag and writes it back on
        // every toggle, so the choice survives restarts.
        tuijian.setStatus(MMKVUtil.get().getBoolean("gexing"));
        tuijian.setOnSwitchListener(new SwitchButton.OnSwitchListener() {
            @Override
            public void openbutton() {
                MMKVUtil.get().putBoolean("gexing",true);
            }

            @Override
            public void closebutton() {
                MMKVUtil.get().putBoolean("gexing",false);
            }
        });

    }
    // 2131232228 is a clickable view without its own branch
    @OnClicks({R.id.setpwd, R.id.zhuxiao, R.id.rsetpwd, R.id.btn, R.id.clean, R.id.forgetpaypwd, R.id.setpawpwd, R.id.aboutus,R.id.setname, 2131232228})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setpwd:
                // The password row does not jump directly; getUserInfo decides the target from the
                // server's answer.
                getUserInfo();
                break;
            case R.id.setpawpwd:
                jump(VerifyPayPwdActivity.class);
                break;
            case R.id.forgetpaypwd:
                // type 10 is passed to VerifyMobileCodeActivity for the forgotten-pay-password
                // path.
                jump(VerifyMobileCodeActivity.class,new JumpParameter().put("type",10));
                break;
            case R.id.zhuxiao:
                dialogType = 1;
                confirmmDialog.setData("确认注销账号吗，在后台审核您的账户没有余额，待审核后会删除您的账户");
                confirmmDialog.show();
                break;
            case R.id.rsetpwd:
                cpoyWX();
                break;
            case R.id.btn:
                dialogType = 3;
                confirmmDialog.setData("确认退出吗？");
                confirmmDialog.show();
                break;
            case R.id.clean:
                dialogType = 2;
                confirmmDialog.setData("确认清除缓存吗？");
                confirmmDialog.show();
                break;
            case R.id.aboutus:
                jump(AboutusActivity.class);
                break;
            case R.id.setname:
                jump(WebviewActivity.class, new JumpParameter().put("url","http://api.shop.example/h5/article?id=2"));
                break;
        }
    }

    /**
     * Posts method "user.info" with the session token. If status is true, getPassword() true opens
     * ResetPasswordActivity, and false opens RegisterActivity with type 10. A false status does
     * nothing here.
     */
    private void getUserInfo() {
        PostRequest<JddResponse<UserInfoEntity>> postRequest = OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api")
                .params("method", "user.info")
                .params("token", getToken());
        postRequest.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                if (response.body().status) {
                    if (response.body().data.getPassword()) {
                        jump(ResetPasswordActivity.class);
                    } else {
                        jump(RegisterActivity.class, new JumpParameter().put("type", 10));
                    }
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the system settings page
        // opened by the switch.
        switchbtn.setStatus(isPush());
    }
    /**
     * Reads whether notifications are enabled for the app, stores the result through
     * SpUtils.setPermission, and returns it.
     */
    private boolean isPush() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(me);
        boolean isOpened = notification.areNotificationsEnabled();
        SpUtils.setPermission(me, isOpened);
        return isOpened;
    }
}
