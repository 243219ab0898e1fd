package com.ct.rantu.message.core.data;

import b.bi;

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
    public bi<List<MessageRecord>> loadMessages( int msgType, String keyword, int pageSize) {
        return bi.a(new MockListOnSubscribe(this, pageSize, keyword, msgType));
    }

    @Override
    public bi<UnreadQuery> queryUnread(UnreadQuery query) {

        return bi.b(query).r(new MockUnreadMapper(this));
    }

    @Override
    public bi<Boolean> markRead(String messageId, int messageType) {
        return null;
    }
}
