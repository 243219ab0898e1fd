package com.ct.rantu.message.center;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {

    final MessageListFragment fragment;

    ScrollToTopClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.recyclerView.scrollToPosition(0);
        fragment.presenter.refresh(false, false);
    }
}
