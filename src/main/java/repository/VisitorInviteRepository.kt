package repository

import app.network.api.VisitorApi
import com.zenneto.citynexus.util.result.unwrap
import visitor.VisitorInfo
import visitor.VisitorMapperKt

/** A guest's invitation card (VisitorApi.getVisitor, a suspending call); a failed answer throws. */
class VisitorInviteRepository(private val api: VisitorApi) {

    suspend fun getVisitorInfo(visitorId: String): VisitorInfo {
        return VisitorMapperKt.toVisitorInfo(api.getVisitor(visitorId).unwrap())
    }
}
