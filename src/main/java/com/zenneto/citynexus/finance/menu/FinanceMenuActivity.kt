package com.zenneto.citynexus.finance.menu

import android.view.View
import app.resources5.StringIds
import com.alromex.frame.view.BaseActivity
import com.zenneto.citynexus.cn20.R
import com.zenneto.citynexus.navigation.base.navigate
import db.ResourceUtils

/**
 * The finance menu (route /finance/ui_financemenu), opened from the Manage grid's Finance tile, the
 * Work home's "Workplace Functions" and the finance link: its entries open the finance pages.
 */
class FinanceMenuActivity : BaseActivity() {

    override fun bandLayout(): Int = R.layout.activity_finance_menu

    override fun intView() {
        initBar(ResourceUtils.getString(StringIds.hv_finance))
    }

    override fun initData() {
        findViewById<View>(R.id.ll_invoice).setOnClickListener {
            navigate(this, "/finance/ui_invoice/Listactivity", null)
        }
    }
}
