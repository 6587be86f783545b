/*
 * Holds the four string fields of a QR request, set and read through plain accessors.
 */
package com.alromex.net.model.request.access;

/**
 * 审批申请
 */
public class MakeQrReq {
    // 申请人userId
    private String userId;
    // 访客目标楼层
    private String destFloor;
    // 建当时楼宇id值
    private String buildingLocationId;
    // 二维码类型
    private String type;

    /**
     * Getters return null for any field not yet set.
     */
    public String getBuildingLocationId() {
        return buildingLocationId;
    }

    public String getDestFloor() {
        return destFloor;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * No field is validated; null or empty values are stored as given.
     */
    public void setBuildingLocationId(String buildingLocationId) {
        this.buildingLocationId = buildingLocationId;
    }

    public void setDestFloor(String destFloor) {
        this.destFloor = destFloor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
