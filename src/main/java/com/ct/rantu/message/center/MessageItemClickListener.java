package com.ct.rantu.message.center;

import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.pojo.MultiMsgContent;

class MessageItemClickListener implements MessageListContract.ItemClickListener {

    final MessageListFragment fragment;

    MessageItemClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageClick(MsgItem item, String source) {
        if (item.contentType == MultiMsgContent.TYPE) {
            fragment.openAggregateMsg(item.msgId);
        }
    }
}
