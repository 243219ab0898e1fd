package com.ct.rantu.libraries.uikit.loadmore;

/**
 * 列表底部加载更多的状态
 */
public interface LoadMoreController {

    void showHasMoreStatus();

    void showNoMoreStatus();
}
