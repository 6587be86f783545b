/*
 * Shows the completion status of five company setup sections: finance, marketing, operations,
 * leasing and HR. On init it requests the general info and looks up its views. It hides sections
 * whose role is missing from the selected company's modules. It also wires each status label to
 * post an event-bus message naming its section. responseGeneral then labels each section Completed
 * or Proceed to complete and hides the banner once all five are done, while loadData records a
 * screen analytics event.
 */
package com.zenneto.citynexus.functional_admins.general;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import building.Building;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.company.model.RoleName;
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate;
import com.zenneto.util.event.EventBusCode;
import com.alromex.frame.mvp.BaseMvpFragment;

import events.EventBusUtils;
import events.EventMessage;

import java.util.ArrayList;
import java.util.Optional;

import db.JsonUtils;

import db.AppLogger;

import app.company.payload.CompanyRole;
import app.company.payload.GeneralInfo;
import app.company.payload.UserCompany;

import app.resources11.ResourceIds;
import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

import events.ScreenEvent;
import events.ScreenEventParams;

public final class GeneralFragment extends BaseMvpFragment<GeneralView, GeneralPresenter> implements GeneralView {
    /**
     * These are the status labels: istrue for finance, mistrue for marketing, listue for leasing,
     * oistrue for operations and hristrue for HR. The mapping follows from the event codes they
     * post and the flags responseGeneral writes to them.
     */
    private TextView istrue;
    private TextView mistrue;
    private TextView listue;
    private LinearLayout l_finance;
    private TextView oistrue;
    private TextView hristrue;
    /**
     * Section containers that initView hides when the matching role is missing; l_finance is the
     * finance counterpart.
     */
    private LinearLayout Marketing;
    private LinearLayout Operations;
    private LinearLayout Leasing;
    private LinearLayout HR;
    private TextView statusTitle;
    /**
     * The status banner, hidden by responseGeneral only when every section is complete.
     */
    private LinearLayout titleLayout;

    private final AnalyicsDelegate analyticsDelegate = AnalyicsDelegate.INSTANCE;

    public GeneralFragment() 
    {
        super();
    }

