package com.velrenia.yyw.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.WebviewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tab as the main screen shows it (hosted in a plain screen until MainActivity is built). */
public final class Home {
    private final ActivityController<WebviewActivity> host;

    private Home() {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WebviewActivity.class,
                new JumpParameter().put("url", "http://shop.example/h5/article?id=2"), null);
        host = Robolectric.buildActivity(WebviewActivity.class, intent).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Main1Fragment()).commitNow();
        Shop.await();
    }

    /** Opens the tab, logged in as that seeded user (null: logged out). */
    public static Home open(String mobile) {
        if (mobile != null) Shop.login(mobile);
        return new Home();
    }

    public <T extends View> T view(int id) {
        return host.get().getWindow().getDecorView().findViewById(id);
    }

    /** Taps the view and waits for what it asked the server. */
    public void tap(int id) {
        view(id).performClick();
        Shop.await();
    }

    /** The screen the tab opened last (its class name), or null. */
    public String opened() {
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Back on the tab from a screen it opened. */
    public void back() {
        host.pause().resume();
        Shop.await();
    }

    public Activity activity() {
        return host.get();
    }
}
