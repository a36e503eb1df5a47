// Stand-in for the push notification helper.
package com.cocos2d.diguo.template;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

public class SHNotification {
    public static String getContent(Intent intent) {
        return intent.getStringExtra("push_content");
    }

    public static boolean isNotificationSysOn(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }
}
