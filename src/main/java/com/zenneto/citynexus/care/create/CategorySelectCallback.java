/*
 * Forwards the category radio dialog's result list to the owning CreateCareActivity, which shows
 * the checked entry, requests its subcategories and keeps a deep copy.
 */
package com.zenneto.citynexus.care.create;

import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.spanner.CommonRadioDialog;

import java.util.List;

public final class CategorySelectCallback implements CommonRadioDialog.OnSelectedListener {
    public final CreateCareActivity activity;

    public CategorySelectCallback(CreateCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<SelectBean> list) {
        this.activity.onCategorySelected(list);
    }
}
