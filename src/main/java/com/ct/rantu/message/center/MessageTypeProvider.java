package com.ct.rantu.message.center;

import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.pojo.MultiMsgContent;
import com.ct.rantu.message.stats.MessageStats.ItemType;

class MessageTypeProvider implements ViewHolderFactory.ItemTypeProvider<MsgItem> {

    final MessageListFragment fragment;

    MessageTypeProvider(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemType(MsgItem item) {
        return item.contentType == MultiMsgContent.TYPE ? ItemType.ITEM_MULTI_MSG : ItemType.ITEM_SINGLE_MSG;
    }
}
