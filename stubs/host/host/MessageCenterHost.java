/*
 * Stand-in for the host program: starts the message-center server replacement on a data file, then
 * the app's launcher activity under Robolectric, and prints what the screen shows: each tab's title
 * and badge count, and the visible rows of each tab.
 * Usage (README): mvn -q test-compile exec:exec   (runs: MessageCenterHost stubs/messages.json)
 */
package host;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ninegame.genericframework.basic.HostActivity;
import cn.ninegame.maso.request.MasoRequest;

import com.ct.rantu.R;

import msgcenter.server.MessageCenterServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterHost {

    public static void main(String[] args) throws Exception {
        MessageCenterServer server = new MessageCenterServer(MessageCenterServer.load(new File(args[0])));
        System.setProperty(MasoRequest.SERVER, server.start(0));
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        public void show() throws InterruptedException {
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            Fragment center = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
            TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs_title);
            System.out.println("Screen: " + center.getClass().getSimpleName());
            for (int page = 0; page < tabs.getTabCount(); page++) {
                pager.setCurrentItem(page);
                RecyclerView list = settle(center, page);
                View tab = tabs.getTabAt(page).getCustomView();
                TextView badge = (TextView) tab.findViewById(R.id.tab_badge);
                System.out.println("tab " + ((TextView) tab.findViewById(R.id.tab_title)).getText()
                        + (tab.isSelected() ? " [selected]" : "")
                        + "  badge " + (badge.getVisibility() != View.VISIBLE ? "none" : badge.length() > 0 ? badge.getText() : "dot"));
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    List<CharSequence> texts = new ArrayList<>();
                    collect(list.getChildAt(i), texts);
                    System.out.println("    " + String.join(" | ", texts));
                }
            }
        }

        /** Runs the main looper until the page's list has rows, or 10 s have passed, then a little longer. */
        private static RecyclerView settle(Fragment center, int page) throws InterruptedException {
            RecyclerView list = null;
            for (int i = 0; i < 500 && (list == null || list.getChildCount() < 2 || i < 50); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                for (Fragment f : center.getChildFragmentManager().getFragments()) {
                    if (f.getArguments().getInt("msg_type") == page + 1 && f.getView() != null) {
                        list = (RecyclerView) f.getView().findViewById(R.id.message_recyclerView);
                    }
                }
            }
            return list;
        }

        private static void collect(View view, List<CharSequence> texts) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
