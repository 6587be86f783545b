/*
 * Shows SelectBean rows as check boxes and reports each change through onItemClicked, with a copy
 * of the list and a string of the chosen values. The row whose key is "-99999" works differently:
 * checking it calls selectAll, which sets every row. Checking any other row calls applySingleItem,
 * which also updates that special row when it sits at index 0. Each view holder receives these two
 * adapter methods as lambdas, so taps travel from the holder back into the adapter. State is kept
 * by changing the isCheck flag of the beans already in the ListAdapter's list, not by submitting
 * new lists.
 */
package com.alromex.dependency.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.color.ColorRes2
import app.resources12.ResourceIds as IdRes
import app.color.LayoutRes2
import com.alromex.dependency.bean.SelectBean
import db.ResourceUtils

class MultiSelectAdapter(
    private val onItemClicked: (List<SelectBean>, String/* SelectedItems */) -> Unit
) :
    ListAdapter<SelectBean, MultiSelectAdapter.MultiSelectVH>(diffCallback) {
    companion object {
        /**
         * Rows with the same key count as the same row, and their content counts as changed when
         * value, desc or isCheck differs.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SelectBean>() {
            override fun areItemsTheSame(oldItem: SelectBean, newItem: SelectBean): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: SelectBean, newItem: SelectBean): Boolean {
                return oldItem.key == newItem.key && oldItem.value == newItem.value
                        && oldItem.desc == newItem.desc && oldItem.isCheck == newItem.isCheck
            }
        }
    }

    class MultiSelectVH(
        val view: View,
        private val applyAll: (Boolean) -> Unit,
        private val applySingle: (Boolean, Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val checkBox: CheckBox = view.findViewById(IdRes.cb_item)

        private fun onCheckChanged(
            vo: SelectBean,
            vh: MultiSelectVH,
            position: Int,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            if (vo.key == "-99999") {
                vh.applyAll.invoke(isChecked)
            } else {
                vh.applySingle.invoke(isChecked, position)
            }
        }

        fun bind(vo: SelectBean, position: Int) {
            // The special row gets a different background colour only while it is checked. Every
            // other row, and that row when unchecked, stays white.
            val cRes = if (vo.key == "-99999" && vo.isCheck) {
                ColorRes2.color_fff8f1
            } else {
                ColorRes2.white
            }
            view.setBackgroundColor(ResourceUtils.getColor(cRes))
            // The listener is removed before isChecked is set. Otherwise setting the state of a
            // recycled view would run onCheckChanged and change the data.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = vo.isCheck
            checkBox.text = vo.value
            // The position is taken at bind time and used later by applySingleItem.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckChanged(vo, this, position, buttonView, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectVH {
        val v = LayoutInflater.from(parent.context)
            .inflate(LayoutRes2.adapter_checkbox_dialog_item, parent, false)
        return MultiSelectVH(v, { isCheck ->
            selectAll(isCheck)
        }, { isCheck, pos ->
            applySingleItem(isCheck, pos)
        })
    }

    override fun onBindViewHolder(holder: MultiSelectVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * Every row's flag changes, so the whole list is redrawn instead of diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectAll(isCheck: Boolean) {
        currentList.forEach {
            it.isCheck = isCheck
        }
        notifyDataSetChanged()
        onItemClicked.invoke(getCurrentItems(), getSelectedItemsStr())
    }

    private fun applySingleItem(isCheck: Boolean, position: Int) {
        currentList[position].isCheck = isCheck
        notifyItemChanged(position)
        // The joined values of all other rows match the selected string only when every one of
        // them is checked. Take rows [special, A, B]: with both checked, "A, B" equals "A, B" and
        // the special row is checked; with only A checked, "A" is not "A, B" and it is cleared.
        val vo = currentList[0]
        if (vo.key == "-99999") {
            currentList.filter { it.key != "-99999" }
                .joinToString { it.value }.apply {
                    vo.isCheck = this == getSelectedItemsStr()
                }
            notifyItemChanged(0)
        }
        onItemClicked.invoke(getCurrentItems(), getSelectedItemsStr())
    }

    /**
     * Joins the values of checked rows with ", " and leaves out the special row. Returns "" when
     * nothing is checked.
     */
    fun getSelectedItemsStr(): String {
        return currentList.filter {
            it.isCheck && it.key != "-99999"
        }.joinToString {
            it.value
        }
    }

    /**
     * Returns a copy, but it holds the same bean objects, so later isCheck changes show through
     * it.
     */
    fun getCurrentItems(): List<SelectBean> {
        return currentList.toList()
    }
}
