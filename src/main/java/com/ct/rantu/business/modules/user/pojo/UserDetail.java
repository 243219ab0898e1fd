package com.ct.rantu.business.modules.user.pojo;

import java.util.Collection;

public class UserDetail {
    private UserSummary summary;
    private Collection<Equipment> equipments;
    private long lastUpdateTime;

    public long getUid() {
        return summary == null ? 0 : summary.getUid();
    }

    public void setSummary(UserSummary summary) {
        this.summary = summary;
    }

    public void setEquipments(Collection<Equipment> equipments) {
        this.equipments = equipments;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
