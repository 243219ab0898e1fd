package com.ct.rantu.message.core.data;

import b.d.z;

import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetAggregationListResponse;
import com.ct.rantu.message.core.pojo.MessageRecord;

import java.util.List;

class AggregationMapper implements z<GetAggregationListResponse, List<MessageRecord>> {
    final PagedMessageSource
            owner;

    AggregationMapper(PagedMessageSource owner) {
        this.owner = owner;
    }

    @Override
    public List<MessageRecord> a(GetAggregationListResponse response) {
        List<MessageRecord> msgList = MessageRecord.fromAggregationList(response.result.data.msgList);
        owner.prepareMessages(msgList);
        return msgList;
    }
}
