package com.ct.rantu.message.core;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.message.core.notification.CommandNotificationProcessor;
import com.ct.rantu.message.core.notification.DisplayNotificationProcessor;
import com.ct.rantu.message.core.notification.NotificationHandler;
import com.ct.rantu.message.stats.MessageStats;

import java.util.HashMap;
import java.util.Map;

public class NotificationDispatcher {
    private static final Map<String, Class<? extends NotificationHandler>> HANDLERS = new HashMap<>();
    static {
        HANDLERS.put("dy_msg_notify", DisplayNotificationProcessor.class);
        HANDLERS.put("cm_unread_count", CommandNotificationProcessor.class);
    }

    public static void dispatch(String cmd, String content) {
        Class<? extends NotificationHandler> processor = HANDLERS.get(cmd);

        if (processor != null) {
            try {
                NotificationHandler handler = processor.newInstance();
                handler.process(cmd, content);
            } catch (Exception e) {
                Logger.error(e);
                MessageStats.reportReceiveError(2, e.getMessage());
            }
        }
    }
}
