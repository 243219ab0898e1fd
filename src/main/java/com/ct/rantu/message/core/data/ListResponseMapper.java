package com.ct.rantu.message.core.data;

import rx.functions.Func1;

import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetListResponse;
import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

class ListResponseMapper implements Func1<GetListResponse, List<MessageRecord>> {
    final NetworkMessageSource owner;

    ListResponseMapper(NetworkMessageSource owner) {
        this.owner = owner;
    }

    @Override
    public List<MessageRecord> call(GetListResponse response) {
        owner.keyword = response.result.data.lastRecordId;
        List<MessageRecord> msgList = MessageRecord.fromList(response.result.data.msgList);
        owner.prepareMessages(msgList);
        return msgList;
    }
}
