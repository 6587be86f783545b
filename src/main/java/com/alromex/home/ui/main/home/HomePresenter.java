/*
 * Presenter for the home screen. Each public request method first returns quietly when the view or
 * context is missing. It then gets an Observable from the HomeModel, passes it through
 * RequestUtils.request with the context, and subscribes a ResponseObserver whose callbacks turn
 * the server data into view calls. Assignment results become pending-task BlockItemVo cards that
 * are appended to the shared list field. Happenings become hero-bar cards plus PageItemBean pages,
 * and general info becomes a map of per-role completion flags. The user request also stores the
 * returned user in UserManger before the view is told.
 */
package com.alromex.home.ui.main.home;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;
import com.alromex.net.bean.AppConfig;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.bean.notification.NotificationOnGoingBean;
import com.alromex.net.bean.user.CompanyBean;
import com.alromex.net.bean.user.LoginInfoBean;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.model.response.functional_admin.GeneralInfoResp;
import com.alromex.net.model.response.happenings.BlockResp;
import com.alromex.net.model.response.happenings.HappeningsResp;
import com.alromex.net.model.response.happenings.HeroBarResp;
import com.alromex.net.service.ResponseObserver;

import network.RequestUtils;

import db.StringUtils;
import db.ResourceUtils;


import contract.HomeModel;
import contract.HomeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import app.resources12.DrawableIds;
import app.resources12.StringIds;

public class HomePresenter extends BasePresenter<HomeView, RxFragment> {
    /**
     * Data source for every request; it is set once by the constructor and never replaced.
     */
    private final HomeModel mModel;
    /**
     * Pending-task cards built by requestAssignments. Entries are appended and this class never
     * clears the list, so each successful call hands the view every card added so far, including
     * those from earlier calls.
     */
    public List<BlockItemVo> list = new ArrayList<>();

    public HomePresenter(HomeModel Model) {
        this.mModel = Model;
    }

    /**
     * Loads general info for one company and reports either the per-role completion map or a
     * failure, both keyed by the same companyId. A null body counts as a failure, just like an
     * error callback.
     */
    public void requestGeneral( final String companyId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<GeneralInfoResp>> dataObservable = mModel.getGeneral(companyId);
        RequestUtils.request(getContext(), dataObservable)
                .subscribe(new ResponseObserver<GeneralInfoResp>(getContext().requireActivity()) {
                    @Override
                    public void onSuccess(@Nullable GeneralInfoResp data) {
                            if(data!=null)
                                getIView().responseGeneralSuccess(companyId,roleCompleted(data));
                            else
                                getIView().responseGeneralFail(companyId);
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                                getIView().responseGeneralFail(companyId);
                    }


                });
    }
    /**
     * Copies the five role completion flags of the response into a fresh map under fixed keys such
     * as financeCompleted or hrCompleted, so the view can look a flag up by role name.
     */
    private Map<String, Boolean> roleCompleted(@NonNull GeneralInfoResp generalInfoResp) {
        Map<String, Boolean> roleCompleted = new HashMap<>();
        roleCompleted.put("financeCompleted", generalInfoResp.getExtFinanceCompleted());
        roleCompleted.put("leasingCompleted", generalInfoResp.getExtLeasingCompleted());
        roleCompleted.put("marketingCompleted", generalInfoResp.getExtMarketingCompleted());
        roleCompleted.put("operationCompleted", generalInfoResp.getExtOperationCompleted());
        roleCompleted.put("hrCompleted", generalInfoResp.getExtHrCompleted());
        return roleCompleted;
    }

