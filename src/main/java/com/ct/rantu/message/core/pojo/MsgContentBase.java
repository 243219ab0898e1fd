package com.ct.rantu.message.core.pojo;

import android.support.annotation.Keep;

/**
 * 消息正文
 */
@Keep
public abstract class MsgContentBase {

    /**
     * 消息类型
     */
    public abstract int getContentType();
}
