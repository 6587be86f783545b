/*
 * Immutable trio of trading name, company description and company website, each final, set once by
 * the constructor and then only read through getters.
 */
package com.alromex.net.model.response.functional_admin;

public class UpdateMarketingReq {
    private final String extTradingName;
    private final String extCompanyDescription;
    private final String extCompanyWebsite;

    /**
     * The order is name, description, website; all three are Strings, so mixing them up compiles
     * without error.
     */
    public UpdateMarketingReq(String extTradingName, String extCompanyDescription, String extCompanyWebsite) {
        this.extTradingName = extTradingName;
        this.extCompanyDescription = extCompanyDescription;
        this.extCompanyWebsite = extCompanyWebsite;
    }

    public String getExtCompanyDescription() {
        return extCompanyDescription;
    }

    public String getExtCompanyWebsite() {
        return extCompanyWebsite;
    }

    public String getExtTradingName() {
        return extTradingName;
    }
}
