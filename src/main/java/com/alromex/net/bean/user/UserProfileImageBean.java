/*
 * Holds a display picture URL and a virtual access card value, both as strings; unlike UserBean,
 * where virtualAccessCard is a Boolean, here it is kept as text.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

public class UserProfileImageBean extends BaseBean {

    private String displayPictureUrl;
    private String virtualAccessCard;

    public String getDisplayPictureUrl() {
        return displayPictureUrl;
    }

    public String getVirtualAccessCard() {
        return virtualAccessCard;
    }

    public void setDisplayPictureUrl(String displayPictureUrl) {
        this.displayPictureUrl = displayPictureUrl;
    }

    public void setVirtualAccessCard(String virtualAccessCard) {
        this.virtualAccessCard = virtualAccessCard;
    }
}
