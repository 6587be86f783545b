package com.zenneto.citynexus.navigation.base

import android.content.Context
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

/** Opens an e-voucher screen by its route; false while no page of the app hosts it. */
fun navigate(from: Context, screen: com.zenneto.citynexus.navigation.screens.DranoTo, args: Bundle?): Boolean =
    startRoute(from, screen.route, args)
