/*
 * Header view that shows a status icon, a title and the care id, and copies the shown id text to
 * the clipboard when the copy area is tapped. Every constructor inflates the layout into this
 * view. onFinishInflate then finds the children, hides the icon and clears the id tag, so nothing
 * can be copied until updateStatus has stored an id. The tag on the id text is the only flag that
 * an id is present.
 */
package com.zenneto.citynexus.care.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import db.ResourceUtils
import db.ToastUtils
import app.res4.LayoutResources
import app.res4.StringResources
import app.res4.ViewIds

/**
 * care-status StatusView
 */
class CareStatusView : LinearLayout {

    var statusIcon: ImageView? = null
    var statusTitle: TextView? = null
    var copyIdLayout: LinearLayout? = null
    var careIdText: TextView? = null

    var clipData: ClipData? = null
    var clipboardManager: ClipboardManager? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    /**
     * status 状态栏
     *
     * @param visibility true 成功状态
     * @param title      状态标题
     * @param careId     careid
     */
    fun updateStatus(visibility: Boolean, title: String?, careId: String) {
        // Each child is checked for null because the lookups in onFinishInflate may find nothing,
        // and they only run when the view is inflated from XML.
        if (statusIcon != null) {
            statusIcon!!.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        if (statusTitle != null) {
            statusTitle!!.text = title
        }
        if (careIdText != null) {
            // The tag enables copying, and the text becomes the ticket label, a space, # and the
            // id, so a label L with id 123 shows as L #123.
            careIdText!!.tag = careId
            careIdText!!.text =
                ResourceUtils.getString(StringResources.hv_ticket) + " #" + careId
        }
    }

    /**
     * Called when the view is inflated from XML; a view built only in code never gets here, so its
     * fields stay null and updateStatus changes nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        statusIcon = findViewById(ViewIds.iv_status)
        statusTitle = findViewById(ViewIds.tv_status_title)
        copyIdLayout = findViewById(ViewIds.ll_copy_id)
        careIdText = findViewById(ViewIds.tv_care_id)
        if (statusIcon != null) {
            statusIcon!!.visibility = View.GONE
        }
        if (careIdText != null) {
            careIdText!!.tag = null
        }
        clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 复制 care id 到剪贴板
        copyIdLayout?.setOnClickListener {
            if (careIdText?.tag != null) {
                // The copied text is the whole displayed string, with its label and #, not the
                // bare id held in the tag.
                clipData = ClipData.newPlainText("careId", careIdText?.text.toString())
                clipboardManager!!.setPrimaryClip(
                    clipData!!
                )
                ToastUtils.show(ResourceUtils.getString(StringResources.hv_copy_success))
            }
        }
    }

    fun inflateLayout(context: Context) {
        // attachToRoot is true, so the layout's views become direct children of this LinearLayout.
        LayoutInflater.from(context).inflate(LayoutResources.view_care_status, this, true)
    }
}
