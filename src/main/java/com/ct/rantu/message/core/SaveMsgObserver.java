package com.ct.rantu.message.core;

import b.bj;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

class SaveMsgObserver implements bj<List<MessageRecord>> {
    final MessageRepository repository;

    SaveMsgObserver(MessageRepository repository) {
        this.repository = repository;
    }

    @Override
    public void b_(List<MessageRecord> list) {
        saveMessages(list);
    }

    @Override
    public void aE_() {

    }

    @Override
    public void a(Throwable e) {
        Logger.error(e);
    }

    public void saveMessages( List<MessageRecord> list){
        this.repository.store.saveMessages(list);
    }
}
