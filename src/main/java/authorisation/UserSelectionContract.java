package authorisation;

import java.util.List;

import app.company.payload.UserCompany;
import building.Building;

/** The building and company a company page acts on, read and picked through its presenter. */
public interface UserSelectionContract {
    Building getSelectedUserBuilding();

    UserCompany getSelectedUserCompany();

    List<Building> getUserBuildingsOfSelectedCompany();

    void setSelectedUserBuilding(Building building);

    void setSelectedUserCompany(UserCompany company);
}
