package com.ct.rantu.message.center;

/**
 * Tab 页对用户可见性的变化
 */
interface TabVisibilityListener {

    void setUserVisible(boolean userVisible);
}
