package repository

import happeningmodel.HappeningsData

/** The happenings of a development, for the Live home. */
interface PropertyHappeningRepository {
    suspend fun getHappenings(propertyId: String): HappeningsData
}
