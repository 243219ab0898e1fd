package com.ct.rantu.business.homepage.badge;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.rx.thread.PagingParams;
import com.ct.rantu.libraries.badge.Badge;
import com.ct.rantu.message.MessageModuleApplication;

import rx.functions.Action1;

/**
 * 消息中心Tab角标的来源: Tab 对应消息类型的未读总数
 */
public class BadgeProvider implements Badge.Provider {

    @Override
    public void requestCount(final Badge badge) {
        final String key = badge.getConfig().key;
        int msgType = "badge_id_message_center_sys_tab".equals(key) ? 2 : 1;
        MessageModuleApplication.getInstance().getRepository().queryUnreadCount(msgType)
                .observeOn(PagingParams.getInstance().getMainScheduler())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer count) {
                        badge.updateCount(key, count);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.error(e);
                    }
                });
    }
}
