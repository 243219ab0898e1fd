package com.ct.rantu.message.core.data;

import b.d.z;

import com.ct.rantu.message.core.source.MessageDataSource;

class MockUnreadMapper implements z<MessageDataSource.UnreadQuery, MessageDataSource.UnreadQuery> {
    final MockMessageSource owner;

    MockUnreadMapper(MockMessageSource owner) {
        this.owner = owner;
    }

    @Override
    public MessageDataSource.UnreadQuery a(MessageDataSource.UnreadQuery query) {
        query.unreadByType.put(1, 16);
        query.unreadByType.put(2, 1);
        query.unreadTotal = 17;
        return query;
    }
}
