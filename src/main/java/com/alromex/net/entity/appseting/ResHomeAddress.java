package com.alromex.net.entity.appseting;

/** The older home-address answer (UserSettingsApi.getHomeAddress). */
public class ResHomeAddress {

    public static class DataBean {
        private String userId;
        private String address1;
        private String address2;
        private String postcode;
        private String countryCode;
        private String countryName;

        public String getUserId() {
            return userId;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
