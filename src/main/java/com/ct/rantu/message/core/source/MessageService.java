package com.ct.rantu.message.core.source;

import rx.Observable;

import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

/**
 * 消息的远程请求接口
 * <p/>
 */
public interface MessageService {

    void addListener(int messageType, ReadListener listener);

    void removeListener(int messageType, ReadListener listener);

    void clear();

    void refresh(int msgType);

    /**
     * 获取某个消息分类下的消息列表
     *
     * @param keyword 不需要刷到更多的时候, 则传入 {@link MessageDataSource#DEFAULT_KEYWORD}
     */
    Observable<List<MessageRecord>> loadMessages(int msgType, String keyword, int pageSize);

    /**
     * 获取最新的未读消息数
     */
    Observable<Integer> queryUnreadCount(int msgType);

    /**
     * 进入布局后，服务端设置已读
     */
    Observable<Boolean> markRead(String messageId, int msgType);

    /***
     * 分发push消息
     */
    void dispatchNotification(String cmdId, String content);

}
