package facialcontract

import app.api2.HttpResult
import app.facial.FacialResultData
import io.reactivex.rxjava3.core.Observable

/** What the facial-access screens ask of the access-control service (the models implement them). */
interface FacialAccessModelContract {
    /** Whether the user's face photo is registered. */
    fun checkRegistered(): Observable<HttpResult<Boolean?>>
}

interface FacialAgreeUploadContract {
    /** Registers a first photo (base64). */
    fun uploadFacial(photoData: String): Observable<HttpResult<FacialResultData?>>

    /** Replaces the registered photo (base64). */
    fun updateFacial(photoData: String): Observable<HttpResult<FacialResultData?>>
}

interface FacialDeleteContract {
    /** Deletes the registered photo. */
    fun deleteFacial(): Observable<HttpResult<Boolean?>>
}
