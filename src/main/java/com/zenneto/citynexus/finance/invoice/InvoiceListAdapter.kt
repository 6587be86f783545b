package com.zenneto.citynexus.finance.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import beans.InvoiceListItemBean
import com.zenneto.citynexus.cn20.R
import listeners.ListItemListener

/**
 * The invoice rows: number, dates, amount and status; the row opens a dispute, its "View
 * Invoice" button (shown when a PDF is held) the invoice's document.
 */
class InvoiceListAdapter(
    private val items: List<InvoiceListItemBean>,
    private val listener: ListItemListener<InvoiceListItemBean>
) : RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>() {

    class InvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val invoiceNo: TextView = view.findViewById(R.id.tv_invoice_no)
        val dates: TextView = view.findViewById(R.id.tv_invoice_date)
        val amount: TextView = view.findViewById(R.id.tv_invoice_amount)
        val status: TextView = view.findViewById(R.id.tv_invoice_status)
        val viewInvoice: TextView = view.findViewById(R.id.tv_view_invoice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InvoiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_list, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val bean = items[position]
        holder.invoiceNo.text = bean.invoiceNo
        holder.dates.text = "${bean.invoice.invoiceDate} - ${bean.invoice.dueDate}"
        holder.amount.text = bean.invoice.amount
        holder.status.text = bean.invoice.status
        holder.viewInvoice.visibility = if (bean.isPdfAvailable) View.VISIBLE else View.GONE
        holder.viewInvoice.setOnClickListener { listener.onChildClick(bean) }
        holder.itemView.setOnClickListener { listener.onItemClick(bean, holder.bindingAdapterPosition) }
    }
}
