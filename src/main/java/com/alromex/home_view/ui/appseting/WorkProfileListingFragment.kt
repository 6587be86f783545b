/*
 * Shows the signed-in user's work profiles in a list and lets the user remove one after confirming
 * in a dialog. onResume shows the loading indicator and asks the presenter for the profiles of the
 * current user id. resGetBusinessProfile refills the shared list and attaches a new
 * BusinessProfileAdapter. Removing a row shows loading, opens the confirm dialog and, on confirm,
 * calls the presenter's delete. resDeleteBusinessProfile and resPostBusinessProfile both reload
 * the list the same way, and navigation goes through callbacks set by setOnBackPress and
 * setOnClickAddWorkProfile.
 */
package com.alromex.home_view.ui.appseting

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingMvpFragment as ViewBindingMvpFragment
import com.alromex.home_view.databinding.FragmentWorkProfileListingBinding
import com.alromex.home_view.mvp.contract.BusinessProfileContract
import com.alromex.home_view.mvp.presenteer.WorkProfileListingPresenter
import com.alromex.net.bean.UserManger
import com.alromex.net.entity.appseting.ReqBusinessProfile
import com.alromex.net.entity.appseting.ResPublicSetting
import com.alromex.net.model.response.management.BusinessProfileResp
import db.ResourceUtils
import app.color.DrawableIds
import app.res2.ColorResources
import app.res2.LayoutIds
import app.resources12.ResourceIds
import app.res2.StringResourceIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.BusinessProfileModel

