package com.zenneto.citynexus.navigation.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens the activity of a route object of the app.route2 tables (the router of PageUtils.kt);
 * false when the route is in no table.
 */
fun navigate(from: Context, route: routing.ActivityRoute, args: Bundle?): Boolean =
    startRoute(from, route.route, args)

fun navigate(from: Context, route: router.ActivityRoute, args: Bundle?): Boolean =
    startRoute(from, RouteTable.routeOf(route), args)

fun navigate(from: Context, route: router.Route, args: Bundle?): Boolean =
    startRoute(from, route.route, args)

/** Opens an e-voucher screen: the e-voucher page (DranoToActivity) at the screen's route. */
fun navigate(from: Context, screen: com.zenneto.citynexus.navigation.screens.DranoTo, args: Bundle?): Boolean {
    val intent = Intent().setClassName(from.packageName, "com.zenneto.citynexus.e_voucher.feature.DranoToActivity")
        .putExtra("NAV_COMPOSE_NAVIGATION_PATH", screen.route)
    args?.let { intent.putExtras(it) }
    if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    from.startActivity(intent)
    return true
}

fun Activity.navigateTo(screen: com.zenneto.citynexus.navigation.screens.DranoTo, args: Bundle?): Boolean =
    navigate(this, screen, args)
