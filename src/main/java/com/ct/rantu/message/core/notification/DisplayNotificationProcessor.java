package com.ct.rantu.message.core.notification;

import android.support.annotation.Keep;

import com.ct.rantu.libraries.notification.builder.NotificationBuilder;
import com.ct.rantu.libraries.notification.builder.NotificationParams;
import com.ct.rantu.message.MessageModuleApplication;
import com.ct.rantu.message.core.notification.pojo.DisplayNotification;
import com.ct.rantu.message.stats.MessageStats;

@Keep
public class DisplayNotificationProcessor extends BaseNotificationProcessor<DisplayNotification> {

    @Override
    boolean isSupportType(String type) {
        return NotificationTypes.DY_MSG_NOTIFY_TYPE.equals(type);
    }

    @Override
    void onProcessing(String type, DisplayNotification notification) {
        MessageStats.reportNotifyReceive(notification.msgType, notification.msgId);

        // 弹通知栏
        // show notification bar
        NotificationParams params = new NotificationParams("msg_notify", notification.msgId, "int_msg_notfy_dy");
        NotificationBuilder.with(MessageModuleApplication.getInstance().getContext())
                .setAction(NotificationBuilder.Channel.defaultChannel(), notification.action)
                .setTag(MessageModuleApplication.notificationTag)
                .setTitle(notification.title)
                .setContent(notification.summary)
                .setTicker(notification.summary)
                .setParams(params).build()
                .show(params);
    }
}
