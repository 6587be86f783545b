package com.zenneto.citynexus.navigation.base

import app.route2.AppRoute
import app.route2.AuthRoute
import app.route2.CareRoute
import app.route2.FacialAccessRoute
import app.route2.FinanceRoute
import app.route2.FunctionalAdminsRoute
import app.route2.HomeRoutes
import app.route2.HomeViewRoutes
import app.route2.InboxRoutes
import app.route2.LiftRoute
import app.route2.MeetingRoomRoutes
import app.route2.MyAccountRoutes
import app.route2.OnboardingRoutes
import app.route2.VisitorModule
import app.route2.WebModule

/**
 * The "/module/path" activity routes of the app (the app.route2 tables), path -> activity class
 * name, for the router in PageUtils.kt and Navigator.kt.
 */
object RouteTable {

    private val routes: Map<String, String> by lazy {
        val table = LinkedHashMap<String, String>()
        listOf<routing.ActivityRoute>(
            AppRoute.HomeRoute.INSTANCE, AppRoute.LaunchRoute.INSTANCE, AppRoute.LoginRoute.INSTANCE,
            AuthRoute.OktaLoginRoute.INSTANCE, AuthRoute.ResetPasswordRoute.INSTANCE,
            AuthRoute.SetPasswordResultRoute.INSTANCE, AuthRoute.SetupPasswordRoute.INSTANCE,
            AuthRoute.TipsLoginRoute.INSTANCE,
            CareRoute.CreateCareRoute.INSTANCE, CareRoute.CompileCareRoute.INSTANCE, CareRoute.CareListRoute.INSTANCE,
            CareRoute.CareDetailRoute.INSTANCE, CareRoute.UpdateCareRoute.INSTANCE,
            FacialAccessRoute.FacialAccessEntryRoute.INSTANCE,
            FinanceRoute.InvoiceListRoute.INSTANCE, FinanceRoute.FinanceMenuRoute.INSTANCE,
            FunctionalAdminsRoute.AccessRejectedRoute.INSTANCE, FunctionalAdminsRoute.InactivedRoute.INSTANCE,
            FunctionalAdminsRoute.AccountDetailsRoute.INSTANCE, FunctionalAdminsRoute.CompanyUsersRoute.INSTANCE,
            FunctionalAdminsRoute.AddUserSuccessRoute.INSTANCE, FunctionalAdminsRoute.AddNewAccountRoute.INSTANCE,
            FunctionalAdminsRoute.AddAccountsRoute.INSTANCE, FunctionalAdminsRoute.AccountApprovedRoute.INSTANCE,
            FunctionalAdminsRoute.AccessUpdatedRoute.INSTANCE, FunctionalAdminsRoute.AccessRemovedRoute.INSTANCE,
            LiftRoute.LiftAccessRoute.INSTANCE,
        ).forEach { table[it.route] = it.packageName + it.activityClassName }
        listOf<router.ActivityRoute>(
            HomeRoutes.MainRoute.instance, HomeRoutes.MyRequestRoute.instance, HomeRoutes.InboxDetailRoute.instance,
            HomeRoutes.InboxFilterRoute.instance, HomeRoutes.BlockListRoute.instance, HomeRoutes.ConditionsRoute.instance,
            HomeRoutes.AddUserAgreeRoute.instance, HomeRoutes.AddUserOperationsRoute.instance,
            HomeRoutes.AddUserMarketingRoute.instance, HomeRoutes.AddUserFinanceRoute.instance,
            HomeRoutes.AddUserLeasingRoute.instance, HomeRoutes.AddUserSuccessRoute.instance,
            HomeRoutes.UserRoleRoute.instance, HomeRoutes.AddViewManageRoute.instance, HomeRoutes.EcardRoute.instance,
            HomeViewRoutes.RegisterBleRoute.instance, HomeViewRoutes.ActiveRoute.instance,
            HomeViewRoutes.SuccessRoute.instance, HomeViewRoutes.TermsConditionsRoute.instance,
            HomeViewRoutes.AccessAddedRoute.instance, HomeViewRoutes.UserDetailsRoute.instance,
            HomeViewRoutes.PreferenceSettingRoute.instance, HomeViewRoutes.DeleteAccountRoute.instance,
            HomeViewRoutes.CorporateAddressRoute.instance, HomeViewRoutes.PersonalInformationRoute.instance,
            HomeViewRoutes.AddBusinessProfileRoute.instance, HomeViewRoutes.WorkProfileListingRoute.instance,
            HomeViewRoutes.PdfRoute.instance, HomeViewRoutes.CommunicationsRoute.instance,
            InboxRoutes.InboxModuleDetailRoute.instance,
            MeetingRoomRoutes.MeetingRoomsRoute.instance, MeetingRoomRoutes.BookingDetailRoute.instance,
            MeetingRoomRoutes.BookingSuccessRoute.instance, MeetingRoomRoutes.MyBookingsRoute.instance,
            MeetingRoomRoutes.EditBookingComponentRoute.instance, MeetingRoomRoutes.EditBookingDetailRoute.instance,
            MyAccountRoutes.HomeAddressRoute.instance,
            OnboardingRoutes.CodeRoute.instance, OnboardingRoutes.BuildingRoute.instance,
            OnboardingRoutes.WorkProfileRoute.instance, OnboardingRoutes.RequestSentRoute.instance,
        ).forEach { table[routeOf(it)] = it.className }
        listOf<router.Route>(
            VisitorModule.VisitorsRoute.INSTANCE, VisitorModule.VisitorInviteDetailRoute.INSTANCE,
            VisitorModule.CreateVisitorRoute.INSTANCE, VisitorModule.SubmitVisitorRoute.INSTANCE,
            VisitorModule.VisitorInviteSuccessRoute.INSTANCE,
            WebModule.WebRoute.INSTANCE, WebModule.MarketPlaceWebRoute.INSTANCE, WebModule.MarketPlaceDefaultWebRoute.INSTANCE,
        ).forEach { table[it.route] = it.packageName + it.activityName }
        table
    }

    /** The "/name/path" of a route of the router.ActivityRoute tables. */
    fun routeOf(route: router.ActivityRoute): String = "/" + route.name + "/" + route.path

    /** The activity class name the path is routed to, or null when no table has the path. */
    fun activityClassName(path: String): String? = routes[path]
}
