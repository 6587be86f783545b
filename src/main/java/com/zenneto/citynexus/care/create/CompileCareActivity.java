/*
 * Collects a subject, a description and up to three photos, then sends them through the presenter
 * as a DisputeRequest to create a care case. Photos come from the gallery or the camera, chosen in
 * a radio dialog. Each pick is decoded, checked against a running size total and base64-encoded
 * into an attachment, with an ImageItem mirrored into bitmaps, which drives the three image slots.
 * Images loaded in responseCare go only into bitmaps, so the delete handlers and removeAttachment
 * keep the two lists aligned. Error and success notes under the photos hide themselves after about
 * three seconds through a Timer that posts back on handler.
 */
package com.zenneto.citynexus.care.create;

import android.content.Intent;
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

import building.Building;

import app.care.model.CareAttachment;
import app.care.model.CareCategory;
import app.care.model.CareDetail;
import app.care.model.CreatedCare;
import app.care.model.DisputeRequest;
import app.care.model.SubCategory;
import app.care.model.UploadedAttachment;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.gyf.immersionbar.ImmersionBar;
import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.spanner.CommonRadioDialog;
import com.alromex.frame.mvp.BaseMvpActivity;

import db.AppLogger;
import db.BitmapUtils;
import db.FileUtils;
import db.ResourceUtils;
import db.StringUtils;

import image.ImageItem;

import counter.TextCounter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import picker.ImagePicker;

import app.res4.ColorResources;
import app.res4.DrawableIds;
import resources.LayoutIds;
import app.res4.StringResources;
import app.res4.ViewIds;

/**
 * 创建care界面
 */
