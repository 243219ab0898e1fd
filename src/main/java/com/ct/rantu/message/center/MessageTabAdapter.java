package com.ct.rantu.message.center;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.homepage.badge.HomepageRedDot;
import com.ct.rantu.libraries.badge.Badge;
import com.ct.rantu.libraries.badge.BadgeNumber;
import com.ct.rantu.message.center.model.TabEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心的 Tab 页: 每个 Tab 一个列表页和一个带未读数的 Tab View
 */
class MessageTabAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, Badge.OnChangeListener {

    final MessageCenterFragment fragment;
    private final List<TabEntry> tabs;
    private final SparseArray<Fragment> pages = new SparseArray<>();
    private final Map<String, TextView> badgeViews = new HashMap<>();

    MessageTabAdapter(FragmentManager fragmentManager, MessageCenterFragment fragment, List<TabEntry> tabs) {
        super(fragmentManager);
        this.fragment = fragment;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        TabEntry tab = tabs.get(position);
        Bundle arguments = new Bundle();
        arguments.putInt("msg_type", tab.msgType);
        return Fragment.instantiate(fragment.getContext(), tab.fragmentClass.getName(), arguments);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        pages.put(position, page);
        return page;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    View getTabView(Context context, int position) {
        TabEntry tab = tabs.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.message_tab_view, null);
        ((TextView) view.findViewById(R.id.tab_title)).setText(tab.title);
        badgeViews.put(tab.badgeKey, (TextView) view.findViewById(R.id.tab_badge));
        Badge badge = HomepageRedDot.getInstance().getBadge(tab.badgeKey);
        if (badge != null) {
            updateBadge(tab.badgeKey, badge.getNumber().getCount());
            badge.addOnChangeListener(this);
        }
        return view;
    }

    void updateBadge(String key, int count) {
        TextView badgeView = badgeViews.get(key);
        if (badgeView != null) {
            badgeView.setText(count > 0 ? String.valueOf(count) : "");
            badgeView.setVisibility(HomepageRedDot.getInstance().getBadge(key).getNumber().getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBadgeChanged(Badge badge, BadgeNumber number) {
        updateBadge(badge.getConfig().key, number.getCount());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.valueAt(i) instanceof TabVisibilityListener) {
                ((TabVisibilityListener) pages.valueAt(i)).setUserVisible(pages.keyAt(i) == position);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
