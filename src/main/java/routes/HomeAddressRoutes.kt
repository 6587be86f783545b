package routes

/** The home address form of HomeAddressActivity (shown when the user has no unit). */
object HomeAddressRoute {
    fun route(): String = "home_address_route"
}

/** The owner particulars of the user's unit in HomeAddressActivity. */
object HomeAddressListingRoute {
    fun route(): String = "home_address_listing_route"
}
