package com.ct.rantu.business.homepage.badge;

import com.ct.rantu.libraries.badge.Badge;
import com.ct.rantu.libraries.badge.BadgeConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 首页红点: 注册的角标, 按 key 查找, 统一刷新
 */
public class HomepageRedDot {

    private static final HomepageRedDot INSTANCE = new HomepageRedDot();
    private final Map<String, Badge> badges = new LinkedHashMap<>();

    public static HomepageRedDot getInstance() {
        return INSTANCE;
    }

    public void register(BadgeConfig config) {
        badges.put(config.key, new Badge(config));
    }

    public Badge getBadge(String key) {
        return badges.get(key);
    }

    /**
     * 向每个角标的来源重新取数
     */
    public static void refresh() {
        for (Badge badge : INSTANCE.badges.values()) {
            badge.getConfig().provider.requestCount(badge);
        }
    }
}
