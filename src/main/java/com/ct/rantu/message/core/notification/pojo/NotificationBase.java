package com.ct.rantu.message.core.notification.pojo;

import android.support.annotation.Keep;

@Keep
public class NotificationBase {
    /** 消息类型
     * msgType */
    public String msgType;

    /** 消息ID
     * msgId */
    public String msgId;

    /** 发送者ID
     * senderId */
    public long senderId;

    /** 接收者ID
     * receiveId */
    public long receiveId;

    /** 发送时间
     * send time */
    public long sendTime;
}
