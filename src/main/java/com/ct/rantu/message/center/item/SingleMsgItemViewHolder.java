package com.ct.rantu.message.center.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.message.center.MessageListContract.ItemClickListener;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.pojo.SingleMsgContent;
import com.ct.rantu.message.icon.IconFactory;

/**
 * 单条消息: 头像和消息内容
 */
public class SingleMsgItemViewHolder extends ItemViewHolder<MsgItem> implements View.OnClickListener {

    static final IconFactory ICONS = new IconFactory();

    private final TextView contentView;

    public SingleMsgItemViewHolder(View itemView) {
        super(itemView);
        contentView = (TextView) itemView.findViewById(R.id.msg_content);
        ((ImageView) itemView.findViewById(R.id.msg_avatar)).setImageDrawable(ICONS.getIcon(R.raw.user_placeholder));
        itemView.setOnClickListener(this);
    }

    @Override
    protected void onBindItemData(MsgItem item) {
        SingleMsgContent content = (SingleMsgContent) item.content;
        contentView.setText(content == null ? null : content.content);
    }

    @Override
    public void onClick(View v) {
        ((ItemClickListener) getListener()).onMessageClick(getData(), "msg_list");
    }
}
