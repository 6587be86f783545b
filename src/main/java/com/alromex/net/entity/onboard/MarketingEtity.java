/*
 * Wraps one company marketing profile in its data field. The DataBean holds names, a description,
 * a website, logo and image identifiers, trade categories, and the building and unit. Unlike the
 * lease list, it holds a single object rather than a list, and it does not extend BaseBean. All
 * state is plain fields with pass-through accessors, so nothing is validated or derived.
 */
package com.alromex.net.entity.onboard;

public class MarketingEtity {


    /**
     * Null until set; getData returns the same DataBean reference it was given, so edits made
     * through it change this object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All ten fields are String, including the ones named as identifiers, so no number parsing
     * happens here and a caller comparing identifiers must compare strings. Any field stays null
     * if it was never set.
     */
    public static class DataBean {

        private String buildingName;
        private String companyDescription;
        private String companyId;
        private String companyLogo;
        private String companyWebsite;
        private String imageId;
        private String subTradeCategory;
        private String tradeCategory;
        private String tradingName;
        private String unitNumber;



        public String getBuildingName() {
            return buildingName;
        }

        public String getCompanyDescription() {
            return companyDescription;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyWebsite() {
            return companyWebsite;
        }

        public String getImageId() {
            return imageId;
        }

        public String getSubTradeCategory() {
            return subTradeCategory;
        }

        public String getTradeCategory() {
            return tradeCategory;
        }

        public String getTradingName() {
            return tradingName;
        }

        public String getUnitNumber() {
            return unitNumber;
        }



        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCompanyDescription(String companyDescription) {
            this.companyDescription = companyDescription;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyWebsite(String companyWebsite) {
            this.companyWebsite = companyWebsite;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setSubTradeCategory(String subTradeCategory) {
            this.subTradeCategory = subTradeCategory;
        }

        public void setTradeCategory(String tradeCategory) {
            this.tradeCategory = tradeCategory;
        }

        public void setTradingName(String tradingName) {
            this.tradingName = tradingName;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }
    }
}
