/*
 * Models a response that carries a company record, five per-area completion flags and three detail
 * sections (finance, marketing, operations), with each field bound to its JSON key through Gson's
 * @SerializedName. Gson fills the private fields when the JSON is parsed. Callers then read the
 * fields through the getters or replace them through the setters. getGeneralData condenses the
 * company id and the five flags into a General object, an inner class tied to this response. The
 * nested static classes are plain holders for the sections and depend on nothing outside
 * themselves.
 */
package com.alromex.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Flags and sections are independent fields: extHrCompleted and extLeasingCompleted have no
 * matching section object here, so completion is read from the flags and cannot be inferred from
 * which sections are non-null.
 */
public class FunctionalAdminResponse {

    /**
     * Stays null when the key is absent from the JSON; getGeneralData dereferences it, so a
     * response without a company makes that method throw NullPointerException.
     */
    @SerializedName("company")
    private Company company;
    /**
     * The five flags are boxed Boolean rather than boolean, so an absent or JSON null key leaves
     * them null instead of false; code that unboxes them into boolean must check for null first.
     */
    @SerializedName("extFinanceCompleted")
    private Boolean extFinanceCompleted;
    @SerializedName("extHrCompleted")
    private Boolean extHrCompleted;
    @SerializedName("extLeasingCompleted")
    private Boolean extLeasingCompleted;
    @SerializedName("extMarketingCompleted")
    private Boolean extMarketingCompleted;
    @SerializedName("extOperationCompleted")
    private Boolean extOperationCompleted;
    /**
     * Each section is parsed from the nested JSON object under its key and stays null when that
     * key is missing.
     */
    @SerializedName("finance")
    private Finance finance;
    @SerializedName("marketing")
    private Marketing marketing;
    @SerializedName("operations")
    private Operations operations;

    public class General{
        private String companyId;
        private Boolean extFinanceCompleted;
        private Boolean extMarketingCompleted;
        private Boolean extLeasingCompleted;
        private Boolean extHrCompleted;
        private Boolean extOperationCompleted;
        /**
         * Parameter order is finance, marketing, leasing, HR, operation, which differs from the
         * getter order; all five are Boolean, so swapping two arguments still compiles and
         * silently mislabels a flag.
         */
        public General(String companyId, Boolean extFinanceCompleted, Boolean extMarketingCompleted, Boolean extLeasingCompleted, Boolean extHrCompleted, Boolean extOperationCompleted) {
            this.companyId = companyId;
            this.extFinanceCompleted = extFinanceCompleted;
            this.extMarketingCompleted = extMarketingCompleted;
            this.extLeasingCompleted = extLeasingCompleted;
            this.extHrCompleted = extHrCompleted;
            this.extOperationCompleted = extOperationCompleted;
        }

        /**
         * Copied from the company's id when the object is built; a later setId on the response's
         * Company does not change this value.
         */
        public String getCompanyId() {
            return companyId;
        }

        public Boolean getExtFinanceCompleted() {
            return extFinanceCompleted;
        }

        public Boolean getExtHrCompleted() {
            return extHrCompleted;
        }

        public Boolean getExtLeasingCompleted() {
            return extLeasingCompleted;
        }

        public Boolean getExtMarketingCompleted() {
            return extMarketingCompleted;
        }

        public Boolean getExtOperationCompleted() {
            return extOperationCompleted;
        }

        /**
         * These setters change only this General; the parent response's company and flags stay as
         * they were.
         */
        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setExtFinanceCompleted(Boolean extFinanceCompleted) {
            this.extFinanceCompleted = extFinanceCompleted;
        }

        public void setExtHrCompleted(Boolean extHrCompleted) {
            this.extHrCompleted = extHrCompleted;
        }

        public void setExtLeasingCompleted(Boolean extLeasingCompleted) {
            this.extLeasingCompleted = extLeasingCompleted;
        }

        public void setExtMarketingCompleted(Boolean extMarketingCompleted) {
            this.extMarketingCompleted = extMarketingCompleted;
        }

        public void setExtOperationCompleted(Boolean extOperationCompleted) {
            this.extOperationCompleted = extOperationCompleted;
        }
    }
    /**
     * Builds a fresh General on every call from the current field values, so it reflects setter
     * calls made before the call but not after. For example, with company id "c1",
     * extFinanceCompleted true and the other flags null, the result's getters return "c1", true
     * and four nulls. Throws NullPointerException when company is null.
     */
    public General getGeneralData(){

        // Reads Company's private id field directly, which the enclosing class is allowed to do; a
        // null id passes through as a null companyId. The argument order follows the constructor,
        // not the field order above.
        return new General( getCompany().id,
                getExtFinanceCompleted(),
                getExtMarketingCompleted(),
                getExtLeasingCompleted(),
                getExtHrCompleted(),
                getExtOperationCompleted());

    }

    /**
     * Returns the live Company object, so changes made through its setters affect what later
     * getGeneralData calls report.
     */
    public Company getCompany() {
        return company;
    }

