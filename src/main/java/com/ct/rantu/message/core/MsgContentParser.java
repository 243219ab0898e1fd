package com.ct.rantu.message.core;

import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.pojo.MsgContentBase;
import com.ct.rantu.message.core.pojo.MultiMsgContent;
import com.ct.rantu.message.core.pojo.SingleMsgContent;

/**
 * 消息体解析
 */

public class MsgContentParser {

    private static final SparseArray<Class<? extends MsgContentBase>> CONTENT_CLASSES = new SparseArray<>();
    static {
        // 普通单一文本内容
        CONTENT_CLASSES.put(SingleMsgContent.TYPE, SingleMsgContent.class);

        CONTENT_CLASSES.put(MultiMsgContent.TYPE, MultiMsgContent.class);
    }

    /**
     * 填充消息内容并决定是否变更物料
     *
     * @param msgItem 消息类
     * @param content 消息数据
     */
    public static void fillContent(MsgItem msgItem, String content) {
        MsgContentBase parsed = parseContent(msgItem.contentType, content);
        if (parsed != null) {
            msgItem.content = parsed;
            if (msgItem.contentType != parsed.getContentType()) {
                msgItem.contentType = parsed.getContentType();
                // 消息渲染类型和内容实际类型不符合，以 parsed 为准
            }
        }
    }

    /**
     * 解析消息内容
     *
     * @param contentType 消息类型
     * @param content     消息数据
     */
    @Nullable
    private static MsgContentBase parseContent(int contentType, String content) {
        Class<? extends MsgContentBase> cls = CONTENT_CLASSES.get(contentType);
        if (cls == null) {
            // default
            return JSON.parseObject(content, SingleMsgContent.class);
        }
        return JSON.parseObject(content, cls);
    }
}
