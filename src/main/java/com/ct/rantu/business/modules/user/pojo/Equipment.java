package com.ct.rantu.business.modules.user.pojo;

public class Equipment {
    private long id;
    private String name;
    private int type;
    private String description;
    private int styleType;
    private String styleImageUrl;

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setStyleImageUrl(String styleImageUrl) {
        this.styleImageUrl = styleImageUrl;
    }
}
