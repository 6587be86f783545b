package guest

import app.api2.HttpResult
import app.phone.CountryCode
import io.reactivex.rxjava3.core.Observable
import visitor.AddVisitor
import visitor.VisitorGuest

/** The guest page's model: the countries for the mobile numbers, and sending the invitations. */
interface ISubmitVisitorModel {
    fun fetchCountries(): Observable<HttpResult<List<CountryCode>>>

    fun submitVisitor(addVisitorReqList: List<AddVisitor>): Observable<HttpResult<List<VisitorGuest>>>
}
