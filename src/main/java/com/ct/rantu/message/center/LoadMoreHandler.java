package com.ct.rantu.message.center;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;

class LoadMoreHandler implements LoadMoreView.OnLoadMoreListener {

    final MessageListFragment fragment;

    LoadMoreHandler(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadNextPage();
    }
}
