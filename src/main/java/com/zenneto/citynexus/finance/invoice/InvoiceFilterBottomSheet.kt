package com.zenneto.citynexus.finance.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.alromex.dependency.bean.SelectBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenneto.citynexus.cn20.R

/**
 * The invoice filter: the years and months to show, each a check box, with "Select All" (key
 * "-99999") checking or clearing its whole list. Apply hands back both lists and the checked keys
 * of each, comma-joined.
 */
class InvoiceFilterBottomSheet(
    private val years: List<SelectBean>,
    private val months: List<SelectBean>,
    private val callback: (List<SelectBean>, String, List<SelectBean>, String) -> Unit
) : BottomSheetDialogFragment() {

    constructor() : this(emptyList(), emptyList(), { _, _, _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists and callback are not kept across recreation, so close the sheet.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_invoice_filter, container, false)
        val yearBoxes = fill(view.findViewById(R.id.ll_years), years)
        val monthBoxes = fill(view.findViewById(R.id.ll_months), months)
        view.findViewById<View>(R.id.tv_apply).setOnClickListener {
            val pickedYears = picked(years, yearBoxes)
            val pickedMonths = picked(months, monthBoxes)
            callback(pickedYears, keys(pickedYears), pickedMonths, keys(pickedMonths))
            dismiss()
        }
        return view
    }

    private fun fill(list: LinearLayout, beans: List<SelectBean>): List<CheckBox> {
        val boxes = beans.map { bean ->
            CheckBox(list.context).apply {
                text = bean.value
                isChecked = bean.isCheck
                list.addView(this)
            }
        }
        beans.forEachIndexed { index, bean ->
            if (bean.key == SELECT_ALL) {
                boxes[index].setOnClickListener { boxes.forEach { box -> box.isChecked = boxes[index].isChecked } }
            }
        }
        return boxes
    }

    private fun picked(beans: List<SelectBean>, boxes: List<CheckBox>): List<SelectBean> =
        beans.mapIndexed { index, bean -> SelectBean(bean.key, bean.value, boxes[index].isChecked) }

    private fun keys(beans: List<SelectBean>): String =
        beans.filter { it.isCheck && it.key != SELECT_ALL }.joinToString(",") { it.key }

    private companion object {
        const val SELECT_ALL = "-99999"
    }
}
