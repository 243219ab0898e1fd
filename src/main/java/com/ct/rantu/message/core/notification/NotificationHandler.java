package com.ct.rantu.message.core.notification;

public interface NotificationHandler {

    /**
     * 处理通知的回调
     * notification callback
     *
     * @param type    通知类型
     * @param content type 对应的json
     */
    void process(String type, String content);
}
