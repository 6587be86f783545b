package com.alromex.dependency.bean;

/**
 * A floor of a building in a floor picker, and whether it is chosen. The entry whose floor is
 * {@link #allIndex} stands for "all floors".
 */
public class FloorBean {
    public static final Integer allIndex = -9999;

    private Integer floor;
    private boolean isCheck;

    public FloorBean(Integer floor, boolean isCheck) {
        this.floor = floor;
        this.isCheck = isCheck;
    }

    public Integer getFloor() {
        return floor;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
