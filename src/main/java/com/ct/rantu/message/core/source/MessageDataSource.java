package com.ct.rantu.message.core.source;

import android.util.SparseIntArray;

import rx.Observable;

import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

/**
 * 消息的远程请求接口
 * <p/>
 */
public interface MessageDataSource {

    /**
     * 清除分页的条件等
     */
    void clear();

    String DEFAULT_KEYWORD = "";
    /**
     * 消息的默认分页数
     */
    int DEFAULT_PAGE_SIZE = 20;
    int DEFAULT_OFFSET = 0;

    /**
     * 获取某个消息分类下的消息列表
     *
     * @param keyword 不需要刷到更多的时候, 则传入 {@link #DEFAULT_KEYWORD}
     */
    Observable<List<MessageRecord>> loadMessages(int msgType, String keyword, int pageSize);


    class UnreadQuery {
        public final int msgType;
        /**
         * 所有分组消息的未读数total
         */
        public int unreadTotal;
        /**
         * 分组消息的未读数
         */
        public SparseIntArray unreadByType;
        public UnreadQuery(int msgType) {
            this.unreadByType = new SparseIntArray();
            this.msgType = msgType;
        }

    }

    /**
     * 获取最新的未读消息数
     */
    Observable<UnreadQuery> queryUnread(UnreadQuery query);

    /**
     * 进入布局后，服务端设置已读
     */
    Observable<Boolean> markRead(String messageId, int msgType);

}
