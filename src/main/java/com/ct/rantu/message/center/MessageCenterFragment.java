package com.ct.rantu.message.center;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.aligame.uikit.widget.NGSVGImageView;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.badge.HomepageRedDot;
import com.ct.rantu.business.rx.thread.PagingParams;
import com.ct.rantu.libraries.badge.Badge;
import com.ct.rantu.libraries.badge.BadgeNumber;
import com.ct.rantu.message.MessageModuleApplication;
import com.ct.rantu.message.center.model.TabEntry;
import com.ct.rantu.message.core.source.MessageDataSource;
import com.ct.rantu.platformadapter.gundam.PageName;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心页
 *
 */
@PageName(value = "xxzx")
public class MessageCenterFragment extends SimpleFragment {

    private NGSVGImageView backButton;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MessageTabAdapter pagerAdapter;
    private final MessageCenterBadgeListener badgeListener = new MessageCenterBadgeListener(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_layout_center_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (pagerAdapter != null) {
            pagerAdapter.onPageSelected(0);
        }
        fetchUnreadCount();
    }

    @Override
    public void initViews() {
        View titleBar = findViewById(R.id.title_bar_container);
        applyStatusBarPadding(titleBar);

        backButton = (NGSVGImageView) findViewById(R.id.btn_back);
        backButton.setImageResource(R.drawable.message_btn_back_black);
        backButton.setOnClickListener(this);


        // 初始化ViewPager
        List<TabEntry> infoList = new ArrayList<>();
        infoList.add(new TabEntry(1, "互动消息", "badge_id_message_center_user_tab", MessageListFragment.class));
        infoList.add(new TabEntry(2, "系统消息", "badge_id_message_center_sys_tab", MessageListFragment.class));

        pagerAdapter = new MessageTabAdapter(getChildFragmentManager(), this, infoList);
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        viewPager.addOnPageChangeListener(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);

        // 初始化TabLayout
        tabLayout = (TabLayout) findViewById(R.id.tabs_title);
        tabLayout.setupWithViewPager(viewPager);

        // set customView
        final int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                View tabView = pagerAdapter.getTabView(getContext(), i);
                tabAt.setCustomView(tabView);
                // 默认选择
                if (i == 0) {
                    tabView.setSelected(true);
                }
            }
        }

        HomepageRedDot dotManager = HomepageRedDot.getInstance();
        Badge msgSystem = dotManager.getBadge("badge_id_message_center_sys_tab");
        if (msgSystem != null) {
            updateSysBadge(msgSystem.getNumber());
            msgSystem.addOnChangeListener(badgeListener);
        }
    }

    void updateSysBadge(BadgeNumber number) {
        final boolean hasUnread = number.getCount() > 0;
        if (hasUnread) {
            pagerAdapter.updateBadge("badge_id_message_center_sys_tab", 0);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void applyStatusBarPadding(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(getContext().getResources());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = statusBarHeight;
            view.setLayoutParams(params);
        }
    }

    private int getStatusBarHeight(Resources resources) {
        int result = 0;
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = resources.getDimensionPixelSize(resId);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        final int id = v.getId();
        if (id == R.id.btn_back) {
            goBack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (String key : new String[]{"badge_id_message_center_user_tab", "badge_id_message_center_sys_tab"}) {
            Badge badge = HomepageRedDot.getInstance().getBadge(key);
            if (badge != null) {
                badge.removeOnChangeListener(pagerAdapter);
                badge.removeOnChangeListener(badgeListener);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setBadgeCount("badge_id_message_center_user_tab", 0);
    }

    private void fetchUnreadCount() {
        MessageDataSource.UnreadQuery query = new MessageDataSource.UnreadQuery(-1);
        MessageDataSource dataSource = MessageModuleApplication.getInstance().createDataSource();
        dataSource.queryUnread(query)
            .subscribeOn(PagingParams.getInstance().getBackgroundScheduler())
            .observeOn(PagingParams.getInstance().getMainScheduler())
            .subscribe(new MessageCenterBadgeSubscriber(this));
    }

    final void setBadgeCount(String key, int count) {
        HomepageRedDot manager = HomepageRedDot.getInstance();
        Badge badge = manager.getBadge(key);
        if (badge != null) {
            badge.updateCount(key, count);
        }
    }
}
