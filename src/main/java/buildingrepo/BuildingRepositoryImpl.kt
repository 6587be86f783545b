package buildingrepo

import app.api2.HttpResult
import app.network.api.BuildingApi
import building.Building
import com.alromex.net.bean.UserManagerDelegate
import com.alromex.net.bean.UserManger
import com.zenneto.citynexus.util.result.mapToNetworkResult
import io.reactivex.rxjava3.core.Observable

/**
 * BuildingRepository over the stored profile and BuildingApi; the building picked is kept here.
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

    private var selected: Building? = null

    override fun getSelectedUserBuilding(): Building? = selected ?: getBuildings().firstOrNull()

    override fun setSelectedUserBuilding(building: Building?) {
        selected = building
    }

    override fun getBuildings(companyId: String): List<Building> =
        UserManagerDelegate.getBuildings()
            .filter { building -> building.companies.orEmpty().any { it.id == companyId || it.crmCompanyId == companyId } }
            .map { Building(it.id, it.name.orEmpty(), it.access) }

    override fun fetchBuildings(): Observable<HttpResult<List<Building>>> =
        api.getBuildings().mapToNetworkResult { list -> list?.map { Building(it.id.orEmpty(), it.name.orEmpty()) } }
}
