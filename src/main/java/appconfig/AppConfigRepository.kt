package appconfig

import app.countrycode.CountryCodeData
import app.countrycode.ResponseMappersKt
import app.network.api.ManagementApi
import app.network.api.UserManagementApi
import com.alromex.net.bean.AppConfig
import com.zenneto.citynexus.util.result.awaitResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The app's configuration from the backend: the countries with their dialling codes (area info) and the feature
 * switches (app-config entries, a name and whether it is on). The switches are fetched once and kept; a switch
 * that the backend does not list is off.
 */
class AppConfigRepository(
    private val managementApi: ManagementApi,
    private val userManagementApi: UserManagementApi,
) {
    private val configs = MutableStateFlow<List<AppConfig>?>(null)

    suspend fun getCountryCodes(): List<CountryCodeData> =
        managementApi.getAreaInfo().awaitResult { areas -> areas.map(ResponseMappersKt::toCountryCodeData) }

    suspend fun fetchAppConfg(): List<AppConfig> =
        userManagementApi.getAppConfigs().awaitResult { it }.also { configs.value = it }

    /** Whether the "menus" switch is on (the menus of the Play landing). */
    fun getMenusEnabled(): Flow<Boolean> = switch("menus")

    /** Whether the "shortcuts" switch is on (favourite shortcuts on the work menu). */
    fun getShortcutsEnabledFlow(): Flow<Boolean> = switch("shortcuts")

    private fun switch(name: String): Flow<Boolean> = configs
        .onStart { if (configs.value == null) fetchAppConfg() }
        .filterNotNull()
        .map { list -> list.any { it.name.equals(name, ignoreCase = true) && it.status } }
}
