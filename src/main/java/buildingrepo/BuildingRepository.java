package buildingrepo;

import java.util.List;

import app.api2.HttpResult;
import building.Building;
import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.user.BuildingBean;
import com.alromex.net.bean.user.CompanyRoleBean;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Observable;

/**
 * The buildings a user can pick: their own (from the signed-in profile, at once), those where they
 * hold a company, and all of the estate (from BuildingApi); the one picked for the company screens.
 */
public interface BuildingRepository {

    /** The signed-in user's building, from the stored profile; empty when there is none. */
    List<Building> getBuildings();

    /** All buildings, from the gateway. */
    Observable<HttpResult<List<Building>>> fetchBuildings();

    /** The signed-in user's buildings where they hold the company (its gateway or CRM id). */
    List<Building> getBuildings(String companyId);

    /** getBuildings(companyId), under the name the authorised personnel page calls it by. */
    default List<Building> getBuildingsByCompany(String companyId) {
        return getBuildings(companyId);
    }

    /** The building the user works in now: the one picked, else their own (the first of getBuildings), null when there is none. */
    Building getSelectedUserBuilding();

    void setSelectedUserBuilding(Building building);

    /**
     * The signed-in user's buildings where they may invite visitors (a company there gives them
     * Visitor Management and the building has access control), from the stored profile; the
     * access-control location is the building's id.
     */
    default List<buildings.Building> getUserBuildingsByVisitorAccess() {
        List<buildings.Building> result = new ArrayList<>();
        for (BuildingBean building : UserManagerDelegate.getBuildingsByModuleAndVACAccess(CompanyRoleBean.ROLE_NAME_VISITOR_MANAGE, true)) {
            result.add(new buildings.Building(building.getId(), building.getName(), building.getId()));
        }
        return result;
    }
}
