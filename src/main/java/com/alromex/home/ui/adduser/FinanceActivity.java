/*
 * Builds the form that invites a user with the finance role, then posts the invitation as an
 * OnBoard JSON body through the presenter. The form takes a name and a work email, and optionally
 * a virtual access card with authorised floors and one default floor. Company data comes either
 * from the COMPANY_VALUE extra or from presenter.requestCompoany, whose callback
 * responseCompanyById stores companyResponse and seeds the floor lists through bindfloors. The two
 * floor pickers share Allfloor and Selectfloor. The static fields hold the current picks. A
 * successful post navigates to the success page.
 */
package com.alromex.home.ui.adduser;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.res2.StringResourceIds;
import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import app.config.model.StringListHolder;

import model.OnboardModel;

import db.AppLogger;

public class FinanceActivity extends BaseMvpActivity<OnboardContract.IView, onBoardingPresenter> implements OnboardContract.IView {

    /**
     * Static, so it is shared by every instance. It holds the floors ticked in the last
     * authorised-floor pick and is cleared at the start of each pick.
     */
    public static List<Integer> Building = new ArrayList<>();
    public static List<Integer> Defaults = new ArrayList<>();
    /**
     * Floors joined with " , ", for example [3, 5, 7] gives "3 , 5 , 7". SetOnBoard strips the
     * spaces to send "3,5,7".
     */
    public static String authorised = "";
    /**
     * Static view references. onDestroy nulls them only while they still point at this activity's
     * views.
     */
    public static TextView authorisedFloorTv, defaultFloorTv;
    private ImageView allback;
    private TextView erroemail, erroname, errodefault;
    private TextView tv;
    private TextView companyName;
    private TextView LeaseNumber;
    private TextView createDate;
    private TextView Buildingname;
    private EditText emall, name;
    private LinearLayout spn1, spn2;
    /**
     * Full floor list with tick states, fed to the multiple-choice dialog. The dialog result
     * replaces it, so ticks persist between openings.
     */
    private List<FloorBean> Allfloor = new ArrayList<>();
    private List<FloorBean> Selectfloor = new ArrayList<>();
    private String defaults = "";

    public CompanyResponse companyResponse;
    public LinearLayout llAuthorised;
    public LinearLayout llDefaultFloor;
    public CheckBox cbVAC;
    public LinearLayout vacLayout;
    public CardView vacLimitView;

    /**
     * Runs only from the submit listener, after validation has passed and companyResponse is
     * non-null. The presenter answers through responseOnborad or responseOnboradFail.
     */
    private void GetHttpUrl() {

        OnBoard onBoard = new OnBoard();
        onBoard = SetOnBoard(onBoard);
        String json = JsonUtils.toJson(onBoard);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        presenter.requestOnboarding(body);
    }

    /**
     * Fills fixed values plus the typed name and email. The floor and card fields are set only
     * when cbVAC is ticked. Integer.valueOf on the default floor relies on the submit check that
     * the text is non-empty, and on the text coming from a numeric floor.
     */
    private OnBoard SetOnBoard(OnBoard onBoard) {
        onBoard.setAssignmentStatus(true);
        onBoard.setSteps(5);
        onBoard.setStepStatus(true);
        onBoard.setCompanyId(companyResponse.getMycompany().getId());
        onBoard.setBuildingId(companyResponse.getBuilding().getId());
        onBoard.setUsername(name.getText().toString());
        onBoard.setEmail(emall.getText().toString());
        onBoard.setStatus("INVITED");
        if (cbVAC.isChecked()) {
            onBoard.setAuthorisedFloors(authorised.replace(" ", ""));
            onBoard.setDefaultFloor(Integer.valueOf(defaultFloorTv.getText().toString()));
            onBoard.setVirtualAccessCard(true);
        }
        onBoard.setCompanyRoleId("4");
        onBoard.setAssignedRole(ResourceUtils.getString(StringIds.hv_finance));
        return onBoard;
    }

