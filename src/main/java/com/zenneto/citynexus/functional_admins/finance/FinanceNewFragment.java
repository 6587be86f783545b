/*
 * Fragment for the finance update layout. Its one wired control, the tva text view, opens the
 * care-creation page with the financial-contact and billing-info flags set. It builds a
 * FinancePresenter over a FinanceModel, but loadData issues no request. The two finance view
 * callbacks only null-check their input or do nothing.
 */
package com.zenneto.citynexus.functional_admins.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import building.Building;

import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.dependency.bean.SelectBean;
import com.alromex.frame.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

import app.company.payload.FinanceInfo;
import app.company.payload.UserCompany;

import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public final class FinanceNewFragment extends BaseMvpFragment<FinanceContract.IView, FinancePresenter> implements FinanceContract.IView {
    /**
     * Filled in initView and may stay null if the layout lacks this view; setupUI tolerates that
     * by skipping the listener.
     */
    private TextView tva;
    private boolean isEditMode;
    private List<SelectBean> numberTitle = new ArrayList();
    private final AnalyicsDelegate analyticsDelegate = AnalyicsDelegate.INSTANCE;

    public FinanceNewFragment() {
        super();
    }

    /**
     * initView must run before setupUI, because setupUI reads the tva field that initView fills.
     */
    @Override
    public void init(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.initView(view);
        this.setupUI();
    }

    @Override
    public FinancePresenter createPresenter() {
        return new FinancePresenter(new FinanceModel());
    }

    private final void initView(View view) {
        this.tva = view.findViewById(ResourceIds2.tva);
    }

    private final void setupUI() {
        TextView button = this.tva;
        if (button != null) {
            // Both extras are put as true, so the target route receives both flags set.
            // requireActivity throws if the fragment is no longer attached when the click runs.
            button.setOnClickListener((buttonView) -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("extra_financial_contact", true);
                bundle.putBoolean("extra_billing_info", true);
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                PageUtilsKt.navigateTo(activity, "/care/ui_care_createcare", bundle);
            });
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_finance_update;
    }

    @Override
    public void loadData() {
     
    }

    /**
     * Reads the selected building and company from the shared AnalyicsDelegate singleton, not from
     * the presenter.
     */
    public Building getSelectedUserBuilding() {
        return this.analyticsDelegate.getSelectedUserBuilding2();
    }

    public UserCompany getSelectedUserCompany() {
        return this.analyticsDelegate.getSelectedUserCompany2();
    }

    @Override
    public void responseFinanceGet(FinanceInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void responseFinancePutSuccess() {
    }

    
}
