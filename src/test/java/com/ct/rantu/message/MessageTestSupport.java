package com.ct.rantu.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.ninegame.maso.request.MasoRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ct.rantu.R;
import com.ct.rantu.message.center.MessageListFragment;

import msgcenter.server.MessageCenterServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Starts the server replacement on a test's own messages; finds lists and rows on screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class MessageTestSupport {

    protected MessageCenterServer server;

    protected void serve(List<JSONObject> messages) throws IOException {
        stopServer();
        server = new MessageCenterServer(messages);
        System.setProperty(MasoRequest.SERVER, server.start(0));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** A message whose content text is its id; contentType 2 adds a sub-content. Bigger minute: newer. */
    public static JSONObject msg(String id, int type, int minute, int status, int contentType) {
        return new JSONObject().fluentPut("msgId", id).fluentPut("msgType", type).fluentPut("sendTime", minute * 60000L)
                .fluentPut("status", status).fluentPut("contentType", contentType)
                .fluentPut("content", "{\"content\":\"" + id + "\",\"subContent\":\"sub " + id + "\"}")
                .fluentPut("sendUserInfo", JSON.parseObject("{summary:{ucid:" + (9000 + minute) + ",nickName:\"n\"}}"));
    }

    /** count unread single messages of a type, newest first: prefix0, prefix1, ... */
    public static List<JSONObject> many(String prefix, int type, int count) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(msg(prefix + i, type, 1000 - i, 1, 1));
        }
        return list;
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    /** The list page of a message type, in the message center or opened on its own. */
    public static MessageListFragment page(FragmentActivity activity, int msgType) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            all.addAll(f.getChildFragmentManager().getFragments());
            if (f instanceof MessageListFragment && f.getArguments().getInt("msg_type") == msgType && f.getView() != null) {
                return (MessageListFragment) f;
            }
        }
        return null;
    }

    public static RecyclerView list(MessageListFragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.message_recyclerView);
    }

    /** Content text of the rows on screen. */
    public static List<String> rows(MessageListFragment page) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(page);
        for (int i = 0; i < list.getChildCount(); i++) {
            View content = list.getChildAt(i).findViewById(R.id.msg_content);
            if (content != null) {
                texts.add(((TextView) content).getText().toString());
            }
        }
        return texts;
    }
}
