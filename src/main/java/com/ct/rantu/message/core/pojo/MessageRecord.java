package com.ct.rantu.message.core.pojo;

import android.support.annotation.Nullable;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.message.center.model.MsgItem;
import com.ct.rantu.message.core.MsgContentParser;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetAggregationListResponse;
import com.ct.rantu.message.core.data.api.model.noah_msg_center.msg.GetListResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 消息实体，映射数据库条目
 * message entity
 *
 */
public class MessageRecord extends RealmObject {
    public static final String KEY_MESSAGE_ID = "messgeId";
    public static final String KEY_OWNER_ID = "ownerId";
    public static final String KEY_MSG_TYPE = "msgType";
    public static final String KEY_STATE = "state";
    public static final int STATUS_UNREAD = 1;
    public static final int STATUS_READ = 2;

    public static final int AGGREGATION_SINGLE = 1;
    public static final int AGGREGATION_MULTI = 2;

    /** id */
    public long recordId;

    /**
     * 用户ID
     * user id
     */
    public long ownerId;

    /**
     * 消息 ID
     * msg id
     */
    @PrimaryKey
    public String msgId;

    /**
     * 消息类型
     * msg type
     */
    public int msgType;

    /**
     * 发送时间
     * time
     */
    public long sendTime;

    /**
     * 消息体解析类型
     * msg struct
     */
    public int contentType;

    /**
     * 消息体
     * msg content
     */
    public String content;

    /**
     * 消息可聚合性
     * can this msg be aggregated
     */
    public int aggregation;

    /**
     * 消息状态
     * state: unread, read
     */
    public int status;

    /**
     * 发送人信息
     * sender
     */
    @Nullable
    @io.realm.annotations.Ignore
    public UserDetail senderDetail;


    public MessageRecord() {
    }

    public MessageRecord(MessageRecord node) {
        this.setOwnerId(node.getOwnerId());
        this.setMsgId(node.getMsgId());
        this.setMsgType(node.getMsgType());
        this.setSendTime(node.getSendTime());
        this.setContentType(node.getContentType());
        this.setContent(node.getContent());
        this.setAggregation(node.getAggregation());
        this.setStatus(node.getStatus());
        this.senderDetail = node.senderDetail;
    }

    public boolean isUnread() {
        return getStatus() == STATUS_UNREAD;
    }

    public MsgItem toMessageCenterItem() {
        MsgItem item = new MsgItem<>();
        item.msgId = getMsgId();
        item.title = getMsgId();
        item.msgType = getMsgType();
        item.time = getSendTime();
        item.aggregation = getAggregation();
        item.status = getStatus();
        item.contentType = getContentType();
        MsgContentParser.fillContent(item, getContent());
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageRecord record = (MessageRecord) o;
        if (this.getRecordId() != record.getRecordId()
                || this.getOwnerId() != record.getOwnerId()
                || this.getMsgType() != record.getMsgType()) {
            return false;
        }

        return getMsgId() != null ? getMsgId().equals(record.getMsgId()) : record.getMsgId() == null;
    }

    @Override
    public int hashCode() {
        int result = (int) (getRecordId() ^ (getRecordId() >>> 32));
        result = 31 * result + (int) (getOwnerId() ^ (getOwnerId() >>> 32));
        result = 31 * result + (getMsgId() != null ? getMsgId().hashCode() : 0);
        result = 31 * result + getMsgType();
        return result;
    }



