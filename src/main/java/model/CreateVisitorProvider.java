package model;

import java.util.List;

import buildings.Building;
import companies.Company;

/** What the invite form looks up at once: the buildings the user may invite visitors to, the user's companies in one, the user's id. */
public interface CreateVisitorProvider {
    List<Building> getUserBuildingsByVisitorAccess();

    List<Company> getUserCompaniesByBuilding(String buildingId);

    String getUserId();
}
