package com.alromex.net.entity.appseting;

/**
 * The older profile answer (UserSettingsApi.getUserDetail): gender as a code ("1" male, "0"
 * female), the mobile as area code and number, the country as code and name.
 */
public class ResUserDeatils {

    public static class DataBean {
        private String userId;
        private String userName;
        private String birthday;
        private String gender;
        private String mobileArea;
        private String mobileNumber;
        private String countryCode;
        private String countryName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getMobileArea() {
            return mobileArea;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        @Override
        public String toString() {
            return "DataBean{userId='" + userId + "', userName='" + userName + "', birthday='" + birthday
                    + "', gender='" + gender + "', mobileArea='" + mobileArea + "', mobileNumber='" + mobileNumber
                    + "', countryCode='" + countryCode + "', countryName='" + countryName + "'}";
        }
    }
}
