/*
 * Builds the Manage screen's grid of feature shortcuts from the logged-in user's company modules.
 * initList, run from initData, rebuilds the list of IconTextBean tiles for the features the user
 * may use, sorts them, and binds them in three columns to the RecyclerView that intView looks up.
 * initList uses rvView, so intView must have run first. Tapping a tile opens the tile's route
 * path, and four of the tiles also record an analytics event.
 */
package com.alromex.home.ui.addview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.view.BaseActivity;
import com.alromex.home.adapter.ManagerAdapter;
import com.alromex.net.bean.IconTextBean;
import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.BuildingBean;
import com.alromex.net.bean.user.LoginInfoBean;

import events.BookRoomsClickEvent;
import events.CompanyUsersClickEvent;
import events.CompanyUsersSource;
import events.EventParams;
import events.FinanceClickEvent;
import events.VisitorsClickEvent;
import events.VisitorsSource;

import db.PreferenceUtil;
import db.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.res2.StringResourceIds;
import app.resources12.DrawableIds;
import homeres.LayoutIds;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

public class MageActivity extends BaseActivity {

    public RecyclerView rvView;
    /**
     * Holds the module names of the last company checked by the company-users scan in initList;
     * each pass of that loop overwrites it.
     */
    private Set<String> names = new HashSet<>();

    /**
     * Tile list handed to the adapter; initList empties and refills it on every call.
     */
    private List<IconTextBean> lists = new ArrayList<>();
    private ManagerAdapter adapter = null;

    /**
     * Reads the login info stored under "CDL_USER" and returns true as soon as any company in any
     * building has a "Finance" or "Decision Maker" module; with no buildings or companies it
     * returns false.
     */
    private boolean canFinance() {
        LoginInfoBean info = PreferenceUtil.getObject("CDL_USER", LoginInfoBean.class);
        return info.getBuildings().stream()
            .map(BuildingBean::getCompanies)
            .flatMap(List::stream)
            .anyMatch(companyBean -> {
                // This local set hides the field of the same name and uses the one-argument
                // lookup, unlike the "Default" lookup in initList.
                Set<String> names = UserManger.getCompanyModuleNames(companyBean);
                return names.contains("Finance") || names.contains("Decision Maker");
            });
    }

    private void initList() {
        // Clearing first stops repeated calls from adding the same tiles twice.
        lists.clear();

        if (canFinance()) {
            lists.add(new IconTextBean(DrawableIds.finance, ResourceUtils.getString(StringIds.hv_finance), "/finance/ui_financemenu"));
        }
        // Adds the Company Users tile at most once: break leaves the company loop and
        // needCompanyUsers stops the building loop. A company counts when it has more than one
        // module name and at least one of the six roles, so {"Default","HR"} adds the tile and
        // {"HR"} alone does not.
        boolean needCompanyUsers = false;
        for (int i = 0; i < UserManger.getCdlUser().getBuildings().size() && !needCompanyUsers; i++) {
            for (int j = 0; j < UserManger.getCdlUser().getBuildings().get(i).getCompanies().size(); j++) {
                names = UserManger.getCompanyModuleNames(UserManger.getCdlUser().getBuildings().get(i).getCompanies().get(j), "Default");
                if (names.size() > 1 && (names.contains("Decision Maker") || names.contains("Operations") || names.contains("Finance") || names.contains("Marketing") || names.contains("Leasing") || names.contains("HR"))) {
                    needCompanyUsers = true;
                    lists.add(new IconTextBean(DrawableIds.company_users, ResourceUtils.getString(StringIds.home_company_users), "/functional_admins/ui_aircon"));
                    break;
                }
            }
        }
        // Visitors needs hasModuleAndCompanyVAC, a stricter test than the plain hasModule used for
        // the other tiles.
        if (UserManagerDelegate.hasModuleAndCompanyVAC("Visitor Management")) {
            lists.add(new IconTextBean(DrawableIds.ic_users, ResourceUtils.getString(StringIds.hv_visitors), "/visitor/ui/visitors/visitors_activity"));
        }
        // Both meeting-room tiles, Book Rooms and My Bookings, depend on the same "Meeting Room"
        // module.
        if (UserManagerDelegate.hasModule("Meeting Room")) {
            lists.add(new IconTextBean(DrawableIds.ic_book_rooms, ResourceUtils.getString(StringIds.hv_book_nl_rooms), "/meetingroom/ui/meeting_rooms"));
        }
        if (UserManagerDelegate.hasModule("Meeting Room")) {
            lists.add(new IconTextBean(DrawableIds.ic_calendarblank_red, ResourceUtils.getString(StringIds.hv_my_nl_bookings), "/meetingroom/ui/my_bookings"));
        }
            // Customer Care is added for every user, with no module check.
            lists.add(new IconTextBean(DrawableIds.ic_care, ResourceUtils.getString(StringIds.home_customer_care), "/care/request/customer_care_list"));
        if (UserManagerDelegate.hasModule("CDL E-Namecard")) {
            lists.add(new IconTextBean(DrawableIds.ic_idcard, ResourceUtils.getString(StringIds.e_name_card), "/home/ui/ecard"));
        }

        // Display order comes from IconTextBean's own ordering, not from the order the tiles are
        // added above.
        Collections.sort(lists);

        // A new adapter is built on each call. Events are chosen by comparing the tile label with
        // the localized strings, so My Bookings, Customer Care and E-Namecard navigate without
        // tracking.
        adapter = new ManagerAdapter(lists, bean -> {
            PageUtilsKt.navigate(this,bean.getPath(), null);
            if (ResourceUtils.getString(StringIds.hv_finance).equals(bean.getLabel())){
                EventTracker.INSTANCE.track(new FinanceClickEvent());
            }else if (ResourceUtils.getString(StringIds.home_company_users).equals(bean.getLabel())){
                EventTracker.INSTANCE.track(new CompanyUsersClickEvent(CompanyUsersSource.Manage.INSTANCE));
            }else if (ResourceUtils.getString(StringIds.hv_visitors).equals(bean.getLabel())){
                EventTracker.INSTANCE.track(new VisitorsClickEvent(VisitorsSource.Manage.INSTANCE));
            }else if (ResourceUtils.getString(StringIds.hv_book_nl_rooms).equals(bean.getLabel())){
                EventTracker.INSTANCE.track(new BookRoomsClickEvent(EventParams.Manage.INSTANCE));
            }
        });
        int spanCount = 3; // 设置每一行的列数为3
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        rvView.setLayoutManager(layoutManager);
        rvView.setAdapter(adapter);

    }


    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringResourceIds.home_manage));
        // initList later gives this view its layout manager and adapter.
        rvView = (RecyclerView) findViewById(ResourceIds.rv_list);
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_mage;
    }


    @Override
    public void initData() {
        initList();
    }
}
