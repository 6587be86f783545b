/*
 * Shows one care request, loaded by the id extra, in one of two layouts chosen by the PAGE_SCENE
 * extra. intView reads the extras, initData asks the presenter for the detail, and the presenter
 * answers through responseCareDetail or responseCareDetailFail; on success the detail is kept in
 * careResp and drawn by updateData. In the save-and-submit scene the toolbar is hidden while the
 * detail loads, and the buttons either go home or reopen the request in the list scene. Otherwise
 * edit and cancel are offered only for Submitted or Reviewing requests, with cancellation
 * confirmed in a dialog and answered by responseCancelCase.
 */
package com.zenneto.citynexus.care.detail

import android.os.Bundle
import android.view.View
import b3.CareDetailData
import com.zenneto.citynexus.care.databinding.ActivityCareDetailBinding
import com.zenneto.citynexus.navigation.base.backHome
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.util.delegate.activityViewBinding
import com.alromex.dependency.button.ButtonsView
import com.alromex.dependency.spanner.CommonDmlDialog
import com.alromex.frame.mvp.BaseMvpActivity
import db.ResourceUtils
import db.StringUtils
import app.care.model.CareDetail
import app.care.model.UpdateCareStatus
import app.res4.StringResources
import app.res4.ViewIds

/**
 * care detail
 */
class CareDetailActivity : BaseMvpActivity<CareDetailContract.IView, CareDetailPresenter>(), CareDetailContract.IView {

    /**
     * The screen comes from this binding through bandView, while bandLayout returns 0 in place of
     * a layout resource id.
     */
    private val binding by activityViewBinding(ActivityCareDetailBinding::inflate)

    /**
     * Set in responseCareDetail; the cancel dialog writes its status with !!, which holds because
     * the cancel button only appears after updateData has run on a loaded detail.
     */
    private var careResp: CareDetail? = null
    /**
     * Created on the first cancel tap and then reused; responseCancelCase dismisses it after a
     * successful cancel.
     */
    var dmlDialog: CommonDmlDialog? = null
    /**
     * Read from the id extra; initData uses it with !!, so starting this page without that extra
     * throws.
     */
    private var caseId: String? = null

    override fun createPresenter(): CareDetailPresenter {
        return CareDetailPresenter(CareDetailModel())
    }

    override fun bandLayout(): Int {
        return 0
    }

    override fun bandView(): View = binding.root

    /**
     * Null when PAGE_SCENE is absent, and then every scene check below falls into the ordinary
     * detail branch.
     */
    private var scene: String? = null
    override fun intView() {
        scene = intent.getStringExtra("PAGE_SCENE")
        caseId = intent.getStringExtra("id")
    }

    override fun initData() {
        // The save-and-submit scene hides the toolbar while the detail loads; the failure path
        // makes it visible again and gives it its title.
        if ("PAGE_SCENE_SAVE_SUBMIT" == scene) {
            //保存并提交页面，toolbar隐藏
            findViewById<View>(ViewIds.tool_bar).visibility = View.GONE
        } else {
            initBar(ResourceUtils.getString(StringResources.hv_customercare_title))
        }
        // The answer comes back through responseCareDetail or responseCareDetailFail.
        presenter!!.requestCareDetail(caseId!!)
    }

    override fun responseCareDetail(data: CareDetail) {
        careResp = data
        // The raw detail is wrapped in CareDetailData, whose fields updateData reads.
        updateData(CareDetailData(data))
    }

    /**
     * Outside the save-and-submit scene, a failed load leaves the screen as it was and shows no
     * message.
     */
    override fun responseCareDetailFail() {
        if ("PAGE_SCENE_SAVE_SUBMIT" == scene) {
            //保存并提交页面获取数据失败，toolbar 展示
            findViewById<View>(ViewIds.tool_bar).visibility = View.VISIBLE

            // toolbar标题
            initBar(ResourceUtils.getString(StringResources.hv_customercare_title))
        }
    }

    override fun responseCancelCase(status: String) {
        // An empty status is treated as no result, so the dialog stays open and the page remains.
        if (!StringUtils.isEmpty(status)) {
            if (dmlDialog != null) {
                dmlDialog!!.dismiss()
            }
            // A successful cancel closes this page and reopens the request in the list scene, so
            // the detail is loaded again.
            startSelfDetailPage()
        }
    }

    override fun responseCancelCaseFail() {
    }