    public Boolean getExtFinanceCompleted() {
        return extFinanceCompleted;
    }

    public Boolean getExtHrCompleted() {
        return extHrCompleted;
    }

    public Boolean getExtLeasingCompleted() {
        return extLeasingCompleted;
    }

    public Boolean getExtMarketingCompleted() {
        return extMarketingCompleted;
    }

    public Boolean getExtOperationCompleted() {
        return extOperationCompleted;
    }

    public Finance getFinance() {
        return finance;
    }

    public Marketing getMarketing() {
        return marketing;
    }

    public Operations getOperations() {
        return operations;
    }

    /**
     * Replacing the company changes the id used by later getGeneralData calls; passing null makes
     * those calls throw.
     */
    public void setCompany(Company company) {
        this.company = company;
    }

    public void setExtFinanceCompleted(Boolean extFinanceCompleted) {
        this.extFinanceCompleted = extFinanceCompleted;
    }

    public void setExtHrCompleted(Boolean extHrCompleted) {
        this.extHrCompleted = extHrCompleted;
    }

    public void setExtLeasingCompleted(Boolean extLeasingCompleted) {
        this.extLeasingCompleted = extLeasingCompleted;
    }

    public void setExtMarketingCompleted(Boolean extMarketingCompleted) {
        this.extMarketingCompleted = extMarketingCompleted;
    }

    public void setExtOperationCompleted(Boolean extOperationCompleted) {
        this.extOperationCompleted = extOperationCompleted;
    }

    /**
     * Section setters replace the whole object reference; the matching completion flag is not
     * updated with them.
     */
    public void setFinance(Finance finance) {
        this.finance = finance;
    }

    public void setMarketing(Marketing marketing) {
        this.marketing = marketing;
    }

