/*
 * Lets a user enter a name, a work email and, when the building allows it, a virtual access card
 * with authorised floors and a default floor, then submits an onboarding request. initData reads
 * the company and building ids from the intent and asks the presenter for the company; that reply
 * fills in the lease number, builds the floor list and shows or hides the card section. The two
 * floor pickers share Allfloor, Selectfloor, Building, Defaults and the static authorised string,
 * and the submit reads from them. A successful submission navigates onward with the company reply
 * serialized to JSON.
 */
package com.alromex.home.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.dependency.bean.FloorBean;
import com.alromex.dependency.spanner.MultipleDialog;
import com.alromex.dependency.spanner.RadioDialog;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home.onbrad.contract.OnboardContract;
import com.alromex.home.onbrad.presenter.onBoardingPresenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.OnBoard;
import com.alromex.net.entity.onboard.OnboardResponse;
import com.alromex.net.entity.onboard.ResponseGetCompany;
import com.alromex.net.entity.onboard.VACResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import events.AnalyticsEvent3;
import events.EventType;

import db.EditTextUtils;
import db.EmailValidator;
import db.JsonUtils;
import db.ResourceUtils;
import db.StringUtils;
import db.ToastUtils;

import db.JsonUtils;

import app.res2.StringResourceIds;

import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.OnboardModel;

import db.AppLogger;

public class UserRoleActivity extends BaseMvpActivity<OnboardContract.IView, onBoardingPresenter> implements OnboardContract.IView {

    public CheckBox cbVAC;

    public TextView compaanyname, LeaseNumber, Buildingname, createDate, tv, defaultFloorTv, authorisedFloorTv;
    public TextView erroemall, erroname, errodefault, erroAuth, error_tip;
    public EditText emall, name;
    public ImageView backall;
    public LinearLayout spn1, spn2, vacLayout, llAuthorised, llDefaultFloor;
    public CardView vacLimitView;

    /**
     * Floor numbers picked in the authorised-floor dialog, kept in dialog order and rebuilt on
     * each pick.
     */
    public List<Integer> Building = new ArrayList<>();
    /**
     * Floor numbers checked in the default-floor dialog; only the first of them is shown and sent.
     */
    public List<Integer> Defaults = new ArrayList<>();

    /**
     * Every floor the authorised picker offers. It is filled from the company reply and then
     * replaced by the list each pick returns, check marks included.
     */
    public List<FloorBean> Allfloor = new ArrayList<>();
    /**
     * Candidates for the default-floor dialog, rebuilt from Allfloor before the dialog opens.
     */
    public List<FloorBean> Selectfloor = new ArrayList<>();

    /**
     * Set only by the company reply; the submit reads the company and building ids from it.
     */
    public CompanyResponse companyResponse;
    /**
     * Static, so its value outlives this screen instance. It is written as numbers joined by " ,
     * ", e.g. "3 , 5", and becomes "3,5" at submit once the spaces are removed.
     */
    public static String authorised = "";

    public boolean buildingAccess;

    @Override
    public onBoardingPresenter createPresenter() {
        return new onBoardingPresenter(new OnboardModel());
    }

    @Override
    public int bandLayout() {
        return LayoutRes2.activity_user_role;
    }

    @Override
    public void initData() {
        //获取公司id 建筑物id
        Bundle arguments = getIntent().getExtras();
        // Requires the intent to carry extras; either id may still be absent, which the check
        // below handles.
        String companyId = arguments.getString("COMPANY_ID");
        String buildingId = arguments.getString("BUILDING_ID");
        buildingAccess = arguments.getBoolean("BUILDING_ACCESS");
        Log.i("JJ LOG", "JJ LOG companyId:" + companyId + "buildingId:" + buildingId);
        // The company request goes out only when both ids are present. Without it, companyResponse
        // stays unset, and the submit does nothing.
        if (buildingId != null && companyId != null) {
            presenter.requestCompoany(buildingId, companyId);
        }

        // Wires the click handlers, using the views looked up in Initview, so Initview must
        // already have run.
        Setadduser();

        // Records a screen-view event tagged with the building and company names; a null name is
        // sent as an empty string.
        EventTracker.Companion.track(new AnalyticsEvent3(
                StringUtils.nullToEmpty(UserManger.getUserBuilding().getName()),
                StringUtils.nullToEmpty(UserManger.getSelectCompany().getName()),
                EventType.Screen.VIEW));
    }

