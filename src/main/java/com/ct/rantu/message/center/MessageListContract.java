package com.ct.rantu.message.center;

import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.base.PresenterView;
import com.ct.rantu.libraries.mvp.template.list.ListPageView;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataList;
import com.ct.rantu.message.center.model.MsgItem;

/**
 * 消息列表接口
 */

public interface MessageListContract {

    interface MessageListPresenter extends BasePresenter<MessageListView> {

        void loadMessages(int msgType, String msgId);

        void setMessageId(String msgId);

        void refresh(boolean loadMore, boolean loadCache);

        void loadNextPage();

        void clearCache();

        void reloadPending();
    }

    interface MessageListView extends PresenterView, ListPageView {

        void showLoading();

        void onItemRangeChanged(int positionStart, int itemCount);

        void setAdapterData(DataList<MsgItem> dataList);

        void showContent();

        void showError();

        void showEmpty();

        // 弹Toast
        void showToast(String msg);

        void finishRefresh();
    }

    interface ItemClickListener {

        void onMessageClick(MsgItem item, String source);

    }
}
