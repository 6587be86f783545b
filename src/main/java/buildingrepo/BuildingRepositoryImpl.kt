package buildingrepo

import app.api2.HttpResult
import app.network.api.BuildingApi
import building.Building
import com.alromex.net.bean.UserManger
import com.zenneto.citynexus.util.result.mapToNetworkResult
import io.reactivex.rxjava3.core.Observable

/**
 * BuildingRepository over the stored profile and BuildingApi.
 */
class BuildingRepositoryImpl(
    private val api: BuildingApi
) : BuildingRepository {

    override fun getBuildings(): List<Building> {
        val user = UserManger.getCdlUser()?.user ?: return emptyList()
        val id = user.buildingId ?: return emptyList()
        val access = UserManger.getUserBuilding()?.let { it.id == id && it.access } ?: false
        return listOf(Building(id, user.buildingName.orEmpty(), access))
    }

    override fun fetchBuildings(): Observable<HttpResult<List<Building>>> =
        api.getBuildings().mapToNetworkResult { list -> list?.map { Building(it.id.orEmpty(), it.name.orEmpty()) } }
}
