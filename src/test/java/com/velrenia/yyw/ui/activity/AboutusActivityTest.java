/*
 * Reaches the about screen as a user does, by clicking aboutus in SettingActivity and building
 * AboutusActivity from the intent that click started. After the server answers, the test checks
 * the version text and the HTML loaded into the webview through loadDataWithBaseURL. It then
 * clicks two links and checks that each opens WebviewActivity on its article URL.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutusActivityTest {

    @Test
    public void showsVersionAndArticleAndOpensTheAgreements() {
        Shop.start();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.aboutus).performClick();
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The version and article arrive in server answers, so the checks wait for them first.
        Shop.await();
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        String html = shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("演示商城是一家为会员提供正品好货的线上商城"));

        // The two arrays pair up by index: clicking user must load article 2 and clicking yinsi
        // article 5.
        String[] urls = {"http://shop.example/h5/article?id=2", "http://shop.example/h5/article?id=5"};
        int[] links = {R.id.user, R.id.yinsi};
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            Intent intent = shadowOf(about).getNextStartedActivity();
            WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }
}