    private void Setadduser() {
        // Submit button: the checks run in order and stop at the first failure, marking only that
        // field. Example: an empty name and a bad email show just the name error.
        tv.setOnClickListener(v -> {
            // With no network the tap stops here.
            if (!StringUtils.isNetworkAvailable()) return;


            if (StringUtils.isEmpty(name.getText().toString())) {
                name.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.requestFocus(name);
                erroname.setText(ResourceUtils.getString(StringIds.home_enter_name_user));
                erroname.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(emall.getText().toString())) {
                erroemall.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                erroemall.setVisibility(View.VISIBLE);
                emall.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.requestFocus(emall);
            } else {
                // The email is trimmed and written back so the field shows exactly what will be
                // sent; e.g. "   " passes the check above but trims to "" and fails here.
                String s = emall.getText().toString().trim();
                EditTextUtils.setText(emall, s);
                if (StringUtils.isEmpty(s)) {
                    emall.setBackgroundResource(DrawableIds.notedittext);
                    EditTextUtils.requestFocus(emall);
                    erroemall.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                    erroemall.setVisibility(View.VISIBLE);
                } else if (!EmailValidator.isValid(s)) {
                    emall.setBackgroundResource(DrawableIds.notedittext);
                    EditTextUtils.requestFocus(emall);
                    erroemall.setText(ResourceUtils.getString(StringIds.home_invalid_email));
                    erroemall.setVisibility(View.VISIBLE);
                } else if (cbVAC.isChecked() && StringUtils.isEmpty(defaultFloorTv.getText().toString())) {
                    spn2.setBackgroundResource(DrawableIds.notedittext);
                    errodefault.setVisibility(View.VISIBLE);
                } else {
                    // Goes on to build and send the request, which does nothing while the company
                    // reply is missing.
                    submitOnboardingRequest();
                }
            }

        });

        backall.setOnClickListener(view -> {
            PageUtilsKt.goBack(this);
        });

        // Opening the authorised-floor picker clears the shown default floor, so a default chosen
        // from an earlier authorised list is not kept on screen.
        spn1.setOnClickListener(v -> {
            spn1.setBackgroundResource(DrawableIds.ediitexts);
            defaultFloorTv.setText("");
            new MultipleDialog(Allfloor, new MultipleDialog.MultipleSelectListener() {
                @Override
                public void onSelected(List<FloorBean> data) {
                    Building.clear();
                    for (int i = 0; i < data.size(); i++) {
                        // The entry at index 0 is never added, even when checked; checked entries
                        // from index 1 on are kept in dialog order.
                        if (data.get(i).isCheck() && i != 0) {
                            Building.add(data.get(i).getFloor());
                            Selectfloor.add(data.get(i));
                        }
                    }

                    // Builds the display text with no separator after the last number; e.g. floors
                    // 3 and 5 give "3 , 5".
                    if (Building.size() > 0) {
                        authorised = "";
                        for (int i = 0; i < Building.size(); i++) {
                            if (i == Building.size() - 1) {
                                authorised = authorised + String.valueOf(Building.get(i));
                            } else {
                                authorised = authorised + String.valueOf(Building.get(i)) + " , ";
                            }
                        }
                        authorisedFloorTv.setText(authorised);
                    }

                    // Allfloor takes the returned list so its check marks are still there the next
                    // time the picker opens.
                    Allfloor = StringUtils.copyList(data);
                    if (Building.size() <= 0) {
                        authorisedFloorTv.setText("");
                    }
                    // Selectfloor is rebuilt from the picked numbers, all unchecked; the default
                    // picker rebuilds it again from Allfloor before it shows.
                    Selectfloor.clear();
                    for (int i = 0; i < Building.size(); i++) {
                        FloorBean floorBean = new FloorBean(Building.get(i), false);
                        Selectfloor.add(floorBean);
                    }


                }
            }).show(getSupportFragmentManager().beginTransaction(), "aaa");
        });

        spn2.setOnClickListener(v -> {
            errodefault.setVisibility(View.GONE);
            spn2.setBackgroundResource(DrawableIds.ediitexts);
            // Earlier default picks are dropped so that Defaults.get(0) below is the new choice.
            Defaults.clear();
            addSelectFloor();
            defaultFloorTv.setText("");
            // The picker opens when authorised floors are shown, or when there are no floors at
            // all. Otherwise it marks the authorised field, asks for it first and stops.
            if (!authorisedFloorTv.getText().toString().equals("")) {
            } else if (Allfloor.size() > 0) {
                spn1.setBackgroundResource(DrawableIds.notedittext);

                ToastUtils.show(ResourceUtils.getString(StringIds.home_please_select_authorized));
                return;
            }
            addSelectFloor();
            new RadioDialog(Selectfloor, new RadioDialog.RadioSelectListener() {
                @Override
                public void onSelected(List<FloorBean> data) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck()) {
                            Defaults.add(data.get(i).getFloor());
                        }
                    }
                    // Only the first checked floor is shown and later submitted; e.g. if floors 3
                    // and 5 came back checked, 3 is shown.
                    defaultFloorTv.setText("" + String.valueOf(Defaults.get(0)));
                    // Keeps the dialog's check marks, though the next opening rebuilds Selectfloor
                    // through addSelectFloor.
                    Selectfloor = StringUtils.copyList(data);
                }
            }).show(getSupportFragmentManager().beginTransaction(), "Default");
        });

        // Tapping a field clears the error mark the submit check left on it and restores the
        // normal background.
        name.setOnClickListener(v -> {
            erroname.setVisibility(View.GONE);
            name.setBackgroundResource(DrawableIds.ediitexts);
        });

        emall.setOnClickListener(v -> {
            erroemall.setVisibility(View.GONE);
            emall.setBackgroundResource(DrawableIds.ediitexts);
        });

    }

    /**
     * Copies the checked floors of Allfloor into Selectfloor. The entry at index 1 comes
     * preselected, and other entries whose floor is FloorBean.allIndex ("all floors") are left out.
     */
    private void addSelectFloor() {
        Selectfloor.clear();
        for (int i = 0; i < Allfloor.size(); i++) {
            // Only checked entries pass. Example: with entries at indexes 1 and 2 checked, holding
            // floors 3 and 5, Selectfloor becomes floor 3 checked and floor 5 unchecked.
            if (Allfloor.get(i).isCheck()) {
                if (i == 1) {
                    FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), true);
                    Selectfloor.add(floorBean);
                } else if (!Allfloor.get(i).getFloor().equals(FloorBean.allIndex)) {
                    FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), false);
                    Selectfloor.add(floorBean);
                }
            }
        }

    }

    /**
     * Fills Allfloor from a comma-separated floor list, each floor checked; e.g. "3,5" gives
     * floors 3 and 5. It does nothing when the string is empty or Allfloor already has entries.
     */
    private void bindfloors(String authoriseFloor) {
        if (!authoriseFloor.isEmpty()) {
            try {
                // Only a reply that arrives while the list is empty fills it, so a repeated reply
                // does not add the same floors twice.
                if (Allfloor.size() <= 0) {
                    List<String> split = new ArrayList<>(Arrays.asList(authoriseFloor.split(",")));
                    for (String s : split) {
                        if (s != null) {
                            // Integer.valueOf rejects spaces and non-digits, and the exception
                            // ends the loop but keeps the floors added before it; e.g. "3,x,5"
                            // keeps only 3.
                            FloorBean floorBean = new FloorBean(Integer.valueOf(s), true);
                            Allfloor.add(floorBean);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("Acme : Floor Error >> ", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void intView() {
        Initview();
    }

    private void Initview() {

        // Sets the title; in the bar, the right icon is hidden and the left one is wired below to
        // act as back.
        initBar(ResourceUtils.getString(StringResourceIds.hv_functional_administrators));

        ImageView all = getBarRight();
        ImageView value = geBarLeft();
        all.setVisibility(View.GONE);
        value.setVisibility(View.VISIBLE);
        value.setOnClickListener(v -> {
            PageUtilsKt.goBack(this);
        });

        errodefault = findViewById(ResourceIds.errodefault);
        backall = findViewById(ResourceIds.backall);
        tv = findViewById(ResourceIds.adduser);
        emall = findViewById(ResourceIds.emall);
        name = findViewById(ResourceIds.name);
        erroemall = findViewById(ResourceIds.erroemall);
        erroname = findViewById(ResourceIds.erroname);
        spn1 = findViewById(ResourceIds.sp1_createone);
        spn2 = findViewById(ResourceIds.sp2_createone);

        cbVAC = findViewById(ResourceIds.cbVAC);
        vacLayout = findViewById(ResourceIds.vacLayout);
        vacLimitView = findViewById(ResourceIds.vac_limit_view);
        llAuthorised = findViewById(ResourceIds.llAuthorised);
        llDefaultFloor = findViewById(ResourceIds.llDefault);
        authorisedFloorTv = findViewById(ResourceIds.Authorised);
        defaultFloorTv = findViewById(ResourceIds.Default);

        //company info
        compaanyname = findViewById(ResourceIds.compaanyname);
        // The company and building names are shown only when UserManger has them; otherwise the
        // layout's own text stays.
        if (UserManger.getSelectCompany() != null&&  UserManger.getSelectCompany().getName()!=null) {
            compaanyname.setText(UserManger.getSelectCompany().getName());
        }
        LeaseNumber = findViewById(ResourceIds.LeaseNumber);

        Buildingname = findViewById(ResourceIds.Buildingname);
        if (UserManger.getUserBuilding() != null&&UserManger.getUserBuilding().getName()!=null) {
            Buildingname.setText(UserManger.getUserBuilding().getName());
        }
        createDate = findViewById(ResourceIds.createDate);

        // Both floor lists start empty on each view setup and are filled once the company reply
        // arrives.
        Allfloor.clear();
        Selectfloor.clear();
        for (int i = 0; i < Allfloor.size(); i++) {
            if (i == 0) {
                FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), true);
                Selectfloor.add(floorBean);
            } else {
                FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), false);
                Selectfloor.add(floorBean);
            }
        }

        // Checking the box asks the server about the limit; unchecking sends nothing. The reply
        // may uncheck the box itself, which fires this listener again without a new request.
        cbVAC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) return;
                // Needs a selected company and a user building in UserManger, whose ids are passed
                // to the presenter.
                AppLogger.log("Acme CHECK COMPANY %s ", UserManger.getSelectCompany().getName());

                presenter.checkVirtualAccessCard(UserManger.getUserBuilding().getId(),
                        UserManger.getSelectCompany().getId());
            }
        });
    }

    /*****************************请求********************************************/

    @Override
    public void responseCompanyById(CompanyResponse response) {
        // Keeps the reply for the submit and for the next page. The lease number is stored in
        // UserManger before it is shown, and "000000" is shown when it is null.
        companyResponse = response;
        UserManger.setLeaseNumber(response.getMycompany().getMyleaseNumber());
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }
        if (response.getAuthoriseFloor() != null) {
            bindfloors(response.getAuthoriseFloor());
        }

        // The card section is visible only when the building reply grants access.
        if (response.getBuilding().getAccess()) {
            vacLayout.setVisibility(View.VISIBLE);
        } else {
            vacLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseCompanyFail() {

    }


    @Override
    public void responseCompany(ResponseGetCompany response) {
        // Takes the lease number from the first company in the reply's content; a null data or an
        // empty content leaves the shown number unchanged.
        ResponseGetCompany responseGetCompany = response;
        if (responseGetCompany.getData() == null) {
            return;
        }
        if (responseGetCompany.getData().getContent().size() < 1) {
            return;
        }

        UserManger.setLeaseNumber(responseGetCompany.getData().getContent().get(0).getCompanyLeaseNumber());
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }
    }

    @Override
    public void responseOnborad(OnboardResponse response) {
        // The next page receives the stored company reply as JSON under COMPANY_VALUE.
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_VALUE", JsonUtils.toJson(companyResponse)
        );
        PageUtilsKt.navigate(
                this, "/home/ui_adduser_marketing",
                bundle);
    }

    @Override
    public void responseOnboradFail() {
        // Closes the loading state after a failed submission; the presenter has already run the
        // base error handling.
        dismissLoading();
    }

    @Override
    public void onResponseVirtualAccessCard(VACResponse response) {
        // A reached limit shows the limit notice, hides both floor pickers and unchecks the box.
        // The uncheck re-enters the box listener, which returns early.
        if (response.getHasLimitReached()) {
            vacLimitView.setVisibility(View.VISIBLE);
            llAuthorised.setVisibility(View.GONE);
            llDefaultFloor.setVisibility(View.GONE);
            cbVAC.setChecked(false);
        } else {
            llAuthorised.setVisibility(View.VISIBLE);
            llDefaultFloor.setVisibility(View.VISIBLE);
            // setChecked(true) on a box that is already checked fires no listener, so no second
            // request goes out.
            cbVAC.setChecked(true);
        }
    }

    private OnBoard setOnboardingRequestObject(OnBoard object) {
        // Sets the fixed fields for this role first (role id "7", step 1, status INVITED), then
        // the form values. Floors and the card flag are set only when the box is checked.
        object.setAssignmentStatus(false);
        object.setSteps(1);
        object.setStepStatus(false);
        object.setCompanyRoleId("7");
        // Dereferences the company reply; submitOnboardingRequest returns before reaching here
        // when it is null.
        object.setCompanyId(companyResponse.getMycompany().getId());
        object.setBuildingId(companyResponse.getBuilding().getId());

        if (cbVAC.isChecked()) {
            object.setAuthorisedFloors(authorised.replace(" ", ""));
            // Integer.valueOf needs the default-floor text to be digits; the submit check has
            // already made sure it is not empty when the box is checked.
            object.setDefaultFloor(Integer.valueOf(defaultFloorTv.getText().toString()));
            object.setVirtualAccessCard(true);
        }
        object.setUsername(name.getText().toString());
        object.setEmail(emall.getText().toString());

        object.setStatus("INVITED");
        object.setAssignedRole("HR / Company Admin");

        return object;
    }

    private void submitOnboardingRequest() {
        if (companyResponse == null) return;
        OnBoard object = new OnBoard();
        object = setOnboardingRequestObject(object);
        RequestBody emailRequestObject = RequestBody.create(MediaType.get("application/json; charset=utf-8"), JsonUtils.toJson(object));
        presenter.requestOnboarding(emailRequestObject);
    }
}
