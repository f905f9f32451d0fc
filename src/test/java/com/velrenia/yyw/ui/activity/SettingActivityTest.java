/*
 * Drives the settings screen and the screens it opens against the test shop server. Each test logs
 * in by writing a token and the login flag straight into MMKV. Flows go click, then Shop.await,
 * then follow or next builds the newly started intent into its activity, so extras pass as the app
 * sends them. Results are checked in three places: toasts, MMKV values, and the server's store,
 * whose user passwords and recorded requests show what was actually sent.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Returned by Shop.start in setUp; tests seed and inspect users, SMS codes and recorded
     * requests through its store.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    private void loginAs(String mobile) {
        // Logs in without the login screen: the store issues a token for the seeded user, and it
        // is saved with the login flag.
        Store.User user = server.store().userByMobile(mobile);
        MMKVUtil.get().putString("token", server.store().login(user));
        MMKVUtil.get().putBoolean("login", true);
    }

    private SettingActivity openAs(String mobile) {
        loginAs(mobile);
        // Built only after loginAs, so the screen reads the logged-in state when it is created.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Shop.await();
        return activity;
    }

    /** Clicks the view and starts the screen it opened. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> expected) {
        // Shop.await runs between the click and reading the started intent.
        from.findViewById(id).performClick();
        Shop.await();
        return next(from, expected);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changedLoginPasswordIsTheOnlyOneThatLogsIn() {
        SettingActivity settings = openAs("13800000001");
        ResetPasswordActivity reset = follow(settings, R.id.setpwd, ResetPasswordActivity.class);
        // 123456 is this user's seeded login password; the two new entries match, so the change
        // goes through and the screen finishes.
        type(reset, R.id.editOldPwd, "123456");
        type(reset, R.id.editPwd, "new-pass8");
        type(reset, R.id.editPwd2, "new-pass8");
        reset.findViewById(R.id.loginbBtn).performClick();
        Shop.await();
        assertTrue(reset.isFinishing());

        // The login flag is cleared before the login screen is built, so the later true value can
        // only come from a login with the new password.
        MMKVUtil.get().putBoolean("login", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checkbox is ticked before the attempts; the old password then gets the error toast,
        // and only the new one sets the login flag.
        login.checkbox.setChecked(true);
        type(login, R.id.edit_account, "13800000001");
        type(login, R.id.edit_password, "123456");
        login.findViewById(R.id.register_btn).performClick();
        Shop.await();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_password, "new-pass8");
        login.findViewById(R.id.register_btn).performClick();
        Shop.await();
        assertTrue(MMKVUtil.get().getBoolean("login"));
    }

    @Test
    public void loginPasswordRules() {
        // a user without a login password sets one on the register screen (type 10)
        SettingActivity settings = openAs("13800000003");
        // User 13800000003 has no login password, so the same button leads to the register screen
        // instead of the reset screen.
        settings.findViewById(R.id.setpwd).performClick();
        Shop.await();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals("设置登录密码", register.text.getText().toString());

        // two new passwords that differ are refused before any call; a wrong old one by the server
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.editOldPwd, "x");
        type(reset, R.id.editPwd, "aaa111");
        type(reset, R.id.editPwd2, "bbb222");
        reset.findViewById(R.id.loginbBtn).performClick();
        Shop.await();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // No user.editpwd request is recorded, which shows the mismatch was caught on the device.
        assertNull(server.store().lastRequest("user.editpwd"));
        // Logged in as the user whose password is 123456 before the second try; with editPwd2 now
        // matching, the wrong old password x is sent and refused, and the stored password is
        // unchanged.
        loginAs("13800000001");
        type(reset, R.id.editPwd2, "aaa111");
        reset.findViewById(R.id.loginbBtn).performClick();
        Shop.await();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.store().userByMobile("13800000001").password);
    }

    /** Follows the screen's next jump. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Shop.await();
        return next;
    }

    /** Asks for an SMS code on the verify screen and types it; returns the pay-password screen. */
    private SettingPasswordActivity verifyBySms(VerifyMobileCodeActivity verify) {
        // The number is shown masked: 13800000001 keeps 138 and 0001 with four stars between them.
        assertEquals("验证码将发送至 138****0001", verify.mobileTv.getText().toString());
        verify.findViewById(R.id.code).performClick();
        Shop.await();
        // The code is read back from the store's last SMS code for this number; typing it alone
        // moves on, with no button pressed.
        type(verify, R.id.edit, server.store().lastSmsCode("13800000001"));
        return next(verify, SettingPasswordActivity.class);
    }

    @Test
    public void payPasswordIsSetChangedAndResetBySms() {
        Store.User user = server.store().userByMobile("13800000001");
        SettingActivity settings = openAs("13800000001");
        VerifyPayPwdActivity first = follow(settings, R.id.setpawpwd, VerifyPayPwdActivity.class);
        assertTrue(first.isFinishing()); // none set yet: on to setting one by SMS code
        SettingPasswordActivity set = verifyBySms(next(first, VerifyMobileCodeActivity.class));
        // Typing the password submits it with no button press; after Shop.await the screen has
        // finished and the store holds the value.
        type(set, R.id.edit, "111111");
        Shop.await();
        assertTrue(set.isFinishing());
        assertEquals("111111", user.pay_pwd);

        // With a pay password now set, the same button asks for the current one, and entering it
        // opens the screen for the new one.
        VerifyPayPwdActivity verify = follow(settings, R.id.setpawpwd, VerifyPayPwdActivity.class);
        type(verify, R.id.edit, "111111");
        SettingPasswordActivity change = next(verify, SettingPasswordActivity.class);
        type(change, R.id.edit, "222222");
        Shop.await();
        assertTrue(change.isFinishing());
        assertEquals("222222", user.pay_pwd);

        // The forgot-password button skips the current password and goes straight to SMS
        // verification.
        SettingPasswordActivity forgot = verifyBySms(follow(settings, R.id.forgetpaypwd, VerifyMobileCodeActivity.class));
        type(forgot, R.id.edit, "333333");
        Shop.await();
        assertTrue(forgot.isFinishing());
        assertEquals("333333", user.pay_pwd);
    }

    @Test
    public void payPasswordChangeNeedsTheCurrentOne() {
        // Seeded directly in the store so this user starts with a pay password.
        server.store().userByMobile("13800000001").pay_pwd = "111111";
        SettingActivity settings = openAs("13800000001");
        VerifyPayPwdActivity verify = follow(settings, R.id.setpawpwd, VerifyPayPwdActivity.class);
        // A wrong current password still opens the next screen; the refusal comes only when the
        // new one is submitted, and the stored value stays 111111.
        type(verify, R.id.edit, "999999");
        SettingPasswordActivity change = next(verify, SettingPasswordActivity.class);
        type(change, R.id.edit, "222222");
        Shop.await();
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("111111", server.store().userByMobile("13800000001").pay_pwd);
    }

    @Test
    public void cacheIsClearedAfterConfirming() throws Exception {
        // Puts 3000 bytes in the cache directory before opening: 3000 / 1024 = 2.9297, shown as
        // 2.93KB.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache").toPath(), new byte[3000]);
        SettingActivity settings = openAs("13800000001");
        assertEquals("2.93KB", settings.huancn.getText().toString());
        settings.findViewById(R.id.clean).performClick();
        // Clearing happens only after the confirm dialog's OK is pressed; the size then reads 0B.
        confirm("确认清除缓存吗？");
        assertEquals("0B", settings.huancn.getText().toString());
    }

    /** Checks the confirm dialog's question and presses 确定. */
    private static void confirm(String question) {
        // Takes the latest dialog, so it must be called right after the click that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        Shop.await();
    }

    @Test
    public void logoutAndCancellationEndTheLogin() {
        // Questions and buttons are paired by index: logout first, then account cancellation.
        String[] questions = {"确认退出吗？", "确认注销账号吗，在后台审核您的账户没有余额，待审核后会删除您的账户"};
        int[] buttons = {R.id.btn, R.id.zhuxiao};
        for (int i = 0; i < buttons.length; i++) {
            // Each round logs in again, since the round before cleared the token.
            SettingActivity settings = openAs("13800000001");
            settings.findViewById(buttons[i]).performClick();
            confirm(questions[i]);
            assertTrue(settings.isFinishing());
            assertEquals("", MMKVUtil.get().getString("token"));
            assertFalse(MMKVUtil.get().getBoolean("login"));

            // A new mine screen started while logged out jumps to the login screen, which shows
            // the logout outlasts the settings screen.
            MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
            Shop.await();
            assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void customerServiceWechatIdIsCopied() {
        // The customer service id is read from the MMKV key weixin, so it is seeded before the
        // screen opens.
        MMKVUtil.get().putString("weixin", "shop_service_01");
        SettingActivity settings = openAs("13800000001");
        settings.findViewById(R.id.rsetpwd).performClick();
        Shop.await();
        // The copy view is looked up through the window's decor view rather than the activity's
        // content.
        TextView copy = settings.getWindow().getDecorView().findViewById(R.id.name);
        assertEquals("复制微信号:shop_service_01", copy.getText().toString());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_service_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendationSwitchIsStoredAndShownAgain() {
        SettingActivity settings = openAs("13800000001");
        // The switch starts off. Each click writes its new state to the MMKV key gexing at once,
        // with no await, and a second settings screen opened afterwards shows it on.
        assertFalse(settings.tuijian.isChecked());
        settings.tuijian.performClick();
        assertTrue(MMKVUtil.get().getBoolean("gexing"));
        assertTrue(openAs("13800000001").tuijian.isChecked());
        settings.tuijian.performClick();
        assertFalse(MMKVUtil.get().getBoolean("gexing"));
    }
}
