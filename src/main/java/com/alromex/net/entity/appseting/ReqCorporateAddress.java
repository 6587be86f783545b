package com.alromex.net.entity.appseting;

/** The body of UserSettingsApi.saveCorporateAddress. */
public class ReqCorporateAddress {
    private String userId;
    private String companyName;
    private String address1;
    private String address2;
    private String postcode;
    private String countryCode;
    private String countryName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
