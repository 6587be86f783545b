/*
 * Hosts the app's four bottom-tab pages in a swipe-disabled ViewPager2 and keeps the pager, the
 * bottom tab bar and a floating "+" menu in step. initData builds the pages and wires the tab,
 * menu and EventBus handlers, and it starts a background Google Play services check. onResume asks
 * the presenter for the app version and the logged-in user, may prompt for notifications, and
 * registers the user once with the Marketing Cloud SDK. Presenter results come back through
 * resAppVersion and resLoginUser. EventBus messages can switch tabs, update the inbox badge or
 * force a new login.
 */
package com.alromex.home.ui.main;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import contract.MainModel;
import contract.MainView;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.inbox.list.InboxFragmentNew;
import com.zenneto.citynexus.navigation.base.ExternalLinksKt;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.zenneto.util.event.EventBusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.Registration;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.alromex.dependency.button.ButtonsView;
import com.alromex.dependency.spanner.CommonCenterDmlDialog;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home.ui.main.account.MyAccountFragment;
import com.alromex.home.ui.main.explore.ExploreFragmentNew;
import com.alromex.home.ui.main.explore.FilterDialogFragment;
import com.alromex.home.ui.main.home.HomeFragment;
import com.alromex.home.ui.main.inbox.InboxTipsObserver;
import com.alromex.home.view.MainBottomTab;
import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.ResSendUserDate;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import events.AccessEvent;
import events.AccessSource;
import events.AddManageEvent;
import events.AddViewOpenedEvent;
import events.HomeToExploreEvent;
import events.ParkingEvent;
import events.PlayWorkTabEvent;

import db.AnalyticsHelper;
import db.AppLogger;
import db.SessionHelper;
import db.StringUtils;
import db.ToastUtils;
import util.VersionUtils;

import playservices.GoogleApiHelper;

import events.EventBusUtils;
import events.EventMessage;
import bus.RefreshTokenEvent;
import bus.UnauthorizedEvent;

import permission.PermissionHelper;

import push.ActivityFlags;

import navigation.PushNavigator;

