package com.alromex.net.model.response.happenings;

import java.util.List;

/**
 * A category as a happening of the feed carries it (HeroBarResp.categories); HappeningCategoryResp
 * is built from it.
 */
public class HomeHappeningCategoryResp {
    private String id;
    private String title;
    private String name;
    private List<HappeningSubCategoryResp> subCategories;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public List<HappeningSubCategoryResp> getSubCategories() {
        return subCategories;
    }
}
