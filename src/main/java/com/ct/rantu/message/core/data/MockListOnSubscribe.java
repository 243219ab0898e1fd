package com.ct.rantu.message.core.data;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.pojo.SingleMsgContent;

import java.util.ArrayList;
import java.util.List;

class MockListOnSubscribe implements Observable.OnSubscribe<List<MessageRecord>> {
    final int count;
    final String keyword;
    final int msgType;
    final MockMessageSource owner;

    MockListOnSubscribe(MockMessageSource owner, int count, String keyword, int msgType) {
        this.owner = owner;
        this.count = count;
        this.keyword = keyword;
        this.msgType = msgType;
    }

    @Override
    public void call(Subscriber<? super List<MessageRecord>> subscriber) {
        List<MessageRecord> msgList = new ArrayList<>(count);
        MessageRecord record;
        for (int i = 0; i < count; i++) {
            record = new MessageRecord();
            record.setMsgId(keyword + "-" + System.currentTimeMillis());
            record.setMsgType(msgType);
            record.setSendTime(System.currentTimeMillis() - 50000);
            record.setContentType(SingleMsgContent.TYPE);
            record.setContent(String.format("{content:\"这是第 %d 条消息, >>> gogogo\", action: \"http://m.sample.example/share?pageType=message_center\"}", i));
            record.setStatus(MessageRecord.STATUS_READ);
            record.setOwnerId(1000L);
            record.senderDetail = new UserDetail();
            UserSummary summary = new UserSummary();
            summary.setUid(record.getOwnerId());
            summary.setNickname("xiao明");
            record.senderDetail.setSummary(summary);
            msgList.add(record);
        }
        subscriber.onNext(msgList);
        subscriber.onCompleted();
    }
}
