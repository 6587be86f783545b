package com.alromex.dependency.bean;

/**
 * One step of a progress list (WorkProgressView): its number, title, description and whether it
 * is reached (lit).
 */
public class ProgressBean {
    private final String number;
    private final String title;
    private final String desc;
    private boolean light;

    public ProgressBean(String number, String title, String desc, boolean light) {
        this.number = number;
        this.title = title;
        this.desc = desc;
        this.light = light;
    }

    public ProgressBean(String number, String title, String desc) {
        this(number, title, desc, false);
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}
