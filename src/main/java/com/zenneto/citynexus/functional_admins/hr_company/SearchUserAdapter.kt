package com.zenneto.citynexus.functional_admins.hr_company

import android.content.Context
import app.company.payload.HRCompanyUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenneto.citynexus.cn20.R

/** The people found by name on the company HR page: a row a person, their name and work e-mail. */
class SearchUserAdapter(context: Context, users: MutableList<HRCompanyUser>) :
    BaseQuickAdapter<HRCompanyUser, BaseViewHolder>(R.layout.item_search_user, users) {
    override fun convert(holder: BaseViewHolder, item: HRCompanyUser) {
        holder.setText(R.id.tv_user_name, item.userName)
        holder.setText(R.id.tv_user_email, item.workEmail)
    }
}
