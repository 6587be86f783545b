/*
 * Carries one company's details as mutable fields with plain getters and setters, plus a list of
 * CompanyRoleBean entries for its roles. The only derived logic is hasDefaultFloor, which reads
 * two fields together; every other method just stores or returns one field unchanged, so null
 * stays null for the object-typed fields.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class CompanyBean extends BaseBean {
    /**
     * Compare getStatus() against this constant with equals; status is stored as a free string and
     * nothing in this class checks it.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";

    private boolean virtualAccessCard;
    private boolean buildingAccess;
    /**
     * Boxed so it can be null when no floor is known; hasDefaultFloor tests for that null.
     */
    private Integer defaultFloor;
    private String buildingId;
    private String id;
    private String name;
    private String address;
    private String uen;
    private String status;
    private String workEmail;
    private String decisionMakerName;
    private String leaseNumber;
    private String crmCompanyId;
    private String decisionMakerEmail;
    /**
     * The list reference is stored and returned as given, so changes made through the list from
     * getRoles() show up in this object.
     */
    private List<CompanyRoleBean> roles;

    public String getAddress() {
        return address;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCrmCompanyId() {
        return crmCompanyId;
    }

    public String getDecisionMakerEmail() {
        return decisionMakerEmail;
    }

    public String getDecisionMakerName() {
        return decisionMakerName;
    }

    public Integer getDefaultFloor() {
        return defaultFloor;
    }

    public String getId() {
        return id;
    }

    public String getLeaseNumber() {
        return leaseNumber;
    }

    public String getName() {
        return name;
    }

    public List<CompanyRoleBean> getRoles() {
        return roles;
    }

    public String getStatus() {
        return status;
    }

    public String getUen() {
        return uen;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    /**
     * True only when the virtual access card flag is set and a floor is present; for example
     * virtualAccessCard false with defaultFloor 5 gives false, and virtualAccessCard true with
     * defaultFloor null also gives false.
     */
    public boolean hasDefaultFloor() {
        return virtualAccessCard && defaultFloor != null;
    }

    public boolean isBuildingAccess() {
        return buildingAccess;
    }

    public boolean isVirtualAccessCard() {
        return virtualAccessCard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingAccess(boolean buildingAccess) {
        this.buildingAccess = buildingAccess;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCrmCompanyId(String crmCompanyId) {
        this.crmCompanyId = crmCompanyId;
    }

    public void setDecisionMakerEmail(String decisionMakerEmail) {
        this.decisionMakerEmail = decisionMakerEmail;
    }

    public void setDecisionMakerName(String decisionMakerName) {
        this.decisionMakerName = decisionMakerName;
    }

    /**
     * Takes a primitive int that is autoboxed into the Integer field, so this setter always leaves
     * defaultFloor non-null and cannot clear a floor once set.
     */
    public void setDefaultFloor(int defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaseNumber(String leaseNumber) {
        this.leaseNumber = leaseNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoles(List<CompanyRoleBean> roles) {
        this.roles = roles;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUen(String uen) {
        this.uen = uen;
    }

    public void setVirtualAccessCard(boolean virtualAccessCard) {
        this.virtualAccessCard = virtualAccessCard;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }
}
