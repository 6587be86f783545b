/*
 * Forwards the subcategory radio dialog's result list to the owning CreateCareActivity, whose
 * onSubCategorySelected shows the checked name and stores a deep copy of the list.
 */
package com.zenneto.citynexus.care.create;

import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.spanner.CommonRadioDialog;

import java.util.List;

public final class SubCategorySelectCallback implements CommonRadioDialog.OnSelectedListener {
    public final CreateCareActivity activity;

    public SubCategorySelectCallback(CreateCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<SelectBean> list) {
        this.activity.onSubCategorySelected(list);
    }
}
