/*
 * Shows a company's marketing profile (trading name, description, website, email, logo) in a
 * read-only panel and lets the user edit and save it. On init the views are bound, click handlers
 * wired and a fetch requested; responseMarketingGet then fills the read-only panel. The confirm
 * button switches on isEditMode: the first tap copies displayed values into editable fields, the
 * next validates, copies them back and submits a save. A picked logo is shown at once and
 * uploaded, and the presenter's observers report back through the IView callbacks. Analytics
 * events are sent on load and on save.
 */
package com.zenneto.citynexus.functional_admins.marketing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.company.payload.MarketingInfo;
import app.company.payload.UserCompany;
import app.resources11.DrawableIds;
import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;
import app.resources11.StringIds;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate;
import com.zenneto.citynexus.functional_admins.marketing.MarketingContract.IView;
import com.alromex.frame.mvp.BaseMvpFragment;

import events.TrackingEvent;
import events.TrackingEventParams;

import db.JsonUtils;
import db.ResourceUtils;
import db.StringUtils;
import db.ToastUtils;

import counter.TextCounter;

import image.ImageLoader;
import picker.ImagePicker;

import java.io.File;
import java.util.Optional;

import building.Building;

import db.AppLogger;

public final class MarketingFragment extends BaseMvpFragment<IView, MarketingPresenter> implements IView {

    /**
     * Supplies the selected building and company used as ids in both analytics events.
     */
    private final AnalyicsDelegate delegate;
    //非编辑模块
    private LinearLayout get;
    private TextView companyName, companyDescription, companyWebsite, companyEmail;
    /**
     * Logo in the read-only panel; after a save it mirrors whatever image_logo shows.
     */
    private ImageView image;
    //编辑模块
    private LinearLayout set;
    private EditText ShopName, Descriptions, Website;
    private TextView CompanyEmail;
    //更新
    private TextView tv;
    private ImageView uplogo;
    //字数统计
    private TextView count;
    // 其他
    private TextView name_null;
    private TextView comapy_null;
    private TextView web_null;
    private TextView erro;
    /**
     * Logo preview; its tag is the logo value sent with the save analytics event, so the upload
     * and fetch callbacks set it.
     */
    private ImageView image_logo;
    private boolean viewIsSee;
    /**
     * Decides what a confirm tap does: false enters edit mode, true validates and submits; only a
     * fetch response or a save success set it back to false.
     */
    private boolean isEditMode;
    private TextView tradeCategory, subTradeCategory;
    private String TradingName;

    {
        delegate = AnalyicsDelegate.INSTANCE;
    }

    /**
     * Order matters: views must be bound before setui attaches listeners to them and before the
     * fetch response writes into them.
     */
    @Override
    public void init(View view, Bundle savedInstanceState) {
        initview(view);
        viewIsSee = true;
        setui();
        loadNetworkData();
    }

    /**
     * Sends the page-load event; when no building or company is selected the matching id is sent
     * as an empty string.
     */
    @Override
    public void loadData() {
        //analytics 进入页面
        EventTracker.Companion.track(
          new TrackingEvent(
            new TrackingEventParams.Load(
              Optional.ofNullable(getSelectedUserBuilding())
                .map(Building::getId)
                .orElse(""),
              Optional.ofNullable(getSelectedUserCompany())
                .map(UserCompany::getCompanyId)
                .orElse("")
            )
          )
        );
    }

    /**
     * A null or empty picker result is ignored; otherwise the path is shown in both logo views and
     * the same path is treated as a local file and uploaded.
     */
    private void analyticalSelectResults(String imageUrl) {
        if (!StringUtils.isEmpty(imageUrl)) {
            image_logo.setVisibility(View.VISIBLE);
            ImageLoader.load(getContext(), imageUrl, image_logo, DrawableIds.default_company_placeholder);
            ImageLoader.load(getContext(), imageUrl, image, DrawableIds.default_company_placeholder);
            File imageFile = new File(imageUrl);
            presenter.reqUpLoadImages(imageFile);
        }
    }

