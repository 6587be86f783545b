package caredetail

/** The routes of an enquiry after it is sent: the graph (success, detail, edit, cancel) and its detail page. */
object CareDetailRoutes {
    const val graphRoute = "customer_care_detail_graph"
    const val detailRoute = "customer_care_submission_detail"
}
