package createuser;

import app.company.payload.UserCompany;
import building.Building;

/** The add-user presenter's reading of the building and company the account is added to. */
public interface HRCreateUserPresenterContract {
    Building getSelectedUserBuilding();

    UserCompany getSelectedUserCompany();
}
