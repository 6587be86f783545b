/*
 * A common activity base. It wraps the context for the app language, hides the keyboard when a
 * touch lands outside the focused text field, builds the content view from bandView or bandLayout,
 * and manages one loading dialog and the analytics clients. After creation it runs a security
 * check, then intView and initData, and observes no-connection errors, sending each one to a
 * fragment-set callback or to a default dialog. Each resume asks the marketing SDK for the push
 * token until one has been saved.
 */
package com.alromex.frame.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenneto.util.LanguageUtil;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.alromex.dependency.dialog.ToastDialog;
import com.alromex.dependency.network.NoConnectionInterceptor;
import com.alromex.dependency.network.NoConnectionLiveData;
import com.alromex.dependency.network.NoConnectionListener;
import com.alromex.dependency.spanner.CommonCenterDmlDialog;

import c2.MixpanelSuperPropsHelper;

import db.AppLogger;
import db.JsonUtils;
import db.SessionHelper;
import db.StringUtils;
import db.ToastUtils;

import dialog.LoadingDialog;

import push.ActivityFlags;

import kotlin.jvm.functions.Function0;

import app.resources9.StringResources;
import app.resources12.ResourceIds;

import org.json.JSONObject;

import tk.SecurityChecker;

import kotlin.Unit;

public abstract class BaseActivity extends RxAppCompatActivity {
	private LoadingDialog loadingDialog = null;
	private static final String NO_CONNECTION_TAG = "NoConnectionException";
	public MixpanelAPI mixpanel;
	public MixpanelAPI errorMixpanel;
	private NoConnectionListener callback;



	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the start of a gesture is checked. Raw coordinates are screen-based, matching the
		// global visible rect, so a tap at (10, 900) against a field spanning y 100 to 180 clears
		// the field's focus and hides the keyboard. The event is still dispatched either way.
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			View v = getCurrentFocus();
			if(v instanceof EditText){
				Rect rect = new Rect();
				v.getGlobalVisibleRect(rect);
				if(!rect.contains((int)ev.getRawX(),(int)ev.getRawY())){
					v.clearFocus();
					InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					manager.hideSoftInputFromWindow(v.getWindowToken(),0);
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(LanguageUtil.wrapContext(newBase));
	}

	// Keeps the requested uiMode and takes the rest from the base configuration
	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		// A null configuration is passed to super unchanged.
		if (overrideConfiguration != null) {
			int uiMode = overrideConfiguration.uiMode;
			overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
			overrideConfiguration.uiMode = uiMode;
		}
		super.applyOverrideConfiguration(overrideConfiguration);
	}


	public abstract void intView();

	public abstract void initData();

	public void initBar(String title) {
		// The back view must exist in the layout; only the title view is checked for null.
		findViewById(ResourceIds.iv_bar_back).setOnClickListener(view -> onBackPressed());
		TextView tv = findViewById(ResourceIds.tv_bar_title);
		if (null == tv)
			return;
		tv.setText(title);
	}


	public ImageView getBarRight() {
		return findViewById(ResourceIds.iv_bar_right);
	}

	public ImageView geBarLeft() {
		return findViewById(ResourceIds.iv_bar_back);
	}

	public TextView getBarTitle() {
		return findViewById(ResourceIds.tv_bar_title);
	}

	public void showLoading() {
		// Closes a dialog that is still showing before the field is replaced by the new one.
		dismissLoading();
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
	}

	public void showErrorToastDialog(String message, String address, Function0<Unit> hideAction) {
		showErrorToastDialog(null, message, address, hideAction);
	}

	public void showErrorToastDialog(String imageUrl, String message, String address, Function0<Unit> hideAction) {
		// An empty message shows nothing; a null message throws.
		if (message.isEmpty()) return;
		ToastDialog dialog = new ToastDialog(this, message, address, imageUrl, hideAction);
		dialog.show();
	}

