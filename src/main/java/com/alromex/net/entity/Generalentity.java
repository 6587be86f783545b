/*
 * Wraps a single DataBean under a data field, holding a company id and five per-area completion
 * flags under names without the ext prefix used in FunctionalAdminResponse.
 */
package com.alromex.net.entity;

public class Generalentity {

    /**
     * Null until setData is called or a mapper fills it; getData returns it as it is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The flags are boxed Boolean, so each can be null as well as true or false, and unboxing
         * a null one throws.
         */
        private String companyId;
        private Boolean financeCompleted;
        private Boolean hrCompleted;
        private Boolean leasingCompleted;
        private Boolean marketingCompleted;
        private Boolean operationCompleted;

        public String getCompanyId() {
            return companyId;
        }

        public Boolean getFinanceCompleted() {
            return financeCompleted;
        }

        public Boolean getHrCompleted() {
            return hrCompleted;
        }

        public Boolean getLeasingCompleted() {
            return leasingCompleted;
        }

        public Boolean getMarketingCompleted() {
            return marketingCompleted;
        }

        public Boolean getOperationCompleted() {
            return operationCompleted;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setFinanceCompleted(Boolean financeCompleted) {
            this.financeCompleted = financeCompleted;
        }

        public void setHrCompleted(Boolean hrCompleted) {
            this.hrCompleted = hrCompleted;
        }

        public void setLeasingCompleted(Boolean leasingCompleted) {
            this.leasingCompleted = leasingCompleted;
        }

        public void setMarketingCompleted(Boolean marketingCompleted) {
            this.marketingCompleted = marketingCompleted;
        }

        public void setOperationCompleted(Boolean operationCompleted) {
            this.operationCompleted = operationCompleted;
        }

        /**
         * Lists the flags in the order finance, marketing, operation, leasing, HR, which differs
         * from the field order, and quotes companyId. Nulls print as null, so companyId "c1" with
         * only financeCompleted true gives DataBean{companyId='c1', financeCompleted=true,
         * marketingCompleted=null, operationCompleted=null, leasingCompleted=null,
         * hrCompleted=null}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "companyId='" + companyId + '\'' +
                    ", financeCompleted=" + financeCompleted +
                    ", marketingCompleted=" + marketingCompleted +
                    ", operationCompleted=" + operationCompleted +
                    ", leasingCompleted=" + leasingCompleted +
                    ", hrCompleted=" + hrCompleted +
                    '}';
        }
    }

}
