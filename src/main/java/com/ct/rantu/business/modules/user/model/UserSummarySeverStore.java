package com.ct.rantu.business.modules.user.model;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务端下发的用户资料, 按 uid 保存最新的一份
 */
public class UserSummarySeverStore {

    private final Map<Long, UserDetail> users = new ConcurrentHashMap<>();

    public void save(UserDetail detail) {
        users.put(detail.getUid(), detail);
    }

    public UserDetail get(long uid) {
        return users.get(uid);
    }
}
