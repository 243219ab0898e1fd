package com.ct.rantu.libraries.badge;

public enum BadgeMode {
    NORMAL
}
