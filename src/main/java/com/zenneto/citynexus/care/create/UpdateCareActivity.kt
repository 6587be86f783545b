/*
 * Screen for editing an existing care case: it loads the case by the id passed in the intent,
 * fills the subject, detail and description fields, and shows up to three attached images. When
 * the presenter returns the case, responseCare decodes each attachment's base64 content into a
 * bitmap and lays out the image slots. New images from the gallery or camera are checked against a
 * total size cap, added to the local lists and uploaded right away. After each upload the
 * attachment list is fetched again so local images get server ids, which deletion needs. Saving
 * validates the three text fields and sends a PATCH; a successful response navigates back.
 */
package com.zenneto.citynexus.care.create

import image.ImageItem

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenneto.citynexus.navigation.base.navigateBack
import com.gyf.immersionbar.ImmersionBar
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpActivity

import app.care.model.AttachmentRequest
import app.care.model.CareAttachment
import app.care.model.CareCategory
import app.care.model.CareDetail
import app.care.model.CareUpdateInfo
import app.care.model.CreatedCare
import app.care.model.SubCategory
import app.care.model.UploadedAttachment

import res.R

import db.BitmapUtils
import db.AppLogger
import db.FileUtils
import db.ResourceUtils
import db.StringUtils

import counter.TextCounter

import picker.ImagePicker

import building.Building

import java.util.Timer
import java.util.TimerTask

/**
 * Acts as both the view for CustonerPresenter and the owner of all UI state; the parallel lists
 * images and attachments must stay index-aligned, because uploads, deletes and id assignment all
 * address them by position.
 */
