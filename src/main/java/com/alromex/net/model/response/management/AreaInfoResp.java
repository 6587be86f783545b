package com.alromex.net.model.response.management;

/**
 * A country or region the backend offers (management area list): its id, name, dialling area code
 * and country code.
 */
public class AreaInfoResp {
    private String id;
    private String areaName;
    private String areaCode;
    private String countryCode;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** The dialling code as the country-code picker shows it, e.g. "+65". */
    public String getCountryCodeLabel() {
        return "+" + areaCode;
    }
}
