package com.ct.rantu.message.center;

import android.os.Bundle;
import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;
import com.ct.rantu.message.center.MessageListContract.ItemClickListener;
import com.ct.rantu.message.center.item.MultiMsgItemViewHolder;
import com.ct.rantu.message.center.item.SingleMsgItemViewHolder;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.stats.MessageStats.ItemType;
import com.ct.rantu.platformadapter.gundam.PageName;

/**
 * 聚合消息Fragment页面
 *
 */
@PageName(value = "xxjh")
public class AggregateMsgListFragment extends MessageListFragment {

    @Override
    protected int resolveMsgType(MessageListPresenterImpl presenter, Bundle arguments) {
        int msgType = 0;
        if (arguments != null) {
            msgType = arguments.getInt("msg_type");
            presenter.loadMessages(msgType, arguments.getString("msg_id"));
        }
        return msgType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_layout_aggregate_msg_list_fragment;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        if (msgType == MessageListPresenterImpl.TYPE_AGGREGATE) {
            toolbar.setVisibility(View.VISIBLE);
        }
        toolbar.setBgAlpha(1.0f);
        toolbar.applyDefaultStyle();
        toolbar.setLeftIcon1Visible(true);
        toolbar.setRightIcon1Visible(false);
        toolbar.setActionListener(new AggregateToolbarListener(this));
    }

    @Override
    protected void registerViewTypes(ViewHolderFactory<MsgItem> viewHolder, ItemClickListener clickListener) {
        viewHolder.register(ItemType.ITEM_SINGLE_MSG, R.layout.aggre_msg_item_layout_single_msg, SingleMsgItemViewHolder.class, clickListener);
        viewHolder.register(ItemType.ITEM_MULTI_MSG, R.layout.aggre_msg_item_layout_mutil_msg, MultiMsgItemViewHolder.class, clickListener);
    }
}
