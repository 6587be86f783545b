package com.zenneto.citynexus.care.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zenneto.citynexus.cn20.R;

/**
 * The view binding of res/layout/activity_customer_care_list.xml for CareListFragment. Written by
 * hand: the layout is shared with CareListActivity, which finds the same views by their ids
 * (srv_list, tl_tabs, refreshLayout, noItemsView), so the binding's field names cannot come from
 * the ids.
 */
public final class ActivityCustomerCareListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyView;

    private ActivityCustomerCareListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                            @NonNull TabLayout tabLayout, @NonNull SmartRefreshLayout refreshLayout,
                                            @NonNull LinearLayout emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerCareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerCareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_care_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerCareListBinding bind(@NonNull View rootView) {
        return new ActivityCustomerCareListBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.srv_list), rootView.findViewById(R.id.tl_tabs),
                rootView.findViewById(R.id.refreshLayout), rootView.findViewById(R.id.noItemsView));
    }
}
