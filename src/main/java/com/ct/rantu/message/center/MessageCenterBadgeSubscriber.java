package com.ct.rantu.message.center;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.message.core.source.MessageDataSource;

import rx.Subscriber;

class MessageCenterBadgeSubscriber extends Subscriber<MessageDataSource.UnreadQuery> {

    final MessageCenterFragment fragment;

    MessageCenterBadgeSubscriber(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(MessageDataSource.UnreadQuery query) {
        fragment.setBadgeCount("badge_id_message_center_user_tab", query.unreadByType.get(1));
        fragment.setBadgeCount("badge_id_message_center_sys_tab", query.unreadByType.get(2));
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }
}
