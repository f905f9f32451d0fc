/*
 * Covers the login screen against the test shop server: password and SMS-code login, the agreement
 * checkbox, the agreement links, registration, and password reset. The results are read from
 * MMKVUtil's stored token and login flag, from the store's recorded requests and SMS codes, and
 * from whether an activity is finishing. setUp starts a fresh server and builds one LoginActivity,
 * which helpers reach through the activity field.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ShopServer server;
    /**
     * The field can be swapped by a test, because type and loginWithPassword always act on
     * whatever it holds.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = Shop.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void loginWithPassword(String mobile, String password) {
        // The agreement checkbox is ticked first. Without it the login request is never sent.
        activity.checkbox.setChecked(true);
        type(R.id.edit_account, mobile);
        type(R.id.edit_password, password);
        activity.findViewById(R.id.register_btn).performClick();
        // Shop.await lets the login request answer, so token, flag and finishing can be asserted
        // straight after.
        Shop.await();
    }

    @Test
    public void rightPasswordStoresTokenAndCloses() {
        loginWithPassword("13800000001", "123456");
        assertEquals(server.store().userByMobile("13800000001").token, MMKVUtil.get().getString("token"));
        assertTrue(MMKVUtil.get().getBoolean("login"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        loginWithPassword("13800000001", "wrong");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login leaves the token as the empty string and the login flag false, and the
        // screen stays open for another try.
        assertEquals("", MMKVUtil.get().getString("token"));
        assertFalse(MMKVUtil.get().getBoolean("login"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAgreementNothingIsSent() {
        type(R.id.edit_account, "13800000001");
        type(R.id.edit_password, "123456");
        activity.findViewById(R.id.register_btn).performClick();
        Shop.await();
        // With the agreement unticked, the store records no user.login request at all, so the
        // check happens on the client.
        assertNull(server.store().lastRequest("user.login"));
        assertFalse(MMKVUtil.get().getBoolean("login"));
    }

    @Test
    public void smsCodeLogin() {
        // logintype switches the form to SMS mode. The code button is disabled once a code is
        // requested, and the code is read back from the store.
        activity.findViewById(R.id.logintype).performClick();
        Shop.await();
        activity.checkbox.setChecked(true);
        type(R.id.edit_account, "13800000002");
        activity.findViewById(R.id.btn_code).performClick();
        Shop.await();
        assertFalse(activity.btnCode.isEnabled());
        type(R.id.edit_code, server.store().lastSmsCode("13800000002"));
        activity.findViewById(R.id.register_btn).performClick();
        Shop.await();
        assertEquals(server.store().userByMobile("13800000002").token, MMKVUtil.get().getString("token"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheWebPage() {
        activity.findViewById(R.id.agree).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // Each agreement link opens WebviewActivity on an article URL: agree loads id=2 and agree2
        // loads id=5.
        assertEquals("http://shop.example/h5/article?id=2", shadowOf((android.webkit.WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        // Wait before the second tap so the first page's work has settled, then each tap's intent
        // is read on its own.
        Shop.await();
        activity.findViewById(R.id.agree2).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("http://shop.example/h5/article?id=5", shadowOf((android.webkit.WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        activity.findViewById(R.id.register).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.editMobile)).setText("13900000009");
        register.findViewById(R.id.code).performClick();
        Shop.await();
        ((EditText) register.findViewById(R.id.editCode)).setText(server.store().lastSmsCode("13900000009"));
        ((EditText) register.findViewById(R.id.editPwd)).setText("newpass1");
        ((EditText) register.findViewById(R.id.editPwd2)).setText("newpass1");
        ((android.widget.CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        // A successful registration finishes the register screen and already sets the login flag.
        register.findViewById(R.id.loginbBtn).performClick();
        Shop.await();
        assertTrue(register.isFinishing());
        assertTrue(MMKVUtil.get().getBoolean("login"));

        // Clears the stored flag and token and builds a new LoginActivity into the field. This
        // proves the new password logs in on its own and not through the session left by
        // registering.
        MMKVUtil.get().putBoolean("login", false);
        MMKVUtil.get().putString("token", "");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity = again;
        loginWithPassword("13900000009", "newpass1");
        assertEquals(server.store().userByMobile("13900000009").token, MMKVUtil.get().getString("token"));
    }

    @Test
    public void forgottenPasswordReplacesTheOldOne() {
        activity.findViewById(R.id.forgetPwd).performClick();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) forget.findViewById(R.id.editMobile)).setText("13800000001");
        forget.findViewById(R.id.code).performClick();
        Shop.await();
        ((EditText) forget.findViewById(R.id.editCode)).setText(server.store().lastSmsCode("13800000001"));
        ((EditText) forget.findViewById(R.id.editPwd)).setText("changed9");
        ((EditText) forget.findViewById(R.id.editPwd2)).setText("changed9");
        forget.findViewById(R.id.loginbBtn).performClick();
        Shop.await();
        assertTrue(forget.isFinishing());

        // After the reset the old password 123456 is rejected and changed9 works, so the reset
        // replaced it on the server.
        loginWithPassword("13800000001", "123456");
        assertFalse(MMKVUtil.get().getBoolean("login"));
        loginWithPassword("13800000001", "changed9");
        assertTrue(MMKVUtil.get().getBoolean("login"));
    }

    @Test
    public void forgottenPasswordChecksBeforeAnyCall() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.editMobile)).setText("1380000");
        forget.findViewById(R.id.code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) forget.findViewById(R.id.editMobile)).setText("13800000001");
        ((EditText) forget.findViewById(R.id.editCode)).setText("123456");
        // Mobile and code alone leave the submit button disabled. It is enabled once both password
        // fields have text.
        assertFalse(forget.findViewById(R.id.loginbBtn).isEnabled());
        ((EditText) forget.findViewById(R.id.editPwd)).setText("aaa111");
        ((EditText) forget.findViewById(R.id.editPwd2)).setText("bbb222");
        forget.findViewById(R.id.loginbBtn).performClick();
        Shop.await();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // Neither the SMS nor the reset request reached the store, so the mobile check and the
        // mismatch check both stop before any call.
        assertNull(server.store().lastRequest("user.sms"));
        assertNull(server.store().lastRequest("user.forgetpwd"));
    }
}
