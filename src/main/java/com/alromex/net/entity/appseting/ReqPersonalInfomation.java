package com.alromex.net.entity.appseting;

/** The older body of a profile update (the ResUserDeatils shape with the e-mail). */
public class ReqPersonalInfomation {
    private String userId;
    private String userName;
    private String email;
    private String birthday;
    private String gender;
    private String mobileArea;
    private String mobileNumber;
    private String countryCode;
    private String countryName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobileArea(String mobileArea) {
        this.mobileArea = mobileArea;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
