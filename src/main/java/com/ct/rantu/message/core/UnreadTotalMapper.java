package com.ct.rantu.message.core;

import b.d.z;

import com.ct.rantu.message.core.source.MessageDataSource;

class UnreadTotalMapper implements z<MessageDataSource.UnreadQuery, Integer> {
    final MessageRepository repository;

    UnreadTotalMapper(MessageRepository repository) {
        this.repository = repository;
    }

    @Override
    public Integer a(MessageDataSource.UnreadQuery query) {
        return query.unreadTotal;
    }
}
