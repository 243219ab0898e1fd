package com.ct.rantu.message.center.item;

import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.pojo.MultiMsgContent;

/**
 * 多条消息合成的消息: 头像、消息内容和子消息内容
 */
public class MultiMsgItemViewHolder extends SingleMsgItemViewHolder {

    private final TextView subContentView;

    public MultiMsgItemViewHolder(View itemView) {
        super(itemView);
        subContentView = (TextView) itemView.findViewById(R.id.msg_sub_content);
    }

    @Override
    protected void onBindItemData(MsgItem item) {
        super.onBindItemData(item);
        MultiMsgContent content = (MultiMsgContent) item.content;
        subContentView.setText(content == null ? null : content.subContent);
    }
}
