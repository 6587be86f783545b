/*
 * An activity base that pairs the screen with a presenter. A subclass supplies the presenter
 * through createPresenter; the activity attaches itself as both view and context on create and
 * detaches it on destroy.
 */
package com.alromex.frame.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alromex.frame.view.BaseActivity;

import pq.BasePresenter;
import pq.BaseView;

public abstract class BaseMvpActivity<V extends BaseView,T extends BasePresenter<V, Context>> extends BaseActivity implements BaseView {
	public T presenter;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		// The presenter is built and attached before super.onCreate, so it already exists when
		// BaseActivity.onCreate builds the content view and when onPostCreate later runs intView
		// and initData.
		presenter = createPresenter();
		presenter.attachView(this,this);
		super.onCreate(savedInstanceState);

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if(null != presenter)
			presenter.detachView();
	}


	public abstract T createPresenter();
}
