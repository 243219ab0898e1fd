package com.ct.rantu.message.core.data.api.service.noah_msg_center;

import cn.ninegame.maso.request.MasoRequest;

import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.FinishReadResponse;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetAggregationListResponse;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetListResponse;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetUnReadCountResponse;

import java.util.List;

/**
 * 消息中心服务 noah_msg_center.msg
 */
public enum MsgServiceClient {
    INSTANCE;

    private static final String API = "noah_msg_center.msg.";

    public MasoRequest<GetListResponse> getList(String lastRecordId, int msgType, int readStatus, int pageSize) {
        return new MasoRequest<>(API + "getList", GetListResponse.class)
                .put("lastRecordId", lastRecordId).put("msgType", msgType)
                .put("readStatus", readStatus).put("pageSize", pageSize);
    }

    public MasoRequest<GetAggregationListResponse> getAggregationList(String msgId, int pageIndex, int pageSize) {
        return new MasoRequest<>(API + "getAggregationList", GetAggregationListResponse.class)
                .put("msgId", msgId).put("pageIndex", pageIndex).put("pageSize", pageSize);
    }

    public MasoRequest<GetUnReadCountResponse> getUnReadCount(List<Integer> msgTypes) {
        return new MasoRequest<>(API + "getUnReadCount", GetUnReadCountResponse.class).put("msgTypes", msgTypes);
    }

    public MasoRequest<FinishReadResponse> finishRead(String msgId, int msgType) {
        return new MasoRequest<>(API + "finishRead", FinishReadResponse.class).put("msgId", msgId).put("msgType", msgType);
    }
}
