/*
 * Shows a web page inside a WebFragment and answers the page's bridge calls. intView creates the
 * fragment and hides the error text, then initData reads the "url" extra and gives it to that
 * fragment, so initData relies on intView having run first. Most bridge methods delegate to the
 * JsBridge default implementations, while the two token methods fill the incoming bean and return
 * it through the fragment's callJS. The needUpdateTitle flag is shared: page loads copy the
 * WebView title into the bar until setPageTitle turns that off.
 */
package com.telteza.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.telteza.web.bean.JSBean;
import com.telteza.web.ui.WebFragment;
import com.zenneto.citynexus.navigation.base.ExternalLinksKt;
import com.alromex.frame.view.BaseActivity;
import com.alromex.net.bean.UserManger;

import db.AppLogger;
import db.JsonUtils;
import db.StringUtils;

import java.util.HashMap;

import app.resources13.DrawableIds;
import app.resources13.IdRes;
import app.resources13.LayoutIds;

import jsbridge.JsBridge;

public final class WebActivity extends BaseActivity implements
        JsBridge {

    /**
     * Starts true and is set false only in setPageTitle; nothing in this class sets it back, so
     * after the first explicit title, URL changes no longer overwrite the bar title.
     */
    private boolean needUpdateTitle = true;

    private WebFragment fragment;

    /**
     * Starts empty so onBackPressed can call contains before any url extra has arrived.
     */
    private String url = "";

    private TextView tvError;


    @Override
    public int bandLayout() {
        return LayoutIds.activity_webview;
    }


    @Override
    public void intView() {
        initBar("");
        tvError = findViewById(IdRes.tv_error);
        if (tvError != null) {
            tvError.setVisibility(View.GONE);
        }
        // A new fragment replaces whatever sits in the web_fragment container; commit schedules
        // the replacement rather than running it immediately.
        fragment = new WebFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(IdRes.web_fragment, fragment);
        transaction.commit();
    }


    @Override
    public void initData() {
        Intent i = getIntent();
        String url = i.getStringExtra("url");
        if (url != null) {
            // Links that are not plain http(s) urls arrive encoded
            this.url = url.startsWith("http") ? url : StringUtils.decodeToString(url);
            Log.i("JJ", "jj load webur 00 " + this.url);
            if (fragment != null) {
                fragment.loadWebUrl(this.url);
            }
            Log.i("JJ", "jj test weburl " + i.getStringExtra("url"));
            callLog("Load Url: " + this.url);
        }
    }

    @Override
    public void onBackPressed() {
        // If the fragment reports that it handled back, the activity stays open; a missing
        // fragment or a false result closes it.
        boolean consume = fragment != null && fragment.onBackPressed();
        if (consume) {
            // This path calls setPageTitle, so it also sets needUpdateTitle to false.
            if (url.contains("season-parking")) {
                setPageTitle("Season Parking");
            }
        } else {
            finish();
        }
    }

    @Override
    public void startPage(@Nullable String url, @Nullable String backAction,
                          @Nullable String showBar, @Nullable HashMap<String, String> hashMap) {
        // Only url is used here, and a null url does nothing; backAction, showBar and the map are
        // not read.
        if (url != null) {
            ExternalLinksKt.startUriPage(this, url);
        }
    }

    @Override
    public void onListenerUrlChange(@Nullable WebView view, @Nullable String url) {
        JsBridge.DefaultImpls.onListenerUrlChange(this, view, url);
        Log.i("JJ LOG", "JJ LOG ON LISTENR URL CHANGE:" + url + "need udpdate title:" + needUpdateTitle);
        // The title comes from the WebView itself and is applied through runOnUiThread, so the
        // TextView is touched only on the UI thread.
        if (needUpdateTitle && view != null) {
            String title = view.getTitle();
            if (title != null) {
                runOnUiThread(() -> {
                    TextView tvBarTitle = getBarTitle();
                    if (tvBarTitle != null) {
                        tvBarTitle.setText(title);
                    }
                });
            }
        }
    }

    @Override
    public void setPageTitle(@Nullable String title) {
        //cancel update title on load
        needUpdateTitle = false;
        //do change title
        if (title != null) {
            runOnUiThread(() -> {
                TextView tvBarTitle = getBarTitle();
                if (tvBarTitle != null) {
                    tvBarTitle.setText(title);
                }
            });
        }
    }


    @Override
    public void addJavascriptInterface(WebView webView) {
        JsBridge.DefaultImpls.addJavascriptInterface(this, webView);
    }


    public void closeWeb() {
        JsBridge.DefaultImpls.closeWeb(this);
    }


    @Override
    public void callLog(String msg) {
        JsBridge.DefaultImpls.callLog(this, msg);
        AppLogger.log(msg);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void accessViolation(String url, boolean loaded) {
        JsBridge.DefaultImpls.accessViolation(this, url, loaded);
        // When loaded is false, tvError shows "Page Not Found"; when it is true, tvError is hidden
        // again, so a later successful load clears an earlier error.
        if (!loaded) {
            if (tvError != null) {
                tvError.setVisibility(View.VISIBLE);
            }
            if (tvError != null) {
                tvError.setText("Page Not Found");
            }
        } else {
            if (tvError != null) {
                tvError.setVisibility(View.GONE);
            }
        }
    }


    public void getAppInfo(JSBean jSBean) {
        JsBridge.DefaultImpls.getAppInfo(this, jSBean);
    }


    @Override
    public void getDeviceSecret(JSBean jSBean) {
        JsBridge.DefaultImpls.getDeviceSecret(this, jSBean);
    }


    @Override
    public void getIdToken(JSBean jSBean) {
        JsBridge.DefaultImpls.getIdToken(this, jSBean);
    }


    @Override
    public void getOktaToken(JSBean jSBean) {
        if (jSBean != null) {
            // The reply goes to the bean's native name plus ".resp"; for example, the native name
            // "getOktaToken" becomes "getOktaToken.resp". The token object is serialized to JSON
            // as the parameter.
            jSBean.setCallbackName(jSBean.getNativeName() + ".resp");
            jSBean.setParameter(JsonUtils.beanToJson(UserManger.getOktaToken()));
        }
        // A null bean is still passed to callJS, without changes.
        if (fragment != null) fragment.callJS(jSBean);
    }


    @Override
    public void getUserToken(JSBean jSBean) {
        if (jSBean != null) {
            jSBean.setCallbackName(jSBean.getNativeName() + ".resp");
            // Same reply shape as getOktaToken, but carrying the user object from
            // UserManger.getCdlUser.
            jSBean.setParameter(JsonUtils.beanToJson(UserManger.getCdlUser()));
        }
        if (fragment != null) fragment.callJS(jSBean);
    }


    @Override
    public void setWebShare(String url) {
        // All changes to the bar run on the UI thread. An empty url hides the right button and
        // gives it a listener that does nothing.
        runOnUiThread(() -> {
            if (StringUtils.isEmpty(url)) {
                ImageView barRight = getBarRight();
                if (barRight != null) {
                    barRight.setVisibility(View.GONE);
                }
                if (getBarRight() != null) {
                    getBarRight().setOnClickListener(v -> {
                    });
                }
            } else {
                ImageView barRight = getBarRight();
                if (barRight != null) {
                    barRight.setVisibility(View.VISIBLE);
                }
                getBarRight().setImageResource(DrawableIds.ic_share);

                // The page url is encoded with StringUtils.encode and added as a query value to a
                // fixed redirect link, which becomes the shared text.
                String itemWeb = "https://go.shareapp.example?redirect=shareapp.deeplink/web/webView?url=" + StringUtils.encode(url);

                if (getBarRight() != null) {
                    getBarRight().setOnClickListener(v -> {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        // The subject and the chooser title read the bar title when the button is
                        // clicked, not when setWebShare ran.
                        share.putExtra(Intent.EXTRA_SUBJECT, getBarTitle() != null ? getBarTitle().getText() : null);
                        share.putExtra(Intent.EXTRA_TEXT, itemWeb);
                        startActivity(Intent.createChooser(share, "Share " + (getBarTitle() != null ? getBarTitle().getText() : null)));
                    });
                }
            }
        });

    }
}