    /**
     * Builds pending-task cards for the view. A non-empty result adds cards per assignment, an
     * empty result adds user-role cards for the requested company, and a null result or an error
     * reports failure. Cards are added only for CompanyBean entries that pass
     * UserManger.isMakerDecision.
     */
    public void requestAssignments( final String companyId,final String buildingId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<List<AssignmentsCompany>>> dataObservable = mModel.getAssignments( companyId,buildingId);
        RequestUtils.request(getContext(), dataObservable)
                .subscribe(new ResponseObserver<List<AssignmentsCompany>>(getContext().requireActivity()) {
                    @Override
                    public void onSuccess(List<AssignmentsCompany> data) {
                        if (data != null && data.size()>0) {
                            for (AssignmentsCompany assignmentsCompany: data){
                                // One assignment can match several local CompanyBean entries. Each
                                // decision-making match gets its own card carrying that entry's
                                // building id and building access flag.
                                for(CompanyBean companyNew: UserManger.getCompanyBeanById(assignmentsCompany.getCompanyId())) {
                                    if (UserManger.isMakerDecision(companyNew)) {
                                        // The assignment's step number picks the add-user screen:
                                        // 1 marketing, 2 operations, 3 leasing, 4 finance. Any
                                        // other value, such as 0 or 5, leaves targetNavigation
                                        // empty.
                                        int userRole = assignmentsCompany.getSteps();
                                        String targetNavigation = "";
                                        switch (userRole) {
                                            case 1:
                                                targetNavigation = "/home/ui_adduser_marketing";
                                                break;

                                            case 2:
                                                targetNavigation = "/home/ui_adduser_operations";
                                                break;

                                            case 3:
                                                targetNavigation = "/home/ui_adduser_leasing";
                                                break;

                                            case 4:
                                                targetNavigation = "/home/ui_adduser_finance";
                                                break;
                                        }
                                        // A matched step yields a user-role-assignment card
                                        // flagged true and routed to the chosen screen. An empty
                                        // route instead yields a functional-administrators card
                                        // flagged false and routed to the aircon admin screen. For
                                        // example, steps 3 gives a card for
                                        // /home/ui_adduser_leasing.
                                        if (!StringUtils.isEmpty(targetNavigation)) {
                                            list.add(new BlockItemVo(assignmentsCompany.getCompanyId(),
                                                    DrawableIds.ic_request_work_profile,
                                                    ResourceUtils.getString(StringIds.home_user_role_assignment),
                                                    ResourceUtils.getString(StringIds.home_pending_inputs_from_users),
                                                    "Pending", targetNavigation, true, companyNew.getBuildingId(), companyNew.isBuildingAccess()
                                            ));
                                        } else {

                                            list.add(new BlockItemVo(assignmentsCompany.getCompanyId(),
                                                    DrawableIds.ic_request_work_profile,
                                                    ResourceUtils.getString(StringIds.home_functional_administrators),
                                                    ResourceUtils.getString(StringIds.home_pending_inputs_from_users),
                                                    "Pending", "/functional_admins/ui_aircon", false, companyNew.getBuildingId(), companyNew.isBuildingAccess()
                                            ));
                                        }
                                    }
                                }
                            }
                                    // Success is reported even when no company passed the
                                    // decision-maker check and nothing was added.
                                    getIView().responseAssignmentsSuccess(list);
                        } else if (data != null && data.size() == 0) {
                            for(CompanyBean companyNew: UserManger.getCompanyBeanById(companyId)){
                                if (UserManger.isMakerDecision(companyNew)) {
                                    String targetNavigation="/home/ui_userrole";
                                    if (!StringUtils.isEmpty(targetNavigation)) {
                                        list.add(new BlockItemVo(companyId,
                                                DrawableIds.ic_request_work_profile,
                                                ResourceUtils.getString(StringIds.home_user_role_assignment),
                                                ResourceUtils.getString(StringIds.home_pending_inputs_from_users),
                                                "Pending", targetNavigation, true, companyNew.getBuildingId(), companyNew.isBuildingAccess()
                                        ));
                                    } else {

                                        list.add(new BlockItemVo(companyId,
                                                DrawableIds.ic_request_work_profile,
                                                ResourceUtils.getString(StringIds.home_functional_administrators),
                                                ResourceUtils.getString(StringIds.home_pending_inputs_from_users),
                                                "Pending", "/functional_admins/ui_aircon", false, companyNew.getBuildingId(), companyNew.isBuildingAccess()
                                        ));
                                    }
                                }
                            }

                            getIView().responseAssignmentsSuccess(list);
                        } else
                            getIView().responseAssignmentsFail();
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        getIView().responseAssignmentsFail();//exception
                    }

                });
    }


