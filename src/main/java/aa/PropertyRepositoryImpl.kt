package aa

import com.alromex.net.model.response.property.PropertyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * PropertyRepository kept in memory. The gateway has no endpoint that lists an owner's
 * properties, so the list stays empty and no property is selected until the owner's part of the
 * app keeps them here.
 */
class PropertyRepositoryImpl : PropertyRepository {
    private val properties = MutableStateFlow<List<PropertyResponse>>(emptyList())
    private var selected: PropertyResponse? = null

    override fun getCurrentProperty(): PropertyResponse? = selected

    override fun selectedProperty(): PropertyResponse? = selected

    override fun propertiesFlow(): Flow<List<PropertyResponse>> = properties.asStateFlow()

    override suspend fun getUserProperties(): List<PropertyResponse> = properties.value
}