import res.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseMvpActivity<MainView, MainPresenter> implements MainView, RegistrationManager.RegistrationEventListener {
    private ViewPager2 viewPager;
    private MainBottomTab bottomTab;
    /**
     * Page order fixes the tab indices used everywhere else: 0 home, 1 explore, 2 inbox, 3
     * account. The adapter holds this same list object, so it must stay filled for as long as the
     * pager shows it.
     */
    private final List<Fragment> pageLists = new ArrayList<>();
    /**
     * Created in initData and cleared of pending messages in onDestroy. It carries the Play
     * services check result from the worker thread back to the main thread.
     */
    private MainActivity.MainHandler googleApiHandler = null;
    private MarketingCloudSdk marketingCloudSdk = null;
    //模领取 ui
    private MotionLayout lyMotion;
    private FrameLayout lyPlus;
    private ImageView ivPlus;
    private LinearLayout lyAccess;
    private LinearLayout lyManage;
    /**
     * Decides whether tapping "+" expands the Access/Manage menu or goes straight to the manage
     * page. It is computed in initData and recomputed after each user fetch.
     */
    private boolean hasAccessModule = false;
    /**
     * Kept so that a second version response arriving while the update dialog is still showing
     * does not stack another dialog on top.
     */
    private AlertDialog updateDialog = null;
    @Override
    public int bandLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void intView() {
        // The status bar setup runs before the views are looked up, so the layout is fitted to the
        // system windows from the first frame.
        ImmersionBar.with(this).fitsSystemWindows(true).init();
        viewPager = findViewById(R.id.vp_list);
        bottomTab = findViewById(R.id.bottom_layout);
        // Highlights the home tab to match the pager's initial page 0 before any page-change
        // callback has fired.
        bottomTab.setSelectView(0);

        lyMotion =findViewById(R.id.ly_motion);
        lyPlus =findViewById(R.id.ly_plus);
        ivPlus =findViewById(R.id.iv_plus);
        lyAccess =findViewById(R.id.ly_access);
        lyManage =findViewById(R.id.ly_manage);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered on the lifecycle before super.onCreate. The setTips callback checks bottomTab
        // for null, so a badge update arriving before intView runs is ignored instead of crashing.
        new InboxTipsObserver(getLifecycle(), this::setTips);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {

        //判断是否是可领取front Desk权限
        hasAccessModule= UserManagerDelegate.hasModuleAndCompanyVAC("Access");

        // Clearing first means a repeated initData does not append a second set of four pages to
        // the list the adapter reads.
        pageLists.clear();
        pageLists.add(new HomeFragment());
        ExploreFragmentNew explore = new ExploreFragmentNew();
        explore.initCallbacks((item, isBanner) -> {
            ExternalLinksKt.startUriPage(this, "citynexus://app/happenings?id=" + item.getId());
            return Unit.INSTANCE;
        });
        pageLists.add(explore);
        InboxFragmentNew inbox = new InboxFragmentNew();
        inbox.setNavigateWithUri(uri -> {
            ExternalLinksKt.startUriPage(this, uri);
            return Unit.INSTANCE;
        });
        inbox.setOnClickAnnouncementItem((templateId, time) -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/inbox_announcement_details/" + templateId + "?time_us=" + time)));
            return Unit.INSTANCE;
        });
        pageLists.add(inbox);
        pageLists.add(new MyAccountFragment());
        ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(pageLists, this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(viewPager2CallBack);
        // Swiping is disabled, so pages change only through tab clicks, EventBus messages or code
        // calling setCurrentItem.
        viewPager.setUserInputEnabled(false);

        bottomTab.setTabClick((position -> {
            // The transition is tracked only when the current page is still home at the moment of
            // the click, i.e. before setCurrentItem moves the pager.
            if(hasHomeSelected() && willSelectExplore(position)){
                EventTracker.tracker.track(new HomeToExploreEvent());
            }

            // Smooth scrolling is used only between neighbouring pages. For example, 0→1 gives
            // |0-1| = 1 and animates, while 0→3 gives 3 and jumps directly without sliding past
            // the pages in between.
            viewPager.setCurrentItem(position, Math.abs(viewPager.getCurrentItem() - position) == 1);

            //fab按钮
            if(isAddBtnOpened()){
                lyPlus.performClick();
                animateCloseToAdd();
            }
        }));

        //模领取按钮初始化
        lyPlus.setOnTouchListener((v, event) -> {
            // The listener returns true for every event, so it consumes the whole gesture and acts
            // only on ACTION_UP. performClick is called by hand so the view's click handling and
            // accessibility still see a click.
            if(event.getAction() == MotionEvent.ACTION_UP){
                if(hasAccessModule){
                    v.performClick();
                    // The MotionLayout state read after the click chooses the icon. R.id.end means
                    // the menu is open, so the plus animates to a close icon and an opened event
                    // is tracked; any other state animates back to the plus.
                    boolean isEnd = lyMotion.getCurrentState() == R.id.end;
                    if(isEnd){
                        animateAddToClose();
                        EventTracker.tracker.track(new AddViewOpenedEvent());
                    }else{
                        animateCloseToAdd();
                    }
                }else{
                    // Users without the Access module get no menu, and a tap goes directly to the
                    // manage page.
                    PageUtilsKt.navigate(this, "/home/ui_addview_manage", null);
                    EventTracker.tracker.track(new AddManageEvent());
                }
            }
            return true;
        });

        lyAccess.setOnClickListener(v->{
            // Collapses the menu before leaving, so it is closed when the user returns to this
            // screen.
            lyMotion.transitionToStart();
            animateCloseToAdd();
            PageUtilsKt.navigate(this, "/lift/ui_addview_access", null);
            EventTracker.tracker.track(new AccessEvent(AccessSource.Type.ADD_MENU,
                                        UserManagerDelegate.getFirstBuildingNameWithAccess()));
        });

        lyManage.setOnClickListener(v->{
            lyMotion.transitionToStart();
            animateCloseToAdd();
            PageUtilsKt.navigate(this, "/home/ui_addview_manage", null);
            EventTracker.tracker.track(new AddManageEvent());
        });

        // Registration comes after the pager and tab are set up, because the subscribers below
        // call viewPager and bottomTab.
        EventBusUtils.register(this);
        googleApiHandler = new MainActivity.MainHandler(Looper.getMainLooper(), this);
        // The Play services check runs off the main thread. Its int result is sent as the
        // message's what value and handled by MainHandler on the main looper.
        new Thread(() -> {
            int result = GoogleApiHelper.getInstance().checkGooglePlayServices(this);
            googleApiHandler.sendEmptyMessage(result);
        }).start();

        // A launch from a push notification carries a PUSH_URI extra. When an INBOX_ITEM_VALUE is
        // also present, the inbox-aware navigation is used. Both paths pass whether the session
        // has expired.
        String pushUri = getIntent().getStringExtra("PUSH_URI");
        String inboxItemValue = getIntent().getStringExtra("INBOX_ITEM_VALUE");
        if (!StringUtils.isEmpty(pushUri)) {
            if (!StringUtils.isEmpty(inboxItemValue)) {
                PushNavigator.navigateWithInbox(this, pushUri, UserManger.isExpiresIn(), inboxItemValue);
            } else {
                PushNavigator.navigate(this, pushUri, UserManger.isExpiresIn());
            }
        }
        //延迟触发出“+”按钮
        lyPlus.postDelayed(()->{
            if(hasAccessModule){
                lyPlus.performClick();
                boolean isEnd = lyMotion.getCurrentState() == R.id.end;
                if(isEnd){
                    animateAddToClose();
                }else{
                    animateCloseToAdd();
                }
            }

        },500);
    }

    /**
     * Shows or hides the inbox badge on the tab bar. It is fed both by InboxTipsObserver and by
     * INBOX_TAB_TIPS EventBus messages.
     */
    private void setTips(boolean tipsVisibility) {
        if (bottomTab != null) {
            bottomTab.setTips(tipsVisibility);
        }
    }

    /**
     * Static with a WeakReference so that a queued message does not keep a finished activity in
     * memory. If the activity is gone, the message is dropped.
     */
    public static class MainHandler extends Handler {
        public MainHandler(@NonNull Looper looper, MainActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        public WeakReference<MainActivity> activityRef;

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = activityRef.get();
            super.handleMessage(msg);
            if (null != activity) {
                // a non-zero check result means Play services need attention
                if (msg.what != 0) {
                    GoogleApiHelper.getInstance().showErrorDialog(activity);
                }
            }
        }
    }

    /**
     * Fires for every page change, including programmatic setCurrentItem calls, so it is the
     * single place where the tab bar highlight is synced to the pager.
     */
    private final ViewPager2.OnPageChangeCallback viewPager2CallBack = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (position == 0) {
                // Each time the home page is selected, the current Work/Play mode is reported.
                String userMode = UserManger.isWorkActive() ? "Work" : "Play";
                AnalyticsHelper.trackUserMode(userMode);
                EventTracker.tracker.track(new PlayWorkTabEvent());
            }
            if (position == 1) {
                // Selecting explore resets its filter keys to an empty array and notifies
                // listeners through EXPLORE_TAB_INDEX.
                FilterDialogFragment.setFilterKeys(new String[]{});
                EventBusUtils.post(new EventMessage<>(EventBusCode.EXPLORE_TAB_INDEX));
            }
            if (bottomTab != null) {
                bottomTab.setSelectView(position);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<JSONObject> message) {
        if (message.getCode() == EventBusCode.MAIN_TAB_EXPLORE) {
            if (viewPager != null) {
                // Uses the same rule as tab clicks: the move animates only when explore is next to
                // the current page, as from home (0) or inbox (2).
                viewPager.setCurrentItem(1, Math.abs(viewPager.getCurrentItem() - 1) == 1);
            }
        } else if (message.getCode() == EventBusCode.MIXPANEL_EVENT_BANNER) {
            mixpanelTrack("Banner", message.getData());
        } else if (message.getCode() == EventBusCode.MIXPANEL_EVENT_PARKING) {
            EventTracker.tracker.track(new ParkingEvent());
        } else if (message.getCode() == EventBusCode.INBOX_TAB_TIPS) {
            try {
                JSONObject data = message.getData();
                if (data != null) {
                    // getBoolean throws when the key is missing or not a boolean. The catch below
                    // logs the error and leaves the badge unchanged.
                    boolean showTips = data.getBoolean("INBOX_TAB_TIPS");
                    setTips(showTips);
                }
            } catch (Exception e) {
                AppLogger.log(e.getMessage());
            }
        } else if (message.getCode() == EventBusCode.MAIN_TAB_ITEM) {
            if (viewPager != null) {
                try {
                    JSONObject data = message.getData();
                    if (data != null) {
                        // The session is refreshed before switching tabs, but only when the
                        // message carries data.
                        SessionHelper.refreshSession();
                        int tab = data.getInt("tab");
                        // Only indices 0 to 3 exist, so any other value falls back to home. For
                        // example, tab 5 becomes 0 and tab -1 becomes 0. A missing "tab" key
                        // throws and is logged instead.
                        if (tab < 0 || tab > 3) {
                            tab = 0;
                        }
                        viewPager.setCurrentItem(tab, Math.abs(viewPager.getCurrentItem() - tab) == 1);
                    }
                } catch (Exception e) {
                    AppLogger.log(e.getMessage());
                }
            }
        } else if (message.getCode() == EventBusCode.WEB_IN_LET_HOME) {
            if (viewPager != null) {
                // Jumps to home without the neighbour-only smooth-scroll rule used elsewhere.
                viewPager.setCurrentItem(0);
                AppLogger.log("12312312132131321");
            }
        }
    }

    @Override
    public void onDestroy() {
        if (googleApiHandler != null) {
            // Passing null removes every pending message, so a late Play services result is not
            // handled while the activity is being destroyed.
            googleApiHandler.removeCallbacksAndMessages(null);
        }
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(viewPager2CallBack);
        }

        EventBusUtils.unregister(this);

        super.onDestroy();
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(new MainModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshToken(RefreshTokenEvent event) {
        PageUtilsKt.navigate(this, "/auth/tips/login", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnAuthorizedResponse(UnauthorizedEvent event) {
        // The stored session is cleared before the login page opens, so the next screen does not
        // reuse it.
        SessionHelper.clearSession();
        PageUtilsKt.navigate(this, "/auth/oktalogin", null);
    }

    @Override
    public void onRegistrationReceived(@NonNull Registration registration) {
        Log.i("DEV log","MC CLOUD DEVICE TOKEN:" + registration.systemToken());
        // Stores the push system token delivered by the SDK whenever a registration event arrives
        // for this listener.
        ActivityFlags.setSystemToken(registration.systemToken());
    }

    private void checkNotificationEnabled() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
        // The tag lookup keeps the prompt from being shown again on every onResume while a
        // previous one is still attached.
        Fragment prevDmlFragment = getSupportFragmentManager().findFragmentByTag("request-notification");
        boolean isShown = prevDmlFragment != null;
        // The prompt needs three things: notifications disabled at system level, the app's own
        // setting still allowing them, and no prompt already showing.
        if (!areNotificationsEnabled && UserManger.isAllowedNotification() && !isShown) {
            String btnOk = getString(R.string.hv_settings);
            String content = "Notification may include alerts, sounds and icon badges. These can be configured in Settings.";
            String title = "\"" + getString(R.string.app_name) + "\" Would Like to Send You Notifications";
            CommonCenterDmlDialog dmlDialog = new CommonCenterDmlDialog(title, content, btnOk, "Later", new ButtonsView.ButtonActionListener() {
                @Override
                public void onCancel() {
                    // Choosing "Later" turns the app's notification flag off, so the
                    // isAllowedNotification condition blocks the prompt on later resumes.
                    UserManger.toggleNotificationStatus(false);
                }

                @Override
                public void onConfirm() {
                    PermissionHelper.openNotificationSettings(MainActivity.this);
                }
            });
            dmlDialog.show(getSupportFragmentManager(), "request-notification");
        }
    }

    /**
     * Fetches the full profile only when both a presenter and a signed-in user exist, using that
     * user's sub value as the id.
     */
    private void getLoginUser() {
        if (presenter != null && UserManger.getOktaUser() != null) {
            presenter.requestUser(UserManger.getOktaUser().getSub());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the update dialog can come back each time the activity returns
        // to the foreground.
        presenter.requestAppVersion();
        checkNotificationEnabled();
        Log.i("DEV LOG","DEV LOG MAIN ACTIVITY PUSH CONTACT KEY:" + ActivityFlags.contactKeyRegistered + " ACME USER:"+ UserManger.getCdlUser());
        // Marketing Cloud registration runs only once the user profile is loaded, and it is
        // skipped after a successful registration.
        if (UserManger.getCdlUser() != null && !ActivityFlags.contactKeyRegistered) {
            SFMCSdk.requestSdk(sdk -> {
                // The profile id is the CRM contact id when present. If that is empty, it falls
                // back to the user id.
                String uuid = UserManger.getCdlUser().getUser().getCrmContactId();
                if (StringUtils.isEmpty(uuid)) {
                    uuid = UserManger.getCdlUser().getUser().getId();
                }
                sdk.identity.setProfileId(uuid);
                String finalUuid = uuid;
                sdk.mp(pushModuleInterface -> {
                    MarketingCloudSdk sfmcSdk = (MarketingCloudSdk) pushModuleInterface;
                    RegistrationManager registrationManager = sfmcSdk.getRegistrationManager();
                    // Unregistering before registering again below keeps repeated resumes from
                    // adding this activity as a listener more than once.
                    registrationManager.unregisterForRegistrationEvents(this);
                    registrationManager.edit().clearAttribute("LastName");
                    // The flag takes the commit result, so if commit returns false, registration
                    // is tried again on the next resume.
                    ActivityFlags.contactKeyRegistered = sfmcSdk.getRegistrationManager().edit()
                            .setContactKey(finalUuid)
                            // Add an attribute/value pair to the current record.
                            // Note: each call to the .setAttribute() method will overwrite the value by default
                            .setAttribute("LastName", UserManger.getCdlUser().getUser().getUserName())
                            // Add a tag to the current record.
                            // Note: each call to the .addTag() method will append the tag, rather than overwrite

                            // Commit the changes to push to Salesforce
                            .addTag("ACME").commit();
                    registrationManager.registerForRegistrationEvents(this);
                    sfmcSdk.getPushMessageManager().enablePush();
                });
            });
        }
        // viewPager is non-null only after intView, so the user fetch is skipped if the views have
        // not been set up.
        if(viewPager!=null){
            getLoginUser();
        }
    }

    @Override
    public void resAppVersion(GetVersionResp data) {
        if (data != null) {
            Log.i("DEV LOG","DEV LOG APP VERSION:" + data);
            // The server's version number is compared with the literal "3.2.4". A result of 0 does
            // nothing, 1 shows the update dialog, and any other result also does nothing.
            int result = VersionUtils.compare(data.getVersionNo(), "3.2.4");
            if (result == 0) {
                return;
            } else if (result == 1) {
                if (updateDialog != null && updateDialog.isShowing()) {
                    return;
                }
                View view = LayoutInflater.from(this).inflate(R.layout.update_app, null);
                TextView title = view.findViewById(R.id.title);
                TextView msg = view.findViewById(R.id.msg);
                TextView gohome = view.findViewById(R.id.gohome);
                if (data.getDescription() != null) {
                    msg.setText(data.getDescription());
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setView(view);
                AlertDialog alterDialog = alertDialog.create();
                updateDialog = alterDialog;
                // setCancelable(false) keeps back presses and outside taps from dismissing the
                // dialog. It can only be closed through the gohome button.
                alterDialog.show();
                alterDialog.setCancelable(false);
                Window dialogWindow = alterDialog.getWindow();
                // Replaces the dialog window's default background with an empty drawable, so only
                // the inflated layout is visible.
                dialogWindow.setBackgroundDrawable(new BitmapDrawable());
                gohome.setOnClickListener(v -> {
                    // A null or empty store URL shows a toast and closes the dialog instead of
                    // starting an ACTION_VIEW intent with no data.
                    if (data.getStoreUrl() == null || data.getStoreUrl().isEmpty()) {
                        ToastUtils.show("Invalid store URL.");
                        alterDialog.dismiss();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(data.getStoreUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                    alterDialog.dismiss();
                });
            }
        }
    }

    @Override
    public void resLoginUser(LoginInfoBean data) {
        //设置有无权限标志位
        hasAccessModule= UserManagerDelegate.hasModuleAndCompanyVAC("Access");

        // Building and company names fall back to "" both when no selection exists and when the
        // selected entry's name is null.
        String siteName = UserManagerDelegate.getSelectedBuilding() != null ? UserManagerDelegate.getSelectedBuilding().getName() : "";
        if(null == siteName){
            siteName = "";
        }
        String company = UserManagerDelegate.getSelectedCompany() != null ? UserManagerDelegate.getSelectedCompany().getName() : "";
        if(null == company){
            company = "";
        }
        mixpanelRegisterSuperProperties(siteName, company, UserManger.isWorkActive());

        // If the user has lost the Access module while the menu is expanded, the menu is collapsed
        // and the icon reset.
        if(isAddBtnOpened()&&!hasAccessModule){
            lyPlus.performClick();
            animateCloseToAdd();
        }

    }

    private boolean hasHomeSelected(){
        return viewPager.getCurrentItem() == 0;
    }

    private static boolean willSelectExplore(int position) {
        return position == 1;
    }

    private void animateAddToClose(){
        // A new drawable instance is loaded on every call, so the animation starts from its first
        // frame. The cast requires the resource to inflate as an AnimatedVectorDrawable.
        ivPlus.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.add_to_close_anim));
        AnimatedVectorDrawable plusToClose = (AnimatedVectorDrawable) ivPlus.getDrawable();
        plusToClose.start();
    }

    private void animateCloseToAdd(){
        ivPlus.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.close_to_add_anim));
        AnimatedVectorDrawable closeToPlus = (AnimatedVectorDrawable) ivPlus.getDrawable();
        closeToPlus.start();
    }

    private boolean isAddBtnOpened(){
        // The MotionLayout's end state is treated as the expanded "+" menu, and any other state
        // counts as collapsed.
        return lyMotion.getCurrentState() == R.id.end;
    }

    /**
     * 发送用户数据
     * */
    public void sendUserDate(String email, String userName, String company, String markLevel, String parkingLot, String parkingNum){
        // Forwards the six fields unchanged. The server reply comes back through resSendUserDate.
        presenter.requestSendUserDate(email, userName, company, markLevel, parkingLot, parkingNum);
    }

    @Override
    public void resSendUserDate(ResSendUserDate.DataBean data) {

    }

}
