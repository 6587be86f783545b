package repository

import app.api2.HttpResult
import app.network.api.VisitorApi
import com.google.gson.Gson
import com.zenneto.citynexus.user.repository.UserRepository
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import visitor.AddVisitor
import visitor.Visitor
import visitor.VisitorGuest
import visitor.VisitorMapperKt

/**
 * The signed-in user's visitor invitations (VisitorApi): the upcoming and the past ones, and
 * inviting guests. Each answer comes as an HttpResult: the HTTP response and its data in the app's
 * models (null when the answer failed).
 */
class VisitorRepository(private val api: VisitorApi, private val userRepository: UserRepository) {

    private val gson = Gson()

    private fun userId() = userRepository.getUserId().orEmpty()

    fun upComings(): Observable<HttpResult<List<Visitor>>> =
        api.getVisitorsByStatus(userId(), STATUS_UPCOMING).map { response ->
            HttpResult(response, response.body()?.map { VisitorMapperKt.toVisitor(it) })
        }

    fun pasts(): Observable<HttpResult<List<Visitor>>> =
        api.getPastVisitors(userId()).map { response ->
            HttpResult(response, response.body()?.map { VisitorMapperKt.toVisitor(it) })
        }

    fun addVisitors(addVisitorReqList: List<AddVisitor>): Observable<HttpResult<List<VisitorGuest>>> {
        val body = gson.toJson(addVisitorReqList.map { VisitorMapperKt.toAddVisitorReq(it) })
            .toRequestBody("application/json".toMediaType())
        return api.getVisitorEntries(body).map { response ->
            HttpResult(response, response.body()?.map { VisitorMapperKt.toVisitorGuest(it) })
        }
    }

    private companion object {
        const val STATUS_UPCOMING = "UPCOMING"
    }
}
