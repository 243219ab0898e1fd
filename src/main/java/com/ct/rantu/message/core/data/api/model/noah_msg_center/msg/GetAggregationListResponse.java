package com.ct.rantu.message.core.data.api.model.noah_msg_center.msg;

import java.util.List;

public class GetAggregationListResponse {
    public Result result;

    public static class Result {
        public ResponseData data;
    }

    public static class ResponseData {
        public List<ResponseDataMsglist> msgList;
    }

    public static class ResponseDataMsglist {
        public String msgId;
        public int msgType;
        public long sendTime;
        public int status;
        public int contentType;
        public String content;
        public ResponseDataMsglistSenduserinfo sendUserInfo;
    }

    public static class ResponseDataMsglistSenduserinfo {
        public GetListResponse.ResponseDataMsglistSenduserinfoSummary summary;
        public List<ResponseDataMsglistSenduserinfoEquipments> equipments;
    }

    public static class ResponseDataMsglistSenduserinfoEquipments extends GetListResponse.ResponseDataMsglistSenduserinfoEquipments {
    }
}
