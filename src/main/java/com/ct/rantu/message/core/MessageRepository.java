package com.ct.rantu.message.core;

import rx.Observable;

import com.ct.rantu.business.rx.thread.PagingParams;
import com.ct.rantu.message.core.data.MessageLocalStore;
import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.source.MessageDataSource;
import com.ct.rantu.message.core.source.MessageService;
import com.ct.rantu.message.core.source.ReadListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息相关的会话器
 * <p/>
 */
public class MessageRepository implements MessageService {

    final MessageLocalStore store;
    private final MessageDataSource service;

    public MessageRepository(MessageDataSource dataSource) {
        this.service = dataSource;
        this.store = new MessageLocalStore();
    }


    private List<SoftReference<ReadListener>> listeners = new ArrayList<>();

    @Override
    public void addListener(int messageType, ReadListener listener) {
        listeners.add(new SoftReference<>(listener));
    }

    @Override
    public void removeListener(int messageType, ReadListener listener) {
    }


    @Override
    public void clear() {
        service.clear();
    }


    @Override
    public void refresh(int msgType) {
        service.loadMessages(msgType, MessageDataSource.DEFAULT_KEYWORD, MessageDataSource.DEFAULT_PAGE_SIZE) // 忽略 keyword
                .subscribeOn(PagingParams.getInstance().getBackgroundScheduler())
                .subscribe(new SaveMsgObserver(this))
        ;
    }


    @Override
    public Observable<List<MessageRecord>> loadMessages(int msgType, String keyword, int pageSize) {
        return service.loadMessages(msgType, keyword, pageSize);
    }


    @Override
    public Observable<Integer> queryUnreadCount(int msgType) {
        MessageDataSource.UnreadQuery query = new MessageDataSource.UnreadQuery(msgType);
        return this.service
                .queryUnread(query)
                .subscribeOn(PagingParams.getInstance().getBackgroundScheduler())
                .map(new UnreadTotalMapper(this));
    }


    @Override
    public Observable<Boolean> markRead(String msgId, int status) {
        return service.markRead(msgId, status);
    }


    @Override
    public void dispatchNotification(String cmdId, String content) {
        NotificationDispatcher.dispatch(cmdId, content);
    }
}