    private void Setingui() {

        allback.setOnClickListener((v) -> {
            PageUtilsKt.goBack(this);
        });

        tv.setOnClickListener((View v) -> {
            // Ignores the tap when StringUtils.isClickAllowed returns false.
            if (!StringUtils.isClickAllowed()) return;

            // Checks run in order: name, raw email, trimmed email, email format, default floor. The first failure
            // focuses the field, marks it and shows its message, then stops.
            if (StringUtils.isEmpty(name.getText().toString())) {
                EditTextUtils.requestFocus(name);
                name.setBackgroundResource(DrawableIds.notedittext);
                erroname.setText(ResourceUtils.getString(StringIds.home_enter_name_user));
                erroname.setVisibility(View.VISIBLE);
                return;
            }
            if (StringUtils.isEmpty(emall.getText().toString())) {
                EditTextUtils.requestFocus(emall);
                emall.setBackgroundResource(DrawableIds.notedittext);
                erroemail.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }

            // Trimming and writing the value back makes whitespace-only input such as "  " fail
            // the next check. The field then also shows exactly what is sent.
            String mail = emall.getText().toString().trim();
            EditTextUtils.setText(emall, mail);
            if (StringUtils.isEmpty(mail)) {
                emall.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.requestFocus(emall);
                erroemail.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }

            if (!EmailValidator.isValid(mail)) {
                emall.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.requestFocus(emall);
                erroemail.setText(ResourceUtils.getString(StringIds.home_invalid_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }
            // A default floor is required only when the card is requested. The error view keeps
            // its layout text, because none is set here.
            if (cbVAC.isChecked() && StringUtils.isEmpty(defaultFloorTv.getText().toString())) {
                spn2.setBackgroundResource(DrawableIds.notedittext);
                errodefault.setVisibility(View.VISIBLE);
                return;
            }
            // companyResponse is still null while the company request is pending or when it never
            // succeeded, so the tap does nothing.
            if (companyResponse == null) return;
            GetHttpUrl();
        });

        // Opening this picker clears the default floor, because the default must be picked again
        // from the new authorised set.
        spn1.setOnClickListener((v) -> {
            addAllfloor();
            errodefault.setVisibility(View.GONE);
            spn1.setBackgroundResource(DrawableIds.ediitexts);
            defaultFloorTv.setText("");
            MultipleDialog multipleDialog = new MultipleDialog(Allfloor, new MultipleDialog.MultipleSelectListener() {
                @Override
                public void onSelected(List<FloorBean> floors) {
                    // Selectfloor gets entries here, but it is cleared and rebuilt from Building
                    // after the loop.
                    Building.clear();
                    for (int i = 0; i < floors.size(); i++) {
                        // Index 0 of the dialog result is never taken as a floor.
                        if (floors.get(i).isCheck() && i != 0) {
                            Building.add(floors.get(i).getFloor());
                            Selectfloor.add(floors.get(i));
                        }
                    }
                    if (Building.size() > 0) {
                        authorised = "";
                        for (int i = 0; i < Building.size(); i++) {
                            if (i == Building.size() - 1) {
                                authorised += String.valueOf(Building.get(i));
                            } else {
                                authorised += String.valueOf(Building.get(i)) + " , ";
                            }
                        }
                        authorisedFloorTv.setText(authorised);
                    }
                    // The stored copy lets the next opening show the same ticks.
                    Allfloor = StringUtils.copyList(floors);
                    if (Building.size() <= 0) {
                        authorisedFloorTv.setText("");
                    }
                    // Rebuilt with every entry unticked. spn2 replaces it again through
                    // addSelectFloor before the radio dialog opens.
                    Selectfloor.clear();
                    for (int i = 0; i < Building.size(); i++) {
                        FloorBean c = new FloorBean(Building.get(i), false);
                        Selectfloor.add(c);
                    }
                }
            });
            multipleDialog.show(getSupportFragmentManager().beginTransaction(), "aaa");
        });

        // The default-floor dialog needs authorised floors. Without them the authorised field is
        // marked and a toast is shown.
        spn2.setOnClickListener((v) -> {
            errodefault.setVisibility(View.GONE);
            spn2.setBackgroundResource(DrawableIds.ediitexts);
            Defaults.clear();

            addAllfloor();
            addSelectFloor();

            defaultFloorTv.setText("");
            if(authorisedFloorTv.getText().toString().equals("")){
                spn1.setBackgroundResource(DrawableIds.notedittext);
                ToastUtils.show(ResourceUtils.getString(StringIds.home_please_select_authorized));
                return;
            }
            RadioDialog radioDialog = new RadioDialog(Selectfloor, new RadioDialog.RadioSelectListener() {
                @Override
                public void onSelected(List<FloorBean> floors) {
                    for (int i = 0; i < floors.size(); i++) {
                        if (floors.get(i).isCheck()) {
                            Defaults.add(floors.get(i).getFloor());
                        }
                    }
                    // Defaults was cleared when this picker opened, so index 0 is the floor ticked
                    // in this dialog.
                    defaultFloorTv.setText(""+String.valueOf(Defaults.get(0)));
                    Selectfloor = StringUtils.copyList(floors);

                }
            });
            radioDialog.show(getSupportFragmentManager().beginTransaction(), "Default");
        });

        name.setOnClickListener((v) -> {
            erroname.setVisibility(View.GONE);
            name.setBackgroundResource(DrawableIds.ediitexts);
        });
        emall.setOnClickListener((v) -> {
            erroemail.setVisibility(View.GONE);
            emall.setBackgroundResource(DrawableIds.ediitexts);
        });


    }

    /**
     * Fills the list from StringListHolder.entries only when it is empty, so a list from
     * bindfloors or an earlier dialog is kept. Every parsed floor starts ticked, and null entries
     * are skipped.
     */
    private void addAllfloor() {
        if (Allfloor.size() <= 0) {
            for (String s : StringListHolder.entries) {
                if (s != null) {
                    FloorBean c = new FloorBean(Integer.valueOf(s), true);
                    Allfloor.add(c);
                }
            }
        }
    }

    /**
     * Copies the ticked floors for the radio dialog. The one at index 1 starts selected. Apart
     * from index 1, entries whose floor is -9999 are left out. For example, all ticked [-9999, 3,
     * 5] gives [3 selected, 5 unselected].
     */
    private void addSelectFloor() {
        Selectfloor.clear();
        for (int i = 0; i < Allfloor.size(); i++) {
            if (Allfloor.get(i).isCheck()) {
                if (i == 1) {
                    FloorBean c = new FloorBean(Allfloor.get(i).getFloor(), true);
                    Selectfloor.add(c);
                } else {
                    if (Allfloor.get(i).getFloor() != -9999) {
                        FloorBean c = new FloorBean(Allfloor.get(i).getFloor(), false);
                        Selectfloor.add(c);
                    }
                }
            }
        }
    }

    /**
     * Replaces both lists from a comma-separated floor string. "3,5,7" gives Allfloor 3, 5 and 7,
     * all ticked, and Selectfloor with 3 selected and 5 and 7 not. An empty string leaves both
     * lists empty, so addAllfloor later fills Allfloor from StringListHolder.
     */
    private void bindfloors(String authoriseFloor) {
        Allfloor.clear();
        Selectfloor.clear();

        if (!authoriseFloor.isEmpty()) {
            try {
                // Pieces are parsed without trimming, so "3, 5" fails on " 5".
                List<String> floors = new ArrayList<String>(Arrays.asList(authoriseFloor.split(",")));
                if (Allfloor.size() <= 0) {
                    for (String s : floors) {
                        if (s != null) {
                            FloorBean c = new FloorBean(Integer.valueOf(s), true);
                            Allfloor.add(c);
                        }
                    }

                }
                for (int i = 0; i < Allfloor.size(); i++) {
                    if (i == 0) {
                        Selectfloor.add(new FloorBean(Allfloor.get(i).getFloor(), true));

                    } else {
                        Selectfloor.add(new FloorBean(Allfloor.get(i).getFloor(), false));
                    }
                }
            } catch (Exception e) {
                // A parse failure is only logged. Floors parsed before the failing piece stay in
                // Allfloor, and Selectfloor stays empty.
                Log.d("CDL : Floor Error >> ", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void responseCompanyFail() {

    }

    /**
     * Only hides the loading indicator. No error is shown to the user.
     */
    @Override
    public void responseOnboradFail() {
        dismissLoading();
    }

    /**
     * Looks up every view, fills the company, building and lease labels from UserManger, and wires
     * the back button and the card checkbox.
     */
    public void Intview() {
        initBar(ResourceUtils.getString(StringResourceIds.hv_functional_administrators));

        ImageView imgrbr = getBarRight();
        ImageView imglbr = geBarLeft();
        imgrbr.setVisibility(View.GONE);
        imglbr.setVisibility(View.VISIBLE);
        imglbr.setOnClickListener(v -> {
            PageUtilsKt.goBack(this);
        });

        erroemail = findViewById(ResourceIds.erroemall);
        erroname = findViewById(ResourceIds.erroname);
        errodefault = findViewById(ResourceIds.errodefault);
        tv = findViewById(ResourceIds.adduserfin);
        emall = findViewById(ResourceIds.emall);
        name = findViewById(ResourceIds.name);
        allback = findViewById(ResourceIds.allback);
        companyName = (TextView) findViewById(ResourceIds.companyName);
        if (UserManger.getSelectCompany() != null && UserManger.getSelectCompany().getName() != null) {
            companyName.setText(UserManger.getSelectCompany().getName());
        }
        LeaseNumber = (TextView) findViewById(ResourceIds.LeaseNumber);
        // Without a stored lease number the label shows "000000". The same fallback appears in
        // both company callbacks.
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }
        spn1 = findViewById(ResourceIds.sp1_createone);
        spn2 = findViewById(ResourceIds.sp2_createone);

        cbVAC = (CheckBox) findViewById(ResourceIds.cbVAC);
        vacLayout = (LinearLayout) findViewById(ResourceIds.vacLayout);
        vacLimitView = (CardView) findViewById(ResourceIds.vac_limit_view);

        llAuthorised = (LinearLayout) findViewById(ResourceIds.llAuthorised);
        llDefaultFloor = (LinearLayout) findViewById(ResourceIds.llDefault);


        authorisedFloorTv = findViewById(ResourceIds.Authorised);
        defaultFloorTv = findViewById(ResourceIds.Default);
        Buildingname = (TextView) findViewById(ResourceIds.Buildingname);
        if (UserManger.getUserBuilding() != null && UserManger.getUserBuilding().getName() != null) {
            Buildingname.setText(UserManger.getUserBuilding().getName());
        }

        createDate = (TextView) findViewById(ResourceIds.createDate);
        // Ticking the box asks the presenter about the access-card limit. Unticking, including
        // setChecked(false) from onResponseVirtualAccessCard, asks nothing.
        cbVAC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) return;

                AppLogger.log("CDL CHECK COMPANY %s ", UserManger.getSelectCompany().getName());
                // The answer arrives in onResponseVirtualAccessCard, which shows or hides the
                // floor sections.
                presenter.checkVirtualAccessCard(UserManger.getUserBuilding().getId(),
                        UserManger.getSelectCompany().getId());
            }
        });
    }

    @Override
    public void initData() {
        // Company data comes from the COMPANY_VALUE JSON when it is non-empty. Otherwise it is
        // requested by building and company id, but only if both ids are present. In that case
        // companyResponse stays null until responseCompanyById runs.
        Bundle bundle = getIntent().getExtras();

        String companyValue = bundle.getString("COMPANY_VALUE");
        String getcompanyId = bundle.getString("COMPANY_ID");
        String getbuildingId = bundle.getString("BUILDING_ID");
        Log.i("JJ", "leasing role assignment companyId:" + getcompanyId + "buildingId:" + getbuildingId);
        if (StringUtils.isEmpty(companyValue)) {
            if (getbuildingId != null && getcompanyId != null) {
                presenter.requestCompoany(getbuildingId, getcompanyId);
            }
        } else {
            companyResponse = JsonUtils.fromJson(companyValue, CompanyResponse.class);
            if (companyResponse.getAuthoriseFloor() != null) {
                bindfloors(companyResponse.getAuthoriseFloor());
            }
            // The card option is offered only when the company's building reports access.
            if (companyResponse.getBuilding().getAccess()) {
                vacLayout.setVisibility(View.VISIBLE);
            } else {
                vacLayout.setVisibility(View.GONE);
            }
        }

        // Listeners are attached on both paths, even while the company request is still pending.
        Setingui();
        sendEvent();
    }

    private void sendEvent(){
        // Null names become empty strings before they are sent to the analytics event.
        EventTracker.INSTANCE.track(new AnalyticsEvent3(StringUtils.nullToEmpty(UserManger.getUserBuilding().getName()),
                StringUtils.nullToEmpty(UserManger.getSelectCompany().getName()),
                EventType.Category.FINANCE));
    }

    /**
     * When the limit is reached, the limit card is shown, the floor sections are hidden and the
     * box is unticked. The checkbox listener returns on untick, so no new request is sent. Only
     * ticking sends this request, so the box is normally already ticked when setChecked(true)
     * runs.
     */
    @Override
    public void onResponseVirtualAccessCard(VACResponse response) {
        if (response.getHasLimitReached()) {
            vacLimitView.setVisibility(View.VISIBLE);
            llAuthorised.setVisibility(View.GONE);
            llDefaultFloor.setVisibility(View.GONE);
            cbVAC.setChecked(false);
        } else {
            llAuthorised.setVisibility(View.VISIBLE);
            llDefaultFloor.setVisibility(View.VISIBLE);
            cbVAC.setChecked(true);
        }
    }

    /**
     * Takes the lease number from the first content item. A null data field or an empty content
     * list leaves the label as it is.
     */
    @Override
    public void responseCompany(ResponseGetCompany res) {
        if (res.getData() == null) {
            return;
        }
        if (res.getData().getContent().size() < 1) {
            return;
        }
        UserManger.setLeaseNumber(res.getData().getContent().get(0).getCompanyLeaseNumber());
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }
    }