class UpdateCareActivity: BaseMvpActivity<CustonerContract.IView, CustonerPresenter>(),
    CustonerContract.IView{
    private lateinit var Cancel: TextView
    private lateinit var updata: TextView
    private lateinit var image1: ImageView
    private lateinit var image2: ImageView
    private lateinit var image3: ImageView
    private lateinit var imagesuccess: TextView
    private lateinit var imagerro: TextView
    private lateinit var deleteButton1:ImageView
    private lateinit var deleteButton2:ImageView
    private lateinit var deleteButton3:ImageView
    private lateinit var imageRow1: LinearLayout
    private lateinit var imageRow2: LinearLayout
    private lateinit var imageRow3: LinearLayout
    private lateinit var category:TextView
    private lateinit var subcategory:TextView
    private lateinit var detail:EditText
    private lateinit var subcategoryt:EditText
    private lateinit var descriptionmsgt:EditText
    private lateinit var lenthsize:TextView
    private lateinit var description_null:TextView
    private lateinit var subject_null:TextView
    private lateinit var detail_null:TextView
    /**
     * Number of one-second ticks a status message stays visible before the timer task hides it.
     */
    private var time = 3
    /**
     * Holds only the latest message timer, so showing a new message can cancel the previous
     * countdown.
     */
    var timer: Timer? = null
    /**
     * Created on the thread that builds the activity, so timer callbacks post their view changes
     * back to that thread.
     */
    var handler: Handler = Handler()
    /**
     * Running total of attached image sizes in kilobytes, compared against 10 * 1024 when an image
     * is picked.
     */
    var imagesize: Long=0
    var lenth=0
    /**
     * Set in initData and cleared after initimage first writes the character count, so that label
     * is written only once by initimage.
     */
    var isfealst = false
    /**
     * Stays null until responseCare runs; saving is ignored until then.
     */
    private var careCase: CareDetail? = null
    /**
     * Options for the image-source dialog, filled once in intView and then replaced by the
     * dialog's returned list after each choice.
     */
    private var types: MutableList<SelectBean> = mutableListOf()
    /**
     * Overwritten with a MIME type such as "image/png" before any upload uses it.
     */
    private var imagetype="png"
    /**
     * At most three entries in practice, matching the three slots; slot k shows images[k-1].
     */
    private val images = mutableListOf<ImageItem>()
    /**
     * Same order as images; deleting at index i removes from both lists.
     */
    private var attachments:MutableList<CareUpdateInfo.Attachment> = mutableListOf()
    private var caseId:String? = null
    /**
     * Clicking a field clears the red error background and hides the "required" message that the
     * save check may have shown for it.
     */
    private fun  setViewclick(){
        Cancel.setOnClickListener {
            onBackPressed()
        }
        subcategoryt.setOnClickListener {
            subject_null.visibility=View.GONE
            subcategoryt.setBackgroundResource(R.drawable.ediitexts)
        }
        detail.setOnClickListener {
            detail.setBackgroundResource(R.drawable.ediitexts)
            detail_null.visibility=View.GONE
        }
        descriptionmsgt.setOnClickListener {
            descriptionmsgt.setBackgroundResource(R.drawable.ediitexts)
            description_null.visibility=View.GONE
        }
        // Fields are checked in order subject, detail, description, and the first empty one is
        // marked and stops the save, so only one error shows per tap.
        updata.setOnClickListener {
            if(StringUtils.isEmpty(subcategoryt.text.toString())){
                subcategoryt.setBackgroundResource(R.drawable.notedittext)
                subject_null.visibility=View.VISIBLE
                return@setOnClickListener
            }
            if(StringUtils.isEmpty(detail.text.toString())){
                detail.setBackgroundResource(R.drawable.notedittext)
                detail_null.visibility=View.VISIBLE
                return@setOnClickListener
            }
            if(StringUtils.isEmpty(descriptionmsgt.text.toString())){
                descriptionmsgt.setBackgroundResource(R.drawable.notedittext)
                description_null.visibility=View.VISIBLE
                return@setOnClickListener
            }
            // Attachments go as an empty list here; images are added and removed through their own
            // upload and delete requests. caseId must have come from the intent.
            if (careCase != null) {
                val info= CareUpdateInfo(
                    subcategoryt.text.toString(),
                    detail.text.toString(),
                    descriptionmsgt.text.toString(),
                    emptyList(),
                    presenter.crmUserId,
                )
                presenter.requestEditCarePATCH(caseId!!,info)
            }

        }
    }

    /**
     * The counter caps the description at 300 characters and writes the count into lenthsize as
     * the text changes.
     */
    private fun viewinitui() {
        val charCounter = TextCounter(descriptionmsgt, lenthsize, this, 300, "Create Care")
        descriptionmsgt.addTextChangedListener(charCounter.watcher)
    }


    /**
     * Each delete button removes the image in its slot, shifts later images left and relays out
     * the slots exactly as initimage would for the new count, then flashes the success message.
     */
    fun delteImage(){
        deleteButton1.setOnClickListener {
            // The server delete is sent before anything is removed locally, so images[0] must
            // still exist when this runs.
            // A picked image has no id until the attachment list refetch assigns one.
            presenter.requestDeleteImage(images[0].id ?: return@setOnClickListener)

            // Branches on the count before removal; for example, with 3 images, deleting the first
            // leaves 2, so slots 1 and 2 show the remaining bitmaps and slot 3 becomes the add
            // button.
            when (images . size ) {
                1 -> {
                    // Images loaded from the server carry size 0, so deleting them leaves the
                    // running total unchanged.
                    imagesize =imagesize-images[0].size
                    attachments.removeAt(0)
                    images.removeAt(0)
                    image1.visibility = View.VISIBLE
                    image2.visibility = View.INVISIBLE
                    image3.visibility = View.INVISIBLE
                    imageRow1.visibility =View.INVISIBLE
                    imageRow2.visibility =View.INVISIBLE
                    imageRow3.visibility =View.INVISIBLE
                    image1.setImageResource(R.drawable.uploada)
                    image1.setBackgroundResource(R.drawable.uploadbd)
                    setsuccess()
                }
                2 -> {
                    imagesize =imagesize-images[0].size
                    attachments.removeAt(0)
                    images.removeAt(0)
                    image1.visibility = View.VISIBLE
                    image2.visibility = View.VISIBLE
                    image3.visibility = View.INVISIBLE
                    imageRow1.visibility =View.VISIBLE
                    imageRow2.visibility =View.INVISIBLE
                    imageRow3.visibility =View.INVISIBLE
                    image1.setImageBitmap(  images[0].bitmap)
                    image2.setImageResource(R.drawable.uploada)
                    image2.setBackgroundResource(R.drawable.uploadbd)
                    setsuccess()
                }
                3 -> {
                    imagesize =imagesize-images[0].size
                    attachments.removeAt(0)
                    images.removeAt(0)
                    image1.visibility = View.VISIBLE
                    image2.visibility = View.VISIBLE
                    image3.visibility = View.VISIBLE
                    imageRow1.visibility =View.VISIBLE
                    imageRow2.visibility =View.VISIBLE
                    imageRow3.visibility =View.INVISIBLE
                    image1.setImageBitmap(  images[0].bitmap)
                    image2.setImageBitmap(  images[1].bitmap)
                    image3.setImageResource(R.drawable.uploada)
                    image3.setBackgroundResource(R.drawable.uploadbd)
                    setsuccess()
                }
            }
        }
        // Button 2 only acts when at least two images exist; with exactly two, the first stays and
        // slot 2 becomes the add button.
        deleteButton2.setOnClickListener {
            presenter.requestDeleteImage(images[1].id ?: return@setOnClickListener)
            when (images . size ) {
                2 -> {
                    imagesize =imagesize-images[1].size
                    attachments.removeAt(1)
                    images.removeAt(1)
                    image1.visibility = View.VISIBLE
                    image2.visibility = View.VISIBLE
                    image3.visibility = View.INVISIBLE
                    imageRow1.visibility =View.VISIBLE
                    imageRow2.visibility =View.INVISIBLE
                    imageRow3.visibility =View.INVISIBLE
                    image1.setImageBitmap(  images[0].bitmap)
                    image2.setImageResource(R.drawable.uploada)
                    image2.setBackgroundResource(R.drawable.uploadbd)
                    setsuccess()
                }
                3 -> {
                    imagesize =imagesize-images[1].size
                    attachments.removeAt(1)
                    images.removeAt(1)
                    image1.visibility = View.VISIBLE
                    image2.visibility = View.VISIBLE
                    image3.visibility = View.VISIBLE
                    imageRow1.visibility =View.VISIBLE
                    imageRow2.visibility =View.VISIBLE
                    imageRow3.visibility =View.INVISIBLE
                    image1.setImageBitmap(  images[0].bitmap)
                    image2.setImageBitmap(  images[1].bitmap)
                    image3.setImageResource(R.drawable.uploada)
                    image3.setBackgroundResource(R.drawable.uploadbd)
                    setsuccess()
                }
            }
        }
        // Deleting the third image needs no shifting; only slot 3 reverts to the add button.
        deleteButton3.setOnClickListener {
            presenter.requestDeleteImage(images[2].id ?: return@setOnClickListener)

            when (images . size ) {
                3 -> {
                    imagesize =imagesize-images[2].size
                    attachments.removeAt(2)
                    images.removeAt(2)
                    image1.visibility = View.VISIBLE
                    image2.visibility = View.VISIBLE
                    image3.visibility = View.VISIBLE
                    imageRow1.visibility =View.VISIBLE
                    imageRow2.visibility =View.VISIBLE
                    imageRow3.visibility =View.INVISIBLE
                    image1.setImageBitmap( images[0].bitmap)
                    image2.setImageBitmap(  images[1].bitmap)
                    image3.setImageResource(R.drawable.uploada)
                    image3.setBackgroundResource(R.drawable.uploadbd)
                    setsuccess()
                }
            }
        }
    }

    /**
     * Listeners are attached here, so the view fields from intView must already be assigned when
     * this runs.
     */
    override fun initData() {
        isfealst=true
        setViewclick()
        delteImage()
        setAdduploadImage()

    }
    /**
     * Shows one filled slot per image plus a single add button in the next slot; with 3 or more
     * images all three slots show bitmaps and there is no add button. Row k is visible only when
     * slot k holds an image.
     */
    fun initimage(){
        when (images . size ) {
            0 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.INVISIBLE
                image3.visibility = View.INVISIBLE
                image1.setImageResource(R.drawable.uploada)
                image1.setBackgroundResource(R.drawable.uploadbd)
                imageRow1.visibility =View.INVISIBLE
                imageRow2.visibility =View.INVISIBLE
                imageRow3.visibility =View.INVISIBLE
            }
            1 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.VISIBLE
                image3.visibility = View.INVISIBLE
                image1.setImageBitmap(  images[0].bitmap)
                image2.setImageResource(R.drawable.uploada)
                image2.setBackgroundResource(R.drawable.uploadbd)
                imageRow1.visibility =View.VISIBLE
                imageRow2.visibility =View.INVISIBLE
                imageRow3.visibility =View.INVISIBLE
            }
            2 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.VISIBLE
                image3.visibility = View.VISIBLE
                image1.setImageBitmap( images[0].bitmap)
                image2.setImageBitmap(  images[1].bitmap)
                image3.setImageResource(R.drawable.uploada)
                image3.setBackgroundResource(R.drawable.uploadbd)
                imageRow1.visibility =View.VISIBLE
                imageRow2.visibility =View.VISIBLE
                imageRow3.visibility =View.INVISIBLE
            }
            else -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.VISIBLE
                image3.visibility = View.VISIBLE
                image1.setImageBitmap( images[0].bitmap)
                image2.setImageBitmap(  images[1].bitmap)
                image3.setImageBitmap(  images[2].bitmap)
                imageRow1.visibility =View.VISIBLE
                imageRow2.visibility =View.VISIBLE
                imageRow3.visibility =View.VISIBLE
            }
        }
        // Writes the description length captured in responseCare as "n/300", for example "42/300".
        if(isfealst){
            lenthsize.setText("$lenth/300")
            isfealst = false
        }
    }



    override fun createPresenter(): CustonerPresenter {
        return CustonerPresenter(CustonerModel())
    }

    override fun bandLayout(): Int {
       return R.layout.activity_update_care
    }

    /**
     * Sets up the status bar and hides home_view_next while the soft keyboard is open, binds all
     * views, then requests the case, whose reply arrives in responseCare.
     */
    override fun intView() {
        initBar(ResourceUtils.getString(R.string.hv_customercare_title))
        ImmersionBar.with(this)
            .statusBarView(R.id.tool_bar)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .setOnKeyboardListener { shown: Boolean, height: Int ->
                findViewById<View>(R.id.home_view_next).visibility = if (shown) View.GONE else View.VISIBLE
            }.keyboardEnable(true)
            .init()
        geBarLeft().setOnClickListener { view: View? -> onBackPressed() }
        // Requires an "id" extra; the later caseId!! calls throw if it is absent.
        caseId= intent.getStringExtra("id")
        // Guarded so a second call does not add the two options twice.
        if(types.size<1){
            types.add(SelectBean("Select from Gallery",false))
            types.add(SelectBean("Take Photo",false))
        }
        description_null=findViewById(R.id.description_null)
        subject_null=findViewById(R.id.subject_null)
        detail_null=findViewById(R.id.detail_null)
        Cancel=findViewById(R.id.Cancel)
        updata=findViewById(R.id.updata)
        image1=findViewById(R.id.image1)
        image2=findViewById(R.id.image2)
        image3=findViewById(R.id.image3)
        imagesuccess=findViewById(R.id.imagsuccess)
        imagerro=findViewById(R.id.imagerro)
        deleteButton1=findViewById(R.id.d1)
        deleteButton2=findViewById(R.id.d2)
        deleteButton3=findViewById(R.id.d3)
        imageRow1=findViewById(R.id.b1)
        imageRow2=findViewById(R.id.b2)
        imageRow3=findViewById(R.id.b3)
        category=findViewById(R.id.category)
        subcategory=findViewById(R.id.subcategory)
        detail=findViewById(R.id.detail)
        subcategoryt=findViewById(R.id.subcategoryt)
        descriptionmsgt=findViewById(R.id.descriptionmsgt)
        lenthsize=findViewById(R.id.lenthsize)
        presenter.requestCare(caseId!!)
    }

    /**
     * A fresh upload has no id locally, so the attachment list is fetched again to get server ids.
     */
    override fun responseUploadImage(data: UploadedAttachment) {
        presenter.requestImagesByCareId(caseId!!)
    }

    /**
     * Ids are matched by position: local image i takes the id of the server's attachment i, so
     * this relies on the server returning attachments in the same order as the local list.
     */
    override fun responseImagesByCareId(data: List<CareAttachment>) {
        val len = images.size
        for (i in 0 until len) {
            images[i].id= data[i].id()
            attachments[i].setId(data[i].id())
        }
    }

    /**
     * Stops any pending message countdown so it cannot post view changes after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * The remaining callbacks belong to the shared view contract; this screen never requests
     * creation, categories or buildings, so they do nothing.
     */
    override fun responseCreateCare(createCareCaseResp: CreatedCare) {
    }

    override fun responseSubCategory(category: MutableList<SubCategory>) {
    }

    override fun responseCategory(category: MutableList<CareCategory>) {

    }
    override fun responseCategoryFail() {

    }

    /**
     * Fills the form from the loaded case and rebuilds the attachment and image lists from it.
     */
    override fun responseCare(care: CareDetail) {
        careCase=care
        category.text=care.categoryName()
        subcategory.text=care.subCategoryName()
        detail.setText(care.detail())
        subcategoryt.setText(care.subject())
        var  lent=care.description().length
        lenth = care.description().length
        // The counter's watcher is attached before the description text is set, so it also sees
        // that initial text.
        viewinitui()
        lenthsize.text= "$lent/300"
        descriptionmsgt.setText(care.description())
        // A null attachment list from the case becomes an empty list, which leaves only the add
        // button in slot 1.
        attachments=care.attachments()?.map{
            CareUpdateInfo.Attachment(it)
        }?.toMutableList() ?: mutableListOf()
        // Server images are named "image0", "image1", and so on, get size 0 and keep the server
        // id, so they can be deleted immediately.
        for ((i,attachment) in attachments.withIndex()){
            var bitmap=BitmapUtils.decodeBase64(attachment.content())
            images.add( ImageItem("image$i",0,bitmap,attachment.id()))
        }
        initimage()
    }

    /**
     * Only the first empty slot opens the picker: slot 1 when there are no images, slot 2 with one
     * and slot 3 with two; taps on filled slots do nothing.
     */
    fun setAdduploadImage(){
        image1.setOnClickListener {

            val  len = images.size
            if(len==0){
                setSelectType()
            }
        }
        image2.setOnClickListener {
            val  len = images.size
            if(len==1){
                setSelectType()
            }
        }
        image3.setOnClickListener {
            val  len = images.size
            if(len==2){
                setSelectType()
            }
        }
    }



    /**
     * Opens the source dialog and starts the camera or the gallery picker for whichever option
     * came back checked; both deliver the file path to setImageCallBack.
     */
    fun setSelectType() {
        CommonRadioDialog(types) { t ->
            for (selectBean in t) {
                if (selectBean.isCheck) {
                    //拍照
                    if (selectBean.value == "Take Photo") {
                        ImagePicker.takePhoto(this, setImageCallBack)
                    }
                    //相册
                    if (selectBean.value == "Select from Gallery") {
                        ImagePicker.pickFromGallery(this, 1638, false, setImageCallBack)
                    }
                }
            }
            // Keeping the returned list means the next dialog opens with the previous choice's
            // checked states.
            types=StringUtils.deepCopy(t)
        }.show(supportFragmentManager.beginTransaction(), "Select File Type")
    }
    /**
     * Receives the picked file path, checks its extension and the total size cap, then stores the
     * image locally and uploads it.
     */
    private val setImageCallBack: ImagePicker.Callback = ImagePicker.Callback { u ->
        var bitmap = BitmapFactory.decodeFile(u)
        var toFile = FileUtils.getFile(u)
        var name = toFile.name
        // Files whose names contain none of .png, .jpg or .jpeg are ignored with no message.
        if (name.contains(".png") || name.contains(".jpg") || name.contains(".jpeg")) {
            // "x.png" gives image/png; "x.jpg" and "x.jpeg" both give image/jpeg, the latter
            // through the final else.
            imagetype = if (name.contains(".png")) {
                "image/png"
            } else if (name.contains(".jpg")) {
                "image/jpeg"
            } else {
                "image/jpeg"
            }
            // Whole kilobytes, rounded down: a 1,500,000-byte file counts as 1464 KB. With 9,000
            // KB already attached, 9,000 + 1,464 = 10,464 is not below 10,240, so seterro runs and
            // nothing is added.
            var imagesizet = toFile.length()/1024
            // total size of the attached images must stay below 10 MB
            if(imagesize+imagesizet<10*1024){
                imagesize+=imagesizet
                AppLogger.log("$imagesize")


            }else{
                seterro()
                return@Callback
            }
            // The same base64 string goes both into the local attachment and into the upload
            // request.
            var base64 = BitmapUtils.encodeBase64(bitmap)
            val  len = attachments.size
            // The new image is appended at the end, so the index alignment between attachments and
            // images holds.
            if (len<3){
                attachments.add(
                    CareUpdateInfo.Attachment(
                        name,
                        imagetype,
                        base64,
                       )
                )
                images.add(ImageItem(name,imagesizet,bitmap))
                initimage()
                FileUtils.cleanUp(this)
                // The reply arrives in responseUploadImage, which triggers the id refresh.
                presenter.requestUploadImage(
                    AttachmentRequest(
                        name,
                        imagetype,
                        base64,
                        caseId!!
                    )
                )
            }

        }
    }
    /**
     * Shows the error message for about three seconds: the task first runs at once and then every
     * second, counting left down 3, 2, 1, 0, and hides the message on the run where left is 0.
     */
    fun seterro(){
        imagesuccess.visibility=View.GONE
        imagerro.visibility=View.VISIBLE
        time=3
        // Cancelling first stops an older countdown from hiding this message early.
        timer?.cancel()
        val owner = Timer()
        timer= owner
        timer?.schedule(object : TimerTask() {
            var left = time
            override fun run() {
                // Timer tasks run on a background thread, so the view change is posted through
                // handler instead of done directly.
                if(left==0){
                    handler.post { imagerro.visibility=View.GONE  }
                    owner.cancel()
                }
                left--
            }

        }, 0, 1000)
    }
    /**
     * Same three-second countdown as seterro, for the success message; showing either message
     * hides the other and restarts the single timer.
     */
    fun setsuccess(){
        time=3
        imagerro.visibility=View.GONE
        imagesuccess.visibility=View.VISIBLE
        timer?.cancel()
        val owner = Timer()
        timer= owner
        timer?.schedule(object : TimerTask() {
            var left = time
            override fun run() {
                if(left==0){
                    handler.post { imagesuccess.visibility=View.GONE  }
                    owner.cancel()
                }
                left--
            }

        }, 0, 1000)
    }

    override fun resBuildings(list: MutableList<Building>) {}

    /**
     * A successful PATCH leaves the screen.
     */
    override fun responseCarePacth(caseId: Any) {
      navigateBack(this)
    }

    override fun responseCreateDisputeSuccess(data: CreatedCare) {}
}
