package com.ct.rantu.message.core.notification;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.message.core.notification.pojo.NotificationBase;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Notification 处理器基类
 *
 */
public abstract class BaseNotificationProcessor<T extends NotificationBase> implements NotificationHandler {
    protected final boolean DEBUG = true;

    /**
     * 是否支持这个type
     *
     * @param type 通知的type
     * @return 是否支持
     */
    abstract boolean isSupportType(String type);

    /**
     * 子类实现这个接口
     *
     * @param type         通知的type
     * @param notification 通知内容
     */
    abstract void onProcessing(String type, T notification);

    @Override
    public final void process(String type, String json) throws RuntimeException {
        if (!isSupportType(type)) {
            throw new RuntimeException("not support type: " + type);
        }

        Type superClass = this.getClass().getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            throw new RuntimeException("type that represents the superclass of this entity not found, please check your class: " + this.getClass().getName());
        }

        // 第一个泛型类型即为这个Notification的type
        // the first type argument represents the notification type
        Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
        if (types == null || types.length <= 0) {
            throw new RuntimeException("type arguments not found, please check your class: " + this.getClass().getName());
        }
        T notification = JSON.parseObject(json, types[0]);
        onProcessing(type, notification);
    }
}
