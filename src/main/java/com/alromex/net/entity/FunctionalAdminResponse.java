package com.alromex.net.entity;

import ei.c_2;

/**
 * Holds one response: the company record, five section completion flags, and the Finance,
 * Marketing and Operations sections. Any of these stays null until it is set, and no setter checks
 * its input.
 */
public class FunctionalAdminResponse {

    @c_2("company")
    private Company company;
    /**
     * The completion flags are Boolean rather than boolean, so an unset flag reads as null. Code
     * that tests one directly with if or ! throws NullPointerException, so compare with
     * Boolean.TRUE.equals(...) instead.
     */
    @c_2("extFinanceCompleted")
    private Boolean extFinanceCompleted;
    @c_2("extHrCompleted")
    private Boolean extHrCompleted;
    @c_2("extLeasingCompleted")
    private Boolean extLeasingCompleted;
    @c_2("extMarketingCompleted")
    private Boolean extMarketingCompleted;
    @c_2("extOperationCompleted")
    private Boolean extOperationCompleted;
    @c_2("finance")
    private Finance finance;
    @c_2("marketing")
    private Marketing marketing;
    @c_2("operations")
    private Operations operations;

    /**
     * This is a non-static inner class, so every General keeps a reference to the
     * FunctionalAdminResponse that created it. Outside this class it can only be built as
     * outer.new General(...).
     */
    public class General{
        private String companyId;
        private Boolean extFinanceCompleted;
        private Boolean extMarketingCompleted;
        private Boolean extLeasingCompleted;
        private Boolean extHrCompleted;
        private Boolean extOperationCompleted;
        /**
         * The parameter order is finance, marketing, leasing, hr, operation, which is not the
         * order of the fields or getters. All five are Boolean, so swapping two arguments still
         * compiles and quietly mixes up the flags.
         */
        public General(String companyId, Boolean extFinanceCompleted, Boolean extMarketingCompleted, Boolean extLeasingCompleted, Boolean extHrCompleted, Boolean extOperationCompleted) {
            this.companyId = companyId;
            this.extFinanceCompleted = extFinanceCompleted;
            this.extMarketingCompleted = extMarketingCompleted;
            this.extLeasingCompleted = extLeasingCompleted;
            this.extHrCompleted = extHrCompleted;
            this.extOperationCompleted = extOperationCompleted;
        }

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
     * Builds a new General on every call from the current company id and flags. Later setter calls
     * on this response are not reflected in a General that was built earlier.
     */
    public General getGeneralData(){

        // This reads the private field id directly, which Java allows inside the enclosing class.
        // It throws NullPointerException when company is null. A null id is passed through
        // unchanged.
        return new General( getCompany().id,
                getExtFinanceCompleted(),
                getExtMarketingCompleted(),
                getExtLeasingCompleted(),
                getExtHrCompleted(),
                getExtOperationCompleted());

    }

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
     * Plain holder for company details. Every field is a String and defaults to null. Only id is
     * used elsewhere in this class, by getGeneralData.
     */
    public static class Company {

        @c_2("address")
        private String address;
        @c_2("crmCompanyId")
        private String crmCompanyId;
        @c_2("decisionMakerEmail")
        private String decisionMakerEmail;
        @c_2("decisionMakerName")
        private String decisionMakerName;
        @c_2("id")
        private String id;
        @c_2("leaseNumber")
        private String leaseNumber;
        @c_2("name")
        private String name;
        @c_2("uen")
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
     * Billing contact details, all kept as unvalidated Strings.
     */
    public static class Finance {

        @c_2("extBillingAddress")
        private String extBillingAddress;
        @c_2("extBillingContactNo")
        private String extBillingContactNo;
        /**
         * The international dialling code is stored apart from extBillingContactNo. Code that
         * shows or dials the number has to join the two itself.
         */
        @c_2("extBillingContactNoIdd")
        private String extBillingContactNoIdd;
        @c_2("extBillingEmailAddress")
        private String extBillingEmailAddress;
        @c_2("extBillingPostalCode")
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
     * Emergency contact details and operating hours.
     */
    public static class Operations {

        /**
         * As with billing, the dialling code is kept separately from extEmergencyPersonContactNo.
         */
        @c_2("extEmergencyPersonContactIdd")
        private String extEmergencyPersonContactIdd;
        @c_2("extEmergencyPersonContactNo")
        private String extEmergencyPersonContactNo;
        @c_2("extEmergencyPersonEmail")
        private String extEmergencyPersonEmail;
        @c_2("extEmergencyPersonJobTitle")
        private String extEmergencyPersonJobTitle;
        @c_2("extEmergencyPersonName")
        private String extEmergencyPersonName;
        /**
         * The operating times are stored as raw Strings and are never parsed here. Nothing checks
         * their format or that the start time comes before the end time.
         */
        @c_2("extOperatingEndTime")
        private String extOperatingEndTime;
        @c_2("extOperatingStartTime")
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
     * Marketing profile fields, all Strings and null unless set. The value in extCompanyLogo is
     * stored as given and is not loaded or checked here.
     */
    public static class Marketing {

        @c_2("extBuildingName")
        private String extBuildingName;
        @c_2("extCompanyDescription")
        private String extCompanyDescription;
        @c_2("extCompanyLogo")
        private String extCompanyLogo;
        @c_2("extCompanyWebsite")
        private String extCompanyWebsite;
        @c_2("extSubTradeCategory")
        private String extSubTradeCategory;
        @c_2("extTradeCategory")
        private String extTradeCategory;
        @c_2("extTradingName")
        private String extTradingName;
        @c_2("extUnitNo")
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
