package com.ct.rantu.message.core.source;

/**
 * 已读事件的监听
 * <p/>
 */
public interface ReadListener {
    void onFinished(String readIds);
}
