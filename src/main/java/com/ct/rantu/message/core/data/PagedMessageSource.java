package com.ct.rantu.message.core.data;

import rx.Observable;

import cn.ninegame.maso.request.MasoRequest;

import com.ct.rantu.libraries.maso.MasoRx;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetAggregationListResponse;
import com.ct.rantu.message.core.data.api.service.noah_msg_center.MsgServiceClient;
import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.source.MessageDataSource;

import java.util.List;

/**
 * 按页码分页加载聚合消息列表
 */
public class PagedMessageSource extends NetworkMessageSource {

    private int pageIndex = MessageDataSource.DEFAULT_OFFSET;

    @Override
    public void clear() {
        super.clear();
        pageIndex = MessageDataSource.DEFAULT_OFFSET;
    }

    @Override
    public Observable<List<MessageRecord>> loadMessages(int msgType, String keyword, int pageSize) {
        MasoRequest<GetAggregationListResponse> request =
                MsgServiceClient.INSTANCE.getAggregationList(keyword, pageIndex, pageSize);
        pageIndex++;
        return MasoRx.from(request).map(new AggregationMapper(this));
    }
}
