package com.ct.rantu.message.core.data;

import rx.Observable;

import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.source.MessageDataSource;

import java.util.List;

/**
 * Mock 消息
 */

public class MockMessageSource implements MessageDataSource {

    @Override
    public void clear() {

    }

    @Override
    public Observable<List<MessageRecord>> loadMessages( int msgType, String keyword, int pageSize) {
        return Observable.create(new MockListOnSubscribe(this, pageSize, keyword, msgType));
    }

    @Override
    public Observable<UnreadQuery> queryUnread(UnreadQuery query) {

        return Observable.just(query).map(new MockUnreadMapper(this));
    }

    @Override
    public Observable<Boolean> markRead(String messageId, int messageType) {
        return null;
    }
}
