package com.ct.rantu.message.center;

import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler {

    final MessageListFragment fragment;

    PullRefreshHandler(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.presenter.refresh(false, false);
    }
}