    public void setOperations(Operations operations) {
        this.operations = operations;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing instance. Every field is a
     * String, including leaseNumber and uen, so no numeric parsing or validation happens here.
     */
    public static class Company {

        @SerializedName("address")
        private String address;
        @SerializedName("crmCompanyId")
        private String crmCompanyId;
        @SerializedName("decisionMakerEmail")
        private String decisionMakerEmail;
        @SerializedName("decisionMakerName")
        private String decisionMakerName;
        /**
         * The only Company field read elsewhere in this file, by getGeneralData.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("leaseNumber")
        private String leaseNumber;
        @SerializedName("name")
        private String name;
        @SerializedName("uen")
        private String uen;

        public String getAddress() {
            return address;
        }

        public String getCrmCompanyId() {
            return crmCompanyId;
        }

        public String getDecisionMakerEmail() {
            return decisionMakerEmail;
        }

        public String getDecisionMakerName() {
            return decisionMakerName;
        }

        public String getId() {
            return id;
        }

        public String getLeaseNumber() {
            return leaseNumber;
        }

        public String getName() {
            return name;
        }

        public String getUen() {
            return uen;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCrmCompanyId(String crmCompanyId) {
            this.crmCompanyId = crmCompanyId;
        }

        public void setDecisionMakerEmail(String decisionMakerEmail) {
            this.decisionMakerEmail = decisionMakerEmail;
        }

        public void setDecisionMakerName(String decisionMakerName) {
            this.decisionMakerName = decisionMakerName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLeaseNumber(String leaseNumber) {
            this.leaseNumber = leaseNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUen(String uen) {
            this.uen = uen;
        }
    }

    /**
     * Billing details stored as raw strings. The contact number arrives under two keys,
     * extBillingContactNo and extBillingContactNoIdd, which are kept in separate fields and never
     * joined here.
     */
    public static class Finance {

        @SerializedName("extBillingAddress")
        private String extBillingAddress;
        @SerializedName("extBillingContactNo")
        private String extBillingContactNo;
        @SerializedName("extBillingContactNoIdd")
        private String extBillingContactNoIdd;
        @SerializedName("extBillingEmailAddress")
        private String extBillingEmailAddress;
        @SerializedName("extBillingPostalCode")
        private String extBillingPostalCode;

        public String getExtBillingAddress() {
            return extBillingAddress;
        }

        public String getExtBillingContactNo() {
            return extBillingContactNo;
        }

        public String getExtBillingContactNoIdd() {
            return extBillingContactNoIdd;
        }

        public String getExtBillingEmailAddress() {
            return extBillingEmailAddress;
        }

        public String getExtBillingPostalCode() {
            return extBillingPostalCode;
        }

        public void setExtBillingAddress(String extBillingAddress) {
            this.extBillingAddress = extBillingAddress;
        }

        public void setExtBillingContactNo(String extBillingContactNo) {
            this.extBillingContactNo = extBillingContactNo;
        }

        public void setExtBillingContactNoIdd(String extBillingContactNoIdd) {
            this.extBillingContactNoIdd = extBillingContactNoIdd;
        }

        public void setExtBillingEmailAddress(String extBillingEmailAddress) {
            this.extBillingEmailAddress = extBillingEmailAddress;
        }

        public void setExtBillingPostalCode(String extBillingPostalCode) {
            this.extBillingPostalCode = extBillingPostalCode;
        }
    }

    /**
     * Operating start and end times are plain strings; nothing here parses or compares them, so
     * their format is whatever the JSON supplies.
     */
    public static class Operations {

        @SerializedName("extEmergencyPersonContactIdd")
        private String extEmergencyPersonContactIdd;
        @SerializedName("extEmergencyPersonContactNo")
        private String extEmergencyPersonContactNo;
        @SerializedName("extEmergencyPersonEmail")
        private String extEmergencyPersonEmail;
        @SerializedName("extEmergencyPersonJobTitle")
        private String extEmergencyPersonJobTitle;
        @SerializedName("extEmergencyPersonName")
        private String extEmergencyPersonName;
        @SerializedName("extOperatingEndTime")
        private String extOperatingEndTime;
        @SerializedName("extOperatingStartTime")
        private String extOperatingStartTime;

        public String getExtEmergencyPersonContactIdd() {
            return extEmergencyPersonContactIdd;
        }

        public String getExtEmergencyPersonContactNo() {
            return extEmergencyPersonContactNo;
        }

        public String getExtEmergencyPersonEmail() {
            return extEmergencyPersonEmail;
        }

        public String getExtEmergencyPersonJobTitle() {
            return extEmergencyPersonJobTitle;
        }

        public String getExtEmergencyPersonName() {
            return extEmergencyPersonName;
        }

        public String getExtOperatingEndTime() {
            return extOperatingEndTime;
        }

        public String getExtOperatingStartTime() {
            return extOperatingStartTime;
        }

        public void setExtEmergencyPersonContactIdd(String extEmergencyPersonContactIdd) {
            this.extEmergencyPersonContactIdd = extEmergencyPersonContactIdd;
        }

        public void setExtEmergencyPersonContactNo(String extEmergencyPersonContactNo) {
            this.extEmergencyPersonContactNo = extEmergencyPersonContactNo;
        }

        public void setExtEmergencyPersonEmail(String extEmergencyPersonEmail) {
            this.extEmergencyPersonEmail = extEmergencyPersonEmail;
        }

        public void setExtEmergencyPersonJobTitle(String extEmergencyPersonJobTitle) {
            this.extEmergencyPersonJobTitle = extEmergencyPersonJobTitle;
        }

        public void setExtEmergencyPersonName(String extEmergencyPersonName) {
            this.extEmergencyPersonName = extEmergencyPersonName;
        }

        public void setExtOperatingEndTime(String extOperatingEndTime) {
            this.extOperatingEndTime = extOperatingEndTime;
        }

        public void setExtOperatingStartTime(String extOperatingStartTime) {
            this.extOperatingStartTime = extOperatingStartTime;
        }
    }

    /**
     * Marketing details; extCompanyLogo is held as a String like every other field, so whatever
     * the server sends under that key is stored unchanged.
     */
    public static class Marketing {

        @SerializedName("extBuildingName")
        private String extBuildingName;
        @SerializedName("extCompanyDescription")
        private String extCompanyDescription;
        @SerializedName("extCompanyLogo")
        private String extCompanyLogo;
        @SerializedName("extCompanyWebsite")
        private String extCompanyWebsite;
        @SerializedName("extSubTradeCategory")
        private String extSubTradeCategory;
        @SerializedName("extTradeCategory")
        private String extTradeCategory;
        @SerializedName("extTradingName")
        private String extTradingName;
        @SerializedName("extUnitNo")
        private String extUnitNo;

        public String getExtBuildingName() {
            return extBuildingName;
        }

        public String getExtCompanyDescription() {
            return extCompanyDescription;
        }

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

        /**
         * As in the other sections, these setters assign without trimming or validation, so empty
         * strings and nulls are kept as given.
         */
        public void setExtBuildingName(String extBuildingName) {
            this.extBuildingName = extBuildingName;
        }

        public void setExtCompanyDescription(String extCompanyDescription) {
            this.extCompanyDescription = extCompanyDescription;
        }

        public void setExtCompanyLogo(String extCompanyLogo) {
            this.extCompanyLogo = extCompanyLogo;
        }

        public void setExtCompanyWebsite(String extCompanyWebsite) {
            this.extCompanyWebsite = extCompanyWebsite;
        }

        public void setExtSubTradeCategory(String extSubTradeCategory) {
            this.extSubTradeCategory = extSubTradeCategory;
        }

        public void setExtTradeCategory(String extTradeCategory) {
            this.extTradeCategory = extTradeCategory;
        }

        public void setExtTradingName(String extTradingName) {
            this.extTradingName = extTradingName;
        }

        public void setExtUnitNo(String extUnitNo) {
            this.extUnitNo = extUnitNo;
        }
    }
}