    /**
     * Loads happenings for a company. On success each hero bar item becomes a BlockItemVo and each
     * block becomes a PageItemBean tied to companyId. Null or empty sub-lists just leave the
     * matching output list empty, so success can deliver two empty lists; only a null response or
     * an error reports failure.
     */
    public void requestHappenings(final String companyId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<HappeningsResp>> dataObservable = mModel.getHappenings(
                companyId
        );
        RequestUtils.request(getContext(), dataObservable)
                .subscribe(new ResponseObserver<HappeningsResp>(getContext().requireActivity()) {
                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        // The base handler runs first, then the message is logged before the view
                        // hears of the failure.
                        super.onError(errorResp);
                        Log.d("HAH : HAPPENINGS " , errorResp.getMessage()+ " CHECK");
                        getIView().responseHappeningsFail();
                    }

                    @Override
                    public void onSuccess(HappeningsResp data) {
                        List<BlockItemVo> blockItemVos = new ArrayList<>();
                        List<PageItemBean> pages = new ArrayList<>();

                        if (data != null) {
                            if (data.getHeroBarList() != null && data.getHeroBarList().size() > 0) {
                                for (HeroBarResp beanResp : data.getHeroBarList()) {
                                    blockItemVos.add(new BlockItemVo(beanResp, true));
                                }
                            }

                            if (data.getBlockList() != null && data.getBlockList().size() > 0) {

                                for (BlockResp blockRespItem : data.getBlockList()) {
                                    PageItemBean pageItemBean = new PageItemBean(blockRespItem, companyId);
                                    pages.add(pageItemBean);
                                }
                            }
                            getIView().responseHappeningsSuccess(blockItemVos, pages, companyId);



                        } else {
                            Log.d("HAH : HAPPENINGS " , data+ " CHECK");
                          getIView().responseHappeningsFail();
                        }


                    }


                });
    }


    /**
     * Fetches the user for a company. On success the user is stored through UserManger.setCdlUser
     * before the view callback, so code run from responseUser already sees it. isRefresh is passed
     * back unchanged so the view can tell a refresh from a first load. Unlike the other requests,
     * this observer is built without the activity argument.
     */
    public void requestUser(String companyId, boolean isRefresh) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<LoginInfoBean>> observable = mModel.getUser(
                companyId
        );
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResponseObserver<LoginInfoBean>() {
                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                        getIView().responseUserFail();
                    }

                    @Override
                    public void onSuccess(LoginInfoBean data) {
                        UserManger.setCdlUser(data);
                        getIView().responseUser(data, isRefresh);
                    }
                });


    }

    /**
     * Looks for the config entry whose name equals marketplace ignoring case, for example
     * MarketPlace, and passes only the first such entry to the view. A null list or no match
     * leaves the view uncalled. No error handler is overridden here, so this class tells the view
     * nothing on failure either.
     */
    public void requestMarketplaceConfig() {
        if (getIView() == null || getContext() == null) {
            return;
        }

        Observable<Response<List<AppConfig>>> dataObservable = mModel.getMarketplaceConfig();
        RequestUtils.request(getContext(), dataObservable)
                .subscribe(new ResponseObserver<List<AppConfig>>(getContext().getActivity()) {
                    @Override
                    public void onSuccess(List<AppConfig> data) {
                        if (data == null) {
                            return;
                        }
                        for (AppConfig appConfig : data) {
                            if (appConfig.getName().equalsIgnoreCase("marketplace")) {
                                getIView().responseMarketplaceConfigSuccess(appConfig);
                                break;
                            }
                        }


                    }
                });
    }
    /**
     * Passes the ongoing notifications for the language straight to the view, without a null or
     * empty check. Failures are left to ResponseObserver's default handling.
     */
    public void requestNotificationOnGoing( final String languageCode) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<List<NotificationOnGoingBean>>> dataObservable = mModel.getNotificationOnGoing( languageCode);
        RequestUtils.request(getContext(), dataObservable)
                .subscribe(new ResponseObserver<List<NotificationOnGoingBean>>(getContext().getActivity()) {
                    @Override
                    public void onSuccess(List<NotificationOnGoingBean> data) {
                        getIView().responseNotificationOnGoing(data);


                    }
                });
    }
    /**
     * Dismisses one notification for a user. The response body is ignored, and the view is told of
     * neither success nor failure.
     */
    public void requestNotificationDismiss(final String notificationId,final String Userid) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<Object>> dataObservable = mModel.dismissNotification(notificationId,Userid);
        RequestUtils.request(getContext(), dataObservable)
                .subscribe(new ResponseObserver<Object>(getContext().getActivity()) {
                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }


}
