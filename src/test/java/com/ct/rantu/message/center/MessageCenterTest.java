package com.ct.rantu.message.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ninegame.genericframework.basic.HostActivity;

import com.alibaba.fastjson.JSONObject;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.badge.HomepageRedDot;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.message.MessageModuleApplication;
import com.ct.rantu.message.MessageTestSupport;
import com.ct.rantu.message.center.item.SingleMsgItemViewHolder;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.MsgContentParser;
import com.ct.rantu.message.core.data.MessageLocalStore;
import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.pojo.MultiMsgContent;
import com.ct.rantu.message.core.pojo.SingleMsgContent;
import com.ct.rantu.message.icon.IconFactory;
import com.ct.rantu.message.icon.drawable.UserPlaceholderDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessageCenterTest extends MessageTestSupport {

    private static final String USER_TAB = "badge_id_message_center_user_tab";

    private ActivityController<HostActivity> launch() {
        return Robolectric.buildActivity(HostActivity.class).setup();
    }

    private static int badge(String key) {
        return HomepageRedDot.getInstance().getBadge(key).getNumber().getCount();
    }

    private static int shown(MessageListFragment page) {
        return list(page).getAdapter().getItemCount() - 1;
    }

    private static View state(MessageListFragment page, int state) {
        return page.stateLayout.getStateView(state);
    }

    @Test
    public void tabsShowServerRowsAndUnreadCountsThenMarkRead() throws Exception {
        List<JSONObject> messages = Arrays.asList(msg("u1", 1, 1, 1, 1), msg("u2", 1, 2, 1, 2), msg("s1", 2, 3, 1, 1), msg("s2", 2, 4, 2, 1));
        serve(messages);
        ActivityController<HostActivity> controller = launch();
        HostActivity activity = controller.get();
        await(() -> page(activity, 1) != null && rows(page(activity, 1)).size() == 2 && badge(USER_TAB) == 2);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs_title);
        View userTab = tabs.getTabAt(0).getCustomView();
        assertEquals("互动消息", ((TextView) userTab.findViewById(R.id.tab_title)).getText().toString());
        assertTrue(userTab.isSelected());
        assertEquals("2", ((TextView) userTab.findViewById(R.id.tab_badge)).getText().toString());
        assertEquals(1, badge("badge_id_message_center_sys_tab"));
        // the system tab shows a dot without a number while it has unread (MessageCenterFragment.updateSysBadge)
        TextView sysBadge = (TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_badge);
        assertEquals(View.VISIBLE, sysBadge.getVisibility());
        assertEquals("", sysBadge.getText().toString());

        assertEquals(Arrays.asList("u2", "u1"), rows(page(activity, 1)));
        assertEquals("sub u2", ((TextView) list(page(activity, 1)).getChildAt(0).findViewById(R.id.msg_sub_content)).getText().toString());
        assertEquals(View.VISIBLE, state(page(activity, 1), 0).getVisibility());
        await(() -> MessageModuleApplication.getInstance().getRepository().queryUnreadCount(1).toBlocking().single() == 0);
        assertEquals(2, new MessageLocalStore().loadMessages(1, "", 0, 20).toBlocking().single().size());

        // a tab shown and left again reloads (MessageListFragment.setUserVisible)
        messages.get(3).put("content", "{content:\"changed\"}");
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.vp_content);
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        await(() -> rows(page(activity, 2)).contains("changed"));
        await(() -> MessageModuleApplication.getInstance().getRepository().queryUnreadCount(2).toBlocking().single() == 0);
        HomepageRedDot.refresh();
        await(() -> sysBadge.getVisibility() == View.GONE);

        // a closed message center no longer listens to the badges (MessageCenterFragment.onDestroyView)
        controller.destroy();
        HomepageRedDot.getInstance().getBadge(USER_TAB).updateCount(USER_TAB, 7);
        assertNotEquals("7", ((TextView) userTab.findViewById(R.id.tab_badge)).getText().toString());
    }

    @Test
    public void cacheShowsFirstThenPullDownLoadsTheServerPage() throws Exception {
        MessageRecord cached = new MessageRecord();
        cached.setMsgId("cached");
        cached.setMsgType(1);
        cached.setRecordId(AccountManager.getCurrentUserId());
        cached.setContentType(1);
        cached.setContent("{content:\"cached\"}");
        new MessageLocalStore().saveMessages(Collections.singletonList(cached));
        HostActivity activity = launch().get();
        MessageListFragment page = page(activity, 1);
        await(() -> rows(page).equals(Collections.singletonList("cached")));
        assertEquals(View.VISIBLE, state(page, 0).getVisibility());

        serve(Collections.singletonList(msg("fresh", 1, 1, 1, 1)));
        View ptr = page.getView().findViewById(R.id.ptr_frameLayout);
        long now = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(now, now, e[0], 50, e[1], 0));
        }
        await(() -> rows(page).equals(Collections.singletonList("fresh")));
    }

    @Test
    public void emptyAndErrorStatesAndATapOnErrorReloads() throws Exception {
        serve(Collections.<JSONObject>emptyList());
        stopServer();
        HostActivity activity = launch().get();
        await(() -> state(page(activity, 1), 1).getVisibility() == View.VISIBLE);

        serve(Collections.singletonList(msg("u1", 1, 1, 1, 1)));
        state(page(activity, 1), 1).performClick();
        await(() -> rows(page(activity, 1)).size() == 1);

        state(page(activity, 2), 1).performClick();
        await(() -> state(page(activity, 2), 2).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.label_msg_list_empty), ((TextView) state(page(activity, 2), 2)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilNoMore() throws Exception {
        serve(many("m", 1, 25));
        HostActivity activity = launch().get();
        await(() -> page(activity, 1) != null && shown(page(activity, 1)) == 20);
        list(page(activity, 1)).scrollToPosition(20);
        await(() -> shown(page(activity, 1)) == 25);
        list(page(activity, 1)).scrollToPosition(25);
        await(() -> rows(page(activity, 1)).contains("m24"));
        TextView footer = (TextView) list(page(activity, 1)).getChildAt(list(page(activity, 1)).getChildCount() - 1);
        assertEquals(activity.getString(R.string.label_load_more_no_more), footer.getText().toString());
    }

    @Test
    public void multiRowOpensItsAggregatedListPagedByIndexAndTheToolbarGoesBack() throws Exception {
        List<JSONObject> messages = many("a", 1, 25);
        for (JSONObject member : messages) {
            member.put("aggregateId", "multi");
        }
        messages.add(msg("multi", 1, 1, 1, 2));
        serve(messages);
        HostActivity activity = launch().get();
        await(() -> page(activity, 1) != null && rows(page(activity, 1)).size() == 1);
        list(page(activity, 1)).getChildAt(0).performClick();
        await(() -> page(activity, 100) != null && shown(page(activity, 100)) == 20);

        MessageListFragment aggregate = page(activity, 100);
        assertTrue(aggregate instanceof AggregateMsgListFragment);
        assertEquals("a0", rows(aggregate).get(0));
        list(aggregate).scrollToPosition(20);
        await(() -> shown(aggregate) == 25);

        android.view.ViewGroup toolbar = (android.view.ViewGroup) aggregate.getView().findViewById(R.id.toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        toolbar.getChildAt(0).performClick();
        await(() -> page(activity, 100) == null && Collections.singletonList("multi").equals(rows(page(activity, 1))));
    }

    @Test
    public void backClosesTheScreenAndLeavingClearsTheUserTabBadge() throws Exception {
        serve(Collections.<JSONObject>emptyList());
        ActivityController<HostActivity> controller = launch();
        HostActivity activity = controller.get();
        HomepageRedDot.getInstance().getBadge(USER_TAB).updateCount(USER_TAB, 5);

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, badge(USER_TAB));
    }

    @Test
    public void contentTypeDecidesTheRowsParsedContent() {
        MessageRecord record = new MessageRecord();
        record.setMsgId("id-1");
        record.setOwnerId(42);
        for (int[] types : new int[][]{{1, 1}, {2, 2}, {7, 1}}) {
            record.setContentType(types[0]);
            record.setContent("{content:\"c\",subContent:\"s\"}");
            MsgItem item = record.toMessageCenterItem();
            assertEquals("id-1", item.msgId);
            assertEquals(types[1], item.contentType);
            assertEquals(types[1] == 2 ? MultiMsgContent.class : SingleMsgContent.class, item.content.getClass());
        }
        MsgItem item = new MsgItem();
        item.contentType = 2;
        MsgContentParser.fillContent(item, null);
        assertNull(item.content);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPlaceholderIsDrawnAndCached() {
        IconFactory icons = new IconFactory();
        assertTrue(icons.getIcon(R.raw.user_placeholder) instanceof UserPlaceholderDrawable);
        assertSame(icons.getIcon(R.raw.user_placeholder), icons.getIcon(R.raw.user_placeholder));
        assertNull(icons.getIcon(0));

        // a row's avatar, drawn on the white list, shows the placeholder on its own background
        View row = View.inflate(RuntimeEnvironment.getApplication(), R.layout.msg_item_layout_single_msg, null);
        View avatar = new SingleMsgItemViewHolder(row).itemView.findViewById(R.id.msg_avatar);
        avatar.layout(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        avatar.draw(new Canvas(bitmap));
        assertTrue(bitmap.getPixel(1, 1) != bitmap.getPixel(20, 20));
    }
}
