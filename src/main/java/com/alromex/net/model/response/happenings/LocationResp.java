package com.alromex.net.model.response.happenings;

/**
 * One place a happening is held at (HeroBarResp.locations).
 */
public class LocationResp {
    private String address;
    private String buildingName;
    private String countryCode;
    private String postalCode;
    private String unitNumber;

    public String getAddress() {
        return address;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getUnitNumber() {
        return unitNumber;
    }
}
