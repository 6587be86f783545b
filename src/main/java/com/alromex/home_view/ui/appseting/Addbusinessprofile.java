/*
 * Form where the user picks a building, then a company in that building, enters an email, and
 * submits all three as a JSON work-profile request through the presenter. Both pickers are
 * autocompletes whose lists start as a single Loading placeholder. Tapping a picker requests its
 * list while it is empty or still that placeholder, and each response replaces the list and hands
 * it to the matching AutoCompletePresenter. Choosing a new building resets the company choice and
 * enables the company field, and clearing the building disables it. The submit response's action
 * string decides whether to go back, open a code page, or reload user info first.
 */
package com.alromex.home_view.ui.appseting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.dependency.autocomplete.AutoCompletePresenter;
import com.alromex.dependency.bean.AutoCompleteVo;
import com.alromex.dependency.myview.autocomplete.AutoCompleteEditText;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home_view.mvp.contract.AddBusinessProfileContact;
import com.alromex.home_view.mvp.presenteer.AddBusinessProfiilePresenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.ReqUpdateWorkProfile;
import com.alromex.net.entity.workpeofile.RespWPNormalUserOnly;
import com.alromex.net.model.response.BuildingResp;
import com.alromex.net.model.response.GetCompByBuildIdResp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import db.EmailValidator;
import db.ResourceUtils;
import db.StringUtils;

import db.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

import model.CancelAppointmentUiState;

import org.jetbrains.annotations.NotNull;

import widget.PayWithDealState;

import kotlin.Unit;

public class Addbusinessprofile extends BaseMvpActivity<AddBusinessProfileContact.IView, AddBusinessProfiilePresenter> implements AddBusinessProfileContact.IView {

    private TextView building_erro, company_erro, next, email_erro;
    private AutoCompleteEditText edtBuild, edtComp;
    private EditText email;

    /**
     * Keys of the chosen building and company. Empty means nothing is chosen, which the Next check
     * reports as a missing field.
     */
    private String buildingId = "";
    private String companyId = "";
    /**
     * Countdown shared by resRes and resFail. Each call cancels the previous timer before starting
     * its own, so only one task decrements time.
     */
    private Timer timer;
    private LinearLayout error;
    private int time;
    /**
     * Bound to the thread that constructs the activity, and used to bring timer callbacks back
     * onto it before touching views.
     */
    private Handler handler = new Handler();
    /**
     * Lists shown by the two autocompletes. The response handlers replace them with new list
     * objects, so each new list must also be passed to its presenter again.
     */
    private List<AutoCompleteVo> buildings = new ArrayList<>();
    private List<AutoCompleteVo> companies = new ArrayList<>();
    /**
     * Text of the last accepted selection. Typed text is compared with it, ignoring case, so an
     * unchanged name is not looked up again.
     */
    private String preEdtBuildText = "";
    private String preEdtCompText = "";
    private AutoCompletePresenter buildingAcPresenter;
    private AutoCompletePresenter companyAcPresenter;
    public int retryCount = 0;

    @Override
    public AddBusinessProfiilePresenter createPresenter() {
        return new AddBusinessProfiilePresenter(new CancelAppointmentUiState());
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_addbusinessprofile;

    }

    @Override
    public void initData() {
        viewOnclinck();
        // Building setup runs before company setup, so companyAcPresenter is still null until
        // setUpCompanyAutoComplete returns. Nothing may call selectBuilding with a new building
        // before then.
        setUpBuildingAutoComplete();
        setUpCompanyAutoComplete();
    }

    @Override
    public void intView() {
        // The listeners set in initData use these fields, so they must be found before initData
        // runs.
        initBar(ResourceUtils.getString(StringResourceIds.addbusinessprofile_title));
        building_erro = findViewById(ResourceIds.tv_building_err);
        company_erro = findViewById(ResourceIds.tv_company_err);
        email_erro = findViewById(ResourceIds.tv_email_err);
        next = findViewById(ResourceIds.home_view_next);
        email = findViewById(ResourceIds.email);
        edtBuild = findViewById(ResourceIds.edt_build);
        edtComp = findViewById(ResourceIds.edt_comp);
        error = findViewById(ResourceIds.successtxt);

    }

