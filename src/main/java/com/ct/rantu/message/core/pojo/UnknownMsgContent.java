package com.ct.rantu.message.core.pojo;

import android.support.annotation.Keep;

/**
 * 标示无法在当前客户端解析的消息，统一type，外部展示即可
 */
@Keep
public class UnknownMsgContent extends MsgContentBase {
    public static final int TYPE = -1;

    public final String content = "";
    public final String action = "";

    @Override
    public int getContentType() {
        return TYPE;
    }
}
