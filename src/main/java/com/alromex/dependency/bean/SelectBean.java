package com.alromex.dependency.bean;

/**
 * One entry of a pick list (filter, radio or multi-choice dialog): its key, the text shown
 * (value) and whether it is checked. The key "-99999" is the list's "select all" entry.
 */
public class SelectBean {
    private String key;
    private String value;
    private String desc;
    private boolean isCheck;

    public SelectBean(String key, String value, boolean isCheck) {
        this.key = key;
        this.value = value;
        this.isCheck = isCheck;
    }

    /** An entry whose key is its text. */
    public SelectBean(String value, boolean isCheck) {
        this(value, value, isCheck);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
