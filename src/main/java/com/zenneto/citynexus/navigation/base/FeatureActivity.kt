package com.zenneto.citynexus.navigation.base

import com.alromex.frame.view.BaseActivity

/**
 * Base of the activities that host a feature's screens: a new screen of the feature is asked for
 * with onNewScreen (the route, whether it is the feature's default route, and whether going back
 * from it returns to the feature).
 */
abstract class FeatureActivity : BaseActivity() {

    open fun onNewScreen(newScreen: String, isDefaultRoute: Boolean, backToFeature: Boolean) {}
}