    /**
     * Resets every field to the normal background and hides all error texts, so each Next press
     * shows at most the one error it finds.
     */
    private void hideView() {
        email.setBackgroundResource(DrawableIds.ediitexts);
        edtBuild.setBackgroundResource(DrawableIds.ediitexts);
        edtComp.setBackgroundResource(DrawableIds.ediitexts);
        building_erro.setVisibility(View.GONE);
        company_erro.setVisibility(View.GONE);
        email_erro.setVisibility(View.GONE);
    }

    /**
     * Null clears building, company and both texts, and disables the company field. A Content with
     * a new key stores it, clears the company, and resets the company list to one Loading item, so
     * the next tap on the company field requests that building's companies. Choosing the same
     * building again keeps the company. Any non-null argument that is not a Content fails the
     * cast.
     */
    private void selectBuilding(@Nullable AutoCompleteVo content) {
        if (content == null) {
            preEdtBuildText = "";
            edtBuild.setText("");
            buildingId = "";
            edtComp.setEnabled(false);
            edtComp.setText("");
            companyId = "";
        } else {
            AutoCompleteVo.Content c = (AutoCompleteVo.Content) content;
            if (!Objects.equals(buildingId, c.getKey())) {
                preEdtBuildText = c.getContent();
                buildingId = c.getKey();
                companyId = "";
                preEdtCompText = "";
                companies = new ArrayList<>();
                companies.add(AutoCompleteVo.Loading.INSTANCE);
                // The field now points at a fresh list, so the presenter has to be given it.
                companyAcPresenter.setItems(companies);
                edtComp.setText("");
            }
            edtComp.setEnabled(true);
        }
    }

    /**
     * Null clears the company text and key. Otherwise the chosen name and key are stored. A
     * non-null argument that is not a Content fails the cast.
     */
    private void selectCompany(@Nullable AutoCompleteVo content) {
        if (content == null) {
            preEdtCompText = "";
            edtComp.setText("");
            companyId = "";
        } else {
            AutoCompleteVo.Content c = (AutoCompleteVo.Content) content;
            preEdtCompText = c.getContent();
            companyId = c.getKey();
        }
    }

    // Picks the first loaded company whose name matches the typed text, ignoring case
    private void selectCompany(String text) {
        // Loading items fail the instanceof check. While only the placeholder is loaded, this
        // therefore passes null and clears the company.
        selectCompany(companies.parallelStream().filter(vo ->
                vo instanceof AutoCompleteVo.Content && ((AutoCompleteVo.Content) vo).getContent().equalsIgnoreCase(text)
        ).findFirst().orElse(null));
    }

    // Picks the first loaded building whose name matches the typed text, ignoring case
    private void selectBuilding(String text) {
        // findFirst keeps list order even on a parallel stream. With buildings "Tower A" and
        // "TOWER A", typing "tower a" picks "Tower A".
        selectBuilding(buildings.parallelStream().filter(vo ->
                vo instanceof AutoCompleteVo.Content && ((AutoCompleteVo.Content) vo).getContent().equalsIgnoreCase(text)
        ).findFirst().orElse(null));
    }


