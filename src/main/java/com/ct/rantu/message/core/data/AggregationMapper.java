package com.ct.rantu.message.core.data;

import rx.functions.Func1;

import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetAggregationListResponse;
import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

class AggregationMapper implements Func1<GetAggregationListResponse, List<MessageRecord>> {
    final PagedMessageSource owner;

    AggregationMapper(PagedMessageSource owner) {
        this.owner = owner;
    }

    @Override
    public List<MessageRecord> call(GetAggregationListResponse response) {
        List<MessageRecord> msgList = MessageRecord.fromAggregationList(response.result.data.msgList);
        owner.prepareMessages(msgList);
        return msgList;
    }
}
