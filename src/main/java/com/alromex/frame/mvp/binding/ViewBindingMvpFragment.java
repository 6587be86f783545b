package com.alromex.frame.mvp.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alromex.frame.mvp.BaseMvpFragment;
import com.trello.rxlifecycle2.components.support.RxFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import pq.BasePresenter;
import pq.BaseView;

/**
 * The fragment twin of ViewBindingMvpActivity: the view is the binding's root, inflated into the
 * container by the inflate function given (a generated binding's inflate(inflater, parent,
 * attachToParent)); the binding is there from createView to onDestroyView.
 */
public abstract class ViewBindingMvpFragment<
        VB extends ViewBinding,
        V extends BaseView,
        P extends BasePresenter<V, RxFragment>
        > extends BaseMvpFragment<V, P> {

    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    private VB _binding;

    @SuppressWarnings("unchecked")
    public ViewBindingMvpFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super();
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) bindingInflater;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = bindingInflater.invoke(inflater, container, false);
        return _binding.getRoot();
    }

    public final VB getBinding() {
        VB binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }
}
