package com.ct.rantu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ct.rantu.business.homepage.badge.BadgeProvider;
import com.ct.rantu.business.homepage.badge.HomepageRedDot;
import com.ct.rantu.libraries.badge.Badge;
import com.ct.rantu.libraries.badge.BadgeNumber;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModuleTest extends MessageTestSupport {

    private static final String USER_TAB = "badge_id_message_center_user_tab";
    private static final String SYS_TAB = "badge_id_message_center_sys_tab";

    private static Badge badge(String key) {
        return HomepageRedDot.getInstance().getBadge(key);
    }

    private static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    private static void push(String cmd, String json) {
        MessageModuleApplication.getInstance().getRepository().dispatchNotification(cmd, json);
    }

    @Test
    public void startCreatesTheModuleItsStoreAndTabBadges() {
        MessageModuleApplication module = MessageModuleApplication.getInstance();
        assertNotNull(module);
        assertTrue(new File(module.getModuleDataPath()).canWrite());
        assertNotNull(module.getRealm());
        assertTrue(badge(USER_TAB).getConfig().provider instanceof BadgeProvider);
        assertTrue(badge(SYS_TAB).getConfig().provider instanceof BadgeProvider);
        try {
            new MessageRealmConfig("message", new File("/nonexistent/dir"));
            throw new AssertionError("an unwritable folder was taken");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void redDotRefreshAsksEachBadgeItsUnreadCount() throws Exception {
        serve(Arrays.asList(msg("a", 1, 1, 1, 1), msg("b", 1, 2, 1, 1), msg("c", 2, 3, 1, 1), msg("d", 2, 4, 2, 1)));
        final List<Integer> seen = new ArrayList<>();
        badge(USER_TAB).addOnChangeListener(new Badge.OnChangeListener() {
            @Override
            public void onBadgeChanged(Badge badge, BadgeNumber number) {
                seen.add(number.getCount());
            }
        });
        HomepageRedDot.refresh();
        await(() -> seen.contains(2) && badge(SYS_TAB).getNumber().getCount() == 1);
    }

    @Test
    public void displayPushPostsANotificationAndReportsIt() {
        push("dy_msg_notify", "{\"msgType\":1,\"msgId\":\"m9\",\"title\":\"新消息\",\"summary\":\"阿明 赞了你\",\"action\":\"http://m.sample.example/feed\"}");

        NotificationManager manager = (NotificationManager) MessageModuleApplication.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(MessageModuleApplication.notificationTag, "m9".hashCode());
        assertEquals("新消息", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("阿明 赞了你", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("阿明 赞了你", notification.tickerText.toString());
        assertEquals("m9", notification.extras.getString("id"));
        assertEquals("http://m.sample.example/feed", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
        assertTrue(logs("StatEvent").contains("msg_notifyreceive module=message msgid=m9 extras={type=1}"));
    }

    @Test
    public void unreadPushRefreshesRedDotsAtMostOnceIn10Seconds() throws Exception {
        serve(Arrays.asList(msg("a", 1, 1, 1, 1), msg("b", 1, 2, 1, 1)));
        push("cm_unread_count", "{\"count\":0}");
        assertEquals("", logs("StatEvent"));

        push("cm_unread_count", "{\"count\":2,\"msgType\":\"1\",\"msgId\":\"b\"}");
        await(() -> badge(USER_TAB).getNumber().getCount() == 2);
        assertTrue(logs("StatEvent").contains("msg_notifyreceive"));

        badge(USER_TAB).updateCount(USER_TAB, 0);
        push("cm_unread_count", "{\"count\":2}");
        assertTrue(logs("Logger").contains("ignore this notification"));
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, badge(USER_TAB).getNumber().getCount());
    }

    @Test
    public void brokenOrUnknownPushesAreReportedNotThrown() {
        push("unknown_cmd", "{}");
        assertEquals("", logs("StatEvent"));
        push("dy_msg_notify", "not json");
        assertTrue(logs("StatEvent").contains("p_msg_recv_err module=message null=null extras={errCode=2"));
        assertTrue(ShadowLog.getLogsForTag("Logger").get(0).throwable != null);
    }
}
