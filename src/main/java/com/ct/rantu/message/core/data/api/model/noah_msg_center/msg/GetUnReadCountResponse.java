package com.ct.rantu.message.core.data.api.model.noah_msg_center.msg;

import java.util.List;

public class GetUnReadCountResponse {
    public Result result;

    public static class Result {
        public ResponseData data;
    }

    public static class ResponseData {
        public List<ResponseDataMsgtypelist> msgTypeList;
    }

    public static class ResponseDataMsgtypelist {
        public int msgType;
        public int unReadCount;
    }
}
