package com.ct.rantu.message.realm;

import com.ct.rantu.message.core.pojo.MessageRecord;

import io.realm.annotations.RealmModule;

/**
 * 消息模块的数据库表
 */
@RealmModule(classes = {MessageRecord.class})
public class MessageRealmModels {
}
