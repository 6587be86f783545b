/*
 * Describes the signed-in user: a numeric id, username, card id, status and contact details, plus
 * two lists. One list ties the user to buildings and the other to role assignments per company and
 * building. Both lists hold BaseBean subtypes and are returned exactly as stored.
 */
package com.alromex.net.bean.resp;

import java.util.List;

public class RespLoginUser extends BaseBean {

    private Integer id;
    private String username;
    private String cardId;
    /**
     * A free-form string. Nothing in this class compares it with a fixed value.
     */
    private String status;
    private String userEmail;
    private String userContactNo;
    private String userContactAdd;
    private String userWorkEmail;
    /**
     * Either list is null when never set, so a caller that iterates one needs a null check first.
     */
    private List<Buildings> buildings;
    private List<RoleCompanyBuildings> roleCompanyBuildings;

    /**
     * Returns the stored list itself, so adding or removing items changes this user.
     */
    public List<Buildings> getBuildings() {
        return buildings;
    }

    public String getCardId() {
        return cardId;
    }

    public Integer getId() {
        return id;
    }

    public List<RoleCompanyBuildings> getRoleCompanyBuildings() {
        return roleCompanyBuildings;
    }

    public String getStatus() {
        return status;
    }

    public String getUserContactAdd() {
        return userContactAdd;
    }

    public String getUserContactNo() {
        return userContactNo;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserWorkEmail() {
        return userWorkEmail;
    }

    public String getUsername() {
        return username;
    }

    public void setBuildings(List<Buildings> buildings) {
        this.buildings = buildings;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRoleCompanyBuildings(List<RoleCompanyBuildings> roleCompanyBuildings) {
        this.roleCompanyBuildings = roleCompanyBuildings;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserContactAdd(String userContactAdd) {
        this.userContactAdd = userContactAdd;
    }

    public void setUserContactNo(String userContactNo) {
        this.userContactNo = userContactNo;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserWorkEmail(String userWorkEmail) {
        this.userWorkEmail = userWorkEmail;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
