package com.ct.rantu.message.core;

import rx.Observer;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

class SaveMsgObserver implements Observer<List<MessageRecord>> {
    final MessageRepository repository;

    SaveMsgObserver(MessageRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onNext(List<MessageRecord> list) {
        saveMessages(list);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }

    public void saveMessages( List<MessageRecord> list){
        this.repository.store.saveMessages(list);
    }
}
