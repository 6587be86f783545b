package com.zenneto.citynexus.functional_admins.hr_company

import app.company.payload.HRCompanyUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenneto.citynexus.cn20.R

/**
 * The people of a company tab (pending, invited, active, inactive): a row a person, their name and
 * work e-mail. It shows the tab's own list, so rows added to it appear on the next refresh.
 */
class UserListAdapter(users: MutableList<HRCompanyUser>) :
    BaseQuickAdapter<HRCompanyUser, BaseViewHolder>(R.layout.userlistitem, users) {
    override fun convert(holder: BaseViewHolder, item: HRCompanyUser) {
        holder.setText(R.id.tv_user_name, item.userName)
        holder.setText(R.id.tv_user_email, item.workEmail)
    }
}
