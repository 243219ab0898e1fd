package com.ct.rantu.libraries.badge;

public class BadgeNumber {
    int count;

    public int getCount() {
        return count;
    }
}
