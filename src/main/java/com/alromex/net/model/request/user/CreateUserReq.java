/*
 * Holds the values for creating a user: eight identity and contact strings that are final and set
 * once, plus an authorised floor, a default floor and an access-card flag. The short constructor
 * fills those last three with false, 0 and an empty string, while the long one takes them from the
 * caller. No setters exist, so nothing changes after construction.
 */
package com.alromex.net.model.request.user;

public class CreateUserReq {
    private final String buildingId;
    private final String companyId;
    private final String contactIdd;
    private final String contactNo;
    private final String roleId;
    private final String status;
    private final String userName;
    private final String workEmail;
    private String authorisedFloor;
    private int defaultFloor;
    private Boolean virtualAccessCard;

    /**
     * The parameters come in a different order from the field declarations, and all eight are
     * Strings. Swapped arguments such as userName and workEmail therefore still compile, so
     * callers must follow this exact order.
     */
    public CreateUserReq(String status, String buildingId, String companyId, String userName, String workEmail, String contactIdd, String contactNo, String roleId){
        this.status = status;
        this.buildingId = buildingId;
        this.companyId = companyId;
        this.userName = userName;
        this.workEmail = workEmail;
        this.contactIdd = contactIdd;
        this.contactNo = contactNo;
        this.roleId = roleId;
        this.virtualAccessCard = false;
        this.defaultFloor = 0;
        this.authorisedFloor = "";
    }

    /**
     * virtualAccessCard is a boxed Boolean, so a null passed here is kept and getVirtualAccessCard
     * returns null rather than false.
     */
    public CreateUserReq(String status, String buildingId, String companyId, String userName, String workEmail, String contactIdd, String contactNo, String roleId, String authorisedFloor, int defaultFloor, Boolean virtualAccessCard){
        this.status = status;
        this.buildingId = buildingId;
        this.companyId = companyId;
        this.userName = userName;
        this.workEmail = workEmail;
        this.contactIdd = contactIdd;
        this.contactNo = contactNo;
        this.roleId = roleId;
        this.authorisedFloor = authorisedFloor;
        this.defaultFloor = defaultFloor;
        this.virtualAccessCard = virtualAccessCard;
    }

    public String getAuthorisedFloor(){
         return this.authorisedFloor;
     }

    public String getBuildingId(){
        return this.buildingId;
    }

    public String getCompanyId(){
        return this.companyId;
    }

    public String getContactIdd(){
        return this.contactIdd;
    }

    public String getContactNo(){
        return this.contactNo;
    }

    public int getDefaultFloor(){
        return this.defaultFloor;
    }

    public String getRoleId(){
        return this.roleId;
    }

    public String getStatus(){
        return this.status;
    }

    public String getUserName(){
        return this.userName;
    }

    public Boolean getVirtualAccessCard(){
        return this.virtualAccessCard;
    }

    public String getWorkEmail(){
        return this.workEmail;
    }



}
