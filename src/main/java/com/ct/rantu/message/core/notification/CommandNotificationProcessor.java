package com.ct.rantu.message.core.notification;

import android.support.annotation.Keep;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.homepage.badge.HomepageRedDot;
import com.ct.rantu.message.core.notification.pojo.UnreadCmdNotification;
import com.ct.rantu.message.stats.MessageStats;

@Keep
public class CommandNotificationProcessor extends BaseNotificationProcessor<UnreadCmdNotification> {
    /** 忽略重复的CommandNotification */
    public static final long INTERVAL = 10000;
    private static long mLastUpdateTime;

    @Override
    boolean isSupportType(String type) {
        return NotificationTypes.CM_UNREAD_COUNT_TYPE.equals(type);
    }

    @Override
    void onProcessing(String type, UnreadCmdNotification notification) {
        if (notification == null || notification.count <= 0) {
            return;
        }

        Logger.debug("onProcessing: " + type + " \n\t > " + notification.toString());

        if (System.currentTimeMillis() - mLastUpdateTime > INTERVAL) {
            // refresh unread count dot
            HomepageRedDot.refresh();
            mLastUpdateTime = System.currentTimeMillis();
        } else {
            Logger.warn("CommandNotification onProcessing, ignore this notification: " + notification.toString());
        }

        MessageStats.reportNotifyReceive(notification.msgType, notification.msgId);
    }
}
