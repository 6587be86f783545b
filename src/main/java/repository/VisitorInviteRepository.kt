package repository

import app.network.api.VisitorApi
import com.alromex.net.model.response.vistiors.VisitorInfoResp
import com.zenneto.citynexus.util.result.unwrap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response
import visitor.VisitorInfo
import visitor.VisitorMapperKt

/** A guest's invitation card (VisitorApi.getVisitor, a suspending call); a failed answer throws. */
class VisitorInviteRepository(private val api: VisitorApi) {

    suspend fun getVisitorInfo(visitorId: String): VisitorInfo {
        val response = suspendCoroutineUninterceptedOrReturn<Response<VisitorInfoResp>> { api.getVisitor(visitorId, it) }
        return VisitorMapperKt.toVisitorInfo(response.unwrap())
    }
}
