/*
 * Holds one user's onboarding record: identity and contact fields, building and company links,
 * role assignment, floor access, step progress and a virtual access card. The flags and counters
 * are boxed Boolean and Integer, so each can be null as well as true/false or a number. Two static
 * nested types, CompanyBean and Buildings, each hold a company or building identifier with its
 * name on their own; no field of OnBoard refers to them. No accessor validates or transforms its
 * value.
 */
package com.alromex.net.entity.onboard;

public class OnBoard {

    private String assignedRole;
    /**
     * Boxed Boolean, so an unset value is null. Writing if (getAssignmentStatus()) then unboxes it
     * and throws NullPointerException; compare with Boolean.TRUE.equals(...) wherever null is
     * possible.
     */
    private Boolean assignmentStatus;
    /**
     * Kept as one String here, while the request classes in this package carry authorised floors
     * as List<String>; this class does no conversion between the two forms.
     */
    private String authorisedFloors;
    private String buildingId;
    private String companyId;
    private String companyRoleId;
    /**
     * Integer here, unlike the String defaultFloor in the request classes. It is null when unset,
     * so unboxing it to int without a check throws.
     */
    private Integer defaultFloor;
    private String email;
    private String id;
    private String status;
    private Boolean stepStatus;
    /**
     * Integer step counter that sits alongside the Boolean stepStatus. The two are set
     * independently, and nothing here keeps them consistent.
     */
    private Integer steps;
    private String username;
    private Boolean virtualAccessCard;
    private String virtualCardId;

    public String getAssignedRole() {
        return assignedRole;
    }

    public Boolean getAssignmentStatus() {
        return assignmentStatus;
    }

    public String getAuthorisedFloors() {
        return authorisedFloors;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyRoleId() {
        return companyRoleId;
    }

    public Integer getDefaultFloor() {
        return defaultFloor;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getStepStatus() {
        return stepStatus;
    }

    public Integer getSteps() {
        return steps;
    }

    public String getUsername() {
        return username;
    }

    public Boolean getVirtualAccessCard() {
        return virtualAccessCard;
    }

    public String getVirtualCardId() {
        return virtualCardId;
    }

    public void setAssignedRole(String assignedRole) {
        this.assignedRole = assignedRole;
    }

    public void setAssignmentStatus(Boolean assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    public void setAuthorisedFloors(String authorisedFloors) {
        this.authorisedFloors = authorisedFloors;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyRoleId(String companyRoleId) {
        this.companyRoleId = companyRoleId;
    }

    public void setDefaultFloor(Integer defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStepStatus(Boolean stepStatus) {
        this.stepStatus = stepStatus;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVirtualAccessCard(Boolean virtualAccessCard) {
        this.virtualAccessCard = virtualAccessCard;
    }

    public void setVirtualCardId(String virtualCardId) {
        this.virtualCardId = virtualCardId;
    }

    /**
     * Static nested holder of a company identifier, name and leasing number; it can be built
     * without an OnBoard instance.
     */
    public static class CompanyBean {

        private String companyId;
        private String companyName;
        private String leasingNumber;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLeasingNumber() {
            return leasingNumber;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setLeasingNumber(String leasingNumber) {
            this.leasingNumber = leasingNumber;
        }
    }

    /**
     * Static nested pair of a building identifier and its name, with pass-through accessors and no
     * checks.
     */
    public static class Buildings {

        private String buildingId;
        private String buildingName;

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }
    }


}
