/*
 * Hosts the sign-in screen as two tabs over a ViewPager and opens on the second tab,
 * LoginFragment. intView builds the fragment and title lists that initData then hands to
 * VPadapter, so intView has to run first. initData also checks Google Play services on a worker
 * thread and posts the status to LoginHandler on the main looper. LoginHandler shows an error
 * dialog for any non-zero status. Leaving with back clears both the stored user and the session.
 */
package com.alromex.boyan.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import playservices.GoogleApiHelper;

import com.zenneto.citynexus.cn20.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.alromex.boyan.adapter.VPadapter;
import com.alromex.boyan.ui.fragment.LoginFragment;
import com.alromex.boyan.ui.fragment.ResceFragment;
import com.alromex.frame.view.BaseActivity;
import com.alromex.net.bean.UserManger;

import db.ResourceUtils;
import db.SessionHelper;

import push.ActivityFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Login extends BaseActivity
{
     /**
      * Tab labels for the tab strip, in the same order as the title list built in intView.
      */
     public String tabs[] = {ResourceUtils.getString(R.string.login_title1), ResourceUtils.getString(R.string.login_title2)};
     public VPadapter adapter;
     public List<String> title;
     public List<Fragment> views;
     public SlidingTabLayout stab;
     public ViewPager vp;
     /**
      * Created in initData and null before that, which is why onDestroy checks it.
      */
     private LoginHandler googleApiHandler = null;

     @Override
     public int bandLayout() {
          return R.layout.activity_login;
     }

     @Override
     public void initData()
     {
          adapter = new VPadapter(getSupportFragmentManager(), 2, views, title);
          vp.setAdapter(adapter);
          stab.setViewPager(vp, tabs);
          // Index 1 is LoginFragment, the second fragment added in intView. The tab strip and the
          // pager are both set so the indicator and the visible page agree.
          stab.setCurrentTab(1);
          vp.setCurrentItem( 1);

          this.googleApiHandler = new LoginHandler(Looper.getMainLooper(), this);
          // The Play services check runs off the main thread. Its status code travels as the
          // message's what field, so LoginHandler can act on it on the main looper.
          new Thread(()->{
               int status = GoogleApiHelper.getInstance().checkGooglePlayServices(Login.this);
               this.googleApiHandler.sendEmptyMessage(status);
          }).start();
     }

     @Override
     public void intView()
     {
          ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true,0.2f).keyboardEnable(true).init();
          stab = findViewById(R.id.stab_log);
          vp = findViewById(R.id.vp_log);

          views = new ArrayList<>();
          views.add(new ResceFragment());
          views.add(new LoginFragment());
          title = new ArrayList<>();
          title.add(ResourceUtils.getString(R.string.login_title1));
          title.add(ResourceUtils.getString(R.string.login_title2));

          // The user held by UserManger is cleared each time the view is built, so the login
          // screen starts with no signed-in user.
          UserManger.clear();
     }

     @Override
     public void onBackPressed() {
          super.onBackPressed();

          UserManger.clear();
          SessionHelper.clear();
     }

     public static class LoginHandler extends Handler {
          /**
           * A weak reference lets the activity be collected while a status message is still
           * pending; handleMessage then sees null and does nothing.
           */
          public WeakReference<Login> activityRef;

          public LoginHandler(@NonNull Looper mainLooper, Login loginActivity) {
               super(mainLooper);
               this.activityRef = new WeakReference<>(loginActivity);
          }

          @Override
          public void handleMessage(Message msg) {
               Login loginActivity = activityRef.get();
               super.handleMessage(msg);
               // a status of 0 means the check passed
               if (loginActivity != null && msg.what != 0) {
                    GoogleApiHelper.getInstance().showErrorDialog(loginActivity);
               }
          }
     }

     @Override
     public void onDestroy()
     {
          if (this.googleApiHandler != null) {
               // Dropping pending messages stops a late status from opening a dialog on a
               // destroyed activity.
               this.googleApiHandler.removeCallbacksAndMessages(null);
          }

          super.onDestroy();
     }

     @Override
     public void onResume()
     {
          super.onResume();

          ActivityFlags.visible = ActivityFlags.resumed = false;
     }
}
