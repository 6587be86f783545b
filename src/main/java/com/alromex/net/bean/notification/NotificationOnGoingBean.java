/*
 * Carries one notification record as plain strings: an id, a title and message, a start and end
 * given as separate date and time strings, a status with its description, an icon id, a link and a
 * building name. It inherits Serializable through BaseBean, so instances can be passed wherever a
 * Serializable is required. The icon base address is the only shared value.
 */
package com.alromex.net.bean.notification;

import com.alromex.net.bean.resp.BaseBean;

public class NotificationOnGoingBean extends BaseBean {

    /**
     * The string ends with the query parameter name and '=', so a caller builds an icon address by
     * appending an id, such as the value of getIconId(). Nothing in this class performs that
     * append.
     */
    public  static final String ICON_BASE_URL="https://gateway.example/api-notification2/notification/api/v1/push-notifications/icon?iconId=";


    private String notificationId;
    private String title;
    private String message;
    /**
     * Dates and times are kept as separate unparsed strings. No method combines or checks them, so
     * any format rule rests with whoever sets them.
     */
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    private String stat;
    private String statDesc;
    private String iconId;
    private String learnMoreLink;
    private String buildingName;

    public String getBuildingName() {
        return buildingName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIconId() {
        return iconId;
    }

    public String getLearnMoreLink() {
        return learnMoreLink;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStat() {
        return stat;
    }

    public String getStatDesc() {
        return statDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setLearnMoreLink(String learnMoreLink) {
        this.learnMoreLink = learnMoreLink;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public void setStatDesc(String statDesc) {
        this.statDesc = statDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
