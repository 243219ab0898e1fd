package com.ct.rantu.message.core.data;

import rx.functions.Func1;

import com.ct.rantu.message.core.source.MessageDataSource;

class MockUnreadMapper implements Func1<MessageDataSource.UnreadQuery, MessageDataSource.UnreadQuery> {
    final MockMessageSource owner;

    MockUnreadMapper(MockMessageSource owner) {
        this.owner = owner;
    }

    @Override
    public MessageDataSource.UnreadQuery call(MessageDataSource.UnreadQuery query) {
        query.unreadByType.put(1, 16);
        query.unreadByType.put(2, 1);
        query.unreadTotal = 17;
        return query;
    }
}