    private void initview(View view) {
        image_logo = view.findViewById(ResourceIds2.image_logo);
        count = view.findViewById(ResourceIds2.count);
        ShopName = view.findViewById(ResourceIds2.ShopName);
        Descriptions = view.findViewById(ResourceIds2.Description);
        Website = view.findViewById(ResourceIds2.Website);
        image = view.findViewById(ResourceIds2.image);
        name_null = view.findViewById(ResourceIds2.name_null);
        uplogo = view.findViewById(ResourceIds2.uplogo);
        comapy_null = view.findViewById(ResourceIds2.comapy_null);
        web_null = view.findViewById(ResourceIds2.web_null);
        companyDescription = view.findViewById(ResourceIds2.companyDescription);
        companyName = view.findViewById(ResourceIds2.companyName);
        tradeCategory = view.findViewById(ResourceIds2.tradeCategory);
        companyWebsite = view.findViewById(ResourceIds2.companyWebsite);
        subTradeCategory = view.findViewById(ResourceIds2.subTradeCategory);
        companyEmail = view.findViewById(ResourceIds2.companyEmail);
        tv = view.findViewById(ResourceIds2.doset);
        set = view.findViewById(ResourceIds2.setui);
        get = view.findViewById(ResourceIds2.getui);
        CompanyEmail = view.findViewById(ResourceIds2.CompanyEmail);
        erro = view.findViewById(ResourceIds2.erro);
        // The counter watches the description field and writes into the count view; it is only
        // attached when the layout actually has the description field.
        TextCounter counter = new TextCounter(Descriptions, count, getActivity(), 300, "Create Care");
        if (Descriptions != null) {
            Descriptions.addTextChangedListener(counter.watcher);
        }
    }


    private void setui() {
        // toggles between display mode and edit mode; in edit mode it validates and submits
        tv.setOnClickListener(view -> {
            // Taps rejected by StringUtils.canClick do nothing, so no mode change or submit
            // happens for them.
            if (!StringUtils.canClick()) return;
            if (isEditMode) {
                // Fields are checked in order name, description, website and the first empty one
                // stops the handler; for example a filled name with an empty description marks
                // only the description, shows its message and submits nothing, staying in edit
                // mode. The email is not checked.
                if (StringUtils.isEmpty(ShopName.getText().toString())) {
                    ShopName.setBackgroundResource(DrawableIds.notedittext);
                    name_null.setVisibility(View.VISIBLE);
                    name_null.setText(StringIds.hv_marketing_tradingName_null);
                    return;
                }
                if (StringUtils.isEmpty(Descriptions.getText().toString())) {
                    Descriptions.setBackgroundResource(DrawableIds.notedittext);
                    comapy_null.setVisibility(View.VISIBLE);
                    comapy_null.setText(StringIds.hv_marketing_company_null);
                    return;
                }
                if (StringUtils.isEmpty(Website.getText().toString())) {
                    Website.setBackgroundResource(DrawableIds.notedittext);
                    web_null.setVisibility(View.VISIBLE);
                    web_null.setText(StringIds.hv_marketing_Website_null);
                    return;
                }

                // The read-only panel is updated from the edit fields before the request is sent,
                // so it shows the new values even before the save answers; the button label and
                // isEditMode are only reset on save success.
                set.setVisibility(View.GONE);
                companyName.setText(ShopName.getText().toString());
                companyDescription.setText(Descriptions.getText().toString());
                companyWebsite.setText(Website.getText().toString());
                companyEmail.setText(CompanyEmail.getText().toString());
                get.setVisibility(View.VISIBLE);
                submtupdata();
            } else {
                // Entering edit mode relabels the button as confirm and seeds the edit fields from
                // what the read-only panel currently shows.
                tv.setText(ResourceUtils.getString(StringIds.hv_confirm));
                set.setVisibility(View.VISIBLE);
                ShopName.setText(companyName.getText().toString());
                Descriptions.setText(companyDescription.getText().toString());
                Website.setText(companyWebsite.getText().toString());
                CompanyEmail.setText(companyEmail.getText().toString());
                get.setVisibility(View.GONE);
                isEditMode = true;
            }
        });
        // Tapping a field restores its normal background and hides its empty-field message set by
        // the validation above.
        ShopName.setOnClickListener(view -> {
            ShopName.setBackgroundResource(DrawableIds.ediitexts);
            name_null.setVisibility(View.GONE);
        });
        Descriptions.setOnClickListener(view -> {
            Descriptions.setBackgroundResource(DrawableIds.ediitexts);
            comapy_null.setVisibility(View.GONE);
        });
        Website.setOnClickListener(view -> {
            Website.setBackgroundResource(DrawableIds.ediitexts);
            web_null.setVisibility(View.GONE);
        });
        // The picked path is passed on to analyticalSelectResults, which previews and uploads it.
        uplogo.setOnClickListener(view -> {
            Context ctx = this.getContext();
            ImagePicker.pick(ctx, 1024, true, path -> {
                analyticalSelectResults(path);
                return;
            });
        });
    }

