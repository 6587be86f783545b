package com.alromex.net.entity.onboard;

import java.util.List;

/**
 * A page of companies (data.content), of which the onboarding pages read the lease number.
 */
public class ResponseGetCompany {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String companyLeaseNumber;

            public String getCompanyLeaseNumber() {
                return companyLeaseNumber;
            }
        }
    }
}
