/*
 * Binds each visitor entry to a card showing company, date and level, with a nested list of its
 * guests and an optional invite-again button. Guest taps go to onClick, and button taps go to
 * onInviteClick with the whole entry.
 */
package com.zenneto.citynexus.visitor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenneto.citynexus.visitor.databinding.AdapterVisitorItemBinding
import com.alromex.dependency.adapter.GenericAdapter
import app.resources10.DrawableIds
import app.resources10.VisitorVo
import ui.addDivider
import ui.dp

class VisitorAdapter(
    private val hideInviteAgain: Boolean,
    private val onInviteClick: (VisitorVo) -> Unit,
    private val onClick: (VisitorGuestVo) -> Unit
) : GenericAdapter<AdapterVisitorItemBinding, VisitorVo>() {

    /**
     * Entries are matched by company alone, so two entries with the same company are diffed as one
     * item.
     */
    override fun areItemsSame(oldItem: VisitorVo, newItem: VisitorVo) = oldItem.company == newItem.company

    override fun areContentsSame(oldItem: VisitorVo, newItem: VisitorVo) = oldItem == newItem

    override fun bindItem(binding: AdapterVisitorItemBinding, data: VisitorVo, position: Int) {
        // A new nested adapter is created on every bind, replacing whatever the recycled view
        // held.
        val mailAdapter by lazy { VisitorMailAdapter(onClick) }

        with(binding) {
            tvCompany.text = data.company
            tvDateTime.text = data.dateTime
            tvLevelLabel.text = data.levelLabel
            rvInvites.adapter = mailAdapter
            // Recycled views keep their decorations, so the divider is added only once per
            // RecyclerView.
            if (rvInvites.itemDecorationCount == 0) {
                rvInvites.addDivider(DrawableIds.e5e5e5_divider_1)
            }
            mailAdapter.setItems(data.guests)
            btnInviteAgain.setOnClickListener { onInviteClick(data) }
            btnInviteAgain.isVisible = !hideInviteAgain
            if (position == 0) {
                root.setPadding(dp(16), dp(40), dp(16), dp(24))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AdapterVisitorItemBinding.inflate(inflater, parent, false)
}