    /**
     * Draws the loaded detail for the current scene; the shared steps at the end show the status
     * header and the buttons and set the toolbar title in both scenes.
     */
    private fun updateData(data: CareDetailData) {
        if ("PAGE_SCENE_SAVE_SUBMIT" == scene) {
            //保存并提交页面
            binding.careStatusView.updateStatus(
                true,
                ResourceUtils.getString(StringResources.hv_feedback_submitted_l),
                data.caseNo
            )
            binding.submitHintView.visibility = View.VISIBLE
            binding.careProgressView.visibility = View.VISIBLE
            // In this scene the progress is always drawn as Submitted, whatever status the server
            // returned.
            binding.careProgressView.updateStatus("Submitted")
            // The first button goes home, and the second reopens the request in the list scene.
            binding.buttonsView.setButtons(
                ResourceUtils.getString(StringResources.hv_back_home),
                ResourceUtils.getString(StringResources.hv_see_request_details),
                object : ButtonsView.ButtonActionListener {
                    override fun onCancel() {
                        backHome(this@CareDetailActivity)
                    }

                    override fun onConfirm() {
                        startSelfDetailPage()
                    }
                })
        } else {
            binding.careStatusView.updateStatus(
                false,
                ResourceUtils.getString(StringResources.hv_feedback_details),
                data.caseNo
            )
            binding.careInfoView.visibility = View.VISIBLE
            // Category, sub-category, details, subject and description are passed to bindInfo in
            // that order.
            binding.careInfoView.bindInfo(
                data.category,
                data.subCategory,
                data.details,
                data.subject, data.description
            )
            binding.careProgressView.visibility = View.VISIBLE
            binding.careProgressView.updateStatus(data.status)

            // 仅已提交或审核中的反馈可编辑、取消
            if ("Submitted" == data.status || "Reviewing" == data.status) {
                // The first button opens the edit page for the same id in the PAGE_SCENE_CARE_EDIT
                // scene, and the second asks for confirmation before cancelling.
                binding.buttonsView.setButtons(
                    ResourceUtils.getString(StringResources.hv_edit_feedback),
                    ResourceUtils.getString(StringResources.hv_cancel_feedback),
                    object : ButtonsView.ButtonActionListener {
                        override fun onCancel() {
                            val bundle = Bundle()
                            bundle.putString("id", caseId)
                            bundle.putString(
                                "PAGE_SCENE",
                                "PAGE_SCENE_CARE_EDIT"
                            )
                            openPage(
                                this@CareDetailActivity,
                                "/care/updatacare",
                                bundle
                            )
                        }

                        override fun onConfirm() {
                            // 点击 取消 弹框
                            showCancelDialog()
                        }
                    })
            } else {
                // Any other status, for example Cancelled, gets only a home button, and null is
                // passed for the first label.
                binding.buttonsView.setButtons(
                    null,
                    ResourceUtils.getString(StringResources.hv_back_home),
                    ButtonsView.ButtonActionListener {
                        backHome(this@CareDetailActivity)
                    })
            }
        }
        binding.careStatusView.visibility = View.VISIBLE
        binding.buttonsView.visibility = View.VISIBLE
        // initBar runs here in both scenes, including save-and-submit, where initData hid the
        // toolbar.
        initBar(ResourceUtils.getString(StringResources.hv_customercare_title))
    }

    /**
     * 取消 弹框
     */
    private fun showCancelDialog() {
        // The dialog is built only once, so its texts and listener are fixed at the first tap and
        // reused afterwards.
        if (dmlDialog == null) {
            dmlDialog = CommonDmlDialog(
                ResourceUtils.getString(StringResources.hv_care_cancel_title),
                ResourceUtils.getString(StringResources.hv_care_cancel_desc),
                ResourceUtils.getString(StringResources.hv_go_back),
                ResourceUtils.getString(StringResources.hv_cancel_feedback),
                object : ButtonsView.ButtonActionListener {
                    override fun onCancel() {
                        dmlDialog!!.dismiss()
                    }

                    override fun onConfirm() {
                        // The local copy is marked Cancelled before the request is sent, and
                        // responseCancelCase then closes the dialog when a status comes back.
                        careResp!!.status = "Cancelled"
                        presenter!!.requestEditCancelCase(caseId!!, UpdateCareStatus("Cancelled"))
                    }
                })
        }
        // The same dialog instance is shown under the tag cancel-care each time cancel is tapped.
        dmlDialog!!.show(supportFragmentManager, "cancel-care")
    }

    //跳转到自己的投诉详情 并且删除本页面
    private fun startSelfDetailPage() {
        // onBackPressed closes this page before the new one is opened, so the opened detail takes
        // its place instead of stacking on top of it.
        onBackPressed()
        val bundle = Bundle()
        bundle.putString("id", caseId)
        bundle.putString("PAGE_SCENE", "PAGE_SCENE_CARE_LIST")
        // The list scene opens the ordinary detail layout, with edit and cancel offered according
        // to the request's status.
        openPage(this, "/care/request/customer_care_detail", bundle)
    }
}
