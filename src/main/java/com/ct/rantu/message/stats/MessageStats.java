package com.ct.rantu.message.stats;

import com.baymax.commonlibrary.stat.event.StatEvent;

import java.util.HashMap;

public class MessageStats {

    public static final String EVENT_PREFIX = "msg_notify";

    public static void reportNotifyReceive(String type, String msgId) {
        HashMap map = new HashMap();
        map.put(StatKeys.KEY_TYPE, type);
        StatEvent.create(StatKeys.EVENT_RECEIVE).setModule(StatKeys.KEY_MODULE).setKeyType(StatKeys.KEY_MSG_ID).setKey(msgId).setExtras(map).commit();
    }

    public static void reportReceiveError(int errCode, String errMsg) {
        HashMap map = new HashMap();
        map.put(StatKeys.KEY_ERR_CODE, String.valueOf(errCode));
        map.put(StatKeys.KEY_ERR_MSG, errMsg);
        StatEvent.create(StatKeys.EVENT_RECEIVE_ERROR).setModule(StatKeys.KEY_MODULE).setExtras(map).commit();
    }

    // 消息数据统计key
    public static class StatKeys {

        public static final String KEY_MODULE = "message";

        public static final String KEY_STAT_ID = "statId";

        public static final String KEY_ACTION = "action";

        public static final String KEY_TYPE = "type";

        public static final String KEY_ERR_CODE = "errCode";

        public static final String KEY_MSG_ID = "msgid";

        public static final String KEY_ERR_MSG = "errMsg";

        public static final String EVENT_RECEIVE = "msg_notifyreceive";

        public static final String EVENT_NOTIFY_COUNT = "notfy_cosum";

        public static final String EVENT_RECEIVE_ERROR = "p_msg_recv_err";
    }

    public static class NotifyStats {

        public static final String EVENT_DIALOG = "int_msg_notfy_dy";

        // 点击行动点
        public static final String ACTION_CLICK = "clik";

        // 关闭行动点
        public static final String ACTION_DISMISS = "dismi";
    }

    /**
     * 消息cell类型
     */
    public static class ItemType {

        // 单个消息cell
        public static final int ITEM_SINGLE_MSG = 1;

        // 多个消息cell
        public static final int ITEM_MULTI_MSG = 2;
    }
}
