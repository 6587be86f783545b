package buildingrepo;

import java.util.List;

import app.api2.HttpResult;
import building.Building;
import io.reactivex.rxjava3.core.Observable;

/**
 * The buildings a user can pick: their own (from the signed-in profile, at once) and all of the
 * estate (from BuildingApi).
 */
public interface BuildingRepository {

    /** The signed-in user's building, from the stored profile; empty when there is none. */
    List<Building> getBuildings();

    /** All buildings, from the gateway. */
    Observable<HttpResult<List<Building>>> fetchBuildings();

    /** The building the user works in now: their own (the first of getBuildings), null when there is none. */
    default Building getSelectedUserBuilding() {
        List<Building> buildings = getBuildings();
        return buildings.isEmpty() ? null : buildings.get(0);
    }
}
