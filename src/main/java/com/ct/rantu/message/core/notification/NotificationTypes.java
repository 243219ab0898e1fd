package com.ct.rantu.message.core.notification;

public class NotificationTypes {

    /** 展示型通知
     * notification types: display */
    public static final String DY_MSG_NOTIFY_TYPE = "dy_msg_notify";

    /** 命令型通知
     * command types */
    public static final String CM_UNREAD_COUNT_TYPE = "cm_unread_count";
}