@StabilityInferred(parameters = 0)
public final class CompileCareActivity extends BaseMvpActivity<CustonerContract.IView, CustonerPresenter> implements
    CustonerContract.IView {
  /**
   * Only one message countdown runs at a time; seterro and setsuccess cancel the previous Timer
   * before replacing it.
   */
  private Timer timer;
  /**
   * Seconds a photo message stays up; each new countdown copies it into its own task.
   */
  private int time;
  /**
   * Created during construction, so it posts to the thread that built the activity; timer tasks
   * use it to touch views off their own thread.
   */
  private Handler handler = new Handler();
  private TextView custom_category;
  private TextView custom_subcategory;
  private TextView custom_detail;
  private EditText subcategorye;
  private EditText descriptionmsge;
  private TextView lenthsize;
  private TextView submit;
  /**
   * The two picker choices shown in the radio dialog; replaced after each pick so the last checked
   * option is kept.
   */
  private List<SelectBean> settype;
  //第一张图片
  private ImageView image1;
  private ImageView image2;
  private ImageView image3;
  private ImageView uploads;
  private ImageView delete1;
  private ImageView delete2;
  private ImageView delete3;
  private LinearLayout upload_layout12;
  private LinearLayout imageLayout1;
  private LinearLayout imageLayout2;
  private LinearLayout imageLayout3;
  private LinearLayout imageRow1;
  private LinearLayout imageRow2;
  private LinearLayout imageRow3;
  //大小不对的时候提示
  private TextView imagerro;
  private TextView imagsuccess;
  //主题不能为空
  private TextView erro1;
  //描述不能为空
  private TextView erro2;
  /**
   * Running total, in kilobytes, of photos picked on this screen; images loaded from an existing
   * care add 0.
   */
  private long imagesize;

  //图片类型
  private String imagetype = ".png";
  // 所有bitmap都存在这，用于判断大小来作删除动作后的动作
  private final List<ImageItem> bitmaps = new ArrayList<>();
  /**
   * Upload payloads for newly picked photos only, in the same order as their entries at the end of
   * bitmaps.
   */
  private final List<DisputeRequest.Attachment> attachments = new ArrayList<>();
  /**
   * Read from the "objectId" extra in initData.
   */
  private String qid;

  @Override
  public void intView() {
    // The keyboard listener hides the submit button while the soft keyboard is up, so it cannot be
    // pressed over the keyboard.
    initBar(ResourceUtils.getString(StringResources.hv_customercare_title));
    ImmersionBar.with(this)
        .statusBarView(ViewIds.tool_bar)
        .statusBarColor(ColorResources.white)
        .autoDarkModeEnable(true, 0.2f)
        .setOnKeyboardListener((keyboardVisible, keyboardHeight) -> {
          findViewById(ViewIds.home_view_next).setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
        }).keyboardEnable(true).init();
    lenthsize = findViewById(ViewIds.lenthsize);
    submit = findViewById(ViewIds.home_view_next);
    custom_category = findViewById(ViewIds.custom_category);
    custom_subcategory = findViewById(ViewIds.custom_subcategory);
    custom_detail = findViewById(ViewIds.custom_detail);
    subcategorye = findViewById(ViewIds.subcategorye);
    descriptionmsge = findViewById(ViewIds.descriptionmsge);
    delete1 = findViewById(ViewIds.delete1);
    delete2 = findViewById(ViewIds.delete2);
    erro1 = findViewById(ViewIds.erro1);
    erro2 = findViewById(ViewIds.erro2);
    upload_layout12 = findViewById(ViewIds.upload_layout12);
    delete3 = findViewById(ViewIds.delete3);
    image1 = findViewById(ViewIds.image1);
    image2 = findViewById(ViewIds.image2);
    image3 = findViewById(ViewIds.image3);
    uploads = findViewById(ViewIds.uploads);
    imageLayout1 = findViewById(ViewIds.ll1);
    imageLayout2 = findViewById(ViewIds.ll2);
    imageLayout3 = findViewById(ViewIds.ll3);
    imageRow1 = findViewById(ViewIds.b1);
    imageRow2 = findViewById(ViewIds.b2);
    imageRow3 = findViewById(ViewIds.b3);
    imagerro = findViewById(ViewIds.imagerro);
    imagsuccess = findViewById(ViewIds.imagsuccess);

    // The counter is tied to the description field and the lenthsize label; its watcher is
    // attached only when the field was found.
    TextCounter limiter = new TextCounter(descriptionmsge, lenthsize, this, 300, "Create Care");
    if (descriptionmsge != null) {
      descriptionmsge.addTextChangedListener(limiter.watcher);

    }
    //拍照或者选文件的类型
    addtype();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    if (timer != null) {
      timer.cancel();
    }
  }


  public final Handler getHandler() {
    return handler;
  }

  public final void setHandler(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void initData() {
    // Uses views looked up in intView, so this must run after it.
    qid = getIntent().getStringExtra("objectId");
    String idCustomer = getIntent().getStringExtra("PAGE_CARE_LIST_INVNO");
    custom_detail.setText(idCustomer);
    // The upload icon only reveals the photo area; picking starts from the image slots.
    uploads.setOnClickListener(view -> {
      uploads.setVisibility(View.GONE);
      upload_layout12.setVisibility(View.VISIBLE);
    });
    //提交
    submit.setOnClickListener(view -> {
      // Earlier error marks are cleared first, so only the current failure shows.
      hideView();
      // Subject is checked before description, so when both are empty only the subject is flagged.
      if (subcategorye.getText().toString().equals("")) {
        subcategorye.setBackgroundResource(DrawableIds.notedittext);
        erro1.setVisibility(View.VISIBLE);
      } else if (descriptionmsge.getText().toString().equals("")) {
        descriptionmsge.setBackgroundResource(DrawableIds.notedittext);
        erro2.setVisibility(View.VISIBLE);
      } else {
        String prevCaseId = getIntent().getStringExtra("PAGE_SCENE_CARE_DETAIL");
        // The attachments list goes in as it stands, holding only photos picked on this screen.
        DisputeRequest disputeRequest = new DisputeRequest(prevCaseId, presenter.getCrmUserId(), subcategorye.getText().toString(), descriptionmsge.getText().toString(), attachments);
        presenter.requestCreateDispute(disputeRequest);
      }
    });
    // Tapping a flagged field restores its normal background and hides its error.
    subcategorye.setOnClickListener(view -> {
      subcategorye.setBackgroundResource(DrawableIds.ediitexts);
      erro1.setVisibility(View.GONE);
    });
    descriptionmsge.setOnClickListener(view -> {
      descriptionmsge.setBackgroundResource(DrawableIds.ediitexts);
      erro2.setVisibility(View.GONE);
    });
    // Both listener sets are registered here; responseCare registers the delete listeners again
    // after loading images.
    addimage();
    setDeleteimage();
  }


  private void addimage() {
    // Each slot opens the picker only when it is the first empty one, so image1 needs 0 images,
    // image2 needs 1 and image3 needs 2. New photos are therefore always appended in display
    // order.
    image1.setOnClickListener(view -> {
      if (bitmaps.size() == 0) {
        selectsettype();
      }
    });
    image2.setOnClickListener(view -> {
      if (bitmaps.size() == 1) {
        selectsettype();
      }
    });
    image3.setOnClickListener(view -> {
      if (bitmaps.size() == 2) {
        selectsettype();
      }
    });
  }

  private void addtype() {
    // Built once; the labels must match the strings compared in selectsettype.
    if (settype == null) {
      settype = new ArrayList<>();
      settype.add(new SelectBean("Select from Gallery", false));
      settype.add(new SelectBean("Take Photo", false));
    }
  }

  public final void selectsettype() {
    new CommonRadioDialog(settype, (list) -> {
      // Every checked option is acted on: "Take Photo" opens the camera and "Select from Gallery"
      // opens the gallery, both returning to setImageCallBack.
      for (SelectBean item : list) {
        if (item.isCheck()) {
          if ("Take Photo".equals(item.getValue())) {
            ImagePicker.takePhoto(CompileCareActivity.this, setImageCallBack);
          }
          if ("Select from Gallery".equals(item.getValue())) {
            ImagePicker.pickFromGallery(CompileCareActivity.this, 1638, false, setImageCallBack);

          }
        }
      }
      // The returned list is stored back into settype so the dialog opens next time with the same
      // choice checked.
      settype = StringUtils.copyList(list);
    }).show(getSupportFragmentManager().beginTransaction(), null);

  }


  private void setDeleteimage() {

    delete1.setOnClickListener(view -> {
      // The count says which slots are filled. Removing the first image moves the others left, and
      // the last filled slot turns back into the upload placeholder with its delete row hidden.
      switch (bitmaps.size()) {
        case 3:
          // The size is subtracted and the attachment removed before bitmaps.remove, because
          // removeAttachment computes its offset from the current list sizes.
          imagesize -= (bitmaps.get(0).size);
          removeAttachment(0);
          bitmaps.remove(0);
          image1.setImageBitmap(bitmaps.get(0).bitmap);
          image2.setImageBitmap(bitmaps.get(1).bitmap);
          image3.setImageResource(DrawableIds.uploada);
          image3.setBackgroundResource(DrawableIds.uploadbd);
          imageRow3.setVisibility(View.INVISIBLE);
          imageLayout2.setVisibility(View.VISIBLE);
          imageLayout3.setVisibility(View.VISIBLE);
          break;
        case 2:
          imagesize -= (bitmaps.get(0).size);
          removeAttachment(0);
          bitmaps.remove(0);
          image1.setImageBitmap(bitmaps.get(0).bitmap);
          image2.setImageResource(DrawableIds.uploada);
          image2.setBackgroundResource(DrawableIds.uploadbd);
          imageRow2.setVisibility(View.INVISIBLE);
          imageLayout2.setVisibility(View.VISIBLE);
          imageLayout3.setVisibility(View.INVISIBLE);
          break;
        case 1:
          imagesize -= (bitmaps.get(0).size);
          removeAttachment(0);
          bitmaps.remove(0);
          image1.setImageResource(DrawableIds.uploada);
          image1.setBackgroundResource(DrawableIds.uploadbd);
          imageLayout2.setVisibility(View.INVISIBLE);
          imageLayout3.setVisibility(View.INVISIBLE);
          imageRow1.setVisibility(View.INVISIBLE);
          break;
      }
      // Shows the success note for about three seconds.
      setsuccess();
    });
    delete2.setOnClickListener(view -> {
      // The second image exists only when the count is 2 or 3; the third moves into slot two when
      // there are three.
      switch (bitmaps.size()) {

        case 3:
          imagesize -= (bitmaps.get(1).size);
          removeAttachment(1);
          bitmaps.remove(1);
          image1.setImageBitmap(bitmaps.get(0).bitmap);
          image2.setImageBitmap(bitmaps.get(1).bitmap);
          image3.setImageResource(DrawableIds.uploada);
          image3.setBackgroundResource(DrawableIds.uploadbd);
          imageRow3.setVisibility(View.INVISIBLE);
          imageLayout2.setVisibility(View.VISIBLE);
          imageLayout3.setVisibility(View.VISIBLE);
          break;
        case 2:
          imagesize -= (bitmaps.get(1).size);
          removeAttachment(1);
          bitmaps.remove(1);
          image1.setImageBitmap(bitmaps.get(0).bitmap);
          image2.setImageResource(DrawableIds.uploada);
          image2.setBackgroundResource(DrawableIds.uploadbd);
          imageRow2.setVisibility(View.INVISIBLE);
          imageLayout2.setVisibility(View.VISIBLE);
          imageLayout3.setVisibility(View.INVISIBLE);
          break;
      }
      setsuccess();
    });
    delete3.setOnClickListener(view -> {
      // Slot three is filled only at a count of 3; images one and two are redrawn unchanged.
      switch (bitmaps.size()) {
        case 3:
          imagesize -= (bitmaps.get(2).size);
          removeAttachment(2);
          bitmaps.remove(2);
          image1.setImageBitmap(bitmaps.get(0).bitmap);
          image2.setImageBitmap(bitmaps.get(1).bitmap);
          image3.setImageResource(DrawableIds.uploada);
          image3.setBackgroundResource(DrawableIds.uploadbd);
          imageRow3.setVisibility(View.INVISIBLE);
          imageLayout2.setVisibility(View.VISIBLE);
          imageLayout3.setVisibility(View.VISIBLE);
          break;
      }
      setsuccess();
    });
  }

  // Images loaded from an existing care come first in bitmaps and have no attachment, so the
  // attachment index is the bitmap index minus their count. Call before removing from bitmaps.
  private void removeAttachment(int index) {
    // Example: bitmaps holds one loaded image and two picked ones, and attachments holds two, so
    // offset is 1. Deleting index 0 removes no attachment, and deleting index 2 removes
    // attachments[1].
    int offset = bitmaps.size() - attachments.size();
    if (index >= offset) {
      attachments.remove(index - offset);
    }
  }

  private void setImage() {
    // Redraws the slots from bitmaps: filled slots show their bitmap, the next slot shows the
    // upload placeholder, and slots beyond it are hidden.
    switch (bitmaps.size()) {
      case 3:
        image1.setImageBitmap(bitmaps.get(0).bitmap);
        image2.setImageBitmap(bitmaps.get(1).bitmap);
        image3.setImageBitmap(bitmaps.get(2).bitmap);
        imageLayout2.setVisibility(View.VISIBLE);
        imageLayout3.setVisibility(View.VISIBLE);
        imageRow1.setVisibility(View.VISIBLE);
        imageRow2.setVisibility(View.VISIBLE);
        imageRow3.setVisibility(View.VISIBLE);
        break;
      case 2:
        image1.setImageBitmap(bitmaps.get(0).bitmap);
        image2.setImageBitmap(bitmaps.get(1).bitmap);
        image3.setImageResource(DrawableIds.uploada);
        image3.setBackgroundResource(DrawableIds.uploadbd);
        imageLayout2.setVisibility(View.VISIBLE);
        imageLayout3.setVisibility(View.VISIBLE);
        imageRow1.setVisibility(View.VISIBLE);
        imageRow2.setVisibility(View.VISIBLE);
        break;
      case 1:
        image1.setImageBitmap(bitmaps.get(0).bitmap);
        image2.setImageResource(DrawableIds.uploada);
        image2.setBackgroundResource(DrawableIds.uploadbd);
        imageRow1.setVisibility(View.VISIBLE);
        imageLayout2.setVisibility(View.VISIBLE);
        imageLayout3.setVisibility(View.INVISIBLE);
        break;
      case 0:
        image1.setImageResource(DrawableIds.uploada);
        image1.setBackgroundResource(DrawableIds.uploadbd);
        imageLayout2.setVisibility(View.INVISIBLE);
        imageLayout3.setVisibility(View.INVISIBLE);
        break;
    }
  }

  private final ImagePicker.Callback setImageCallBack = path -> {
    Bitmap bitmap = BitmapFactory.decodeFile(path); // 图片路径转换成Bitmap用于展示
    File file = FileUtils.getFile(path); // 路径转换为文件用于获取属性 如大小，名称等
    String name = file.getName();    // 获取图片名称
    // Only names containing .png, .jpg or .jpeg are accepted; any other file returns without a
    // message. A .jpeg file gets the type image/jpg.
    if (name.contains(".png") || name.contains(".jpg") || name.contains(".jpeg")) {
      imagetype = name.contains(".png") ? "image/png" : "image/jpg";
      //图片大小kb
      long size = file.length() / 1024;
      // The limit is 10 * 1024 KB in total. Example: 9000 KB already held plus a 1500 KB file
      // makes 10500, which is not below 10240, so seterro runs and nothing is added.
      if (imagesize + size < 10 * 1024) {
        // 累加总大小
        imagesize = imagesize + size;
        AppLogger.log(imagesize + "");
        // Bitmap转成字符串
        String body = BitmapUtils.encodeBase64(bitmap);
        // attachments and bitmaps grow together, which the delete handlers rely on when removing
        // the matching position from both.
        if (attachments.size() < 3) {
          // The attachment carries the base64 body for upload, and the ImageItem keeps the bitmap
          // and size for redrawing and for subtracting on delete.
          attachments.add(new DisputeRequest.Attachment(name, body, imagetype));//上传图片时候用
          bitmaps.add(new ImageItem(name, size, bitmap));//图片删除而旧图片赋值用
          setImage();
        }
      } else {
        seterro();
      }
    }
  };

  @Override
  public void responseCare(CareDetail care) {
    // Each stored attachment is decoded from base64 into bitmaps with size 0. It is not added to
    // attachments, so it does not count toward the size limit and is not sent again.
    Iterable<CareAttachment> careAttachments = care.getAttachments();
    if (careAttachments != null) {
      int index = 0;
      for (CareAttachment attachment : careAttachments) {
        Bitmap bitmap = BitmapUtils.decodeBase64(attachment.getData());
        bitmaps.add(new ImageItem("index" + index, 0, bitmap));//图片删除而旧图片赋值用
        index++;
      }
    }
    // The view is redrawn and the delete listeners are registered again, now with the loaded
    // images in front of any picked ones.
    setImage();
    setDeleteimage();
  }

  @Override
  public void responseSubCategory(List<SubCategory> categoryList) {

  }


  @Override
  public void responseCategory(List<CareCategory> categoryList) {

  }

  @Override
  public void responseCategoryFail() {

  }

  @Override
  public void responseCreateCare(CreatedCare createCareCaseResp) {

  }

  @Override
  public void responseImagesByCareId(List<CareAttachment> data) {

  }

  @Override
  public void responseUploadImage(UploadedAttachment data) {

  }

  @Override
  public void resBuildings(List<Building> list) {

  }

  @Override
  public void responseCarePacth(Object caseId) {
    // Leaves the screen once the response arrives.
    onBackPressed();
  }

  public final long getImagesize() {
    return imagesize;
  }

  public final void setImagesize(long imagesize) {
    this.imagesize = imagesize;
  }

  /**
   * Swaps the success note for the error note, then hides the error after about three seconds.
   */
  public final void seterro() {
    imagsuccess.setVisibility(View.GONE);
    imagerro.setVisibility(View.VISIBLE);
    time = 3;
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    timer.schedule(
        new TimerTask() {
          // The task keeps its own Timer, so it stops that one even after the timer field has been
          // replaced by a newer countdown.
          private final Timer owner = timer;
          private int left = time;
          @Override
          public void run() {
            // Runs at once and then every second: left goes 3, 2, 1, 0, and the fourth run, about
            // 3 s in, hides the view and cancels.
            if (left == 0) {
              // The view change is posted through the handler because TimerTask runs on the
              // Timer's background thread.
              getHandler().post(() -> imagerro.setVisibility(View.GONE));
              owner.cancel();
            }
            left--;
          }
        }, 0, 1000);
  }

  /**
   * Same countdown as seterro, but for the success note, which is shown after deletions.
   */
  public final void setsuccess() {
    time = 3;
    imagerro.setVisibility(View.GONE);
    imagsuccess.setVisibility(View.VISIBLE);
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    timer.schedule(
        new TimerTask() {
          private final Timer owner = timer;
          private int left = time;
          @Override
          public void run() {
            if (left == 0) {
              getHandler().post(() -> imagsuccess.setVisibility(View.GONE));
              // Cancelling its own Timer ends the repeating schedule; otherwise it would keep
              // running every second.
              owner.cancel();
            }
            left--;
          }
        }, 0, 1000);
  }

  @Override
  public CustonerPresenter createPresenter() {
    return new CustonerPresenter(new CustonerModel());
  }

  @Override
  public int bandLayout() {
    return LayoutIds.activity_compile_care;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void responseCreateDisputeSuccess(CreatedCare data) {
    Bundle bundle = new Bundle();
    // The detail page receives the new case id and a scene value saying it came from a submit, and
    // this screen then closes.
    bundle.putString("id", data.getId());
    bundle.putString("PAGE_SCENE", "PAGE_SCENE_SAVE_SUBMIT");
    PageUtilsKt.openPage(this, "/care/request/customer_care_detail", bundle);
    onBackPressed();
  }

  private void hideView() {
    // Puts both fields back to their normal background and hides both validation errors before the
    // next check.
    subcategorye.setBackgroundResource(DrawableIds.ediitexts);
    descriptionmsge.setBackgroundResource(DrawableIds.ediitexts);
    erro1.setVisibility(View.GONE);
    erro2.setVisibility(View.GONE);
  }

}
