/*
 * Carries a subset of the onboarding state: eight fields with the same names and types as in
 * OnBoard. It leaves out the building, company, floor-list, status, username and card-id fields.
 * It is a plain holder whose accessors store and return values unchanged.
 */
package com.alromex.net.entity.onboard;

public class OnboardResponse {

private String assignedRole;
/**
 * The Boolean and Integer fields here are boxed, so each stays null until set, and unboxing a null
 * one to boolean or int throws NullPointerException.
 */
private Boolean assignmentStatus;
private Integer defaultFloor;
private String email;
private String id;
private Boolean stepStatus;
private Integer steps;
private Boolean virtualAccessCard;

public String getAssignedRole() {
        return assignedRole;
        }

public Boolean getAssignmentStatus() {
        return assignmentStatus;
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

public Boolean getStepStatus() {
        return stepStatus;
        }

public Integer getSteps() {
        return steps;
        }

public Boolean getVirtualAccessCard() {
        return virtualAccessCard;
        }

public void setAssignedRole(String assignedRole) {
        this.assignedRole = assignedRole;
        }

public void setAssignmentStatus(Boolean assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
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

public void setStepStatus(Boolean stepStatus) {
        this.stepStatus = stepStatus;
        }

public void setSteps(Integer steps) {
        this.steps = steps;
        }

public void setVirtualAccessCard(Boolean virtualAccessCard) {
        this.virtualAccessCard = virtualAccessCard;
        }
}
