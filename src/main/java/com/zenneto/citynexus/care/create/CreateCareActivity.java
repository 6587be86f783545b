/*
 * Drives the screen for opening a customer-care case. The user picks a building, a category and a
 * subcategory from radio dialogs, fills in detail, subject and description, may attach up to three
 * images, and submits. Presenter responses fill the building, category and subcategory option
 * lists. In financial mode the code pre-checks and applies matching entries so the form fills
 * itself. Dialog results are stored back as deep copies, so the next dialog opens with the
 * previous choice checked. Images are held in two parallel lists, bitmaps for display and
 * attachments for the request, and short banners are hidden by a shared one-second countdown.
 */
package com.zenneto.citynexus.care.create;

import image.ImageItem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.care.model.CareAttachment;
import app.care.model.CareCategory;
import app.care.model.CareCreateRequest;
import app.care.model.CareDetail;
import app.care.model.CreatedCare;
import app.care.model.SubCategory;
import app.care.model.UploadedAttachment;
import app.res4.ColorResources;
import app.res4.DrawableIds;
import res.LayoutIds;
import app.res4.StringResources;
import app.res4.ViewIds;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.spanner.CommonRadioDialog;
import com.alromex.frame.mvp.BaseMvpActivity;

import db.AppLogger;
import db.BitmapUtils;
import db.FileUtils;
import db.ResourceUtils;
import db.StringUtils;
import db.ToastUtils;

import counter.TextCounter;

import picker.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;


import kotlin.jvm.internal.DefaultConstructorMarker;

import building.Building;

import kotlin.text.StringsKt;

/**
 * MVP view for care creation: the presenter comes from createPresenter and answers through the
 * response methods below, which touch views directly and so rely on being called on the main
 * thread.
 */
