package company

import app.company.payload.UserCompany
import building.Building

/** A screen that acts on the building and company the user has picked (the user detail screen). */
interface SelectedUserView {
    val selectedUserBuilding: Building?

    val selectedUserCompany: UserCompany?
}
