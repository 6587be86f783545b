package careupdate

/** The route of the page that edits a sent enquiry. */
object CareSubmissionUpdateRoute {
    const val route = "customer_care_submission_update"
}
