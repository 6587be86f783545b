/*
 * Runs a screen for inviting a user in a leasing role. It collects a name and a work email and,
 * when the virtual access card box is checked, a set of authorised floors and one default floor,
 * then posts an onboarding request through the presenter. initData either parses a company passed
 * as JSON in the intent or asks the presenter to load it by building and company id. Both paths
 * fill the floor lists through bindfloors and show the access card section only when the
 * building's access flag is set. The floor pickers share state: Allfloor feeds the multi-select
 * dialog, whose result fills the static Building list and the authorised string, and
 * addSelectFloor rebuilds Selectfloor from it for the single-choice default dialog. Presenter
 * callbacks update the lease number and the access card section, and after a successful submit
 * they move on carrying the company JSON.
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

import events.AnalyticsEvent;
import events.EventType;

import db.EmailValidator;
import db.EditTextUtils;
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
import app.resources12.LayoutIds;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import model.OnboardModel;

import db.AppLogger;

public class LeasingActivity extends BaseMvpActivity<OnboardContract.IView, onBoardingPresenter> implements OnboardContract.IView {
    public ImageView allback;
    public TextView createDate;
    public EditText emall, name;
    public LinearLayout spn1, spn2, vacLayout, llAuthorised, llDefaultFloor;
    public TextView LeaseNumber, tv, CompanyName, Buildingname;
    public TextView authorisedFloorTv, defaultFloorTv;
    public TextView erroemail, erroname, errodefault;
    /**
     * Company, building and floor data for the invite. It stays null until initData parses it or
     * responseCompanyById stores it, and the next button does nothing while it is null.
     */
    public CompanyResponse companyResponse;
    /**
     * Static, so this list outlives a single activity instance. It holds the authorised floors
     * picked in the multi-select dialog, leaving out the dialog's first entry, and is cleared each
     * time that dialog reports.
     */
    public static List<Integer> Building = new ArrayList<Integer>();
    /**
     * Floors checked in the default-floor radio dialog. It is cleared on every click of the
     * default picker before the dialog opens.
     */
    public static List<Integer> Defaults = new ArrayList<Integer>();
    /**
     * Authorised floors joined with " , ", shown in authorisedFloorTv and sent with the spaces
     * removed. Because it is static, initview resets it to empty for each new screen.
     */
    public static String authorised = "";
    /**
     * All authorised floors of the company with their check flags. bindfloors fills it and the
     * multi-select result replaces it.
     */
    public List<FloorBean> Allfloor = new ArrayList();
    /**
     * Candidates for the default-floor radio dialog, rebuilt from the checked entries of Allfloor.
     */
    public List<FloorBean> Selectfloor = new ArrayList();
    public CheckBox cbVAC;
    public CardView vacLimitView;
    public String defaults = "";

    private void initview() {
        initBar(ResourceUtils.getString(StringResourceIds.hv_functional_administrators));
        ImageView barRight = getBarRight();
        ImageView barLeft = geBarLeft();
        // Only the left bar button is kept, and it goes back the same way allback does in
        // Setonclink.
        barRight.setVisibility(View.GONE);
        barLeft.setVisibility(View.VISIBLE);
        barLeft.setOnClickListener(v -> {
            PageUtilsKt.goBack(LeasingActivity.this);
        });
        // These error labels belong to the name, email and default-floor fields and are shown by
        // the next button's checks.
        erroname = findViewById(ResourceIds.erroname);
        erroemail = findViewById(ResourceIds.erroemall);
        errodefault = findViewById(ResourceIds.errodefault);
        tv = findViewById(ResourceIds.adduserlea);
        emall = findViewById(ResourceIds.emall);
        name = findViewById(ResourceIds.name);
        spn1 = (LinearLayout) findViewById(ResourceIds.sp1_createone);
        spn2 = (LinearLayout) findViewById(ResourceIds.sp2_createone);
        cbVAC = findViewById(ResourceIds.cbVAC);
        vacLayout = findViewById(ResourceIds.vacLayout);
        vacLimitView = findViewById(ResourceIds.vac_limit_view);
        llAuthorised = findViewById(ResourceIds.llAuthorised);
        llDefaultFloor = findViewById(ResourceIds.llDefault);
        authorisedFloorTv = findViewById(ResourceIds.Authorised);
        defaultFloorTv = findViewById(ResourceIds.Default);
        LeaseNumber = findViewById(ResourceIds.LeaseNumber);
        // The lease number stored in UserManger is shown, with "000000" when none is stored.
        // responseCompany and responseCompanyById repeat this after loading.
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }
        CompanyName = findViewById(ResourceIds.CompanyName);
        // Company and building names are set only when both the object and its name are present;
        // otherwise the layout text stays.
        if (UserManger.getSelectCompany() != null && UserManger.getSelectCompany().getName() != null) {
            CompanyName.setText(UserManger.getSelectCompany().getName());
        }
        Buildingname = findViewById(ResourceIds.Buildingname);
        if (UserManger.getUserBuilding() != null && UserManger.getUserBuilding().getName() != null) {
            Buildingname.setText(UserManger.getUserBuilding().getName());
        }
        createDate = findViewById(ResourceIds.createDate);
        cbVAC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The check runs only when the box becomes checked, and uses the building and
                // company selected in UserManger.
                if (b) {
                    AppLogger.debug("CDL CHECK COMPANY %s ", UserManger.getSelectCompany().getName());
                    presenter.checkVirtualAccessCard(UserManger.getUserBuilding().getId(),
                            UserManger.getSelectCompany().getId());
                }
            }
        });
        // The floor lists and the static authorised string start empty for each new screen, so
        // values left by an earlier instance are not shown.
        Allfloor.clear();
        Selectfloor.clear();
        for (int i = 0; i < Allfloor.size(); i++) {
            if (i == 0) {
                Selectfloor.add(new FloorBean(Allfloor.get(i).getFloor(), true));
            } else {
                Selectfloor.add(new FloorBean(Allfloor.get(i).getFloor(), false));
            }
        }
        authorised = "";
        authorisedFloorTv.setText(authorised);
    }

    @Override
    public void initData() {
        // The company arrives either as JSON under COMPANY_VALUE or as building and company ids.
        // With no JSON and a missing id, nothing is loaded and companyResponse stays null.
        Bundle bundle = getIntent().getExtras();
        String compString = bundle.getString("COMPANY_VALUE");
        String companyId = bundle.getString("COMPANY_ID");
        String buildingId = bundle.getString("BUILDING_ID");
        Log.i("JJ", "leasing role assignment companyId:" + companyId + "buildingId:" + buildingId);
        if (StringUtils.isEmpty(compString)) {
            if (buildingId != null && companyId != null) {
                presenter.requestCompoany(buildingId, companyId);
            }
        } else {
            // The parsed company is used directly. Its authorise floor string fills the floor
            // lists and the building access flag decides whether the access card section shows,
            // the same steps responseCompanyById takes after a fetch.
            companyResponse = JsonUtils.fromJson(compString, CompanyResponse.class);
            if (companyResponse.getAuthoriseFloor() != null)
                bindfloors(companyResponse.getAuthoriseFloor());
            if (companyResponse.getBuilding().getAccess()) {
                vacLayout.setVisibility(View.VISIBLE);
            } else {
                vacLayout.setVisibility(View.GONE);
            }
        }
        // The click listeners use views found in initview, so initview has to have run before this
        // call.
        Setonclink();
        // Names pass through nullToEmpty, so a missing building or company name is tracked as
        // empty text.
        EventTracker.INSTANCE.track(new AnalyticsEvent(
                StringUtils.nullToEmpty(UserManger.getUserBuilding().getName()),
                StringUtils.nullToEmpty(UserManger.getSelectCompany().getName()),
                EventType.RoleAssignment.INSTANCE
        ));
    }

    private void Setonclink() {
        Log.i("JJ LOG", "JJ LOG SET ON CLICK FUNCTION");
        allback = findViewById(ResourceIds.allback);
        allback.setOnClickListener(view -> {
            PageUtilsKt.goBack(LeasingActivity.this);
        });
        // Checks run in order and stop at the first failure, marking that field with the error
        // background and message. The order is name, email, email format, then the default floor
        // when the access card box is checked.
        tv.setOnClickListener(view -> {
            Log.i("JJ LOG", "JJ LOG SET ON CLICK FUNCTION NEXT BUTTON CLICK");
            if (StringUtils.isEmpty(name.getText().toString())) {
                name.setBackgroundResource(DrawableIds.notedittext);
                erroname.setText(ResourceUtils.getString(StringIds.home_enter_name_user));
                erroname.setVisibility(View.VISIBLE);
                EditTextUtils.focus(name);
                return;
            }
            if (StringUtils.isEmpty(emall.getText().toString())) {
                emall.setBackgroundResource(DrawableIds.notedittext);
                erroemail.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                EditTextUtils.focus(emall);
                return;
            }
            // A whitespace-only email passes the check above but is empty after trimming, so a
            // field of two spaces is caught here. The trimmed text is written back because
            // SetOnBoard later reads the field itself.
            String emails = emall.getText().toString().trim();
            EditTextUtils.setText(emall, emails);
            if (StringUtils.isEmpty(emails)) {
                emall.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.focus(emall);
                erroemail.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }
            boolean isEmail = EmailValidator.isValid(emails);
            if (!isEmail) {
                emall.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.focus(emall);
                erroemail.setText(ResourceUtils.getString(StringIds.home_invalid_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }
            // A default floor is needed only when the access card is requested, because SetOnBoard
            // parses it only in that case.
            if (cbVAC.isChecked() && StringUtils.isEmpty(defaultFloorTv.getText().toString())) {
                spn2.setBackgroundResource(DrawableIds.notedittext);
                errodefault.setVisibility(View.VISIBLE);
                return;
            }
            // SetOnBoard reads the company and building ids from companyResponse, so nothing is
            // sent until the company data has loaded.
            if (companyResponse == null) {
                return;
            }
            submitOnboardingRequest();
        });
        // Opening the authorised picker clears the default floor, since the default is chosen from
        // the authorised floors and that set may change here.
        spn1.setOnClickListener(view -> {
            errodefault.setVisibility(View.GONE);
            spn1.setBackgroundResource(DrawableIds.ediitexts);
            defaultFloorTv.setText("");
            MultipleDialog dialogSpannerMultiple = new MultipleDialog(Allfloor, new MultipleDialog.MultipleSelectListener() {
                @Override
                public void onSelected(List<FloorBean> list) {
                    // Building is rebuilt from the checked entries, skipping index 0 of the dialog
                    // list. For example, floors 2, 3, 5, 7 with 2, 3 and 7 checked give Building
                    // [3, 7] and authorised "3 , 7".
                    Building.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck() && i != 0) {
                            Building.add(list.get(i).getFloor());
                            Selectfloor.add(list.get(i));
                        }
                    }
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
                    // Allfloor takes the dialog result, so the check flags are kept for the next
                    // opening and for addSelectFloor.
                    Allfloor = StringUtils.copyList(list);
                    if (Building.size() <= 0) {
                        authorisedFloorTv.setText("");
                    }
                    // Selectfloor ends up as the chosen authorised floors, all unchecked.
                    Selectfloor.clear();
                    for (int i = 0; i < Building.size(); i++) {
                        FloorBean floorBean = new FloorBean(Building.get(i), false);
                        Selectfloor.add(floorBean);
                    }
                }
            });
            dialogSpannerMultiple.show(getSupportFragmentManager().beginTransaction(), "aaa");
        });
        // In the default picker, earlier picks are dropped and Selectfloor is rebuilt from
        // Allfloor. The dialog opens only once authorised floors are shown; otherwise the
        // authorised picker is marked and a toast asks for it.
        spn2.setOnClickListener(view -> {
            errodefault.setVisibility(View.GONE);
            spn2.setBackgroundResource(DrawableIds.ediitexts);
            Defaults.clear();
            addSelectFloor();
            defaultFloorTv.setText("");
            if (authorisedFloorTv.getText().toString().equals("")) {
                spn1.setBackgroundResource(DrawableIds.notedittext);
                ToastUtils.show(ResourceUtils.getString(StringIds.home_please_select_authorized));
                return;
            }
            RadioDialog radioDialog = new RadioDialog(Selectfloor, new RadioDialog.RadioSelectListener() {
                @Override
                public void onSelected(List<FloorBean> list) {
                    // Each checked floor goes into Defaults and the first one is shown as the
                    // default floor, then Selectfloor takes the dialog result.
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).isCheck()) {
                            Defaults.add(list.get(j).getFloor());
                        }
                    }
                    defaultFloorTv.setText("" + String.valueOf(Defaults.get(0)));
                    Selectfloor = StringUtils.copyList(list);
                }
            });
            radioDialog.show(getSupportFragmentManager().beginTransaction(), "Default");
        });
        // Tapping a field clears its error text and restores the normal background.
        name.setOnClickListener(v -> {
            erroname.setVisibility(View.GONE);
            name.setBackgroundResource(DrawableIds.ediitexts);
        });
        emall.setOnClickListener(v -> {
            erroemail.setVisibility(View.GONE);
            emall.setBackgroundResource(DrawableIds.ediitexts);
        });
    }

    /**
     * Fills the request from companyResponse and the form, setting floors and the access card flag
     * only when the box is checked. The authorised string "3 , 7" becomes "3,7", and the default
     * floor text, written as a number at the radio dialog, is parsed back to an integer.
     */
    private OnBoard SetOnBoard(OnBoard onBoard) {
        onBoard.setAssignmentStatus(false);
        onBoard.setSteps(4);
        onBoard.setStepStatus(false);
        onBoard.setCompanyRoleId("5");
        onBoard.setCompanyId(companyResponse.getMycompany().getId());
        onBoard.setBuildingId(companyResponse.getBuilding().getId());
        onBoard.setUsername(name.getText().toString());
        onBoard.setEmail(emall.getText().toString());
        onBoard.setStatus("INVITED");
        if (cbVAC.isChecked()) {
            String floors = authorised.replace(" ", "");
            onBoard.setAuthorisedFloors(floors);
            onBoard.setDefaultFloor(Integer.valueOf(defaultFloorTv.getText().toString()));
            onBoard.setVirtualAccessCard(true);
        }
        onBoard.setAssignedRole(ResourceUtils.getString(StringResourceIds.hv_leasing));
        return onBoard;
    }

    /**
     * Serialises the filled OnBoard to JSON and hands it to the presenter as an application/json
     * body in UTF-8.
     */
    private void submitOnboardingRequest() {
        OnBoard onBoard = new OnBoard();
        onBoard = SetOnBoard(onBoard);
        RequestBody body =
                RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                        JsonUtils.toJson(onBoard));
        presenter.requestOnboarding(body);
    }

    @Override
    public onBoardingPresenter createPresenter() {
        return new onBoardingPresenter(new OnboardModel());
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_leasing;
    }

    @Override
    public void intView() {
        initview();
    }

    @Override
    public void onResponseVirtualAccessCard(VACResponse vacResponse) {
        // A change of cbVAC to checked, including one made here, fires the listener set
        // in initview and sends another access card check. If the limit is reached, the floor
        // pickers are hidden and the box is unchecked. Otherwise both pickers are shown.
        if (vacResponse.getHasLimitReached()) {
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

    @Override
    public void responseCompanyFail() {

    }

    @Override
    public void responseCompany(ResponseGetCompany responseGetCompany) {
        // Only the first company in the returned content supplies the lease number. With no data
        // or no content, the screen is left as it is.
        if (responseGetCompany.getData() == null || responseGetCompany.getData().getContent().size() < 1) {
        } else {
            UserManger.setLeaseNumber(responseGetCompany.getData().getContent().get(0)
                    .getCompanyLeaseNumber());
            if (UserManger.getLeaseNumber() != null) {
                LeaseNumber.setText(UserManger.getLeaseNumber());
            } else {
                LeaseNumber.setText("000000");
            }
        }
    }

    @Override
    public void responseCompanyById(CompanyResponse company) {
        // Storing the company lets the next button submit. The lease number comes from the company
        // itself, falling back to "000000" when it is null.
        companyResponse = company;
        UserManger.setLeaseNumber(company.getMycompany().getMyleaseNumber());
        if (UserManger.getLeaseNumber() != null) {
            LeaseNumber.setText(UserManger.getLeaseNumber());
        } else {
            LeaseNumber.setText("000000");
        }
        if (company.getAuthoriseFloor() != null)
            bindfloors(company.getAuthoriseFloor());
        if (company.getBuilding().getAccess()) {
            vacLayout.setVisibility(View.VISIBLE);
        } else {
            vacLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseOnborad(OnboardResponse response) {
        // The company is passed on as JSON under COMPANY_VALUE, the same key initData reads.
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_VALUE", JsonUtils.toJson(companyResponse));
        PageUtilsKt.navigateTo(LeasingActivity.this, "/home/ui_adduser_finance", bundle);
    }

    @Override
    public void responseOnboradFail() {
        // On failure the loading indicator is dismissed and the form keeps its input for another
        // try.
        dismissLoading();
    }

    /**
     * Rebuilds Selectfloor from the checked Allfloor entries. The entry at index 1 is added
     * checked, the others unchecked, and entries other than index 1 whose floor is -9999 are left
     * out. Example: checked 2, 3, 5 at indexes 0, 1, 2 give 2 unchecked, 3 checked, 5 unchecked.
     */
    private void addSelectFloor() {
        Selectfloor.clear();
        for (int i = 0; i < Allfloor.size(); i++) {
            if (Allfloor.get(i).isCheck()) {
                if (i != 1) {
                    if (Allfloor.get(i).getFloor() != (-9999)) {
                        Selectfloor.add(new FloorBean(Allfloor.get(i).getFloor(), false));
                    }
                } else {
                    Selectfloor.add(new FloorBean(Allfloor.get(i).getFloor(), true));
                }
            }
        }
    }

    /**
     * 解析以逗号分隔的楼层列表
     *
     * @param authoriseFloor
     */
    private void bindfloors(String authoriseFloor) {
        // Both lists are cleared first, so each call replaces the floors, and an empty string
        // leaves them empty. Example: "3,5,7" gives Allfloor 3, 5 and 7 all checked, and
        // Selectfloor with only 3 checked.
        Allfloor.clear();
        Selectfloor.clear();
        if (!authoriseFloor.isEmpty()) {
            try {
                if (Allfloor.size() <= 0) {
                    ArrayList<String> myList = new ArrayList<String>(Arrays.asList(authoriseFloor.split(",")));
                    for (String ss : myList) {
                        if (ss != null) {
                            // Integer.valueOf rejects a part such as " 5" that has spaces or other
                            // text. The exception is logged, floors parsed before it stay in
                            // Allfloor, and Selectfloor stays empty.
                            FloorBean floorBean = new FloorBean(Integer.valueOf(ss), true);
                            Allfloor.add(floorBean);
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
                Log.d("CDL : Floor Error >> ", e.getLocalizedMessage());
            }
        }
    }
}
