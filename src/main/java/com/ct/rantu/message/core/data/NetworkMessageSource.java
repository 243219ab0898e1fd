package com.ct.rantu.message.core.data;

import rx.Observable;

import cn.ninegame.maso.request.MasoRequest;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.ServiceLocator;
import com.ct.rantu.business.modules.user.model.UserSummarySeverStore;
import com.ct.rantu.libraries.maso.MasoRx;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.FinishReadResponse;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetListResponse;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetUnReadCountResponse;
import com.ct.rantu.message.core.data.api.service.noah_msg_center.MsgServiceClient;
import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.pojo.MessageTypes;
import com.ct.rantu.message.core.source.MessageDataSource;

import java.util.Arrays;
import java.util.List;

/**
 * 远程消息来源
 */

public class NetworkMessageSource implements MessageDataSource {

    String keyword = null;

    @Override
    public void clear() {
        this.keyword = null;
    }

    /**
     * 加载消息
     *
     * @param keyword 传入 {@link MessageDataSource#DEFAULT_KEYWORD} 时从头加载, 否则沿用上次返回的 lastRecordId
     */
    @Override
    public Observable<List<MessageRecord>> loadMessages(int msgType, String keyword, int pageSize) {
        this.keyword = !MessageDataSource.DEFAULT_KEYWORD.equals(keyword) ? this.keyword : keyword;
        MasoRequest<GetListResponse> request = MsgServiceClient.INSTANCE.getList(this.keyword, msgType, 0, pageSize);
        return MasoRx.from(request).map(new ListResponseMapper(this));
    }

    protected void prepareMessages(List<MessageRecord> msgList) {
        int size = msgList.size();
        MessageRecord message;
        for (int i = 0; i < size; i++) {
            message = msgList.get(i);
            message.setRecordId(AccountManager.getCurrentUserId());
            if (message.senderDetail != null) {
                ((UserSummarySeverStore) ServiceLocator.get(UserSummarySeverStore.class)).save(message.senderDetail);
            }
        }
    }

    /**
     * 设置消息已读接口
     */
    @Override
    public Observable<Boolean> markRead(String messageId, int messageType) {
        MasoRequest<FinishReadResponse> request = MsgServiceClient.INSTANCE.finishRead(messageId, messageType);
        return MasoRx.from(request).map(new FinishReadMapper(this));
    }

    @Override
    public Observable<UnreadQuery> queryUnread(UnreadQuery query) {
        List<Integer> singleType = Arrays.asList(query.msgType);
        List<Integer> batchTypes = query.msgType == -1 ? MessageTypes.getAllTypes() : singleType;
        MasoRequest<GetUnReadCountResponse> request = MsgServiceClient.INSTANCE.getUnReadCount(batchTypes);
        return MasoRx.from(request).map(new UnreadCountResponseMapper(this, query));
    }
}
