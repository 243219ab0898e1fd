package com.ct.rantu.message.center;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.rx.thread.PagingParams;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataList;
import com.ct.rantu.message.MessageModuleApplication;
import com.ct.rantu.message.center.MessageListContract.MessageListView;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.MessageRepository;
import com.ct.rantu.message.core.data.MessageLocalStore;
import com.ct.rantu.message.core.data.PagedMessageSource;
import com.ct.rantu.message.core.pojo.MessageRecord;
import com.ct.rantu.message.core.source.MessageDataSource;
import com.ct.rantu.message.core.source.MessageService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 消息列表: 先显示本地缓存, 再加载服务端第一页并存入本地, 滑到底加载下一页
 * <p/>
 * 聚合消息 (msgType 100) 按页码从 {@link PagedMessageSource} 加载, 不读写本地缓存
 */
public class MessageListPresenterImpl implements MessageListContract.MessageListPresenter {

    static final int TYPE_AGGREGATE = 100;

    private final DataList<MsgItem> dataList = new DataList<>();
    private final MessageLocalStore store = new MessageLocalStore();
    private MessageListView view;
    private MessageService repository;
    private int msgType;
    private String msgId = MessageDataSource.DEFAULT_KEYWORD;
    private Subscription loading;

    @Override
    public void attachView(MessageListView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        if (loading != null) {
            loading.unsubscribe();
        }
    }

    @Override
    public void loadMessages(int msgType, String msgId) {
        this.msgType = msgType;
        setMessageId(msgId);
        // 每个列表各自的分页位置
        repository = new MessageRepository(msgType == TYPE_AGGREGATE
                ? new PagedMessageSource() : MessageModuleApplication.getInstance().createDataSource());
        view.setAdapterData(dataList);
    }

    @Override
    public void setMessageId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void refresh(final boolean loadMore, boolean loadCache) {
        // 聚合消息按 msgId 翻页, 其余列表翻页时沿用上次的 lastRecordId, 传任意非默认值即可
        String keyword = loadMore && msgType != TYPE_AGGREGATE ? dataList.get(dataList.size() - 1).msgId : msgId;
        if (!loadMore) {
            repository.clear();
            if (dataList.isEmpty()) {
                view.showLoading();
            }
            if (loadCache && msgType != TYPE_AGGREGATE) {
                store.loadMessages(msgType, msgId, MessageDataSource.DEFAULT_OFFSET, MessageDataSource.DEFAULT_PAGE_SIZE)
                        .subscribeOn(PagingParams.getInstance().getBackgroundScheduler())
                        .observeOn(PagingParams.getInstance().getMainScheduler())
                        .subscribe(new PageSubscriber(false, true));
            }
        }
        if (loading != null) {
            loading.unsubscribe();
        }
        Observable<List<MessageRecord>> page = repository.loadMessages(msgType, keyword, MessageDataSource.DEFAULT_PAGE_SIZE);
        if (msgType != TYPE_AGGREGATE) {
            page = page.doOnNext(new Action1<List<MessageRecord>>() {
                @Override
                public void call(List<MessageRecord> records) {
                    store.saveMessages(records);
                }
            });
        }
        loading = page.subscribeOn(PagingParams.getInstance().getBackgroundScheduler())
                .observeOn(PagingParams.getInstance().getMainScheduler())
                .subscribe(new PageSubscriber(loadMore, false));
    }

    @Override
    public void loadNextPage() {
        refresh(true, false);
    }

    @Override
    public void clearCache() {
        repository.clear();
        dataList.setAll(Collections.<MsgItem>emptyList());
    }

    @Override
    public void reloadPending() {
        refresh(false, false);
    }

    private void markRead(final String readId) {
        repository.markRead(readId, msgType)
                .subscribeOn(PagingParams.getInstance().getBackgroundScheduler())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        Logger.debug("markRead %s: %s", readId, success);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.error(e);
                    }
                });
    }

    private class PageSubscriber extends Subscriber<List<MessageRecord>> {
        final boolean loadMore;
        final boolean cache;

        PageSubscriber(boolean loadMore, boolean cache) {
            this.loadMore = loadMore;
            this.cache = cache;
        }

        @Override
        public void onNext(List<MessageRecord> records) {
            if (view == null || (cache && (records.isEmpty() || !dataList.isEmpty()))) {
                return;
            }
            List<MsgItem> items = new ArrayList<>(records.size());
            for (MessageRecord record : records) {
                items.add(record.toMessageCenterItem());
            }
            if (loadMore) {
                dataList.addAll(items);
            } else {
                dataList.setAll(items);
            }
            if (dataList.isEmpty()) {
                view.showEmpty();
            } else {
                view.showContent();
            }
            if (cache) {
                return;
            }
            if (records.size() >= MessageDataSource.DEFAULT_PAGE_SIZE) {
                view.getLoadMoreController().showHasMoreStatus();
            } else {
                view.getLoadMoreController().showNoMoreStatus();
            }
            if (!loadMore && !items.isEmpty()) {
                markRead(items.get(0).msgId);
            }
        }

        @Override
        public void onCompleted() {
            if (view != null && !cache) {
                view.finishRefresh();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(e);
            if (view == null || cache) {
                return;
            }
            if (loadMore) {
                view.getLoadMoreController().showHasMoreStatus();
            } else if (dataList.isEmpty()) {
                view.showError();
            }
            view.finishRefresh();
        }
    }
}
