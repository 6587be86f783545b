/*
 * A fragment base that gives each created view its own presenter. onViewCreated builds the
 * presenter with createPresenter, attaches the fragment as view and lifecycle owner, then calls
 * init; onDestroyView detaches it. The layout comes from getLayoutId.
 */
package com.alromex.frame.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.alromex.frame.view.BaseFragment;

import pq.BasePresenter;
import pq.BaseView;

public abstract class BaseMvpFragment<V extends BaseView,T extends BasePresenter<V, RxFragment>> extends BaseFragment implements BaseView {
	public T presenter;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params from the container are not applied;
		// the fragment framework attaches the returned view.
		return inflater.inflate(getLayoutId(), null);
	}
	public abstract int getLayoutId();
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(null != presenter)
			presenter.detachView();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated has set isviewcreeated and before init, so init can
		// already use the presenter.
		presenter = createPresenter();
		presenter.attachView(this,this);
		init(view,savedInstanceState);
	}

	public abstract void init(View view, @Nullable Bundle savedInstanceState);
	public abstract T createPresenter();
}
