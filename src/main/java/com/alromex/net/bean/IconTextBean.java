/*
 * Holds an icon resource id, a label, a path and an add flag for one item, and orders items by
 * label so a list of them can be sorted.
 */
package com.alromex.net.bean;

import com.alromex.net.bean.resp.BaseBean;

public class IconTextBean extends BaseBean implements Comparable<IconTextBean> {
    private int icon;
    private String label;
    private boolean add;
    private String path;
    public IconTextBean(int icon, String label, String path) {
        this.icon = icon;
        this.label = label;
        // The three-argument constructor always starts with the add flag cleared.
        this.add = false;
        this.path = path;
    }

    @Override
    public int compareTo(IconTextBean iconTextBean) {
        // String.compareTo is case-sensitive by character code, so "Zebra" sorts before "apple".
        return this.label.compareTo(iconTextBean.label);
    }

    public IconTextBean(int icon, String label, boolean add, String path) {
        this.icon = icon;
        this.label = label;
        this.add = add;
        this.path = path;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
