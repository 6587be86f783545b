/*
 * Wraps one DataBean holding release details: app type, id, version string, description, store
 * link and update time. The fields are boxed numbers or strings with plain getters and setters and
 * no checks, so any of them may be null.
 */
package com.alromex.net.bean;

public class ResVersion {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Integer rather than int, so an absent value stays null; unboxing it without a null check
         * throws.
         */
        private Integer appType;
        private String description;
        private Integer id;
        private String storeUrl;
        private String updatedDateTime;
        private String version;

        public Integer getAppType() {
            return appType;
        }

        public void setAppType(Integer appType) {
            this.appType = appType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public String getUpdatedDateTime() {
            return updatedDateTime;
        }

        public void setUpdatedDateTime(String updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
