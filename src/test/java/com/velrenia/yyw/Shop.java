package com.velrenia.yyw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.velrenia.yyw.utilss.MMKVUtil;

import okhttp3.Dispatcher;
import shopserver.ShopServer;

/**
 * The tests' link to the shop server stand-in: a fresh server (and store) for each test, pointed
 * at by the yyw.server setting, and a wait for the app's calls to be answered.
 */
public final class Shop {
    private static ShopServer server;

    private Shop() {
    }

    /** Starts a new server with the seed data and points the app at it. */
    public static synchronized ShopServer start() {
        if (server != null) {
            server.stop();
        }
        server = ShopServer.start();
        System.setProperty("yyw.server", server.url());
        return server;
    }

    /** The server of the running test. */
    public static synchronized ShopServer server() {
        return server;
    }

    /** Logs the seeded user with that mobile in, as the login screen leaves it. */
    public static void login(String mobile) {
        String token = server.store().login(server.store().userByMobile(mobile));
        MMKVUtil.get().putString("token", token);
        MMKVUtil.get().putBoolean("login", true);
    }

    /** Waits until no call is running or queued and the main looper has run what they posted. */
    public static void await() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("the app's calls were not answered within 10 s");
    }
}
