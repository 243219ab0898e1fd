package com.ct.rantu.libraries.badge;

public class BadgeConfig {
    public final String key;
    public final Badge.Provider provider;
    public final BadgeMode mode;

    public BadgeConfig(String key, Badge.Provider provider, BadgeMode mode) {
        this.key = key;
        this.provider = provider;
        this.mode = mode;
    }
}
