package com.ct.rantu.message.core.data;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

class LocalQueryOnSubscribe implements Observable.OnSubscribe<List<MessageRecord>> {
    final int msgType;
    final String keyword;
    final int offset;
    final int pageSize;
    final MessageLocalStore store;

    LocalQueryOnSubscribe(MessageLocalStore store, int msgType, String keyword, int offset, int pageSize) {
        this.store = store;
        this.msgType = msgType;
        this.keyword = keyword;
        this.offset = offset;
        this.pageSize = pageSize;

    }

    @Override
    public void call(Subscriber<? super List<MessageRecord>> subscriber) {
        try {
            subscriber.onNext(store.queryMessages(msgType, keyword, offset, pageSize));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
