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
    public int aggregation;
    /** 消息状态 */
    public int status;
    /** 消息体类型, 也是渲染类型 */
    public int contentType;
    public T content;
}