class WorkProfileListingFragment :
    ViewBindingMvpFragment<FragmentWorkProfileListingBinding, BusinessProfileContract.IView, WorkProfileListingPresenter>(
        FragmentWorkProfileListingBinding::inflate
    ), BusinessProfileContract.IView {

    /**
     * Both callbacks start as no-ops, so a click before the navigation setup assigns them does
     * nothing.
     */
    private var onNavigateToWorkProfile: () -> Unit = {}
    private var onNavigateBack: () -> Unit = {}
    private var adapter: BusinessProfileAdapter? = null
    /**
     * Kept across reloads: resGetBusinessProfile clears and refills it, and each adapter receives
     * its own copy through toMutableList.
     */
    private val list = mutableListOf<BusinessProfileResp>()
    // 初始化视图控件（标题栏与列表布局）
    private fun intView(topView: View) {
        initBar(topView, ResourceUtils.getString(StringResourceIds.businessprofile_title))
        binding.h.layoutManager = LinearLayoutManager(requireContext())
    }
    // 展示删除确认对话框
    private fun removeProfile(userId: String?, buildingId: String?, companyId: String?) {
        val inflate = LayoutInflater.from(requireContext()).inflate(
            LayoutIds.removebusinessprofile,
            null
        )
        // The !! assertions throw if the removebusinessprofile layout lacks these ids.
        val confirm = inflate.findViewById<ImageView>(ResourceIds.confirm)!!
        val cancel = inflate.findViewById<ImageView>(ResourceIds.cancel)!!
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setView(inflate)
        // Closing the dialog with the back key or an outside touch runs this cancel listener, so
        // the loading shown by the row's remove click ends here as well.
        dialog.setOnCancelListener { dismissLoading() }
        val dialogShow = dialog.create()
        dialogShow.show()
        // window is only non-null once show() has run, which is why the background is replaced
        // after showing; an empty BitmapDrawable draws nothing behind the inflated layout.
        dialogShow.window!!.setBackgroundDrawable(BitmapDrawable())
        confirm.setOnClickListener {
            val reqBusinessProfile = ReqBusinessProfile()
            reqBusinessProfile.buildingId=buildingId
            reqBusinessProfile.companyId=companyId
            showLoading()
            // Null ids go out as empty strings, and the loading shown just above stays up until a
            // presenter callback dismisses it.
            presenter!!.reqDeleteBusinessProfile(buildingId.orEmpty(), companyId.orEmpty(), userId.orEmpty())
            dialogShow.dismiss()
        }
        cancel.setOnClickListener {
            // The remove button showed the loading before this dialog; cancelling ends it.
            dismissLoading()
            dialogShow.dismiss()
        }
    }
    // 设置视图点击事件
    private fun setViewClick() {
        binding.f.setOnClickListener {
            onNavigateToWorkProfile.invoke()
        }
        binding.e.setOnClickListener {
            // Lets the user hide the binding's i view before the 3-second timer in
            // resDeleteBusinessProfile does.
            binding.i.visibility=View.GONE
        }
        binding.j.e.visibility = View.VISIBLE
        binding.j.e.setOnClickListener {
            onNavigateBack.invoke()
        }
    }
    // Fragment初始化入口
    override fun init(view: View, savedInstanceState: Bundle?) {
        intView(view)
        setViewClick()
    }
    // 恢复时刷新工作档案列表
    override fun onResume() {
        super.onResume()
        showLoading()
        if (UserManger.getCdlUser() != null){
            if (UserManger.getCdlUser().user.id!= null){
                presenter!!.reqGetBusinessProfile(UserManger.getCdlUser().user.id)
            }
        }
    }
    override fun resDeleteBusinessProfile(status: String) {
        binding.i.visibility=View.VISIBLE
        // The coroutine runs in viewLifecycleOwner's scope, so it is cancelled if the view is
        // destroyed before the 3000 ms pass and never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            binding.i.visibility=View.GONE
        }
        // Ends the delete's loading and starts a new one for the reload, which
        // resGetBusinessProfile later dismisses.
        dismissLoading()
        showLoading()
        if (UserManger.getCdlUser() != null){
            if (UserManger.getCdlUser().user.id!= null){
                presenter!!.reqGetBusinessProfile(UserManger.getCdlUser().user.id)
            }
        }

    }

    override fun resGetBusinessProfile(lists: List<BusinessProfileResp>) {
        dismissLoading()
        // Clear-then-copy keeps list equal to the latest response; an empty response leaves an
        // empty list and an adapter with no rows.
        if (this.list.size > 0){
            this.list.clear()
        }
        for (log in lists){
            this.list.add(log)
        }
        // A new adapter is built on every response instead of updating the old one, so the
        // binding's h view rebinds every row.
        adapter = BusinessProfileAdapter(this.list)
        binding.h.adapter = adapter
    }

    inner class BusinessProfileAdapter(dataList: List<BusinessProfileResp>?) : BaseQuickAdapter<BusinessProfileResp, BaseViewHolder>(
        LayoutIds.business_item,dataList?.toMutableList()) {
        override fun convert(helper: BaseViewHolder, item: BusinessProfileResp) {
            val itemView = helper.itemView
            val email = itemView.findViewById<TextView>(ResourceIds.email)!!
            val status = itemView.findViewById<TextView>(ResourceIds.status)!!
            val name = itemView.findViewById<TextView>(ResourceIds.name)!!
            val remove = itemView.findViewById<TextView>(ResourceIds.remove1)!!
            val companyName = itemView.findViewById<TextView>(ResourceIds.companyName)!!
            name.text = item?.buildingName?:""
            // equals on a nullable String with ignoreCase=true: "rejected" and "pending" share one
            // style, while "Active" and "Inactive" each get their own; any other or null status
            // sets no background or color here.
            if (item?.status.equals("rejected",true) || item?.status.equals("pending",true)){
                status.setBackgroundResource(DrawableIds.bg_ffe4e4)
                status.setTextColor(resources.getColor(ColorResources.inactive))
            }else if(item?.status.equals("Active",true)){
                status.setBackgroundResource(DrawableIds.bg_d8f8e4)
                status.setTextColor(resources.getColor(ColorResources.pending))
            }else if(item?.status.equals("Inactive",true)){
                status.setBackgroundResource(DrawableIds.bg_e1eef2)
                status.setTextColor(resources.getColor(ColorResources.color_aaaaa))
            }
            status.text = item?.status
            email.text = item?.workEmail
            companyName.text = item?.companyName
            remove.setOnClickListener {
                // Loading is shown before the dialog opens, and the dialog's cancel paths or the
                // delete response end it.
                this@WorkProfileListingFragment.showLoading()
               this@WorkProfileListingFragment.removeProfile(item?.userId?:"",item?.buildingId?:"",item?.companyId?:"")
            }
        }
    }

    /**
     * Reloads the list after a post result, the same way as after a delete.
     */
    override fun resPostBusinessProfile(dataBeantow: ResPublicSetting.DataBeantow) {
        dismissLoading()
        showLoading()
        if (UserManger.getCdlUser() != null){
            if (UserManger.getCdlUser().user.id!= null){
                presenter!!.reqGetBusinessProfile(UserManger.getCdlUser().user.id)
            }
        }
    }
    // 创建 Presenter
    override fun createPresenter(): WorkProfileListingPresenter {
        // Each fragment instance gets its own presenter, backed by a fresh BusinessProfileModel.
        return WorkProfileListingPresenter(BusinessProfileModel())
    }
    // 设置返回回调
    fun setOnBackPress(onBackPress: () -> Unit) = apply {
        this.onNavigateBack = onBackPress
    }
    // 设置新增工作档案点击回调
    fun setOnClickAddWorkProfile(onNavigateToAddWorkProfile: () -> Unit) = apply {
        this.onNavigateToWorkProfile = onNavigateToAddWorkProfile
    }

}
