package com.ct.rantu.message.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.tools.BundleBuilder;

import com.aligame.uikit.widget.compat.NGRecyclerView;
import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.toast.ToastUtil;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.ListRecyclerAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataList;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.state.view.ViewStateInfo;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreController;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.message.center.MessageListContract.ItemClickListener;
import com.ct.rantu.message.center.MessageListContract.MessageListView;
import com.ct.rantu.message.center.item.MultiMsgItemViewHolder;
import com.ct.rantu.message.center.item.SingleMsgItemViewHolder;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.stats.MessageStats.ItemType;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;

public class MessageListFragment extends SimpleFragment implements MessageListView, TabVisibilityListener {

    /*
     * 是否需要刷新
     */
    private boolean needRefresh;

    protected int msgType;

    MessageListPresenterImpl presenter;

    AGStateLayout stateLayout;
    NGRecyclerView recyclerView;
    private PtrFrameLayout refreshLayout;
    private LoadMoreView loadMoreHelper;
    private ListRecyclerAdapter<MsgItem> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        msgType = resolveMsgType(presenter, arguments);
    }

    protected int resolveMsgType(MessageListPresenterImpl presenter, Bundle arguments) {
        int msgType = 0;
        if (arguments != null) {
            msgType = arguments.getInt("msg_type");
            presenter.loadMessages(msgType, "");
        }
        return msgType;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new MessageListPresenterImpl();
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_layout_msg_list_fragment;
    }

    @Override
    public void initViews() {
        initStateLayout();
        initRecyclerView();
        initRefreshLayout();
        initLoadMoreLayout();
    }

    private void initStateLayout() {
        stateLayout = (AGStateLayout) findViewById(R.id.state_view);

        View errorView = stateLayout.getStateView(1);
        if (errorView != null) {
            errorView.setOnClickListener(new ScrollToTopClickListener(this));
        }
    }

    private void initRecyclerView() {
        recyclerView = (NGRecyclerView) findViewById(R.id.message_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_frameLayout);
        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setPtrHandler(new PullRefreshHandler(this));
    }

    private void initLoadMoreLayout() {
        loadMoreHelper = LoadMoreView.create(adapter, recyclerView, new LoadMoreHandler(this));
        loadMoreHelper.setHintText(null);
    }

    @Override
    public final void setAdapterData(DataList<MsgItem> dataList) {
        ViewHolderFactory viewHolderFactory = new ViewHolderFactory(new MessageTypeProvider(this));
        registerViewTypes(viewHolderFactory, new MessageItemClickListener(this));
        adapter = new ListRecyclerAdapter(getContext(), dataList, viewHolderFactory);
        adapter.setAutoNotify(true);
    }

    protected void registerViewTypes(ViewHolderFactory<MsgItem> viewHolder, ItemClickListener listener) {
        viewHolder.register(ItemType.ITEM_SINGLE_MSG, R.layout.msg_item_layout_single_msg, SingleMsgItemViewHolder.class, listener);
        viewHolder.register(ItemType.ITEM_MULTI_MSG, R.layout.msg_item_layout_mutil_msg, MultiMsgItemViewHolder.class, listener);
    }

    protected void openAggregateMsg(String msgId) {
        // 聚合消息列表页，不需要二次跳转
        if (msgType != MessageListPresenterImpl.TYPE_AGGREGATE) {
            Bundle bundle = new BundleBuilder()
                .putInt("msg_type", MessageListPresenterImpl.TYPE_AGGREGATE)
                .putString("msg_id", msgId)
                .build();
            FrameworkFacade.getInstance().getEnvironment().startFragment(AggregateMsgListFragment.class.getName(), bundle, false, 3);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.refresh(false, true);
    }

    @Override
    public void onResume() {
        refreshIfNeeded();
        super.onResume();
    }

    @Override
    public void showLoading() {
        stateLayout.setViewState(3);
    }

    @Override
    public void showContent() {
        stateLayout.setViewState(0);
    }

    @Override
    public void showError() {
        stateLayout.setViewState(1);
    }

    @Override
    public void showEmpty() {
        stateLayout.setViewState(2);
        ViewStateInfo emptyInfo = stateLayout.getStateInfo(2);
        if (emptyInfo != null) {
            emptyInfo.setText(R.string.label_msg_list_empty, 0);
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.completeRefresh(false, true);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyDataChanged();
    }

    @Override
    public LoadMoreController getLoadMoreController() {
        return loadMoreHelper;
    }

    @Override
    public void setUserVisible(boolean userVisible) {
        if (userVisible) {
            needRefresh = true;
        } else if (adapter != null) {
            refreshIfNeeded();
        }
    }

    private void refreshIfNeeded() {
        if (needRefresh) {
            presenter.reloadPending();
        }
        needRefresh = false;
    }
}