    /**
     * The general-info request starts before any view is looked up, and responseGeneral later
     * writes to the fields found here.
     */
    private final void initView( View  view) {
        this.presenter.requestGeneral();
        istrue = (TextView) view.findViewById(ResourceIds2.istrue);
        mistrue = (TextView) view.findViewById(ResourceIds2.misture);
        listue= view.findViewById(ResourceIds2.listrue);
        l_finance= view.findViewById(ResourceIds2.l_finance);
        oistrue= view.findViewById(ResourceIds2.oisture);
        hristrue= view.findViewById(ResourceIds2.hristrue);
        Marketing= view.findViewById(ResourceIds2.Marketing);
        Operations= view.findViewById(ResourceIds2.Operations);
        Leasing= view.findViewById(ResourceIds2.Leasing);
        HR= view.findViewById(ResourceIds2.HR);
        statusTitle= view.findViewById(ResourceIds2.statusTitle);
        titleLayout= view.findViewById(ResourceIds2.titleLayout);
        Iterable<CompanyRole> title=presenter.getSelectedUserCompanyModules();

        // collectionSizeOrDefault sizes the list to title's size when title is a Collection,
        // otherwise to 10. The list holds role names, which are matched by equals against RoleName
        // constants.
        ArrayList roleStringName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(title, 10));
        for (CompanyRole role : title) {
            roleStringName.add(role.getName());
        }
        // Decision makers keep every section visible
        if(roleStringName.contains(RoleName.DECISION_MAKER)){
            return;
        }
        // Each missing role hides its own section independently. For example, roles FINANCE and HR
        // alone hide Marketing, Operations and Leasing but leave Finance and HR shown. Nothing
        // here sets a section back to visible.
        if(!roleStringName.contains(RoleName.FINANCE)){
            if (l_finance!=null){
                l_finance.setVisibility( View.GONE);
            }

        }
        if(!roleStringName.contains(RoleName.MARKETING)){
            if(Marketing !=null){
                Marketing .setVisibility( View.GONE);
            }

        }
        if(!roleStringName.contains(RoleName.OPERATION)){
            if(Operations != null){
                Operations.setVisibility( View.GONE);
            }

        }
        if(!roleStringName.contains(RoleName.LEASING)){
            if (Leasing!=null){
                Leasing.setVisibility( View.GONE);
            }

        }
        if(!roleStringName.contains(RoleName.HR)){
            if(HR!=null){
                HR.setVisibility( View.GONE);
            }

        }
    }

    /**
     * Dereferences all five labels without null checks, so the layout must contain them and
     * initView must have run first.
     */
    private final void setUIOnclinck() {
        this.istrue.setOnClickListener((buttonView) -> {
            EventBusUtils.register(this.getContext());
            EventMessage message = new EventMessage(EventBusCode.COMPANY_USER_MODEL_GENERAL_FINANCE);
            // Each click registers, posts and unregisters in that order. The index names the
            // section: finance 0, marketing 1, operations 2, leasing 3, HR 4.
            message.setIndex(0);
            EventBusUtils.post(message);

            EventBusUtils.unregister(this.getContext());
        });

        this.mistrue.setOnClickListener((buttonView) -> {
            EventBusUtils.register(this.getContext());
            EventMessage message = new EventMessage(EventBusCode.COMPANY_USER_MODEL_GENERAL_MARKETING);
            message.setIndex(1);
            EventBusUtils.post(message);

            EventBusUtils.unregister(this.getContext());
        });

        this.oistrue.setOnClickListener((buttonView) -> {
            EventBusUtils.register(this.getContext());
            EventMessage message = new EventMessage(EventBusCode.COMPANY_USER_MODEL_GENERAL_OPERATIONS);
            message.setIndex(2);
            EventBusUtils.post(message);

            EventBusUtils.unregister(this.getContext());
        });

        this.listue.setOnClickListener((buttonView) -> {
            EventBusUtils.register(this.getContext());
            EventMessage message = new EventMessage(EventBusCode.COMPANY_USER_MODEL_GENERAL_LEASING);
            message.setIndex(3);
            EventBusUtils.post(message);

            EventBusUtils.unregister(this.getContext());
        });

        this.hristrue.setOnClickListener((buttonView) -> {
            EventBusUtils.register(this.getContext());
            EventMessage message = new EventMessage(EventBusCode.COMPANY_USER_MODEL_GENERAL_HR);
            message.setIndex(4);
            EventBusUtils.post(message);

            EventBusUtils.unregister(this.getContext());
        });
    }

    @Override
    public void loadData() {
     // A missing building or company, or a null id, becomes an empty string through Optional, so
     // the event always carries two string ids.
     EventTracker.Companion.track((new ScreenEvent(new ScreenEventParams.Details(Optional.ofNullable(this.getSelectedUserBuilding()).map((selectedBuilding) -> selectedBuilding.getId()).orElse(""), Optional.ofNullable(this.getSelectedUserCompany()).map((selectedCompany) -> selectedCompany.getCompanyId()).orElse("")))));

     
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_general;
    }

    @Override
    public GeneralPresenter createPresenter() {
        return new GeneralPresenter(new GeneralModel());
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.initView(view);
        this.setUIOnclinck();
    }

    /**
     * Unregisters again on stop, in addition to the register and unregister pair run inside each
     * click.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBusUtils.unregister(this.getContext());
    }


    @Override
    @SuppressLint({"ResourceAsColor"})
    public void responseGeneral(GeneralInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppLogger.LoggerFactory logger = AppLogger.logger;
        // The whole payload is logged as JSON at info level before any label is changed.
        Object[] args = new Object[]{JsonUtils.toJson(data)};
        logger.info("HAH LOG %s", args);

        // Starts true and is cleared by any incomplete section. For example, four flags true and
        // HR false keeps the banner shown.
        boolean isAllComplete=true;
        if (data.getExtFinanceCompleted()) {
            this.istrue.setText("Completed");
            this.istrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_reue_color,null));
        } else {
            this.istrue.setText("Proceed to complete");
            this.istrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_flase_color,null));
            isAllComplete=false;
        }

        if (data.getExtHrCompleted()) {
            this.hristrue.setText("Completed");
            this.hristrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_reue_color,null));
        } else {
            this.hristrue.setText("Proceed to complete");
            this.hristrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_flase_color,null));
            isAllComplete=false;
        }

        if (data.getExtLeasingCompleted()) {
            this.listue.setText("Completed");
            this.listue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_reue_color,null));
        } else {
            this.listue.setText("Proceed to complete");
            this.listue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_flase_color,null));
            isAllComplete=false;
        }

        if (data.getExtMarketingCompleted()) {
            this.mistrue.setText("Completed");
            this.mistrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_reue_color,null));
        } else {
            this.mistrue.setText("Proceed to complete");
            this.mistrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_flase_color,null));
            isAllComplete=false;
        }

        if (data.getExtOperationCompleted()) {
            this.oistrue.setText("Completed");
            this.oistrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_reue_color,null));
        } else {
            this.oistrue.setText("Proceed to complete");
            this.oistrue.setTextColor(this.getResources().getColor(ResourceIds.General_finnce_flase_color,null));
            isAllComplete=false;
        }

        // Hide the status banner once every section is completed
        if(isAllComplete){
            // Nothing in this class makes the banner visible again, so a later response with an
            // incomplete section leaves it hidden.
            this.titleLayout.setVisibility(View.GONE);
        }
         
    }

    /**
     * Both selection getters read from the shared AnalyicsDelegate and are used here only by the
     * analytics event in loadData.
     */
    public Building getSelectedUserBuilding() {
        return this.analyticsDelegate.getSelectedUserBuilding2();
    }

    public UserCompany getSelectedUserCompany() {
        return this.analyticsDelegate.getSelectedUserCompany2();
    }


}
