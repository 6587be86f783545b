package com.alromex.net.model.response.care;

/**
 * A customer-care category or sub-category name (CareCaseApi.listCategories and
 * listSubCategories), under the key "value" as in CustomerCareCategoryResponse.
 */
public class CareCategoryResp {

    private String value;

    public String getValue() {
        return value;
    }
}
