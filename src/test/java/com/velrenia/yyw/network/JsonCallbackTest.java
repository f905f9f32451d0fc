/*
 * Runs JsonCallback against a fresh shop server. Each test posts a user.info call through OkGo's
 * shared client with a JsonCallback bound to a live ForgetPwdActivity. It then blocks in
 * Shop.await until that call and the main-looper work it posted have finished, and checks what
 * onSuccess captured. With an unknown token, the test expects the answer to carry
 * Fail.NOT_LOGGED_IN, the saved token and login flag to be cleared, and LoginActivity to be
 * started from the host. With a body type that does not fit the data, it expects the status still
 * to arrive.
 */
package com.velrenia.yyw.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.ForgetPwdActivity;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import shopserver.Fail;

@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    @Test
    public void unknownTokenLogsOutAndOpensLogin() {
        Shop.start();
        MMKVUtil.get().putString("token", "stale");
        MMKVUtil.get().putBoolean("login", true);
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // A one-element array holds the parsed body because the anonymous callback can only write
        // into effectively final locals; it is read only after Shop.await, once onSuccess has run
        // on the main looper.
        final JddResponse<?>[] answer = new JddResponse<?>[1];
        // The token "stale" is never issued by the freshly started server, so the call reaches it
        // as an unknown token while MMKV still claims a login.
        OkGo.<JddResponse<Object>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", "stale")
                .execute(new JsonCallback<JddResponse<Object>>(activity, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<Object>> response) {
                        answer[0] = response.body();
                    }
                });
        // Without this wait the asserts would run before the answer is delivered, and answer[0]
        // would still be null.
        Shop.await();
        assertEquals(Fail.NOT_LOGGED_IN, answer[0].code);
        assertEquals("", MMKVUtil.get().getString("token"));
        assertFalse(MMKVUtil.get().getBoolean("login"));
        // getNextStartedActivity returns and removes the first activity the host started, so this
        // reads the jump the callback made.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAnswerWhoseDataDoesNotFitStillGivesItsStatus() {
        Shop.start();
        // Stores a real token issued by the server for this seeded user, so user.info answers with
        // its normal data.
        Shop.login("13800000001");
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        final JddResponse<?>[] answer = new JddResponse<?>[1];
        // The body asks for a List of strings as data. Because answer[0].status is read directly,
        // a failed or null body would fail the test instead of just losing the data.
        OkGo.<JddResponse<List<String>>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", MMKVUtil.get().getString("token"))
                .execute(new JsonCallback<JddResponse<List<String>>>(activity, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<String>>> response) {
                        answer[0] = response.body();
                    }
                });
        Shop.await();
        assertTrue(answer[0].status);
    }
}
