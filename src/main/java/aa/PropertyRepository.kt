package aa

import com.alromex.net.model.response.property.PropertyResponse
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in owner's properties and the one selected (the "current" property the home and
 * explore screens show the happenings of).
 */
interface PropertyRepository {
    /** The selected property, or null when none is selected. */
    fun getCurrentProperty(): PropertyResponse?

    fun selectedProperty(): PropertyResponse?

    /** The owner's properties, each time they change. */
    fun propertiesFlow(): Flow<List<PropertyResponse>>

    suspend fun getUserProperties(): List<PropertyResponse>
}
