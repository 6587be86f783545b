package app.company.repository

import app.api2.HttpResult
import app.company.payload.CompanyItem
import app.network.api.CompanyApi
import com.zenneto.citynexus.util.result.mapToNetworkResult
import io.reactivex.rxjava3.core.Observable

/** CompanyRepository over CompanyApi. */
class CompanyRepositoryImpl(
    private val api: CompanyApi
) : CompanyRepository {

    override fun getCompanies(buildingId: String): Observable<HttpResult<List<CompanyItem>>> =
        api.getCompanies(buildingId).mapToNetworkResult { list -> list?.map { CompanyItem(it.id.orEmpty(), it.name.orEmpty()) } }
}
