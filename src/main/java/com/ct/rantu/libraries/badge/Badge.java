package com.ct.rantu.libraries.badge;

import java.util.ArrayList;
import java.util.List;

/**
 * 角标: 一个 key 的未读数, 变化时通知监听者
 */
public class Badge {

    public interface OnChangeListener {
        void onBadgeChanged(Badge badge, BadgeNumber number);
    }

    /** 给角标取数的来源 */
    public interface Provider {
        void requestCount(Badge badge);
    }

    private final BadgeConfig config;
    private final BadgeNumber number = new BadgeNumber();
    private final List<OnChangeListener> listeners = new ArrayList<>();

    public Badge(BadgeConfig config) {
        this.config = config;
    }

    public BadgeConfig getConfig() {
        return config;
    }

    public BadgeNumber getNumber() {
        return number;
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnChangeListener(OnChangeListener listener) {
        listeners.remove(listener);
    }

    public void updateCount(String key, int count) {
        if (config.key.equals(key)) {
            number.count = count;
            for (OnChangeListener listener : new ArrayList<>(listeners)) {
                listener.onBadgeChanged(this, number);
            }
        }
    }
}
