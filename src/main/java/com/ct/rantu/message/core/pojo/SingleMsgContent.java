package com.ct.rantu.message.core.pojo;

import android.support.annotation.Keep;

/**
 * 单条消息
 */
@Keep
public class SingleMsgContent extends MsgContentBase {
    public static final int TYPE = 1;

    /**
     * 消息内容
     * content of this msg */
    public String content;

    /**
     * 行为接口
     * action of this msg */
    public String action;

    @Override
    public int getContentType() {
        return TYPE;
    }
}
