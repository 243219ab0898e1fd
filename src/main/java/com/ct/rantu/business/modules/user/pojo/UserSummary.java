package com.ct.rantu.business.modules.user.pojo;

public class UserSummary {
    private long uid;
    private String rtId;
    private String avatarUrl;
    private int gender;
    private String nickname;
    private long lastUpdateTime;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setRtId(String rtId) {
        this.rtId = rtId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
