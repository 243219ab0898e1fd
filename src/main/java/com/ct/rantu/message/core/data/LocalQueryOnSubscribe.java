package com.ct.rantu.message.core.data;

import b.bi;
import b.cy;

import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

class LocalQueryOnSubscribe implements bi.a<List<MessageRecord>> {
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
    public void a(cy<? super List<MessageRecord>> subscriber) {
        try {
            subscriber.b_(store.queryMessages(msgType, keyword, offset, pageSize));
            subscriber.aE_();
        } catch (Exception e) {
            subscriber.a(e);
        }
    }
}