@StabilityInferred(parameters = 0)
public final class CreateCareActivity extends BaseMvpActivity<CustonerContract.IView, CustonerPresenter>
        implements CustonerContract.IView {

    /**
     * Stateless holder instance; Companion declares nothing besides its two constructors.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Intent extra read in initData; when true the form runs in financial mode and selects
     * building, category and subcategory automatically where it can.
     */
    private static final String EXTRA_FINANCIAL_CONTACT = "extra_financial_contact";
    /**
     * Financial mode makes initData call reqUserBuildings instead of reqBuildings and enables the
     * auto-selection in resBuildings, responseCategory and responseSubCategory.
     */
    private boolean isFinancialIssue = false;

    /**
     * Read from the extra_billing_info extra; decides which subcategory name responseSubCategory
     * pre-checks for financial users.
     */
    private boolean isBillingInfoSub = false;

    /**
     * Error labels under each field: submit validation shows them, and choosing or tapping the
     * field hides them again.
     */
    private TextView building_null;

    private TextView category_null;

    private TextView subcategory_null;

    private TextView detail_null;

    private TextView subject_null;

    private TextView description_null;

    /**
     * Clickable rows that open the building, category and subcategory dialogs; their background
     * switches to the error drawable when validation fails there.
     */
    private LinearLayout l_building;
    private LinearLayout category;

    private LinearLayout subcategory;

    private LinearLayout upload_layout;

    /**
     * Hint block, hidden when create_upload reveals upload_layout.
     */
    private LinearLayout imageMsg;

    /**
     * Three image slots; each shows either a picked bitmap or the upload placeholder.
     */
    private ImageView image1;

    private ImageView image2;

    private ImageView image3;

    /**
     * Containers for the slots, made visible only while the matching slot holds an image.
     */
    private LinearLayout imageContainer1;

    private LinearLayout imageContainer2;

    private LinearLayout imageContainer3;

    /**
     * Delete buttons for slots 1 to 3; removing an entry moves the later images one slot to the
     * left.
     */
    private ImageView deleteButton1;

    private ImageView deleteButton2;

    private ImageView deleteButton3;

    /**
     * Labels for the chosen building, category and subcategory; their text is the selection state
     * that submit checks and createCareRequestBody sends.
     */
    private TextView buildingName;

    private TextView tcategory;

    private TextView tsubcategory;

    private EditText detail;

    private EditText subject;

    private EditText description;
    private ImageView create_upload;

    private TextView submit;
    /**
     * Key of the selected building, set in onBuildingSelected and passed to requestCreateCare
     * apart from the body; null until a building is chosen.
     */
    private String buildingid;
    /**
     * Type of the most recently accepted image, overwritten for each image just before its
     * Attachment is built.
     */
    private String imagetype = "png";
    /**
     * Running total in KB of the attached images. It is increased when an image is added and
     * decreased by the removed entry's size when one is deleted.
     */
    private long imagesize;
    /**
     * Option lists for the radio dialogs; each selection callback replaces its list with a deep
     * copy that carries the checked state.
     */
    private List<SelectBean> subcategorys = new ArrayList();
    private List<SelectBean> categorys = new ArrayList();
    /**
     * Parallel to attachments: index i in both lists is the same image, which the delete handlers
     * rely on when they remove by index.
     */
    private final List<ImageItem> bitmaps = new ArrayList<>();
    /**
     * Picker choices, filled once in intView with the two labels that Selecttype compares against.
     */
    private List<SelectBean> types = new ArrayList();
    /**
     * Encoded images for the request, at most three; this list is handed to CareCreateRequest in
     * createCareRequestBody.
     */
    private final List<CareCreateRequest.Attachment> attachments = new ArrayList<>();
    private List<SelectBean> buildings = new ArrayList();
    /**
     * lenthsize is updated by the TextCounter watcher; imagerro and imagsuccess are the size-error
     * and after-delete banners.
     */
    private TextView lenthsize;
    private TextView imagerro;
    private TextView imagsuccess;
    /**
     * Shared by seterro and setsuccess: timer is the countdown that currently owns the banners and
     * time holds its remaining ticks, both changed under the activity's monitor.
     */
    private Timer timer;
    private int time;
    /**
     * Created on the thread that builds the activity; it lets a TimerTask, which runs on the
     * Timer's own thread, post view changes back.
     */
    private Handler handler = new Handler();
    /**
     * Receives the picked file path from ImagePicker; only names containing .png, .jpg or .jpeg
     * are handled, and any other file is ignored without feedback.
     */
    private final ImagePicker.Callback setImageCallBack = s -> {
        Bitmap bitmap = BitmapFactory.decodeFile(s);
        File file = FileUtils.getFile(s);
        String name = file.getName();

        if (name.contains(".png") || name.contains(".jpg") || name.contains(".jpeg")) {
            // Any name containing .png is labelled image/png; names with .jpg or .jpeg both map to
            // image/jpeg.
            this.imagetype = name.contains(".png")
                    ? "image/png" : "image/jpeg";
            // Integer division truncates to whole KB, so a 1500-byte file counts as 1 KB and a
            // file under 1024 bytes counts as 0.
            long fileKb = file.length() / 1024;
            // The cap is 10240 KB for all attachments together: with 9000 KB attached, a 1500 KB
            // file gives 10500 and goes to seterro, while a 1200 KB file gives 10200 and is
            // accepted.
            if (this.imagesize + fileKb < 10240) {
                // total attachment size still under the limit
                this.imagesize += fileKb;
                // The body is produced from the decoded bitmap, not read from the file.
                String body = BitmapUtils.encodeBase64(bitmap);
                // At most three images are kept. attachments and bitmaps are appended together to
                // keep their indices aligned, then the slots are redrawn from the new count.
                if (this.attachments.size() < 3) {
                    attachments.add(new CareCreateRequest.Attachment(name, imagetype, body));
                    bitmaps.add(new ImageItem(name, fileKb, bitmap));
                    setImageToUI();
                    FileUtils.cleanUp(this);
                }
            } else {
                seterro();
            }
        }
    };

    /**
     * In financial mode the first building is checked and applied as if the user had chosen it;
     * nothing happens while the list is empty.
     */
    private void autoSelectBuildingIfFinance() {
        if (this.isFinancialIssue && !buildings.isEmpty()) {
            buildings.get(0).setCheck(true);
            onBuildingSelected(buildings);
        }
    }


    /**
     * Built from the visible label texts, so category and subcategory are sent by display name.
     * The CRM user id is null when there is no presenter, and the seventh argument is always null.
     */
    private CareCreateRequest createCareRequestBody() {
        return new CareCreateRequest(
                subject.getText().toString(),
                detail.getText().toString(),
                tcategory.getText().toString(),
                tsubcategory.getText().toString(),
                description.getText().toString(),
                presenter != null ? presenter.getCrmUserId() : null,
                null,
                attachments
        );
    }


    /**
     * Every checked entry writes its name and key, so if several are checked the last one wins;
     * the error styling is cleared even when nothing is checked.
     */
    private void onBuildingSelected(List<SelectBean> list) {
        for (SelectBean selectBean : list) {
            if (selectBean.isCheck()) {
                buildingName.setText(selectBean.getValue());
                buildingName.setTextColor(
                        getResources().getColor(ColorResources.black));
                buildingid = selectBean.getKey();
            }
        }

        l_building.setBackgroundResource(DrawableIds.ediitexts);
        building_null.setVisibility(View.GONE);
        // Stores a deep copy, so the next building dialog opens with this selection checked.
        List<SelectBean> objectDeepCopy = StringUtils.deepCopy(list);
        buildings = objectDeepCopy;
    }


    /**
     * Choosing a category requests its subcategories and shows loading, which responseSubCategory
     * or responseCategoryFail dismisses. Any earlier subcategory text is reset to the
     * "Select Sub Category" label.
     */
    final void onCategorySelected(List<SelectBean> list) {
        // Each checked entry sends its own subcategory request and shows loading; with Financial
        // checked, one requestSubCategoryGet runs with that name.
        int len = list.size();
        for (int i = 0; i < len; i++) {
            if (list.get(i).isCheck()) {
                tcategory.setText(list.get(i).getValue());
                tcategory.setTextColor(getResources().getColor(ColorResources.black));

                // clear subcategory text if already has
                if (!tsubcategory.getText().toString().equals("Select Sub Category")) {
                    tsubcategory.setText("Select Sub Category");
                }

                // Subcategories are requested by the category's display name; responseSubCategory
                // clears and refills subcategorys.
                this.presenter.requestSubCategoryGet(list.get(i).getValue());
                showLoading();
            }
        }
        category.setBackgroundResource(DrawableIds.ediitexts);
        category_null.setVisibility(View.GONE);
        List<SelectBean> objectDeepCopy = StringUtils.deepCopy(list);
        categorys = objectDeepCopy;
    }


    /**
     * Applies a subcategory dialog result; the last checked entry sets the label, and a list with
     * nothing checked leaves the label as is but still clears the error styling.
     */
    final void onSubCategorySelected(List<SelectBean> list) {
        int len = list.size();
        for (int i = 0; i < len; i++) {
            if (list.get(i).isCheck()) {
                tsubcategory.setText(list.get(i).getValue());
                tsubcategory.setTextColor(getResources().getColor(ColorResources.black));
            }
        }
        List<SelectBean> objectDeepCopy = StringUtils.deepCopy(list);
        subcategorys = objectDeepCopy;
        subcategory.setBackgroundResource(DrawableIds.ediitexts);
        subcategory_null.setVisibility(View.GONE);
    }


    /**
     * Only the next empty slot opens the file-type dialog: with one attachment stored, clicking
     * image2 opens it while image1 and image3 do nothing.
     */
    private void setImageOnclick() {
        image1.setOnClickListener(view -> {
            if (this.attachments.size() == 0) {
                this.Selecttype();
            }
        });

        image2.setOnClickListener(view -> {
            if (this.attachments.size() == 1) {
                this.Selecttype();
            }
        });

        image3.setOnClickListener(view -> {
            if (this.attachments.size() == 2) {
                this.Selecttype();
            }
        });
    }


    /**
     * Lays out the slots from bitmaps.size(): filled slots show their bitmap and container, the
     * next slot shows the upload placeholder and later slots stay hidden. With three images no
     * placeholder is shown.
     */
    private void setImageToUI() {
        switch (bitmaps.size()) {
            case 0:
                image1.setImageResource(DrawableIds.uploada);
                image1.setBackgroundResource(DrawableIds.uploadbd);
                imageContainer1.setVisibility(View.INVISIBLE);
                imageContainer2.setVisibility(View.INVISIBLE);
                imageContainer3.setVisibility(View.INVISIBLE);
                image2.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                image1.setImageBitmap(bitmaps.get(0).bitmap);
                imageContainer1.setVisibility(View.VISIBLE);
                image2.setImageResource(DrawableIds.uploada);
                image2.setBackgroundResource(DrawableIds.uploadbd);
                imageContainer2.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.INVISIBLE);
                imageContainer3.setVisibility(View.INVISIBLE);
                image2.setVisibility(View.VISIBLE);
                break;
            case 2:
                image1.setImageBitmap(bitmaps.get(0).bitmap);
                image2.setImageBitmap(bitmaps.get(1).bitmap);
                image3.setImageResource(DrawableIds.uploada);
                image3.setBackgroundResource(DrawableIds.uploadbd);
                imageContainer1.setVisibility(View.VISIBLE);
                imageContainer2.setVisibility(View.VISIBLE);
                imageContainer3.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.VISIBLE);
                break;
            case 3:
                image1.setImageBitmap(bitmaps.get(0).bitmap);
                image2.setImageBitmap(bitmaps.get(1).bitmap);
                image3.setImageBitmap(bitmaps.get(2).bitmap);
                imageContainer1.setVisibility(View.VISIBLE);
                imageContainer2.setVisibility(View.VISIBLE);
                imageContainer3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Installs the delete handlers. Each one subtracts the image's KB from imagesize, removes the
     * same index from bitmaps and attachments, moves the remaining bitmaps left and shows the
     * success banner.
     */
    private void setdeletimage() {

        deleteButton1.setOnClickListener(view -> {
            // The current count decides how the slots are redrawn after the first image is
            // removed; with nothing stored the click is ignored.
            switch (this.attachments.size()) {
                case 0:
                    break;
                case 1:
                    // Subtracts the KB recorded in the ImageItem when it was added, which returns
                    // the running total to its value before that image.
                    this.imagesize -= bitmaps.get(0).size;
                    bitmaps.remove(0);
                    attachments.remove(0);
                    image1.setImageResource(DrawableIds.uploada);
                    image1.setBackgroundResource(DrawableIds.uploadbd);
                    imageContainer1.setVisibility(View.INVISIBLE);
                    imageContainer2.setVisibility(View.INVISIBLE);
                    imageContainer3.setVisibility(View.INVISIBLE);
                    image2.setVisibility(View.INVISIBLE);
                    setsuccess();
                    break;
                case 2:
                    this.imagesize -= bitmaps.get(0).size;
                    bitmaps.remove(0);
                    attachments.remove(0);
                    // The former second image is now at index 0 and moves into slot 1, and slot 2
                    // becomes the placeholder.
                    image1.setImageBitmap(bitmaps.get(0).bitmap);
                    image2.setImageResource(DrawableIds.uploada);
                    image2.setBackgroundResource(DrawableIds.uploadbd);
                    image3.setVisibility(View.INVISIBLE);
                    imageContainer1.setVisibility(View.VISIBLE);
                    imageContainer2.setVisibility(View.INVISIBLE);
                    imageContainer3.setVisibility(View.INVISIBLE);
                    setsuccess();
                    break;
                case 3:
                    this.imagesize -= bitmaps.get(0).size;
                    bitmaps.remove(0);
                    attachments.remove(0);
                    image1.setImageBitmap(bitmaps.get(0).bitmap);
                    image2.setImageBitmap(bitmaps.get(1).bitmap);
                    image3.setImageResource(DrawableIds.uploada);
                    image3.setBackgroundResource(DrawableIds.uploadbd);
                    imageContainer1.setVisibility(View.VISIBLE);
                    imageContainer2.setVisibility(View.VISIBLE);
                    imageContainer3.setVisibility(View.INVISIBLE);
                    setsuccess();
                    break;
            }

        });

        deleteButton2.setOnClickListener(view -> {
            // Slot two holds an image only when two or more are stored, so counts 0 and 1 are
            // ignored.
            switch (this.attachments.size()) {
                case 0:
                    break;
                // only image 1 exists
                case 1:
                    break;
                case 2:
                    this.imagesize -= bitmaps.get(1).size;
                    bitmaps.remove(1);
                    attachments.remove(1);
                    image1.setImageBitmap(bitmaps.get(0).bitmap);
                    image2.setImageResource(DrawableIds.uploada);
                    image2.setBackgroundResource(DrawableIds.uploadbd);
                    image3.setVisibility(View.INVISIBLE);
                    this.imageContainer1.setVisibility(View.VISIBLE);
                    this.imageContainer2.setVisibility(View.INVISIBLE);
                    this.imageContainer3.setVisibility(View.INVISIBLE);
                    this.setsuccess();
                    break;
                case 3:
                    this.imagesize -= bitmaps.get(1).size;
                    bitmaps.remove(1);
                    attachments.remove(1);
                    image1.setImageBitmap(bitmaps.get(0).bitmap);
                    image2.setImageBitmap(bitmaps.get(1).bitmap);
                    image3.setImageResource(DrawableIds.uploada);
                    image3.setBackgroundResource(DrawableIds.uploadbd);
                    imageContainer1.setVisibility(View.VISIBLE);
                    imageContainer2.setVisibility(View.VISIBLE);
                    imageContainer3.setVisibility(View.INVISIBLE);
                    this.setsuccess();
                    break;
            }
        });

        deleteButton3.setOnClickListener(view -> {
            // Slot three is filled only when exactly three images are stored; removing it keeps
            // slots 1 and 2 and turns slot 3 into the placeholder.
            switch (this.attachments.size()) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    this.imagesize -= bitmaps.get(2).size;
                    bitmaps.remove(2);
                    attachments.remove(2);
                    image1.setImageBitmap(bitmaps.get(0).bitmap);
                    image2.setImageBitmap(bitmaps.get(1).bitmap);
                    image3.setImageResource(DrawableIds.uploada);
                    image3.setBackgroundResource(DrawableIds.uploadbd);
                    imageContainer1.setVisibility(View.VISIBLE);
                    imageContainer2.setVisibility(View.VISIBLE);
                    imageContainer3.setVisibility(View.INVISIBLE);
                    this.setsuccess();
                    break;
            }
        });
    }

    /**
     * Wires all the form's click handlers; it dereferences the views bound in intView, so those
     * must already be set.
     */
    private void viewOnClick() {
        l_building.setOnClickListener(view -> {

            // The building dialog receives the current list and the Save label, and its result
            // goes through onBuildingSelected.
            new CommonRadioDialog(
                    this.buildings,
                    this.getString(StringResources.save),
                    DrawableIds.bg_select_unselect_common,
                    list -> {
                        this.onBuildingSelected(list);
                    }
            ).show(
                    this.getSupportFragmentManager().beginTransaction(),
                    "Select Building"
            );
        });
        category.setOnClickListener(view -> {
            // The category and subcategory dialogs use small callback classes that forward to
            // onCategorySelected and onSubCategorySelected.
            new CommonRadioDialog(
                    this.categorys,
                    this.getString(StringResources.save),
                    DrawableIds.bg_select_unselect_common,
                    new CategorySelectCallback(this)
            ).show(
                    this.getSupportFragmentManager().beginTransaction(),
                    "Show Categorys"
            );
        });

        subcategory.setOnClickListener(view -> {
            // While the category label text is empty, a toast is shown instead of the subcategory
            // dialog.
            if (StringUtils.isEmpty(tcategory.getText().toString())) {
                ToastUtils.show("Please Select Category");
            } else {
                new CommonRadioDialog(
                        this.subcategorys,
                        this.getString(StringResources.save),
                        DrawableIds.bg_select_unselect_common,
                        new SubCategorySelectCallback(this)
                ).show(
                        this.getSupportFragmentManager().beginTransaction(),
                        "show SubCaregorys"
                );
            }

        });


        // Reveals the upload area; create_upload hides itself, so it cannot be tapped again.
        create_upload.setOnClickListener(view -> {
            create_upload.setVisibility(View.GONE);
            upload_layout.setVisibility(View.VISIBLE);
            imageMsg.setVisibility(View.GONE);
        });

        // Validates from top to bottom and stops at the first problem, marking only that field.
        // Building, category and subcategory are compared with their placeholder labels and the
        // text fields are checked for emptiness. The request is sent with buildingid only when
        // every check passes.
        submit.setOnClickListener(view -> {
            if (buildingName.getText().toString().equals("Select Building/Location")) {
                l_building.setBackgroundResource(DrawableIds.notedittext);
                building_null.setVisibility(View.VISIBLE);
            } else if (tcategory.getText().toString().equals("Select Category")) {
                category.setBackgroundResource(DrawableIds.notedittext);
                category_null.setVisibility(View.VISIBLE);
            } else if (tsubcategory.getText().toString().equals("Select Sub Category")) {
                subcategory.setBackgroundResource(DrawableIds.notedittext);
                subcategory_null.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(detail.getText().toString())) {
                detail.setBackgroundResource(DrawableIds.notedittext);
                detail_null.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(subject.getText().toString())) {
                subject_null.setVisibility(View.VISIBLE);
                subject.setBackgroundResource(DrawableIds.notedittext);
            } else if (StringUtils.isEmpty(description.getText().toString())) {
                description.setBackgroundResource(DrawableIds.notedittext);
                description_null.setVisibility(View.VISIBLE);
            } else {
                CareCreateRequest body = createCareRequestBody();
                this.presenter.requestCreateCare(buildingid, body);
            }

        });

        // Tapping detail or description clears that field's error styling.
        detail.setOnClickListener(view -> {
            detail.setBackgroundResource(DrawableIds.ediitexts);
            detail_null.setVisibility(View.GONE);
        });

        description.setOnClickListener(view -> {
            description.setBackgroundResource(DrawableIds.ediitexts);
            description_null.setVisibility(View.GONE);
        });
        setImageOnclick();
        setdeletimage();
    }

    /**
     * Attaches a TextCounter watcher to description that reports through lenthsize.
     */
    private void viewinitui() {
        TextCounter textCounter = new TextCounter(
                description,
                lenthsize,
                this,
                300,
                "Create Care"
        );
        description.addTextChangedListener(textCounter.watcher);
    }

    /**
     * Opens the gallery-or-camera dialog. The checked label picks the ImagePicker call, both calls
     * report back through setImageCallBack, and the choice is kept as a deep copy for the next
     * time.
     */
    public final void Selecttype() {
        new CommonRadioDialog(types, list -> {

            for (SelectBean selectBean : list) {
                if (selectBean.isCheck()) {
                    // Labels are matched exactly against the strings added to types in intView, so
                    // a label changed there must be changed here too.
                    if (selectBean.getValue().equals("Take Photo")) {
                        ImagePicker.takePhoto(this, this.setImageCallBack);
                    }
                    if (selectBean.getValue().equals("Select from Gallery")) {
                        ImagePicker.pickFromGallery(this, 1638, false, this.setImageCallBack);
                    }
                }
            }
            List<SelectBean> objectDeepCopy = StringUtils.deepCopy(list);
            this.types = objectDeepCopy;
        }).show(getSupportFragmentManager().beginTransaction(), "Select File Type");
    }

    /**
     * Reads the mode extras before any request, because the response handlers check
     * isFinancialIssue and isBillingInfoSub. It then requests categories and, depending on the
     * mode, one of the two building lists.
     */
    public void initData() {
        isFinancialIssue = getIntent().getBooleanExtra(
                EXTRA_FINANCIAL_CONTACT,
                false
        );
        isBillingInfoSub = getIntent().getBooleanExtra(
                "extra_billing_info",
                false
        );
        viewinitui();
        viewOnClick();
        presenter.requestCategoryGet();
        if (isFinancialIssue) {
            this.presenter.reqUserBuildings();
        } else {
            this.presenter.reqBuildings();
        }
    }

    /**
     * Binds the views and sets up the bar; the loading shown here ends in responseCategory or
     * responseCategoryFail.
     */
    public void intView() {
        showLoading();


        initBar(ResourceUtils.getString(StringResources.hv_customercare_title));
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarView(ViewIds.tool_bar).statusBarColor(ColorResources.white).autoDarkModeEnable(true,
                0.2F).setOnKeyboardListener((flag, top) -> {
            View home_view_next = this.findViewById(ViewIds.home_view_next);
            home_view_next.setVisibility(flag ? View.GONE : View.VISIBLE);

        }).keyboardEnable(true).init();
        imagerro = findViewById(ViewIds.imagerro);
        imagsuccess = findViewById(ViewIds.imagsuccess);
        // The picker options are added only while types is empty, so a repeated call adds no
        // duplicates.
        if (types.size() < 1) {
            types.add(new SelectBean("Select from Gallery", false));
            types.add(new SelectBean("Take Photo", false));
        }
        building_null = (TextView) findViewById(ViewIds.building_erro);
        category_null = (TextView) findViewById(ViewIds.category_null);
        subcategory_null = (TextView) findViewById(ViewIds.subcategory_null);
        detail_null = (TextView) findViewById(ViewIds.detail_null);
        subject_null = (TextView) findViewById(ViewIds.subject_null);
        description_null = (TextView) findViewById(ViewIds.description_null);
        category = (LinearLayout) findViewById(ViewIds.category);
        l_building = (LinearLayout) findViewById(ViewIds.l_building);
        buildingName = (TextView) findViewById(ViewIds.buildingname);
        tcategory = (TextView) findViewById(ViewIds.tcategory);
        subcategory = (LinearLayout) findViewById(ViewIds.subcategory);
        tsubcategory = (TextView) findViewById(ViewIds.tsubcategory);
        detail = (EditText) findViewById(ViewIds.detail);
        subject = (EditText) findViewById(ViewIds.subject);
        description = (EditText) findViewById(ViewIds.description);
        lenthsize = (TextView) findViewById(ViewIds.lenthsize);
        create_upload = (ImageView) findViewById(ViewIds.create_upload);
        upload_layout = (LinearLayout) findViewById(ViewIds.upload_layout);
        imageMsg = (LinearLayout) findViewById(ViewIds.imageMsg);
        submit = (TextView) findViewById(ViewIds.home_view_next);
        image1 = (ImageView) findViewById(ViewIds.image1);
        image2 = (ImageView) findViewById(ViewIds.image2);
        image3 = (ImageView) findViewById(ViewIds.image3);
        imageContainer1 = findViewById(ViewIds.b1);
        imageContainer2 = findViewById(ViewIds.b2);
        imageContainer3 = findViewById(ViewIds.b3);
        deleteButton1 = findViewById(ViewIds.d1);
        deleteButton2 = findViewById(ViewIds.d2);
        deleteButton3 = findViewById(ViewIds.d3);
    }

    /**
     * Cancels any running banner countdown so its timer thread stops along with the activity.
     */
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Fills buildings only from the first non-empty response while the list is still empty, but
     * the financial auto-selection runs on every response.
     */
    public void resBuildings(List<Building> list) {
        if (list.size() > 0 && buildings.size() < 1) {
            for (Building listdata : list) {
                // The building id becomes the key and the name the value; onBuildingSelected reads
                // them back into buildingid and the label.
                buildings.add(new SelectBean(
                        listdata.getId(),
                        listdata.getName(),
                        false
                ));
            }
        }
        autoSelectBuildingIfFinance();
    }

    /**
     * Fills categories once. In financial mode the entry named Financial, compared without regard
     * to case, starts checked and is applied at once, which requests its subcategories. With no
     * such entry, onCategorySelected finds nothing checked and sends no request.
     */
    public void responseCategory(List<CareCategory> category) {
        if (categorys.size() < 1) {
            int i = 0;
            int len = category.size();
            while (i < len) {
                String name = category.get(i).getName();
                categorys.add(new SelectBean(
                        name,
                        this.isFinancialIssue && StringsKt.equals(
                                name,
                                "Financial",
                                true
                        )
                ));
                ++i;
            }
        }
        dismissLoading();
        if (this.isFinancialIssue) {
            onCategorySelected(categorys);
        }
    }

    /**
     * Opens the detail page for the new case by its id with the save-submit scene, then leaves
     * this screen.
     */
    public void responseCreateCare(CreatedCare createCareCaseResp) {
        Bundle bundle = new Bundle();
        bundle.putString("id", createCareCaseResp.getId());
        bundle.putString("PAGE_SCENE", "PAGE_SCENE_SAVE_SUBMIT");
        PageUtilsKt.openPath(
                this,
                "/care/request/customer_care_detail",
                bundle
        );
        this.onBackPressed();
    }

    /**
     * Rebuilds subcategorys on every response. In billing mode, financial users get Billing
     * Information pre-checked. Otherwise financial users get Invoice/Statement Dispute, and a list
     * with a single entry has that entry checked, so one subcategory for a non-financial,
     * non-billing user is selected and applied automatically.
     */
    public void responseSubCategory(List<SubCategory> category) {
        subcategorys.clear();
        int len = category.size();

        for (int i = 0; i < len; ++i) {
            String name = category.get(i).getName();
            AppLogger.log(name);
            if (isBillingInfoSub) {
                boolean isCheck = isFinancialIssue && StringsKt.equals(
                        name,
                        "Billing Information",
                        true
                );
                subcategorys.add(new SelectBean(name, isCheck));
            } else {
                boolean isCheck = (isFinancialIssue && StringsKt.equals(
                        name,
                        "Invoice/Statement Dispute",
                        true
                )) || category.size() == 1;
                subcategorys.add(new SelectBean(name, isCheck));
            }
        }
        dismissLoading();
        // Applies the list when in financial mode or when there is one entry; in billing mode a
        // single unmatched entry is not checked, so only the error styling is cleared.
        if (this.isFinancialIssue || category.size() == 1) {
            onSubCategorySelected(this.subcategorys);
        }
    }

    /**
     * Shows the size-error banner and hides it after a countdown. Ticks start at once and repeat
     * every second while time counts down from 3, so the fourth tick, about three seconds in, sees
     * 0, hides the banner and stops the timer.
     */
    public final void seterro() {
        imagsuccess.setVisibility(View.GONE);
        imagerro.setVisibility(View.VISIBLE);
        final Timer newTimer = new Timer();
        // Replacing timer under the lock means an older countdown that still fires sees timer !=
        // newTimer and returns without touching the banners or time.
        synchronized (this) {
            time = 3;
            if (timer != null) {
                timer.cancel();
            }
            timer = newTimer;
            newTimer.schedule(new TimerTask() {
                public void run() {
                    synchronized (CreateCareActivity.this) {
                        if (CreateCareActivity.this.timer != newTimer) {
                            return;
                        }
                        if (time == 0) {
                            // run executes on the Timer thread, so the view change is posted
                            // through handler.
                            handler.post(() -> {
                                imagerro.setVisibility(View.GONE);
                            });
                            // Cancels this countdown's own timer, which stops further ticks.
                            newTimer.cancel();
                        }
                        time--;
                    }
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Same countdown as seterro, but for the success banner shown after a deletion; the two share
     * timer and time, so starting either one cancels the other.
     */
    public final void setsuccess() {
        imagerro.setVisibility(View.GONE);
        imagsuccess.setVisibility(View.VISIBLE);
        final Timer newTimer = new Timer();
        synchronized (this) {
            time = 3;
            if (timer != null) {
                timer.cancel();
            }
            timer = newTimer;
            newTimer.schedule(new TimerTask() {
                public void run() {
                    synchronized (CreateCareActivity.this) {
                        if (CreateCareActivity.this.timer != newTimer) {
                            return;
                        }
                        if (time == 0) {
                            handler.post(() -> {
                                imagsuccess.setVisibility(View.GONE);
                            });
                            newTimer.cancel();
                        }
                        time--;
                    }
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Each activity instance gets a presenter built with a new model.
     */
    public CustonerPresenter createPresenter() {
        return new CustonerPresenter(new CustonerModel());
    }

    /**
     * Layout handed to the base activity for this screen.
     */
    public int bandLayout() {
        return LayoutIds.activity_create_care;
    }

    /**
     * Empty handlers for view callbacks that this screen does not use.
     */
    public void responseCare(CareDetail care) {
    }

    public void responseCarePacth(Object caseId) {
    }

    /**
     * Only hides loading; the category and subcategory lists stay as they were.
     */
    public void responseCategoryFail() {
        dismissLoading();
    }

    public void responseCreateDisputeSuccess(CreatedCare createCareCaseResp) {
    }

    public void responseImagesByCareId(List<CareAttachment> attachments) {
    }

    public void responseUploadImage(UploadedAttachment urlResp) {
    }

    /**
     * Accessors for the banner handler and the KB total; setImagesize overwrites the total without
     * changing the image lists.
     */
    public final Handler getHandler() {
        return this.handler;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final long getImagesize() {
        return this.imagesize;
    }

    public final void setImagesize(long value) {
        this.imagesize = value;
    }


    /**
     * Companion has no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
