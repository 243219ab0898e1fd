package com.ct.rantu.message.core.notification.pojo;

import android.support.annotation.Keep;

@Keep
public class DisplayNotification extends NotificationBase {
    public String title;

    public String summary;

    public String action;

    @Override
    public String toString() {
        return "DisplayNotification{" +
                "title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
