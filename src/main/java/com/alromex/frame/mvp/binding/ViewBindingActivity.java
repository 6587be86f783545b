/*
 * An activity base that builds its content from a view binding. The constructor takes the inflate
 * function, BaseActivity.onCreate calls bandView to inflate and store the binding, and getBinding
 * hands it out until onDestroy clears it.
 */
package com.alromex.frame.mvp.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alromex.frame.view.BaseActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends BaseActivity {


    private final Function1<LayoutInflater, VB> bindingInflater;
    private VB _binding;

    public ViewBindingActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super();
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        // An unchecked cast that only narrows the wildcard type; the function object itself is
        // kept as passed.
        this.bindingInflater = (Function1<LayoutInflater, VB>) (Function1) bindingInflater;
    }

    @Override
    public final int bandLayout() {
        return 0;
    }

    @Override
    public final View bandView() {
        // Each call inflates a new binding and replaces the stored one. BaseActivity.onCreate
        // calls this twice, so the view set as content is the second one, which matches what
        // getBinding returns.
        _binding = bindingInflater.invoke(getLayoutInflater());
        return getBinding().getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final VB getBinding() {
        VB binding = _binding;
        // Throws NullPointerException before bandView has run or after onDestroy.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so getBinding must not be used from code that runs
        // during destruction.
        _binding = null;
        super.onDestroy();
    }
}
