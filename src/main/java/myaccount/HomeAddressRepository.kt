package myaccount

import com.zenneto.citynexus.myaccount.model.HomeAddress
import com.zenneto.citynexus.myaccount.model.UserProfile

/**
 * The account's data (MyAccountRepositoryImpl): the user's profile and display picture, the home
 * address, the sign-out page and the facial access flag.
 */
interface HomeAddressRepository {
    suspend fun uploadProfile(userId: String, filePath: String): String

    suspend fun getUploadedProfile(userId: String): String

    suspend fun getUserHomeAddress(userId: String): HomeAddress

    fun getLogoutUrl(): String

    suspend fun updateUserHomeAddress(userId: String, address: HomeAddress)

    suspend fun fetchUserDetails(userId: String): UserProfile

    fun hasFacialAccess(): Boolean

    /** The sign-in service's page of the signed-in person's account (opened for accounts the app holds no user for). */
    fun getMyAccountUrl(): String
}
