/*
 * Shows the text fields of one care case in a LinearLayout built from view_care_info. Each
 * constructor inflates the layout, and onFinishInflate looks up the six text views by id. bindInfo
 * then fills them, writing only to views that the lookup found.
 */
package com.zenneto.citynexus.care.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.res4.LayoutResources;
import app.res4.ViewIds;

@StabilityInferred(parameters = 0)
public final class CareInfoView extends LinearLayout {

    /**
     * Public and set in onFinishInflate; null before then, or when the id is absent from the
     * layout, like the five fields below.
     */
    public TextView categoryView;
    public TextView subCategoryView;
    public TextView detailsView;
    public TextView detailsTitleView;
    public TextView subjectView;
    public TextView descriptionView;


    public CareInfoView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CareInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public CareInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * When details is null or empty, both the details text and its title are hidden; the other
     * four values are set as given.
     */
    public final void bindInfo(
            String category,
            String subCategory,
            String details,
            String subject,
            String description
    ) {
        if (details == null || details.length() == 0) {
            if (detailsView != null) {
                detailsView.setVisibility(View.GONE);
            }

            if (detailsTitleView != null) {
                detailsTitleView.setVisibility(View.GONE);
            }
        }

        if (categoryView != null) {
            categoryView.setText(category);
        }
        if (subCategoryView != null) {
            subCategoryView.setText(subCategory);
        }
        if (detailsView != null) {
            detailsView.setText(details);
        }

        if (subjectView != null) {
            subjectView.setText(subject);
        }
        if (descriptionView != null) {
            descriptionView.setText(description);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        categoryView = findViewById(ViewIds.tv_category);
        subCategoryView = findViewById(ViewIds.tv_sub_category);
        detailsView = findViewById(ViewIds.tv_details);
        detailsTitleView = findViewById(ViewIds.tv_details_title);
        subjectView = findViewById(ViewIds.tv_subject);
        descriptionView = findViewById(ViewIds.tv_description);
    }


    /**
     * attachToRoot is true, so the inflated views become children of this view and findViewById in
     * onFinishInflate can find them.
     */
    public final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(LayoutResources.view_care_info, this, true);
    }
}
