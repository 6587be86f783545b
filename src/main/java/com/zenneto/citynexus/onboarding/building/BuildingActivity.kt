package com.zenneto.citynexus.onboarding.building

import android.view.View
import com.alromex.frame.view.BaseActivity
import com.zenneto.citynexus.cn20.R
import com.zenneto.citynexus.navigation.base.goHome
import com.zenneto.citynexus.navigation.base.navigateTo

/**
 * The onboarding building page (route /onboarding/building), shown after sign-in or a password set
 * while the user has no work profile: Next asks for one (the work profile page, with this page's
 * extras: its PAGE_SCENE), Skip goes home.
 */
class BuildingActivity : BaseActivity() {

    override fun bandLayout(): Int = R.layout.activity_building

    override fun intView() {
        findViewById<View>(R.id.next).setOnClickListener {
            navigateTo(this, "/onboarding/workprofile", intent.extras)
        }
        findViewById<View>(R.id.tv_skip).setOnClickListener { goHome(this) }
    }

    override fun initData() {
    }
}
