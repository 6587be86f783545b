/*
 * The same view-binding setup as ViewBindingActivity, layered on BaseMvpActivity so the screen
 * also owns a presenter. On create, BaseMvpActivity builds and attaches the presenter first, then
 * BaseActivity.onCreate calls bandView, which inflates and stores the binding. getBinding returns
 * it until onDestroy clears it, which happens before the presenter is detached.
 */
package com.alromex.frame.mvp.binding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alromex.frame.mvp.BaseMvpActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pq.BasePresenter;
import pq.BaseView;

public abstract class ViewBindingMvpActivity<
        VB extends ViewBinding,
        V extends BaseView,
        P extends BasePresenter<V, Context>
        > extends BaseMvpActivity<V, P> {


    private final Function1<LayoutInflater, VB> bindingInflater;
    private VB _binding;

    public ViewBindingMvpActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super();
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        this.bindingInflater = (Function1<LayoutInflater, VB>) (Function1) bindingInflater;
    }

    @Override
    public final int bandLayout() {
        return 0;
    }

    @Override
    public final View bandView() {
        // The binding does not exist yet when the presenter is attached, so attach-time code must
        // not call getBinding.
        _binding = bindingInflater.invoke(getLayoutInflater());
        return getBinding().getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Final, so subclasses put their setup in intView and initData, which BaseActivity calls
        // from onPostCreate.
        super.onCreate(savedInstanceState);
    }

    public final VB getBinding() {
        VB binding = _binding;
        // Throws NullPointerException before bandView runs or after onDestroy.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onDestroy() {
        _binding = null;
        super.onDestroy();
    }

}