    /**
     * Builds the save body from the three edit fields only and sends it, then records the save
     * event. That event mixes the edited values with texts read from the screen; the logo value is
     * image_logo's tag, which is "image_logo" after a successful upload, the tag from a fetched
     * logo, or an empty string when no tag was set.
     */
    private void submtupdata() {
        String name = ShopName.getText().toString();
        String descr = Descriptions.getText().toString();
        String web = Website.getText().toString();
        MarketingInfo info = new MarketingInfo(name, descr, web, null, 8, null);
        this.presenter.requestMarketingPut(info);

        //analytics 点击编辑保存
        EventTracker.Companion.track(
          new TrackingEvent(
            new TrackingEventParams.Update(
              Optional.ofNullable(getSelectedUserBuilding())
                .map(Building::getId)
                .orElse(""),
              Optional.ofNullable(getSelectedUserCompany())
                .map(UserCompany::getCompanyId)
                .orElse(""),
              info.getTradingName(),
              "",
              info.getCompanyWebsite(),
              Optional.<TextView>ofNullable(companyEmail)
                .map(TextView::getText)
                .map(CharSequence::toString)
                .orElse(""),
              Optional.<ImageView>ofNullable(image_logo)
                .map(View::getTag)
                .map(Object::toString)
                .orElse(""),
              info.getCompanyDescription(),
              "",
              Optional.<TextView>ofNullable(tradeCategory)
                .map(TextView::getText)
                .map(CharSequence::toString)
                .orElse(""),
              Optional.<TextView>ofNullable(subTradeCategory)
                .map(TextView::getText)
                .map(CharSequence::toString)
                .orElse("")
            )
          )
        );
    }

    /**
     * MarketingModel is handed to the presenter as its FileUploader for all three requests.
     */
    @Override
    public MarketingPresenter createPresenter() {
        return new MarketingPresenter(new MarketingModel());
    }

    private void loadNetworkData() {
        this.presenter.requestMarketingGet();
    }

    /**
     * Fills the read-only panel from the server and forces display mode, hiding the edit panel.
     */
    @Override
    public void responseMarketingGet(MarketingInfo info) {
        AppLogger.instance.debug("HAH : MARKETING %s", JsonUtils.toJson(info));
        companyName.setText(info.getTradingName());
        companyDescription.setText(info.getCompanyDescription());
        companyWebsite.setText(info.getCompanyWebsite());
        // The image view gets the logo URL even when it is empty, relying on the placeholder
        // argument.
        ImageLoader.load(getContext(), info.getCompanyLogo(), image, DrawableIds.default_company_placeholder);
        isEditMode = false;
        get.setVisibility(View.VISIBLE);

        // With a logo URL the preview loads it and takes its tag; without one it shows the
        // placeholder and its existing tag is left as is.
        if (!StringUtils.isEmpty(info.getCompanyLogo())) {
            ImageLoader.load(getContext(), info.getCompanyLogo(), image_logo, DrawableIds.default_company_placeholder);
            image_logo.setTag(StringUtils.toTag(info.getCompanyLogo()));
        } else {
            image_logo.setImageResource(DrawableIds.default_company_placeholder);
        }
        image_logo.setVisibility(View.VISIBLE);
        set.setVisibility(View.GONE);
    }

    /**
     * Re-applies the edit field texts to the read-only panel and leaves edit mode, relabelling the
     * button back to its update text.
     */
    @Override
    public void responseMarketingPutSuccess() {
        ToastUtils.show(getString(StringIds.hv_update_success));
        isEditMode = false;
        companyName.setText(ShopName.getText().toString());
        companyDescription.setText(Descriptions.getText().toString());
        companyWebsite.setText(Website.getText().toString());
        // Whatever image_logo currently shows, including a freshly picked logo, is copied into the
        // read-only logo; with no drawable the placeholder is used.
        if (StringUtils.isEmpty(image_logo.getDrawable())) {
            image.setImageResource(DrawableIds.default_company_placeholder);
        } else {
            image.setImageDrawable(image_logo.getDrawable());
        }
        tv.setText(ResourceUtils.getString(StringIds.hv_update_account));
        get.setVisibility(View.VISIBLE);
        set.setVisibility(View.GONE);
    }

    /**
     * Clears both logo views and hides the preview; the preview's tag is not touched, so a later
     * save still reports the previous tag.
     */
    @Override
    public void responseUploadImageFail() {
        image.setImageDrawable(null);
        image_logo.setVisibility(View.GONE);
        image_logo.setImageDrawable(null);
    }

    /**
     * Marks the preview with the fixed tag that submtupdata then sends as the logo value.
     */
    @Override
    public void responseUploadImageSuccess() {
        if (image_logo != null) {
            image_logo.setTag("image_logo");
        }
    }

    @Override
    public int getLayoutId() { return LayoutIds.fragment_marketing; }

    public Building getSelectedUserBuilding() { return delegate.getSelectedUserBuilding2(); }

    public UserCompany getSelectedUserCompany() { return delegate.getSelectedUserCompany2(); }
}
