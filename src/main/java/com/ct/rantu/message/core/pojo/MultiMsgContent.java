package com.ct.rantu.message.core.pojo;

import android.support.annotation.Keep;

/**
 * 多条消息合成的消息
 */
@Keep
public class MultiMsgContent extends SingleMsgContent {
    public static final int TYPE = 2;

    /**
     * 子消息内容
     * content of this msg */
    public String subContent;

    /**
     * 子消息行为接口
     * action of this msg */
    public String subAction;

    @Override
    public int getContentType() {
        return TYPE;
    }
}
