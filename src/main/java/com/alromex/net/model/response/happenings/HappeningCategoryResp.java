/*
 * Category record that is read from JSON through Gson annotations or built from a
 * HomeHappeningCategoryResp by its constructor, with setters to change each value afterward.
 */
package com.alromex.net.model.response.happenings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HappeningCategoryResp {

    /**
     * The alternate name lets Gson accept both forms of the key, e.g. "id" or "Id", when reading;
     * writing uses the lowercase value name.
     */
    @SerializedName(value = "id", alternate = "Id")
    private String id;
    @SerializedName(value = "title", alternate = "Title")
    private String title;
    @SerializedName(value = "name", alternate = "Name")
    private String name;
    @SerializedName(value = "subCategories", alternate = "SubCategories")
    private List<HappeningSubCategoryResp> subCategories;

    /**
     * Copies the four values from the given object; a null argument throws NullPointerException,
     * and subCategories holds whatever list that object's getter returns.
     */
    public HappeningCategoryResp(HomeHappeningCategoryResp homeHappeningCategoryResp) {
        this.id = homeHappeningCategoryResp.getId();
        this.title = homeHappeningCategoryResp.getTitle();
        this.name = homeHappeningCategoryResp.getName();
        this.subCategories = homeHappeningCategoryResp.getSubCategories();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<HappeningSubCategoryResp> getSubCategories() {
        return subCategories;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCategories(List<HappeningSubCategoryResp> subCategories) {
        this.subCategories = subCategories;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