    /**
     * Follows the same steps as the COMPANY_VALUE path in initData, and also refreshes the lease
     * number from the company.
     */
    @Override
    public void responseCompanyById(CompanyResponse res) {
        companyResponse = res;
        UserManger.setLeaseNumber(res.getMycompany().getMyleaseNumber());
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }

        if (res.getAuthoriseFloor() != null) {
            bindfloors(res.getAuthoriseFloor());
        }
        if (res.getBuilding().getAccess()) {
            vacLayout.setVisibility(View.VISIBLE);
        } else {
            vacLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The invitation succeeded, so the success page opens.
     */
    @Override
    public void responseOnborad(OnboardResponse res) {
        PageUtilsKt.navigateTo(FinanceActivity.this, "/home/ui_adduser_success", null);
    }

    /**
     * Comparing against this activity's views keeps the static fields intact when a newer instance
     * has already replaced them.
     */
    @Override
    public void onDestroy() {
        if (authorisedFloorTv == findViewById(ResourceIds.Authorised)) authorisedFloorTv = null;
        if (defaultFloorTv == findViewById(ResourceIds.Default)) defaultFloorTv = null;
        super.onDestroy();
    }

    @Override
    public onBoardingPresenter createPresenter() {
        return new onBoardingPresenter(new OnboardModel());
    }

    @Override
    public int bandLayout() {
        return LayoutRes2.activity_finance;
    }

    /**
     * Delegates to Intview.
     */
    @Override
    public void intView() {
        Intview();
    }
}
