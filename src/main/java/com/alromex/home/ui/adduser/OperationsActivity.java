/*
 * Invites an Operations user: the screen collects a name and a work email, and optionally a
 * virtual access card with authorised and default floors, then posts an onboarding request through
 * the presenter. Company details come either as JSON in the launch extras or from
 * presenter.requestCompoany, whose reply arrives in responseCompanyById. Both paths set
 * companyResponse, seed the floor lists through bindfloors, and show or hide the card section from
 * the building's access flag. Floors flow from Allfloor through the multi-select dialog into
 * Building and authorised, then through addSelectFloor into Selectfloor for the single-choice
 * default dialog. A successful onboarding reply opens the leasing page with the company JSON.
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

import db.EmailValidator;
import db.ResourceUtils;
import db.EditTextUtils;
import db.StringUtils;
import db.ToastUtils;
import db.JsonUtils;

import db.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resources12.DrawableIds;
import app.resources12.ResourceIds;
import app.resources12.LayoutRes2;
import app.resources12.StringIds;

import app.res2.StringResourceIds;

import db.AppLogger;

import model.OnboardModel;

/**
 * The presenter reports server replies to the view callbacks at the bottom of this class: company
 * lookups, the onboarding result and the card-limit check.
 */
public class OperationsActivity extends BaseMvpActivity<OnboardContract.IView, onBoardingPresenter>
        implements OnboardContract.IView  {

    @Override
    public onBoardingPresenter createPresenter() {
        // Each activity instance gets its own presenter, backed by a fresh OnboardModel.
        return new onBoardingPresenter(new OnboardModel());
    }

    public TextView tv,  erroemail,
            erroname, errodefault, back;

    public EditText emall,name;
    public TextView CompanyName,Buildingname,createDate,LeaseNumber;

    public CompanyResponse companyResponse;

    public ImageView allback;
    public LinearLayout spn1,spn2,llAuthorised,llDefaultFloor,vacLayout;
    public CheckBox cbVAC;
    public CardView vacLimitView;

    public TextView authorisedFloorTv,defaultFloorTv;
    /**
     * These three are static, so their contents outlive a single screen and are shared by every
     * instance. Building holds the floors ticked in the authorised dialog, and Defaults holds the
     * floors ticked in the default dialog.
     */
    public static List<Integer> Building = new ArrayList<>();
    public static List<Integer> Defaults = new ArrayList<>();
    /**
     * The ticked floors joined for display, for example [3, 5] gives "3 , 5". SetOnBoard strips
     * the spaces before sending.
     */
    public static String authorised = "";
    /**
     * Allfloor is every floor offered in the authorised dialog, each with its tick state.
     * Selectfloor is the candidate list for the default-floor dialog.
     */
    public List<FloorBean> Allfloor = new ArrayList<>();
    public List<FloorBean> Selectfloor = new ArrayList<>();
    public String defaults = "";

    /**
     * Must run only once companyResponse is set, because SetOnBoard reads its company and building
     * ids. The click handler checks this before calling.
     */
    private void GetHttpUrl(){

        OnBoard onBoard = new OnBoard();
        onBoard = SetOnBoard(onBoard);

        String req = JsonUtils.toJson(onBoard);

        // The OnBoard JSON is sent as the raw request body with a JSON content type.
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req);

        presenter.requestOnboarding(requestBody);

    }

    /**
     * Fills the fixed fields for an invited Operations user: role id "6", step 3 and status
     * INVITED. Floor and card fields are added only when the card box is ticked.
     */
    private OnBoard SetOnBoard(OnBoard onBoard){
        onBoard.setAssignmentStatus(false);
        onBoard.setSteps(3);
        onBoard.setStepStatus(false);
        onBoard.setCompanyRoleId("6");
        onBoard.setCompanyId(companyResponse.getMycompany().getId());
        onBoard.setBuildingId(companyResponse.getBuilding().getId());
        onBoard.setUsername(name.getText().toString());
        onBoard.setEmail(emall.getText().toString());
        onBoard.setStatus("INVITED");
        onBoard.setAssignedRole("Operations");
        if(cbVAC.isChecked()) {
            // Removes the display spaces, so "3 , 5" is sent as "3,5".
            onBoard.setAuthorisedFloors(authorised.replace(" ", ""));
            // Integer.valueOf throws on empty text. The click handler refuses to submit while the
            // box is ticked and this field is empty.
            onBoard.setDefaultFloor(Integer.valueOf(defaultFloorTv.getText().toString()));
            onBoard.setVirtualAccessCard(true);

        }
        return onBoard;
    }

    /**
     * Each check in the submit handler marks its field, shows an error and returns. Only the first
     * problem in order is reported: name, then email, then email format, then default floor.
     */
    private void Setonclink(){

        tv.setOnClickListener(v -> {

            if(!db.StringUtils.isReady()){
                return ;
            }

            if (StringUtils.isEmpty(name.getText().toString())){
                name.setBackgroundResource(DrawableIds.notedittext);
                erroname.setText(ResourceUtils.getString(StringIds.home_enter_name_user));
                erroname.setVisibility(View.VISIBLE);
                EditTextUtils.focus(name);
                return;
            }

            if (StringUtils.isEmpty(emall.getText().toString())){
                emall.setBackgroundResource(DrawableIds.notedittext);
                erroemail.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                EditTextUtils.focus(emall);
                return;
            }

            // The trimmed email is written back into the field, so the text sent matches what the
            // user sees.
            String email = emall.getText().toString().trim();
            EditTextUtils.setTextAndSelect(emall,email);

            // Catches input made only of spaces, which passed the untrimmed empty check above.
            if (StringUtils.isEmpty(email)){
                emall.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.focus(emall);
                erroemail.setText(ResourceUtils.getString(StringIds.home_enter_work_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }

            if (!EmailValidator.isValid(email)){
                emall.setBackgroundResource(DrawableIds.notedittext);
                EditTextUtils.focus(emall);
                erroemail.setText(ResourceUtils.getString(StringIds.home_invalid_email));
                erroemail.setVisibility(View.VISIBLE);
                return;
            }

            // A default floor is required only with the card ticked, because that is the only case
            // in which SetOnBoard parses it.
            if (cbVAC.isChecked() && StringUtils.isEmpty(defaultFloorTv.getText().toString())){
                spn2.setBackgroundResource(DrawableIds.notedittext);
                errodefault.setVisibility(View.VISIBLE);
                return;
            }

            // The company details arrive asynchronously and may not be loaded yet.
            if (companyResponse == null){
                return;
            }

            GetHttpUrl();

        });

        allback.setOnClickListener(v -> PageUtilsKt.finishPage(OperationsActivity.this));

    }

    /**
     * Rebuilds Selectfloor from the ticked entries of Allfloor. Index 1 is added pre-selected with
     * no value filter. Every other ticked index is added unselected and skipped when its floor is
     * -9999. Example: ticked [-9999, 3, 5] gives [3 selected, 5 unselected].
     */
    private void addSelectFloor(){
        Selectfloor.clear();
        for (int i = 0;i<Allfloor.size();i++){
            if ((Allfloor.get(i).isCheck())){
                
                if (i!=1){
                    if (Allfloor.get(i).getFloor()!=-9999) {
                        FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), false);
                        Selectfloor.add(floorBean);
                    }
                }else {
                    FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), true);
                    Selectfloor.add(floorBean);
                }
                
            }
        }
    }

    /**
     * Parses a comma-separated floor list. Example: "2,4,7" gives Allfloor with three ticked
     * entries and Selectfloor [2 selected, 4, 7]. Both lists are cleared first, so empty input
     * leaves both empty.
     */
    private void bindfloors(String authoriseFloor) {

        Allfloor.clear();
        Selectfloor.clear();
        if (authoriseFloor.isEmpty()) return;

        try {
            if (Allfloor.size() <=0) {
                List<String> floorDetail = new ArrayList<>(Arrays.asList(authoriseFloor.split(",")));
                for (String f : floorDetail) {
                    if (f != null)
                    {
                        // Integer.valueOf throws on a part such as " 4" or "x". The catch below
                        // logs the error and keeps the floors parsed before it, and Selectfloor
                        // stays empty.
                        FloorBean floor = new FloorBean(Integer.valueOf(f), true);
                        Allfloor.add(floor);
                    }
                }
            }

            for (int i = 0; i < Allfloor.size(); i++) {
                if (i == 0) {
                    FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), true);
                    Selectfloor.add(floorBean);
                } else {
                    FloorBean floorBean = new FloorBean(Allfloor.get(i).getFloor(), false);
                    Selectfloor.add(floorBean);
                }
            }

        } catch (Exception e) {
            Log.d("APP : Floor Error >> "   , e.getLocalizedMessage());
        }
    }

    @Override
    public int bandLayout() {
        return LayoutRes2.activity_operations;
    }

    @Override
    public void intView() {
        // The right bar icon is hidden and the left one closes the page, in the same way as
        // allback.
        initBar(ResourceUtils.getString( StringResourceIds.hv_functional_administrators));
        ImageView  rLogo = getBarRight();
        ImageView  lLogo = geBarLeft();
        rLogo.setVisibility(View.GONE);
        lLogo.setVisibility(View.VISIBLE);
        lLogo.setOnClickListener(v -> PageUtilsKt.finishPage(this));

        errodefault=findViewById(ResourceIds.errodefault);

        erroemail=findViewById(ResourceIds.erroemall);
        erroname=findViewById(ResourceIds.erroname);
        allback=findViewById(ResourceIds.allback);

        tv=findViewById(ResourceIds.adduserope);

        emall=findViewById(ResourceIds.emall);
        name=findViewById(ResourceIds.name);

        spn1=findViewById(ResourceIds.sp1_createone);
        spn2=findViewById(ResourceIds.sp2_createone);
        cbVAC=findViewById(ResourceIds.cbVAC);
        vacLayout=findViewById(ResourceIds.vacLayout);
        vacLimitView=findViewById(ResourceIds.vac_limit_view);
        llAuthorised=findViewById(ResourceIds.llAuthorised);
        llDefaultFloor=findViewById(ResourceIds.llDefault);

        authorisedFloorTv=findViewById(ResourceIds.Authorised);
        defaultFloorTv=findViewById(ResourceIds.Default);
        LeaseNumber = findViewById(ResourceIds.LeaseNumber);
        // The lease number held by UserManger is shown, with a fixed placeholder when it is
        // absent. The company replies below repeat this rule.
        if(UserManger.getLeaseNumber() != null){
            LeaseNumber.setText(UserManger.getLeaseNumber());
        }else{
            LeaseNumber.setText("000000");          // hard code block
        }
        CompanyName= findViewById(ResourceIds.CompanyName);
        if(UserManger.getSelectCompany()!=null && UserManger.getSelectCompany().getName()!=null){
            CompanyName.setText(UserManger.getSelectCompany().getName());
        }

        Buildingname= findViewById(ResourceIds.Buildingname);
        if(UserManger.getUserBuilding()!=null && UserManger.getUserBuilding().getName()!=null){
            Buildingname.setText(UserManger.getUserBuilding().getName());
        }

        createDate= findViewById(ResourceIds.createDate);

        // When the box is checked, the server reply decides whether it stays checked, because
        // onResponseVirtualAccessCard calls setChecked. Unchecking sends no request. setChecked
        // re-enters this listener only when the state actually
        // changes, so one toggle leads to at most one extra request. UserManger must hold a
        // company and a building.
        cbVAC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) return;
                AppLogger.log("APP CHECK COMPANY %s " , UserManger.getSelectCompany().getName());
                presenter.checkVirtualAccessCard(UserManger.getUserBuilding().getId(),UserManger.getSelectCompany().getId());
            }
        });

        Selectfloor.clear();

        // Opening the authorised dialog clears the default floor, because the default must be
        // chosen again from the new authorised set.
        spn1.setOnClickListener(v -> {

            spn1.setBackgroundResource(DrawableIds.ediitexts);

            defaultFloorTv.setText("");

            new MultipleDialog(Allfloor, new MultipleDialog.MultipleSelectListener() {
                @Override
                public void onSelected(List<FloorBean> floorBeans) {

                    // Building is rebuilt from the dialog's ticked entries, and index 0 of the
                    // dialog list is never copied.
                    Building.clear();

                    for (int i=0; i<floorBeans.size(); i++) {
                        if (floorBeans.get(i).isCheck() && i != 0) {
                            Building.add(floorBeans.get(i).getFloor());
                            Selectfloor.add(floorBeans.get(i));
                        }
                    }

                    if(Building.size() > 0){
                        authorised = "";
                        for(int i=0; i<Building.size(); i++) {
                            if(i==Building.size()-1) {
                                authorised += String.valueOf(Building.get(i));
                            }else {
                                authorised += String.valueOf(Building.get(i))+" , ";
                            }
                        }
                        authorisedFloorTv.setText(authorised);
                    }

                    // The dialog result replaces Allfloor as a copy, so the next opening shows
                    // these ticks.
                    Allfloor = StringUtils.copyList(floorBeans);

                    if (Building.size() <= 0) {
                        authorisedFloorTv.setText("");
                    }

                    // Discards the entries appended in the loop above. Selectfloor ends up as the
                    // Building floors, all unselected, until addSelectFloor rebuilds it.
                    Selectfloor.clear();

                    for (int i = 0; i < Building.size(); i++) {
                        FloorBean floorBean = new FloorBean(Building.get(i), false);
                        Selectfloor.add(floorBean);
                    }
                }
            }).show(getSupportFragmentManager().beginTransaction(),"aaa");

        });

        // Defaults is static and is cleared on each opening, so it holds only this dialog's picks.
        spn2.setOnClickListener(v -> {
            errodefault.setVisibility(View.GONE);
            spn2.setBackgroundResource(DrawableIds.ediitexts);

            Defaults.clear();

            addSelectFloor();

            defaultFloorTv.setText("");

            // Floors exist but none are authorised, so the user is sent back to the authorised
            // picker. With no floors at all, the dialog opens with an empty list.
            if(authorisedFloorTv.getText().toString().equals("") && Allfloor.size()>0 ){
                spn1.setBackgroundResource(DrawableIds.notedittext);
                ToastUtils.show(ResourceUtils.getString(StringIds.home_please_select_authorized));
                return;
            }else{
                addSelectFloor();
                new RadioDialog(Selectfloor, new RadioDialog.RadioSelectListener() {
                    @Override
                    public void onSelected(List<FloorBean> floorBeans) {

                        for(int i=0; i<floorBeans.size(); i++) {
                            if (floorBeans.get(i).isCheck()) {
                                Defaults.add(floorBeans.get(i).getFloor());
                            }
                        }

                        // Shows the first ticked floor in dialog order as the default.
                        defaultFloorTv.setText("" + String.valueOf(Defaults.get(0)));
                        Selectfloor = StringUtils.copyList(floorBeans);
                    }
                }).show(getSupportFragmentManager().beginTransaction(),"Default") ;
            }
        });
    }

    /**
     * The launch intent must carry extras, since getExtras() is dereferenced directly.
     * COMPANY_VALUE, COMPANY_ID and BUILDING_ID are read from it.
     */
    public void Initdata() {

        Bundle extras = getIntent().getExtras();

        String compValue = extras.getString("COMPANY_VALUE");
        String companyId = extras.getString("COMPANY_ID");
        String buildingId = extras.getString("BUILDING_ID");

        Log.i("JJ", "leasing role assignment companyId:" + companyId + "buildingId:" + buildingId);
        // With no company JSON, the company is fetched by building and company id, and the reply
        // arrives in responseCompanyById. If either id is missing, nothing is loaded, and submit
        // returns silently at its companyResponse check.
        if(StringUtils.isEmpty(compValue))
        {
            if(buildingId != null && companyId != null) {

                presenter.requestCompoany(buildingId, companyId);

            }

        } else {
            companyResponse = JsonUtils.fromJson(compValue, CompanyResponse.class);
            if(companyResponse.getAuthoriseFloor() != null){
                bindfloors(companyResponse.getAuthoriseFloor());
            }
            if(companyResponse.getBuilding().getAccess()){
                vacLayout.setVisibility(View.VISIBLE);
            }else {
                vacLayout.setVisibility(View.GONE);
            }

        }

        // Tapping a field clears the error styling that the submit validation put on it.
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
     * Initdata runs before Setonclink, so the launch extras are read before the submit and back
     * handlers are wired.
     */
    @Override
    public void initData() {
        Initdata();
        Setonclink();

        // The Operations analytics event carries the building and company names, with null names
        // sent as empty strings. UserManger must hold both objects.
        EventTracker.INSTANCE.track(new AnalyticsEvent3(
            StringUtils.nullToEmpty(UserManger.getUserBuilding().getName()),
            StringUtils.nullToEmpty(UserManger.getSelectCompany().getName()),
                EventType.Operations.INSTANCE));
    }

    @Override
    public void responseCompany(ResponseGetCompany response) {
        if(response.getData() == null){
            return;
        }

        if(response.getData().getContent().size() < 1){
            return;
        }

        UserManger.setLeaseNumber(response.getData().getContent().get(0).getCompanyLeaseNumber());
        if(UserManger.getLeaseNumber() != null){
            LeaseNumber.setText(UserManger.getLeaseNumber());
        }else{
            LeaseNumber.setText("000000");          // hard code block
        }


    }

    @Override
    public void responseCompanyFail() {

    }

    /**
     * Mirrors the JSON branch of Initdata, and also takes the lease number from the company's own
     * record.
     */
    @Override
    public void responseCompanyById(CompanyResponse response){
        companyResponse=response;
        UserManger.setLeaseNumber(companyResponse.getMycompany().getMyleaseNumber());
        if(UserManger.getLeaseNumber() != null){
            LeaseNumber.setText(UserManger.getLeaseNumber());
        }else {
            LeaseNumber.setText("000000");          // hard code block
        }
        if(companyResponse.getAuthoriseFloor() != null){
            bindfloors(companyResponse.getAuthoriseFloor());
        }
        if(companyResponse.getBuilding().getAccess()){
            vacLayout.setVisibility(View.VISIBLE);
        }else {
            vacLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The current company is forwarded as JSON under the COMPANY_VALUE key.
     */
    @Override
    public void responseOnborad(OnboardResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_VALUE", JsonUtils.toJson(companyResponse));
        PageUtilsKt.startPage(OperationsActivity.this,"/home/ui_adduser_leasing", bundle);
    }

    /**
     * Only the loading indicator is hidden. The fields keep their values, so the user can submit
     * again.
     */
    @Override
    public void responseOnboradFail() {
        dismissLoading();
    }

    @Override
    public void onResponseVirtualAccessCard(VACResponse response) {

        if(response.getHasLimitReached()){
            vacLimitView.setVisibility(View.VISIBLE);
            llAuthorised.setVisibility(View.GONE);
            llDefaultFloor.setVisibility(View.GONE);
            cbVAC.setChecked(false);
        }else{
            llAuthorised.setVisibility(View.VISIBLE);
            llDefaultFloor.setVisibility(View.VISIBLE);
            cbVAC.setChecked(true);
        }

    }
}
