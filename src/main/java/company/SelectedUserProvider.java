package company;

import app.company.payload.UserCompany;

import building.Building;

/**
 * Gives access to the currently selected user company and building.
 */
public interface SelectedUserProvider
{
    /**
     * Gets the selected user company.
     *
     * @return selected user company.
     */
    UserCompany getSelectedUserCompany();

    /**
     * Gets the selected user building.
     *
     * @return selected building.
     */
    Building getSelectedUserBuilding();

}
