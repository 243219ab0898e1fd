package com.ct.rantu.message.center.model;

/**
 * 消息中心的一个Tab
 */
public class TabEntry {
    public final int msgType;
    public final String title;
    public final String badgeKey;
    public final Class fragmentClass;

    public TabEntry(int msgType, String title, String badgeKey, Class fragmentClass) {
        this.msgType = msgType;
        this.title = title;
        this.badgeKey = badgeKey;
        this.fragmentClass = fragmentClass;
    }
}
