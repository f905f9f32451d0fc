/*
 * Notification listener that only passes its creation and each posted status-bar notification on
 * to the platform superclass, adding no handling of its own.
 */
package com.velrenia.yyw.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class NotificationService extends NotificationListenerService {
    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
    }
}