    public long getRecordId() {
        return recordId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public int getAggregation() {
        return aggregation;
    }

    public int getStatus() {
        return status;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAggregation(int aggregation) {
        this.aggregation = aggregation;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public static List<MessageRecord> fromList(List<GetListResponse.ResponseDataMsglist> list) {
        int count = list.size();
        List<MessageRecord> out = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            out.add(MessageRecord.fromListItem(list.get(i)));
        }
        return out;
    }

    public static MessageRecord fromListItem(GetListResponse.ResponseDataMsglist msglist) {
        MessageRecord msg = new MessageRecord();
        msg.setMsgId(msglist.msgId);
        msg.setMsgType(msglist.msgType);
        msg.setSendTime(msglist.sendTime);
        msg.setAggregation(msglist.aggregation);
        msg.setStatus(msglist.status);
        msg.setContentType(msglist.contentType);
        msg.setContent(msglist.content);
        msg.senderDetail = toUserDetail(msglist.sendUserInfo);
        if (msg.senderDetail != null) {
            msg.setOwnerId(msg.senderDetail.getUid());
        }
        return msg;
    }

    public static UserDetail toUserDetail(GetListResponse.ResponseDataMsglistSenduserinfo userinfo) {
        UserDetail userDetail = null;
        if (userinfo.summary != null) {
            UserSummary summary = new UserSummary();
            summary.setUid(userinfo.summary.ucid);
            summary.setRtId(String.valueOf(userinfo.summary.rtid));
            summary.setAvatarUrl(userinfo.summary.avatar);
            summary.setGender(userinfo.summary.gender);
            summary.setNickname(userinfo.summary.nickName);
            summary.setLastUpdateTime(System.currentTimeMillis());
            List<Equipment> equipmentList = null;
            if (userinfo.equipments != null) {
                equipmentList = new ArrayList<>(userinfo.equipments.size());
                for (GetListResponse.ResponseDataMsglistSenduserinfoEquipments equipments : userinfo.equipments) {
                    equipmentList.add(toEquipment(equipments));
                }
            }
            Collection<Equipment> equipmentCollection = equipmentList == null ? Collections.<Equipment>emptyList() : Collections.unmodifiableCollection(equipmentList);
            userDetail = new UserDetail();
            userDetail.setSummary(summary);
            userDetail.setEquipments(equipmentCollection);
            userDetail.setLastUpdateTime(System.currentTimeMillis());
        }
        return userDetail;
    }

    private static Equipment toEquipment(GetListResponse.ResponseDataMsglistSenduserinfoEquipments equipments) {
        Equipment out = null;
        if (equipments != null) {
            out = new Equipment();
            out.setId(equipments.id);
            out.setName(equipments.name);
            out.setType(equipments.type);
            out.setDescription(equipments.description);
            out.setStyleType(equipments.styleType);
            out.setStyleImageUrl(equipments.styleImgUrl);
        }
        return out;
    }

    public static List<MessageRecord> fromAggregationList(List<GetAggregationListResponse.ResponseDataMsglist> list) {
        int count = list.size();
        List<MessageRecord> out = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            out.add(MessageRecord.fromAggregationItem(list.get(i)));
        }
        return out;
    }

    public static MessageRecord fromAggregationItem(GetAggregationListResponse.ResponseDataMsglist msglist) {
        MessageRecord msg = new MessageRecord();
        msg.setMsgId(msglist.msgId);
        msg.setMsgType(msglist.msgType);
        msg.setSendTime(msglist.sendTime);
        msg.setAggregation(AGGREGATION_MULTI);
        msg.setStatus(msglist.status);
        msg.setContentType(msglist.contentType);
        msg.setContent(msglist.content);
        msg.senderDetail = toAggregationUserDetail(msglist.sendUserInfo);
        if (msg.senderDetail != null) {
            msg.setOwnerId(msg.senderDetail.getUid());
        }
        return msg;
    }

    public static UserDetail toAggregationUserDetail(GetAggregationListResponse.ResponseDataMsglistSenduserinfo userinfo) {
        UserDetail userDetail = null;
        if (userinfo.summary != null) {
            UserSummary summary = new UserSummary();
            summary.setUid(userinfo.summary.ucid);
            summary.setRtId(String.valueOf(userinfo.summary.rtid));
            summary.setAvatarUrl(userinfo.summary.avatar);
            summary.setGender(userinfo.summary.gender);
            summary.setNickname(userinfo.summary.nickName);
            summary.setLastUpdateTime(System.currentTimeMillis());
            List<Equipment> equipmentList = null;
            if (userinfo.equipments != null) {
                equipmentList = new ArrayList<>(userinfo.equipments.size());
                for (GetAggregationListResponse.ResponseDataMsglistSenduserinfoEquipments equipments : userinfo.equipments) {
                    equipmentList.add(toAggregationEquipment(equipments));
                }
            }
            Collection<Equipment> equipmentCollection = equipmentList == null ? Collections.<Equipment>emptyList() : Collections.unmodifiableCollection(equipmentList);
            userDetail = new UserDetail();
            userDetail.setSummary(summary);
            userDetail.setEquipments(equipmentCollection);
            userDetail.setLastUpdateTime(System.currentTimeMillis());
        }
        return userDetail;
    }

    private static Equipment toAggregationEquipment(GetAggregationListResponse.ResponseDataMsglistSenduserinfoEquipments equipments) {
        Equipment out = null;
        if (equipments != null) {
            out = new Equipment();
            out.setId(equipments.id);
            out.setName(equipments.name);
            out.setType(equipments.type);
            out.setDescription(equipments.description);
            out.setStyleType(equipments.styleType);
            out.setStyleImageUrl(equipments.styleImgUrl);
        }
        return out;
    }
}
