package com.ct.rantu.message.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.ServiceLocator;
import com.ct.rantu.business.modules.user.model.UserSummarySeverStore;
import com.ct.rantu.message.MessageModuleApplication;
import com.ct.rantu.message.MessageTestSupport;
import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.source.MessageDataSource;
import com.ct.rantu.message.core.source.MessageService;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class DataLayerTest extends MessageTestSupport {

    private final NetworkMessageSource source = new NetworkMessageSource();
    private final MessageLocalStore store = new MessageLocalStore();

    private List<MessageRecord> load(String keyword) {
        return source.loadMessages(1, keyword, 20).toBlocking().single();
    }

    private List<MessageRecord> stored(int type, int offset) {
        return store.loadMessages(type, "", offset, 20).toBlocking().single();
    }

    @Test
    public void serverPageBecomesRecordsOfTheCurrentUser() throws Exception {
        serve(Arrays.asList(msg("old", 1, 1, 1, 1), msg("new", 1, 2, 1, 2), msg("sys", 2, 3, 1, 1)));
        List<MessageRecord> page = load(MessageDataSource.DEFAULT_KEYWORD);

        assertEquals(2, page.size());
        MessageRecord first = page.get(0);
        assertEquals("new", first.getMsgId());
        assertEquals(2, first.getContentType());
        assertEquals(AccountManager.getCurrentUserId(), first.getRecordId());
        assertEquals(9002, first.getOwnerId());
        assertNotNull(((UserSummarySeverStore) ServiceLocator.get(UserSummarySeverStore.class)).get(9002));
    }

    @Test
    public void pagesGoOnAfterLastRecordIdUntilDefaultKeywordOrClear() throws Exception {
        serve(many("m", 1, 25));
        assertEquals("m0", load(MessageDataSource.DEFAULT_KEYWORD).get(0).getMsgId());
        List<MessageRecord> second = load("more");
        assertEquals(5, second.size());
        assertEquals("m20", second.get(0).getMsgId());
        assertTrue(load("more").isEmpty());

        assertEquals("m0", load(MessageDataSource.DEFAULT_KEYWORD).get(0).getMsgId());
        source.clear();
        assertEquals("m0", load("more").get(0).getMsgId());
    }

    @Test
    public void unreadCountsByTypeDropAfterMarkRead() throws Exception {
        serve(Arrays.asList(msg("a", 1, 1, 1, 1), msg("b", 1, 2, 1, 1), msg("c", 1, 3, 2, 1), msg("d", 2, 4, 1, 1)));
        MessageDataSource.UnreadQuery all = source.queryUnread(new MessageDataSource.UnreadQuery(-1)).toBlocking().single();
        assertEquals(2, all.unreadByType.get(1));
        assertEquals(1, all.unreadByType.get(2));
        assertEquals(3, all.unreadTotal);

        MessageService repository = MessageModuleApplication.getInstance().getRepository();
        assertEquals(1, (int) repository.queryUnreadCount(2).toBlocking().single());
        assertTrue(repository.markRead("a", 1).toBlocking().single());
        assertEquals(1, (int) repository.queryUnreadCount(1).toBlocking().single());
        assertTrue(repository.markRead("b", 1).toBlocking().single());
        assertEquals(0, (int) repository.queryUnreadCount(1).toBlocking().single());
    }

    @Test
    public void refreshSavesThePageAndTheStoreReadsItBackForItsUser() throws Exception {
        List<JSONObject> messages = many("m", 1, 25);
        messages.add(msg("s", 2, 1, 1, 1));
        serve(messages);
        MessageModuleApplication.getInstance().getRepository().refresh(1);
        await(() -> stored(1, 0).size() == 20);

        assertEquals("m0", stored(1, 0).get(0).getMsgId());
        assertTrue(stored(1, 1).isEmpty());
        assertTrue(stored(2, 0).isEmpty());
        stored(1, 0).get(0).setStatus(9);
        assertEquals(1, stored(1, 0).get(0).getStatus());

        System.setProperty("account.uid", "77");
        try {
            assertTrue(stored(1, 0).isEmpty());
        } finally {
            System.clearProperty("account.uid");
        }
    }

    @Test
    public void storeMarksReadAndUpdatesStatus() throws Exception {
        serve(many("m", 1, 3));
        store.saveMessages(load(MessageDataSource.DEFAULT_KEYWORD));

        assertTrue(store.markReadBatch(new String[]{"m0", "m2"}, 2));
        List<MessageRecord> records = stored(1, 0);
        assertEquals(Arrays.asList(2, 1, 2), Arrays.asList(records.get(0).getStatus(), records.get(1).getStatus(), records.get(2).getStatus()));
        assertTrue(store.markRead("m1", 2));
        assertEquals(2, stored(1, 0).get(1).getStatus());
        assertTrue(!store.markRead("missing", 2));

        store.updateMsgType(stored(1, 0), 5);
        assertEquals(5, stored(1, 0).get(2).getStatus());
    }

    @Test
    public void mockSourceGivesAPageOfMockMessagesAndItsFigures() {
        MockMessageSource mock = new MockMessageSource();
        List<MessageRecord> page = mock.loadMessages(2, "k", 3).toBlocking().single();
        assertEquals(3, page.size());
        assertEquals(2, page.get(0).getMsgType());
        MessageDataSource.UnreadQuery query = mock.queryUnread(new MessageDataSource.UnreadQuery(-1)).toBlocking().single();
        assertEquals(17, query.unreadTotal);
    }
}
