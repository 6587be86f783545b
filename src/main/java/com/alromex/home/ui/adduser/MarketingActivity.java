/*
 * Runs the screen that invites a new user with the Marketing role. The company comes either as
 * JSON in the launch extras or from the presenter's company request, whose callback stores it,
 * fills the lease number and the floor lists, and shows or hides the virtual access card section.
 * The authorised-floor dialog feeds the default-floor dialog through the shared floor lists and
 * static fields. Submitting checks the form, builds an OnBoard from the fields, and sends it as
 * JSON; on success the screen moves to the operations page with the same company JSON. Setingui
 * uses views found in initview, so intView must run before initData.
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
import com.alromex.home.R;
import com.alromex.home.onbrad.contract.OnboardContract;
import com.alromex.home.onbrad.presenter.onBoardingPresenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.OnBoard;
import com.alromex.net.entity.onboard.OnboardResponse;
import com.alromex.net.entity.onboard.ResponseGetCompany;
import com.alromex.net.entity.onboard.VACResponse;

import okhttp3.RequestBody;

import events.AnalyticsEvent;
import events.EventType;

import db.EditTextUtils;
import db.EmailValidator;
import db.JsonUtils;
import db.ResourceUtils;
import db.StringUtils;
import db.ToastUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import db.AppLogger;

import model.OnboardModel;
import okhttp3.MediaType;

public class MarketingActivity extends BaseMvpActivity<OnboardContract.IView, onBoardingPresenter> implements OnboardContract.IView {
    public LinearLayout spn1;
    public LinearLayout spn2;
    /**
     * Every floor the user may authorise, with check states; after the multi-select dialog closes
     * it holds a copy of that dialog's list, so reopening the dialog shows the last choice.
     */
    public List<FloorBean> Allfloor = new ArrayList<>();
    /**
     * Candidates offered by the default-floor radio dialog; it is rebuilt from Allfloor or from
     * Building before each use.
     */
    public List<FloorBean> Selectfloor = new ArrayList<>();
    public TextView authorisedFloorTv;
    public TextView defaultFloorTv;
    public TextView tv;
    public ImageView allback;
    public TextView back;
    public EditText emall, name;
    public static TextView Authorised, Default;
    public TextView LeaseNumber, CompanyName, Buildingname, createDate;
    public TextView errodefault, erroemail, erroname;
    /**
     * Authorised floor numbers from the last multi-select result; they are static, so they are
     * shared by every instance of this screen.
     */
    public static List<Integer> Building = new ArrayList<>();
    public static List<Integer> Defaults = new ArrayList<>();
    /**
     * Authorised floors joined with " , ", e.g. floors 3, 5 and 7 give "3 , 5 , 7"; SetOnBoard
     * strips the spaces.
     */
    public static String authorised = "";
    public CheckBox cbVAC;
    public LinearLayout vacLayout;
    public CardView vacLimitView;
    public LinearLayout llAuthorised, llDefaultFloor;
    public CompanyResponse companyResponse;

    /**
     * Fills the request from fixed values, the loaded company and the form fields. companyResponse
     * must be non-null, which submitOnboardingRequest checks. Floor data is sent only when the
     * access card box is ticked: "3 , 5" becomes "3,5", and the default floor text is parsed as an
     * int, which the submit validation keeps non-empty in that case.
     */
    private OnBoard SetOnBoard(OnBoard onBoard) {
        onBoard.setAssignmentStatus(false);
        onBoard.setSteps(2);
        onBoard.setStepStatus(false);
        onBoard.setCompanyRoleId("3");

        onBoard.setCompanyId(companyResponse.getMycompany().getId());
        onBoard.setBuildingId(companyResponse.getBuilding().getId());
        if (cbVAC.isChecked()) {
            onBoard.setAuthorisedFloors(authorised.replace(" ", ""));
            onBoard.setDefaultFloor(Integer.valueOf(defaultFloorTv.getText().toString()));
            onBoard.setVirtualAccessCard(true);
        }
        onBoard.setUsername(name.getText().toString());
        onBoard.setEmail(emall.getText().toString());
        onBoard.setStatus("INVITED");
        onBoard.setAssignedRole("Marketing");
        return onBoard;

    }

    private void Setingui() {
        allback.setOnClickListener(view -> {
            PageUtilsKt.goBack(this);
        });
        tv.setOnClickListener(view -> {
            // Ignores taps that StringUtils.isClickAllowed rejects, so repeated taps do not send
            // duplicate requests.
            if (!StringUtils.isClickAllowed()) return;

            if (StringUtils.isEmpty(name.getText().toString())) {
                name.setBackgroundResource(R.drawable.notedittext);
                erroname.setText(ResourceUtils.getString(R.string.home_enter_name_user));
                erroname.setVisibility(View.VISIBLE);
                EditTextUtils.requestFocus(name);
                return;
            }
            if (StringUtils.isEmpty(emall.getText().toString())) {
                emall.setBackgroundResource(R.drawable.notedittext);
                erroemail.setText(ResourceUtils.getString(R.string.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                EditTextUtils.requestFocus(emall);
                return;
            }
            // The untrimmed check above lets a spaces-only email through; this trims it, writes
            // the trimmed value back into the field so SetOnBoard sends it, and rejects it if
            // nothing remains.
            String trim = emall.getText().toString().trim();
            EditTextUtils.setText(emall, trim);
            if (StringUtils.isEmpty(trim)) {
                emall.setBackgroundResource(R.drawable.notedittext);
                EditTextUtils.requestFocus(emall);
                erroemail.setText(ResourceUtils.getString(R.string.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }
            if (!EmailValidator.isValid(trim)) {
                emall.setBackgroundResource(R.drawable.notedittext);
                EditTextUtils.requestFocus(emall);
                erroemail.setText(ResourceUtils.getString(R.string.home_invalid_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }

            // With the access card ticked, a default floor is required, because SetOnBoard parses
            // it as an integer.
            if (cbVAC.isChecked() && StringUtils.isEmpty(defaultFloorTv.getText().toString())) {
                spn2.setBackgroundResource(R.drawable.notedittext);
                errodefault.setVisibility(View.VISIBLE);
                return;
            }

            submitOnboardingRequest();

        });


        spn1.setOnClickListener(view -> {
            spn1.setBackgroundResource(R.drawable.ediitexts);
            // Any change of authorised floors drops the current default floor, which must be one
            // of them.
            defaultFloorTv.setText("");
            MultipleDialog dialog = new MultipleDialog(Allfloor, dataList -> {
                //return selected floor

                // selected data : Building
                Building.clear();
                for (int n = 0; n < dataList.size(); n++) {
                    if (dataList.get(n).isCheck()) {
                        // The entry at index 0 is never added to the authorised floors, even when
                        // it is checked.
                        if (n == 0) {
                        } else {
                            Building.add(dataList.get(n).getFloor());
                            this.Selectfloor.add(dataList.get(n));
                        }
                    }
                }
                if (Building.size() > 0) {
                    authorised = "";
                    for (int n = 0; n < Building.size(); n++) {
                        if (n == Building.size() - 1) {
                            authorised += "" + Building.get(n) + "";
                        } else {
                            authorised += Building.get(n) + " , ";
                        }
                    }
                    authorisedFloorTv.setText(authorised);
                }

                // Keeps the dialog's check states so that addSelectFloor and the next dialog
                // opening use them.
                Allfloor = StringUtils.copyList(dataList);
                if (Building.size() <= 0) {
                    authorisedFloorTv.setText("");
                }

                // Rebuilds the default-floor candidates from the chosen floors, all unchecked,
                // which replaces the entries added in the loop above.
                Selectfloor.clear();
                for (int i = 0; i < Building.size(); i++) {
                    FloorBean bean = new FloorBean(Building.get(i), false);
                    Selectfloor.add(bean);
                }
            });
            dialog.show(getSupportFragmentManager()
                    .beginTransaction(), "aaa");


        });

        spn2.setOnClickListener(view -> {
            errodefault.setVisibility(View.GONE);
            spn2.setBackgroundResource(R.drawable.ediitexts);
            // Clears the old default choice before a new dialog opens, so only this selection
            // lands in Defaults.
            Defaults.clear();

            addSelectFloor();
            defaultFloorTv.setText("");

            // An empty authorised text while floors exist means none were chosen, so the user must
            // pick authorised floors before a default.
            if (authorisedFloorTv.getText().toString().equals("") && Allfloor.size() > 0) {
                spn1.setBackgroundResource(R.drawable.notedittext);
                ToastUtils.show(ResourceUtils.getString(R.string.home_please_select_authorized));
                return;
            }
            addSelectFloor();
            RadioDialog dialog = new RadioDialog(Selectfloor, new RadioDialog.RadioSelectListener() {
                @Override
                public void onSelected(List<FloorBean> dataList) {
                    for (int n = 0; n < dataList.size(); n++) {

                        if (dataList.get(n).isCheck()) {
                            Defaults.add(dataList.get(n).getFloor());

                        }
                    }
                    // Only the first checked floor is shown, so the default floor is a single
                    // value.
                    defaultFloorTv.setText(Defaults.get(0) + "");
                    // Keeps the radio result so the next use starts from these states.
                    Selectfloor = StringUtils.copyList(dataList);
                }
            });
            dialog.show(getSupportFragmentManager()
                    .beginTransaction(), "Default");


        });

        name.setOnClickListener(view -> {
            erroname.setVisibility(View.GONE);
            name.setBackgroundResource(R.drawable.ediitexts);
        });

        emall.setOnClickListener(view -> {
            erroemail.setVisibility(View.GONE);
            emall.setBackgroundResource(R.drawable.ediitexts);
        });
    }

    /**
     * Rebuilds the default-floor candidates from the checked entries of Allfloor. The entry at
     * index 1 is added pre-checked. Other checked entries are added unchecked, except those whose
     * floor is -9999. Unchecked entries are skipped.
     */
    private void addSelectFloor() {
        Selectfloor.clear();
        for (int r = 0; r < Allfloor.size(); r++) {
            if (Allfloor.get(r).isCheck()) {
                if (r != 1) {
                    if (Allfloor.get(r).getFloor() != -9999) {
                        FloorBean floorBean = new FloorBean(Allfloor.get(r).getFloor(), false);
                        Selectfloor.add(floorBean);
                    }
                } else {
                    FloorBean floorBean = new FloorBean(Allfloor.get(r).getFloor(), true);
                    Selectfloor.add(floorBean);
                }

            }
        }
    }

    /**
     * Parses a comma-separated floor string into Allfloor with every floor checked, and into
     * Selectfloor with only the first checked. For example, "3,5,7" gives Allfloor [3✓,5✓,7✓] and
     * Selectfloor [3✓,5,7]. Integer.valueOf does not trim, so a part such as " 5" throws; the
     * exception is logged, floors parsed before it stay in Allfloor, and Selectfloor stays empty.
     */
    private void bindfloors(String authoriseFloor) {
        Allfloor.clear();
        Selectfloor.clear();
        if (!authoriseFloor.isEmpty()) {
            try {
                if (Allfloor.size() <= 0) {
                    ArrayList<String> floors = new ArrayList<>(Arrays.asList(authoriseFloor.split(",")));
                    for (String floor : floors) {
                        if (floor != null) {
                            FloorBean bean = new FloorBean(Integer.valueOf(floor), true);
                            Allfloor.add(bean);
                        }
                    }
                }

                for (int i = 0; i < Allfloor.size(); i++) {
                    if (i == 0) {

                        FloorBean bean = new FloorBean(Allfloor.get(i).getFloor(), true);
                        Selectfloor.add(bean);
                    } else {
                        FloorBean bean = new FloorBean(Allfloor.get(i).getFloor(), false);
                        Selectfloor.add(bean);
                    }
                }

            } catch (Exception exception) {
                Log.d("CDL : Floor Error >> ", exception.getLocalizedMessage());
            }
        }
    }

    private void initview() {
        initBar(ResourceUtils.getString(R.string.hv_functional_administrators));
        ImageView right = getBarRight();
        ImageView left = geBarLeft();
        right.setVisibility(View.GONE);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(view -> {
            PageUtilsKt.goBack(this);
        });
        errodefault = findViewById(R.id.errodefault);
        erroemail = findViewById(R.id.erroemall);
        erroname = findViewById(R.id.erroname);
        tv = findViewById(R.id.addusermark);
        allback = findViewById(R.id.allback);
        emall = findViewById(R.id.emall);
        name = findViewById(R.id.name);
        spn1 = findViewById(R.id.sp1_createone);
        spn2 = findViewById(R.id.sp2_createone);
        authorisedFloorTv = findViewById(R.id.Authorised);
        defaultFloorTv = findViewById(R.id.Default);
        cbVAC = findViewById(R.id.cbVAC);
        vacLayout = findViewById(R.id.vacLayout);
        vacLimitView = findViewById(R.id.vac_limit_view);
        llAuthorised = findViewById(R.id.llAuthorised);
        llDefaultFloor = findViewById(R.id.llDefault);
        // The static fields point to the same two views as authorisedFloorTv and defaultFloorTv;
        // onDestroy clears them.
        Authorised = findViewById(R.id.Authorised);
        Default = findViewById(R.id.Default);

        LeaseNumber = findViewById(R.id.LeaseNumber);
        // Shows the stored lease number, or a zero placeholder when none is stored yet.
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("0000000");
        }

        CompanyName = findViewById(R.id.CompanyName);
        // The company and building names are set only when present, otherwise the layout's text
        // stays.
        if (UserManger.getSelectCompany() != null && UserManger.getSelectCompany().getName() != null)
            CompanyName.setText(UserManger.getSelectCompany().getName());
        Buildingname = findViewById(R.id.Buildingname);
        if (UserManger.getUserBuilding() != null && UserManger.getUserBuilding().getName() != null)
            Buildingname.setText(UserManger.getUserBuilding().getName());
        createDate = findViewById(R.id.createDate);

        // This listener runs on every state change, including setChecked in
        // onResponseVirtualAccessCard, but asks for the card check only when the box is ticked.
        // CompoundButton only notifies on an actual change, so
        // setting the same value again sends no further request.
        cbVAC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) return;
                AppLogger.log("CDL CHECK COMPANY %s ", UserManger.getSelectCompany().getName());
                // The answer comes back through onResponseVirtualAccessCard, which decides whether
                // the floor rows are shown.
                presenter.checkVirtualAccessCard(UserManger.getUserBuilding().getId(), UserManger.getSelectCompany().getId());


            }
        });
    }

    /**
     * submit The Onboarding Information
     */
    private void submitOnboardingRequest() {
        // Returns without feedback until the company has been loaded from the extras or by
        // responseCompanyById.
        if (companyResponse == null) return;
        OnBoard onBoard = SetOnBoard(new OnBoard());

        //Converting data to a JSON string
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(onBoard));
        presenter.requestOnboarding(requestBody);
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();

        // COMPANY_VALUE carries the company as JSON; without it the company is fetched by the
        // building and company ids.
        String companyValue = bundle.getString("COMPANY_VALUE");
        String company_id = bundle.getString("COMPANY_ID");
        String building_id = bundle.getString("BUILDING_ID");
        Log.i("JJ", "leasing role assignment companyId:" + company_id + "buildingId:" + building_id);
        if (StringUtils.isEmpty(companyValue)) {
            // get company detail from api
            if (building_id != null && company_id != null)
                presenter.requestCompoany(building_id, company_id);
        } else {
            companyResponse = JsonUtils.fromJson(companyValue, CompanyResponse.class);
            if (companyResponse.getAuthoriseFloor() != null) {
                bindfloors(companyResponse.getAuthoriseFloor());
            }
            // The building's access flag decides whether the access card section is offered at
            // all.
            if (companyResponse.getBuilding().getAccess()) { // show VAC View
                vacLayout.setVisibility(View.VISIBLE);

            } else {
                vacLayout.setVisibility(View.GONE);
            }


        }

        // Listeners are attached after the company path is chosen, whether the company is parsed
        // here or still being fetched.
        Setingui();

        // Records a Marketing analytics event tagged with the building and company names, null
        // names sent as empty strings.
        EventTracker.INSTANCE.track(new AnalyticsEvent(StringUtils.nullToEmpty(UserManger.getUserBuilding().getName()), StringUtils.nullToEmpty(UserManger.getSelectCompany().getName()), EventType.Marketing.INSTANCE));
    }

    @Override
    public void onDestroy() {
        // The static views are cleared only if they still belong to this instance, so a newer
        // instance's views stay in place.
        if (Authorised == authorisedFloorTv) Authorised = null;
        if (Default == defaultFloorTv) Default = null;
        super.onDestroy();
    }

    @Override
    public onBoardingPresenter createPresenter() {
        return new onBoardingPresenter(new OnboardModel());
    }

    @Override
    public int bandLayout() {
        return R.layout.activity_marketing;
    }

    @Override
    public void intView() {
        initview();

    }

    @Override
    public void responseCompany(ResponseGetCompany response) {
        // A missing data block or empty content leaves the current lease number unchanged.
        if (response.getData() == null) { // company null
            return;
        }

        if (response.getData().getContent().size() < 1) { // company null
            return;
        }
        // Only the first company in the content list supplies the lease number.
        UserManger.setLeaseNumber(response.getData().getContent().get(0).getCompanyLeaseNumber());
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }
    }

    @Override // get company by Id
    public void responseCompanyById(CompanyResponse cp) {
        // Storing the company here lets submitOnboardingRequest build the request.
        companyResponse = cp;
        UserManger.setLeaseNumber(cp.getMycompany().getMyleaseNumber());
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }

        // Same floor and access card setup as the JSON path in initData.
        if (cp.getAuthoriseFloor() != null) {
            bindfloors(cp.getAuthoriseFloor());
        }
        if (cp.getBuilding().getAccess()) {
            vacLayout.setVisibility(View.VISIBLE);
        } else {
            vacLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseCompanyFail() {

    }

    @Override
    public void responseOnborad(OnboardResponse response) {
        // Passes the company forward as JSON under the key that initData reads.
        Bundle args = new Bundle();
        args.putString("COMPANY_VALUE", JsonUtils.toJson(companyResponse));
        PageUtilsKt.navigateTo(this, "/home/ui_adduser_operations", args);
    }

    @Override
    public void responseOnboradFail() {
        // Only the loading indicator is closed, so the form keeps its values for another try.
        dismissLoading();
    }


    @Override
    public void onResponseVirtualAccessCard(VACResponse response) {
        // When the card limit is reached, the floor rows are hidden and the box is unticked, which
        // the checkbox listener ignores. Otherwise the rows are shown and the box stays ticked.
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
}