	public void dismissLoading() {
		// Skipped while the activity is finishing, in which case the reference is kept until
		// onDestroy clears it.
		if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public void mixpanelTrack(String eventName, JSONObject properties) {
		// These analytics calls do nothing until onCreate has set the client.
		if(mixpanel != null) mixpanel.track(eventName, properties);
	}

	public void mixpanelIdentify(String name) {
		if(mixpanel != null) mixpanel.identify(name);
	}
	public void mixpanelRegisterSuperProperties(String key, String value, boolean flag) {
		if(mixpanel != null) MixpanelSuperPropsHelper.INSTANCE.registerSuperProperties(mixpanel, key, value, flag);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SessionHelper.addActivity(this);
		mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
		errorMixpanel = MixpanelAPI.getInstance(this, "YOUR_ERROR_MIXPANEL_TOKEN");
		// bandView wins over bandLayout and is called a second time when it is not null, so
		// overrides must return a usable view on each call. With neither set, no content view is
		// set here.
		if (null != bandView())
			setContentView(bandView());
		else if (bandLayout() != 0)
			setContentView(bandLayout());
	}


	@Override
	public void onDestroy() {
		// The dialog is dismissed and cleared before super.onDestroy, and events are flushed after
		// it.
		SessionHelper.removeActivity(this);
		ToastUtils.cancel();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
		super.onDestroy();
		if(mixpanel != null) mixpanel.flush();
	}

	public int bandLayout() {
		return 0;
	}

	public View bandView() {
		return null;
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		SecurityChecker securityChecker = new SecurityChecker(this);
		// When the check fails, intView and initData never run; instead a non-cancelable dialog is
		// shown, given SessionHelper::exitApp as its action.
		if (securityChecker.isUnsafe()) {
			DialogFragment dmlDialog = new CommonCenterDmlDialog(
					"Security Check Failed!",
					"You can't use this app in this environment for security concerns!",
					getString(StringResources.ok),
					null,
					SessionHelper::exitApp
			);
			dmlDialog.setCancelable(false);
			dmlDialog.show(getSupportFragmentManager(), "security-issue");
		} else {
			intView();
			initData();
		}
		super.onPostCreate(savedInstanceState);
		// Observed with this activity as lifecycle owner, after intView and initData. A callback
		// set by a fragment takes the error; otherwise the default dialog is shown.
		if (isNoConnectionObserver()) {
			NoConnectionLiveData.INSTANCE.observe(this, e -> {
				if (callback != null)
					callback.onNoConnection(e);
				else
					onNoConnectionError(e);
			});
		}
	}

	/**
	 * 没有Fragment接入 NoConnectionListener 时的回调（默认回调）
	 *
	 * @param e 没有网络的异常
	 */
	public void onNoConnectionError(@NonNull NoConnectionInterceptor.NoConnectionException e) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// The tag lookup keeps a second error from stacking another dialog while one is still
		// attached.
		Fragment fragment = fragmentManager.findFragmentByTag(NO_CONNECTION_TAG);
		if (fragment == null) {
			CommonCenterDmlDialog dmlDialog = new CommonCenterDmlDialog(
					e.getTitle(),
					e.getMessage(),
					getString(StringResources.ok),
					null,
					null);
			dmlDialog.show(fragmentManager, NO_CONNECTION_TAG);
		}
	}

	/**
	 * 设置没有网络的异常的回调
	 *
	 * @param callback 设置没有网络的异常的回调
	 */
	public void setNoConnectionCallback(@Nullable NoConnectionListener callback) {
		// A single slot: the last caller wins, and null falls back to onNoConnectionError.
		this.callback = callback;
	}

	public boolean isNoConnectionObserver() {
		// True by default; a subclass returns false to skip observing no-connection errors.
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The language is applied again after permission results are handled.
		LanguageUtil.applyLanguage(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		getPushInfo();
	}

	private void getPushInfo() {
		Log.i("JJ LOG", "JJ LOG GET PUSH INFO:" + ActivityFlags.getPushToken());
		// Runs on every resume until a token has been stored; the SDK answers through a callback.
		if (!ActivityFlags.pushTokenSaved) {
			SFMCSdk.requestSdk(sdk -> {
				JSONObject pushInfo = sdk.getSdkState().optJSONObject("PUSH");
				Log.i("JJ LOG", "JJ LOG GET PUSH INFO 11:" + pushInfo);
				AppLogger.log(JsonUtils.toJsonString(pushInfo));
				// Each level (PUSH, RegistrationManager, current_registration and device_Token)
				// may be missing or empty. Any gap leaves the flag unset, so the next resume tries
				// again.
				if (pushInfo != null) {
					JSONObject registrationManager = pushInfo.optJSONObject("RegistrationManager");
					if (registrationManager != null) {
						JSONObject currentRegistration = registrationManager.optJSONObject("current_registration");
						if (currentRegistration != null) {
							String fcmToken = StringUtils.valueOf(currentRegistration.opt("device_Token"));
							if (!StringUtils.isEmpty(fcmToken)) {
								Log.i("JJ", "push===>sfmcSdk:token>>>" + fcmToken);
								AppLogger.log("push===>sfmcSdk:token>>>" + fcmToken);
								ActivityFlags.setPushToken(fcmToken);
								ActivityFlags.pushTokenSaved = true;
							}
						}
					}
				}
			});
		}
	}
}
