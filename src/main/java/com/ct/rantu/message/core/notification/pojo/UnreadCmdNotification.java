package com.ct.rantu.message.core.notification.pojo;

import android.support.annotation.Keep;

@Keep
public class UnreadCmdNotification extends NotificationBase {
    public int count;

    @Override
    public String toString() {
        return "UnreadCmdNotification{" +
                "count=" + count +
                '}';
    }
}
