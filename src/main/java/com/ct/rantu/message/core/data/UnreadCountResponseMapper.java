package com.ct.rantu.message.core.data;

import rx.functions.Func1;

import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetUnReadCountResponse;
import com.ct.rantu.message.core.source.MessageDataSource;

import java.util.List;

class UnreadCountResponseMapper implements Func1<GetUnReadCountResponse, MessageDataSource.UnreadQuery> {
    final NetworkMessageSource owner;
    final MessageDataSource.UnreadQuery query;

    UnreadCountResponseMapper(NetworkMessageSource owner, MessageDataSource.UnreadQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public MessageDataSource.UnreadQuery call(GetUnReadCountResponse response) {
        if (response.result == null
                || response.result.data == null
                || response.result.data.msgTypeList == null
                ) {
            return query;
        }
        int total = 0;
        List<GetUnReadCountResponse.ResponseDataMsgtypelist> countList = response.result.data.msgTypeList;
        int size = countList.size();
        for (int i = 0; i < size; i++) {
            GetUnReadCountResponse.ResponseDataMsgtypelist info = countList.get(i);
            query.unreadByType.put(info.msgType, info.unReadCount);
            total += info.unReadCount;
        }
        query.unreadTotal = total;
        return query;
    }
}
