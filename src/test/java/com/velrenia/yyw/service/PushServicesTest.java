/*
 * Checks that the manifest routes each push SDK action to the expected service in this package. It
 * also checks that two push message services log what they receive. serviceFor resolves an intent
 * limited to this package and returns the class name of the service that answers it. The test then
 * sets up AppPushMessageService and OppoPushMessageService, passes each a DataMessage, and reads
 * ShadowLog under their two tags.
 */
package com.velrenia.yyw.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.DataMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    /**
     * resolveService gives null when no service in the package declares the action, so a missing
     * manifest entry surfaces as a NullPointerException here rather than as a failed assertion.
     */
    private static String serviceFor(String action) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().resolveService(new Intent(action).setPackage(app.getPackageName()), 0).serviceInfo.name;
    }

    @Test
    public void eachServiceAnswersItsSdksActionAndThePushServicesLogTheMessage() {
        assertEquals(AppPushMessageService.class.getName(), serviceFor("com.heytap.mcs.action.RECEIVE_MCS_MESSAGE"));
        assertEquals(AppPushMessageService.class.getName(), serviceFor("com.heytap.msp.push.RECEIVE_MCS_MESSAGE"));
        assertEquals(OppoPushMessageService.class.getName(), serviceFor("com.coloros.mcs.action.RECEIVE_MCS_MESSAGE"));
        assertEquals(MyService.class.getName(), serviceFor("cn.jiguang.user.service.action"));
        assertEquals(NotificationService.class.getName(), serviceFor("android.service.notification.NotificationListenerService"));

        AppPushMessageService push = Robolectric.setupService(AppPushMessageService.class);
        // The service is passed as its own Context, since processMessage takes one and a set-up
        // service is a valid one.
        push.processMessage(push, new DataMessage("上新", "春季新品上架"));
        OppoPushMessageService oppo = Robolectric.setupService(OppoPushMessageService.class);
        oppo.processMessage(oppo, new DataMessage("物流", "您的订单已发货"));
        // The first tag is only checked to contain the content, while the second must be exactly
        // "processMessage: " followed by the content.
        assertTrue(ShadowLog.getLogsForTag("AAAAAAA").get(0).msg.contains("春季新品上架"));
        assertEquals("processMessage: 您的订单已发货", ShadowLog.getLogsForTag("AAAAAAA2").get(0).msg);
    }
}
