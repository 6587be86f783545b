/*
 * Read-only marketing profile of a company: building name, unit number, trading name, description,
 * website, logo, and trade category with sub-category. UpdateMarketingReq carries only three of
 * these values: trading name, description and website.
 */
package com.alromex.net.model.response.functional_admin;

public class MarketingInfoResp {
    private String extBuildingName;
    private String extCompanyDescription;
    private String extCompanyLogo;
    private String extCompanyWebsite;
    private String extSubTradeCategory;
    private String extTradeCategory;
    private String extTradingName;
    private String extUnitNo;

    public String getExtBuildingName() {
        return extBuildingName;
    }

    public String getExtCompanyDescription() {
        return extCompanyDescription;
    }

    /**
     * The logo is a String like the other fields; nothing here says whether it holds a link or
     * encoded image data.
     */
    public String getExtCompanyLogo() {
        return extCompanyLogo;
    }

    public String getExtCompanyWebsite() {
        return extCompanyWebsite;
    }

    public String getExtSubTradeCategory() {
        return extSubTradeCategory;
    }

    public String getExtTradeCategory() {
        return extTradeCategory;
    }

    public String getExtTradingName() {
        return extTradingName;
    }

    public String getExtUnitNo() {
        return extUnitNo;
    }
}
