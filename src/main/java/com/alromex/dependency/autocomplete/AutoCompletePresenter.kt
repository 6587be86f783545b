package com.alromex.dependency.autocomplete

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alromex.dependency.bean.AutoCompleteVo
import com.otaliastudios.autocomplete.RecyclerViewPresenter

/**
 * The drop-down of an autocomplete field: the items whose text holds the typed query (ignoring
 * case), or a loading row while the items are on their way. A click hands the item to the popup;
 * isItemClicked stays true from that click until the drop-down closes.
 */
class AutoCompletePresenter(context: Context, private var items: List<AutoCompleteVo>) :
    RecyclerViewPresenter<AutoCompleteVo>(context) {

    private val adapter = ItemAdapter()
    private var query: String = ""
    private var itemClicked = false

    fun updateData(items: List<AutoCompleteVo>) {
        this.items = items
        adapter.show(filter())
    }

    fun isItemClicked(): Boolean = itemClicked

    /** True when the typed text matches none of the loaded items. */
    fun shouldClear(): Boolean = items.none { it is AutoCompleteVo.Loading } && filter().isEmpty()

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onQuery(query: CharSequence?) {
        this.query = query?.toString().orEmpty()
        adapter.show(filter())
    }

    override fun onViewHidden() {
        itemClicked = false
    }

    private fun filter(): List<AutoCompleteVo> = items.filter {
        it is AutoCompleteVo.Loading || (it is AutoCompleteVo.Content && it.content.contains(query, ignoreCase = true))
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var shown: List<AutoCompleteVo> = emptyList()

        fun show(list: List<AutoCompleteVo>) {
            shown = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as TextView
            when (val item = shown[position]) {
                is AutoCompleteVo.Loading -> {
                    row.text = "Loading..."
                    row.setOnClickListener(null)
                }
                is AutoCompleteVo.Content -> {
                    row.text = item.content
                    row.setOnClickListener {
                        itemClicked = true
                        dispatchClick(item)
                    }
                }
            }
        }

        override fun getItemCount(): Int = shown.size
    }
}
