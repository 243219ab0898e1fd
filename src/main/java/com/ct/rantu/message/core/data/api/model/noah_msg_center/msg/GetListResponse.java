package com.ct.rantu.message.core.data.api.model.noah_msg_center.msg;

import java.util.List;

public class GetListResponse {
    public Result result;

    public static class Result {
        public ResponseData data;
    }

    public static class ResponseData {
        public String lastRecordId;
        public List<ResponseDataMsglist> msgList;
    }

    public static class ResponseDataMsglist {
        public String msgId;
        public int msgType;
        public long sendTime;
        public int aggregation;
        public int status;
        public int contentType;
        public String content;
        public ResponseDataMsglistSenduserinfo sendUserInfo;
    }

    public static class ResponseDataMsglistSenduserinfo {
        public ResponseDataMsglistSenduserinfoSummary summary;
        public List<ResponseDataMsglistSenduserinfoEquipments> equipments;
    }

    public static class ResponseDataMsglistSenduserinfoSummary {
        public long ucid;
        public long rtid;
        public String avatar;
        public int gender;
        public String nickName;
    }

    public static class ResponseDataMsglistSenduserinfoEquipments {
        public long id;
        public String name;
        public int type;
        public String description;
        public int styleType;
        public String styleImgUrl;
    }
}
