/*
 * Describes one building: id, name, address, postcode, creation date, and a contact area, email
 * and phone number. Each is read and written through a plain getter and setter. RespLoginUser
 * holds lists of these.
 */
package com.alromex.net.bean.resp;

public class Buildings extends BaseBean {

    private String address;
    private String buildingContactArea;
    private String buildingContactEmail;
    private String buildingContactNo;
    /**
     * An Integer, so it is null when unset, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer buildingId;
    private String buildingName;
    /**
     * Kept as an unparsed string. Nothing here reads it as a date.
     */
    private String createDate;
    /**
     * Held as a String, so leading zeros and letters survive unchanged.
     */
    private String postCode;

    public String getAddress() {
        return address;
    }

    public String getBuildingContactArea() {
        return buildingContactArea;
    }

    public String getBuildingContactEmail() {
        return buildingContactEmail;
    }

    public String getBuildingContactNo() {
        return buildingContactNo;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingContactArea(String buildingContactArea) {
        this.buildingContactArea = buildingContactArea;
    }

    public void setBuildingContactEmail(String buildingContactEmail) {
        this.buildingContactEmail = buildingContactEmail;
    }

    public void setBuildingContactNo(String buildingContactNo) {
        this.buildingContactNo = buildingContactNo;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
