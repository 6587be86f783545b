/*
 * Holds one address entry of a happening, split into building name, unit number, postal code and a
 * free-form address string; all four are optional strings that stay null until set.
 */
package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

public class LocationBean extends BaseBean {
    private String BuildingName;
    private String UnitNumber;
    /**
     * Kept as a string, so postal codes with leading zeros keep them.
     */
    private String PostalCode;
    private String Address;

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public String getUnitNumber() {
        return UnitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        UnitNumber = unitNumber;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
