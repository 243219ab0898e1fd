package com.ct.rantu.message.core;

import rx.functions.Func1;

import com.ct.rantu.message.core.source.MessageDataSource;

class UnreadTotalMapper implements Func1<MessageDataSource.UnreadQuery, Integer> {
    final MessageRepository repository;

    UnreadTotalMapper(MessageRepository repository) {
        this.repository = repository;
    }

    @Override
    public Integer call(MessageDataSource.UnreadQuery query) {
        return query.unreadTotal;
    }
}
