/*
 * Shows the progress of a care case as a WorkProgressView of steps. onFinishInflate looks up the
 * progress view and builds four steps from string resources. updateStatus then picks and lights
 * steps for a status string and passes the list to the progress view. updateStatus uses the steps
 * and the progress view without null checks, so it must run after onFinishInflate.
 */
package com.zenneto.citynexus.care.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alromex.dependency.bean.ProgressBean;
import com.alromex.dependency.progress.WorkProgressView;

import db.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.res4.LayoutResources;
import app.res4.StringResources;
import app.res4.ViewIds;

@StabilityInferred(parameters = 0)
public final class CareProgressView extends LinearLayout {
    public WorkProgressView progressView;

    public ProgressBean submittedStep;
    public ProgressBean reviewStep;
    public ProgressBean resolveStep;
    public ProgressBean cancelledStep;

    /**
     * Cleared and refilled on every updateStatus call, so the progress view receives the same list
     * instance each time.
     */
    public final List<ProgressBean> steps = new ArrayList<>();

    public CareProgressView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public CareProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Submitted is always first. "Resolved" lights review and resolve and gives [submitted,
     * review, resolve]. "Cancelled" gives [submitted, cancelled] with cancelled lit. Any other
     * string, or null, gives [submitted, review, resolve] with review and resolve unlit.
     */
    public final void updateStatus(String status) {
        steps.clear();
        steps.add(submittedStep);

        reviewStep.setLight("Reviewing".equals(status) || "Resolved".equals(status));
        resolveStep.setLight("Resolved".equals(status));
        cancelledStep.setLight("Cancelled".equals(status));

        if ("Cancelled".equals(status)) {
            steps.add(cancelledStep);
        } else {
            steps.add(reviewStep);
            steps.add(resolveStep);
        }

        progressView.updateProgress(steps);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        progressView = findViewById(ViewIds.wpv_progress);
        submittedStep = new ProgressBean(
                "1",
                ResourceUtils.getString(StringResources.hv_feedback_submitted),
                ResourceUtils.getString(StringResources.hv_feedback_submitted_desc),
                true
        );
        reviewStep = new ProgressBean(
                "2",
                ResourceUtils.getString(StringResources.hv_care_tab_review),
                ResourceUtils.getString(StringResources.hv_care_tab_review_desc)
        );
        resolveStep = new ProgressBean(
                "3",
                ResourceUtils.getString(StringResources.hv_care_tab_resolve),
                ResourceUtils.getString(StringResources.hv_care_tab_resolve_desc)
        );
        // Shares number 2 with reviewStep; updateStatus never puts both in the list, so the
        // cancelled step fills the second slot.
        cancelledStep = new ProgressBean(
                "2",
                ResourceUtils.getString(StringResources.hv_care_tab_cancel),
                ResourceUtils.getString(StringResources.hv_care_tab_cancel_desc)
        );
    }

    public final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(LayoutResources.view_care_progress, this, true);
    }
}
