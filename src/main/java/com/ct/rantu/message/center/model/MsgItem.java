package com.ct.rantu.message.center.model;

import com.ct.rantu.message.core.pojo.MsgContentBase;

/**
 * 消息列表的一行
 */
public class MsgItem<T extends MsgContentBase> {
    public String msgId;
    public String title;
    public int msgType;
    public long time;
    /** 消息可聚合性 */
    public int flag;
    /** 消息状态 */
    public int unread;
    /** 消息体类型, 也是渲染类型 */
    public int status;
    public T content;
}