    /**
     * Builds the body from the current keys and email text without checking them. resRes calls it
     * as well as the Next button, and the Next button validates first.
     */
    private void setSubmitBody() {
        ReqUpdateWorkProfile workProfile = new ReqUpdateWorkProfile(buildingId, companyId, email.getText().toString());
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), JsonUtils.toJson(workProfile));
        presenter.reqRespWPNormalUserOnly(body);
    }

    private void setUpBuildingAutoComplete() {
        edtBuild.setOnClick(() -> {
            // Before any response the list is [Loading], so a tap sends a request. After an empty
            // response the list is empty, so the next tap asks again, and a loaded list is never
            // re-fetched.
            if (buildings.isEmpty() || buildings.get(0) instanceof AutoCompleteVo.Loading) {
                presenter.requestBuildings();
            }
            return Unit.INSTANCE;
        });
        // The placeholder goes in before the presenter is built, so the presenter starts with a
        // list holding just Loading.
        buildings.add(AutoCompleteVo.Loading.INSTANCE);

        this.buildingAcPresenter = new AutoCompletePresenter(
                this,
                buildings
        );
        PayWithDealState.bind(
                edtBuild,
                buildingAcPresenter,
                (c) -> {
                    // A picked item is forwarded to selectBuilding, which handles null, a repeated
                    // key and a new key.
                    selectBuilding(c);
                    return Unit.INSTANCE;
                },
                (text) -> {
                    // Empty text, or the presenter reporting shouldClear, resets building and
                    // company the same way selectBuilding(null) does. Otherwise only text that
                    // differs from the last accepted name is looked up. For example, after "Tower
                    // A" was chosen, typing "tower a" does nothing.
                    if (text.toString().isEmpty() || buildingAcPresenter.shouldClear()) {
                        preEdtBuildText = "";
                        edtBuild.setText("");
                        buildingId = "";
                        edtComp.setEnabled(false);
                        edtComp.setText("");
                        companyId = "";
                    } else if (!preEdtBuildText
                            .equalsIgnoreCase(text.toString())) {
                        selectBuilding(text.toString());
                    }
                    return Unit.INSTANCE;
                });
    }

    private void setUpCompanyAutoComplete() {
        edtComp.setOnClick(() -> {
            if (companies.isEmpty() || companies.get(0) instanceof AutoCompleteVo.Loading) {
                // selectBuilding resets this list to [Loading] whenever the building changes, so
                // the request carries the newly chosen buildingId.
                presenter.requestCompaniesByBuildingId(buildingId);
            }
            return Unit.INSTANCE;
        });
        companies.add(AutoCompleteVo.Loading.INSTANCE);

        this.companyAcPresenter = new AutoCompletePresenter(
                this,
                companies
        );
        PayWithDealState.bind(
                edtComp,
                companyAcPresenter,
                (c) -> {
                    selectCompany(c);
                    return Unit.INSTANCE;
                }, (text) -> {
                    // Unlike the building path, this only clears the company and leaves the
                    // building and the field's enabled state alone.
                    if (text.toString().isEmpty() || companyAcPresenter.shouldClear()) {
                        preEdtCompText = "";
                        edtComp.setText("");
                        companyId = "";
                    } else if (!preEdtCompText
                            .equalsIgnoreCase(text.toString())) {
                        selectCompany(text.toString());
                    }
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void resRes() {
        // Shows the banner, restarts the hide countdown, and then resubmits the current form body.
        error.setVisibility(View.VISIBLE);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        time = 3;
        // Runs at 0 s with time 3, then every second: 3→2, 2→1, 1→0, and at 3 s it sees 0, posts
        // the hide and cancels. The banner therefore goes away about three seconds after showing.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (time == 0) {
                    // TimerTask runs on the timer's own thread, so the visibility change is posted
                    // to the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            error.setVisibility(View.GONE);
                        }
                    });


                    timer.cancel();
                }
                time--;
            }
        }, 0L, 1000L);
        setSubmitBody();
    }

    @Override
    public void resFail() {
        // Same banner and countdown as resRes, after hiding the loading indicator, but nothing is
        // resubmitted.
        dismissLoading();
        error.setVisibility(View.VISIBLE);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        time = 3;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (time == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            error.setVisibility(View.GONE);
                        }
                    });


                    timer.cancel();
                }
                time--;
            }
        }, 0L, 1000L);
    }

    @Override
    public void responseBuildings(@NotNull List<BuildingResp> buildingMaps) {
        // Each response becomes a Content keyed by id and shown by name. An empty response leaves
        // an empty list, so the next tap requests again.
        buildings = buildingMaps.stream().map((resp) ->
                (AutoCompleteVo) new AutoCompleteVo.Content(resp.getId(), resp.getName())
        ).collect(Collectors.toList());
        buildingAcPresenter.setItems(buildings);
    }

    @Override
    public void responseCompaniesByBuildingId(@NotNull List<GetCompByBuildIdResp> companyMaps) {
        // Replaces the company list for the building whose id was sent. The presenter is given the
        // new list below.
        companies = companyMaps.stream().map((resp) ->
                (AutoCompleteVo) new AutoCompleteVo.Content(resp.getId(), resp.getName())
        ).collect(Collectors.toList());
        companyAcPresenter.setItems(companies);
    }


    @Override
    public void responseBuildingsFail() {
        // The list is left as it was. If it still holds only Loading, the next tap retries the
        // request.
        edtBuild.dismissAutoComplete();
    }

    @Override
    public void responseCompaniesByBuildingIdFail() {
        edtComp.dismissAutoComplete();
    }


    private void viewOnclinck() {
        next.setOnClickListener(view -> {

            // Presses that canClick rejects are ignored before any checks run.
            if (!StringUtils.canClick()) {
                return;
            }
            hideView();
            // Checks run in order: building, company, empty email, email format. Only the first
            // failure is marked. For example, with a building chosen and no company, only the
            // company field turns red and nothing is sent.
            if (StringUtils.isEmpty(buildingId)) {
                edtBuild.setBackgroundResource(DrawableIds.notedittext);
                building_erro.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(companyId)) {
                edtComp.setBackgroundResource(DrawableIds.notedittext);
                company_erro.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(email.getText().toString())) {
                email.setBackgroundResource(DrawableIds.notedittext);
                email_erro.setVisibility(View.VISIBLE);
                email_erro.setText(getString(StringResourceIds.hv_enter_email));
            } else if (!EmailValidator.isValid(email.getText().toString())) {
                email.setBackgroundResource(DrawableIds.notedittext);
                email_erro.setVisibility(View.VISIBLE);
                email_erro.setText(getString(StringResourceIds.hv_enter_valid_email));
            } else {
                setSubmitBody();
            }
        });
    }


    @Override
    public void responseRespWPNormalUserOnly(@NonNull RespWPNormalUserOnly resp) {
        dismissLoading();
        // Compares the exact action string. Any action not listed below only hides the loading
        // indicator.
        if (resp.getAction().equals("PENDING")) {
            onBackPressed();
        } else if (resp.getAction().equals("UNVERIFIED")) {
            // USER_ID is added only when the stored user and its id exist. The email goes in under
            // both "E-MAIL" and "email".
            Bundle bundle = new Bundle();
            bundle.putString("VERIFY_CODE_TYPE", "VERIFY_RECODE_ADDPROFILE");
            bundle.putString("PAGE_SCENE", "PAGE_SCENE_ADDPROFILE");
            if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null)
                bundle.putString("USER_ID", UserManger.getCdlUser().getUser().getId());
            bundle.putString("E-MAIL", email.getText().toString());
            bundle.putString("buildingid", buildingId);
            bundle.putString("companyid", companyId);
            bundle.putString("email", email.getText().toString());
            bundle.putString("challengeId", resp.getChallengeId());
            bundle.putString("ADD_PROFILE", "ADD_BUSINESS_PROFILE");

            PageUtilsKt.startPage(this, "/onboarding/codeactivity", bundle);
        } else if (resp.getAction().equals("Existing Approval")) {
            // Builds the same extras as the UNVERIFIED branch and opens the same code page.
            Bundle bundle = new Bundle();
            bundle.putString("VERIFY_CODE_TYPE", "VERIFY_RECODE_ADDPROFILE");
            bundle.putString("PAGE_SCENE", "PAGE_SCENE_ADDPROFILE");
            if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null)
                bundle.putString("USER_ID", UserManger.getCdlUser().getUser().getId());
            bundle.putString("E-MAIL", email.getText().toString());
            bundle.putString("buildingid", buildingId);
            bundle.putString("companyid", companyId);
            bundle.putString("email", email.getText().toString());
            bundle.putString("challengeId", resp.getChallengeId());
            bundle.putString("ADD_PROFILE", "ADD_BUSINESS_PROFILE");

            PageUtilsKt.startPage(this, "/onboarding/codeactivity", bundle);
        } else if (resp.getAction().equals("ACTIVE")) {
            // Asks for the signed-in user's info by its sub. responseUserInfoResult then goes
            // back.
            presenter.requestUserInfo(UserManger.getOktaUser().getSub());
        }
    }

    @Override
    public void responseUserInfoResult(@NotNull LoginInfoBean loginInfoBean) {
        // The returned info is not read here. Its arrival only closes this screen.
        onBackPressed();
    }
}
