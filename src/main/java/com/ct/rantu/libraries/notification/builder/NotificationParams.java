package com.ct.rantu.libraries.notification.builder;

/**
 * 通知带上的统计参数
 */
public class NotificationParams {
    public final String module;
    public final String id;
    public final String statEvent;

    public NotificationParams(String module, String id, String statEvent) {
        this.module = module;
        this.id = id;
        this.statEvent = statEvent;
    }
}
