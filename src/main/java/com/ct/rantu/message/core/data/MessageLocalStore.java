package com.ct.rantu.message.core.data;

import rx.Observable;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.message.MessageModuleApplication;
import com.ct.rantu.message.core.pojo.MessageRecord;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息本地存储
 */
public class MessageLocalStore {

    public void saveMessages(final List<MessageRecord> msgs) {
        if (!msgs.isEmpty()) {
            Realm realm = MessageModuleApplication.getInstance().getRealm();
            realm.executeTransaction(new SaveMessagesTransaction(this, msgs));
            realm.close();
        }
    }

    public void updateMsgType(List<MessageRecord> messages, int status){
        if(null != messages) {
            List<MessageRecord> mList = new ArrayList<>();
            int size = messages.size();
            MessageRecord message;
            for (int i = 0; i < size; i++) {
                message = messages.get(i);
                if(message.getStatus() != status) {
                    message.setStatus(status);
                    MessageRecord newMessage = new MessageRecord(message);
                    newMessage.setRecordId(AccountManager.getCurrentUserId());
                    mList.add(newMessage);
                }
            }
            saveMessages(mList);
        }
    }

    public Observable<List<MessageRecord>> loadMessages( int msgType, String keyword, int offset, int pageSize) {
        return Observable.create(new LocalQueryOnSubscribe(this, msgType, keyword, offset, pageSize));
    }

    final List<MessageRecord> queryMessages(int msgType, String keyword, int offset, int pageSize) {
        Realm realm = MessageModuleApplication.getInstance().getRealm();
        RealmResults<MessageRecord> queryResult = realm.where(MessageRecord.class).equalTo("msgType", msgType).equalTo("recordId", AccountManager.getCurrentUserId()).findAll();
        List<MessageRecord> copy = new ArrayList<>();
        if (queryResult.isLoaded()) {
            final int size = queryResult.size();
            int step = 0;
            for (int i = offset * pageSize; i < size; i++) {
                MessageRecord record = queryResult.get(i);
                copy.add(realm.copyFromRealm(record));
                step++;
                if (step >= pageSize) {//取最多 page_size 条消息. 再多的就不要了
                    break;
                }
            }
        }
        realm.close();
        return copy;
    }

    public boolean markRead(String messageId, final int status) {
        boolean success = false;
        Realm realm = MessageModuleApplication.getInstance().getRealm();
        MessageRecord record = realm.where(MessageRecord.class).equalTo("msgId", messageId).equalTo("recordId", AccountManager.getCurrentUserId()).findFirst();
        if (null != record && record.isValid()) {
            try {
                realm.beginTransaction();
                record.setStatus(status);
                realm.commitTransaction();
                success = true;
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
        realm.close();
        return success;
    }

    public boolean markReadBatch(final String[] readIds, final int status) {
        boolean success = false;
        Realm realm = MessageModuleApplication.getInstance().getRealm();
        RealmResults<MessageRecord> results
                = realm.where(MessageRecord.class).equalTo("recordId", AccountManager.getCurrentUserId()).in("msgId", readIds).findAll();
        //一次全部查询出来
        if (results.isLoaded()) {
            try {
                realm.beginTransaction();
                final int size = results.size();
                for (int i = 0; i < size; i++) {
                    results.get(i).setStatus(status);
                }
                realm.commitTransaction();
                success = true;
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
        realm.close();
        return success;
    }
}
