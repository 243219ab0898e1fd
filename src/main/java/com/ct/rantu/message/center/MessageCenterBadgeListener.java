package com.ct.rantu.message.center;

import com.ct.rantu.libraries.badge.Badge;
import com.ct.rantu.libraries.badge.BadgeNumber;

class MessageCenterBadgeListener implements Badge.OnChangeListener {

    final MessageCenterFragment fragment;

    MessageCenterBadgeListener(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBadgeChanged(Badge badge, BadgeNumber number) {
        fragment.updateSysBadge(number);
    }

}
