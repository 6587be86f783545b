package app.lift

import app.api2.HttpResult
import app.floor.model.FloorConfig
import com.zenneto.citynexus.floor.model.Floor
import io.reactivex.rxjava3.core.Observable

/** The select-floor page's model: the floors the user may leave from and go to, the location check, the lift call. */
interface SelectFloorContract {
    fun getSourceFloors(sourceFloorId: String): Observable<HttpResult<List<Floor>>>

    fun getFloors(): Observable<HttpResult<List<Floor>>>

    fun isLocationValid(latitude: Double, longitude: Double): Observable<HttpResult<Boolean>>

    fun callLift(sourceId: String, destinationId: String): Observable<HttpResult<FloorConfig>>
}
