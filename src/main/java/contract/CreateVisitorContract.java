package contract;

import com.zenneto.citynexus.floor.model.Floor;

import java.util.List;

import app.api2.HttpResult;
import io.reactivex.rxjava3.core.Observable;
import model.CreateVisitorProvider;

/** The invite form's model: its look-ups and the floors of a building location. */
public interface CreateVisitorContract extends CreateVisitorProvider {
    Observable<HttpResult<List<Floor>>> getFloors(String buildingLocationId);
}
