/*
 * A fragment base that shares the host's analytics clients, manages one reusable loading dialog,
 * and runs loadData once, on the first resume after its view exists. If
 * onInterceptNoConnectionError returns true, it registers with the host BaseActivity so
 * no-connection errors reach onNoConnection instead of the activity's default dialog.
 */
package com.alromex.frame.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.alromex.dependency.dialog.ConfirmDialog;
import com.alromex.dependency.dialog.ToastDialog;
import com.alromex.dependency.network.NoConnectionInterceptor;
import com.alromex.dependency.network.NoConnectionListener;

import c2.MixpanelPeopleHelper;

import events.ProfileData;

import dialog.LoadingDialog;

import kotlin.jvm.functions.Function0;

import app.resources12.ResourceIds;

import org.json.JSONObject;

import kotlin.Unit;

public abstract class BaseFragment extends RxFragment {

	/**
	 * Set in onCreateView by casting the host, so it is null before then and the host must be a
	 * BaseActivity.
	 */
	public BaseActivity mActivity;

	private LoadingDialog loadingDialog = null;
	public boolean isviewcreeated = false;
	/**
	 * Forwards to the overridable onNoConnection; it is handed to the activity only in onCreate.
	 */
	private final NoConnectionListener callback = new NoConnectionListener() {
		@Override
		public void onNoConnection(@NonNull NoConnectionInterceptor.NoConnectionException e) {
			BaseFragment.this.onNoConnection(e);
		}
	};
	/**
	 * Stays true until loadData has run once.
	 */
	public boolean isFirst = true;

	public void initBar(View v, String title) {
		ImageView iv = v.findViewById(ResourceIds.iv_bar_back);
		// The back button is always hidden; unlike the title, it is not checked for null.
		iv.setVisibility(View.GONE);
		TextView tv = v.findViewById(ResourceIds.tv_bar_title);
		if (null == tv)
			return;
		tv.setText(title);
	}


	public ImageView getBarRight(View v) {
		return v.findViewById(ResourceIds.iv_bar_right);
	}

	public ImageView getBarBack(View v) {
		return v.findViewById(ResourceIds.iv_bar_back);
	}


	public void showLoading() {
		// One dialog is built on first use and reused after that. It needs mActivity, so this must
		// be called after onCreateView.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(mActivity);
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	public void showErrorToastDialog(String text, String address, Function0<Unit> hideAction) {
		showErrorToastDialog(null, text, address, hideAction);
	}

	public void showErrorToastDialog(String imageUrl, String text, String address, Function0<Unit> hideAction) {
		// Empty text shows nothing; null text throws.
		if (text.isEmpty()) return;
		ToastDialog dialog = new ToastDialog(requireContext(), text, address, imageUrl, hideAction);
		dialog.show();
	}

	public void showConfirmDialog(String title, String message, String confirmText, Function0<Unit> action, Function0<Unit> dismissAction) {
		// Only the title is checked; an empty title skips the dialog.
		if (title.isEmpty()) return;
		ConfirmDialog dialog = new ConfirmDialog(requireContext(), title, message, confirmText, action, dismissAction);
		dialog.show();
	}

	public void dismissLoading() {
		// The dialog is kept rather than cleared, so showLoading can reuse it.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}


	public void mixpanelTrack(String eventName, JSONObject properties) {
		// Does nothing until mActivity and its client are set.
		if(mActivity != null && mActivity.mixpanel != null) mActivity.mixpanel.track(eventName, properties);
	}

	public void mixpanelCreateProfile(ProfileData item) {
		// The main client and the error client each get their own profile, and either one may be
		// skipped on its own.
		if(mActivity != null && mActivity.mixpanel != null) MixpanelPeopleHelper.INSTANCE.createProfile(mActivity.mixpanel, item);
		if(mActivity != null && mActivity.errorMixpanel != null) MixpanelPeopleHelper.INSTANCE.createErrorProfile(mActivity.errorMixpanel, item);
	}

	public void mixpanelIdentify(String name) {
		if(mActivity != null && mActivity.mixpanel != null) mActivity.mixpanel.identify(name);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast fails if the host is not a BaseActivity, and the activity keeps only the last
		// callback it was given.
		if (onInterceptNoConnectionError())
			((BaseActivity) requireActivity()).setNoConnectionCallback(callback);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mActivity = (BaseActivity) getActivity();
		return createView(inflater, container, savedInstanceState);
	}


	@Override
	public void onResume() {
		super.onResume();
		// Both flags are needed, so loadData runs once, on the first resume after onViewCreated.
		if (isFirst && isviewcreeated) {
			loadData();
			isFirst = false;
		}
	}

	public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

	public void loadData() {

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		isviewcreeated = true;
	}

	public boolean onInterceptNoConnectionError() {
		return false;
	}

	/**
	 * 没有网络的异常的回调
	 *
	 * @param e 没有网络的异常
	 */
	public void onNoConnection(@NonNull NoConnectionInterceptor.NoConnectionException e) {
	}

}
