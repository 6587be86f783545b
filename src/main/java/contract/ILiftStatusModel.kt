package contract

import app.api2.HttpResult
import io.reactivex.rxjava3.core.Observable
import liftmodel.LiftDetails

/** The lift status page's model: the state of the lift called (by the call's timestamp). */
interface ILiftStatusModel {
    fun load(timestamp: Long): Observable<HttpResult<LiftDetails>>
}
