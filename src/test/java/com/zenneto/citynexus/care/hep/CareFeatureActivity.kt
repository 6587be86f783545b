package com.zenneto.citynexus.care.hep

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alromex.frame.view.BaseActivity
import com.zenneto.citynexus.care.hep.feature.list.careListScreen

/**
 * A compose host of the program's kind (a BaseActivity showing a NavHost) with the customer-care
 * list registered; the route opened first comes in the NAV_COMPOSE_NAVIGATION_PATH extra.
 */
class CareFeatureActivity : BaseActivity() {
    var backClicked = false
    var createClicked: Any? = null

    override fun intView() {}

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController()
            NavHost(navController = controller, startDestination = intent.getStringExtra("NAV_COMPOSE_NAVIGATION_PATH")!!) {
                careListScreen(onClickBack = { backClicked = true }, navigateToCreate = { createClicked = it })
            }
        }
    }
}
