package carelist

/** The route of the customer-care list in a compose host; {type} is a CustomerCareType name. */
object CareListRoute {
    const val route = "customer_care_list/{type}"
}
