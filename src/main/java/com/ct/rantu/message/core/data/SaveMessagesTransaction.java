package com.ct.rantu.message.core.data;

import io.realm.Realm;

import java.util.List;

class SaveMessagesTransaction implements Realm.Transaction {

    final List messages;
    final MessageLocalStore owner;

    SaveMessagesTransaction(MessageLocalStore owner, List messages) {
        this.owner = owner;
        this.messages = messages;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(messages);
    }
}
