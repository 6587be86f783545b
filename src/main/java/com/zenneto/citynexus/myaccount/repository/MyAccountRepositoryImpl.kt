/*
 * Implements the account repository against the user API: uploading and reading the display
 * picture, reading and updating the home address, fetching the profile, and building the settings
 * and logout URLs. Each suspend method makes one call through dataSource and passes awaitResult a
 * lambda that turns the response into the return value. The two URL methods only join strings onto
 * RetrofitClient's login URL and make no request.
 */
package com.zenneto.citynexus.myaccount.repository

import com.zenneto.citynexus.util.result.awaitResult
import com.alromex.net.bean.UserManagerDelegate
import com.alromex.net.bean.UserManger
import com.alromex.net.bean.user.UserBean
import app.network.api.UserApi
import app.network.api.UserInfoApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import db.JsonUtils
import com.zenneto.citynexus.myaccount.model.HomeAddress
import com.zenneto.citynexus.myaccount.model.UserProfile
import com.zenneto.citynexus.myaccount.model.toDomain
import myaccount.HomeAddressRepository
import java.io.File
import network.RetrofitClient

class MyAccountRepositoryImpl(
    private val dataSource: UserApi,
    private val userApiV2: UserInfoApi
) : HomeAddressRepository {

    /**
     * Sends a multipart form with a userId part followed by a file part, and the awaited response
     * is returned unchanged.
     */
    override suspend fun uploadProfile(userId: String, filePath: String): String {
        val file = File(filePath)

        // Prepare RequestBody and Part
        val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

        // MultipartBody.Part is used to wrap the requestFile with a parameter name ("file")
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val requestUserId = MultipartBody.Part.createFormData("userId", userId)

        // The userId travels twice, as a path or query argument and as a form field, so both must
        // carry the same value.
        val param = listOf(requestUserId,body)
        // Make the API call
         return dataSource.uploadDisplayPicture( userId,param).awaitResult { it }
    }

    override suspend fun getUploadedProfile(userId: String): String {
        return dataSource.getDisplayPicture(userId).awaitResult { it.displayPictureUrl}
    }


    /**
     * Only the id and the four address fields are read from the full user record.
     */
    override suspend fun getUserHomeAddress(userId: String): HomeAddress {
        return dataSource.getUser(userId).awaitResult {
            HomeAddress(it.id, it.homeAddress1, it.homeAddress2, it.homeAddressPostalCode, it.country)
        }
    }

    override fun getMyAccountUrl(): String = RetrofitClient.getLoginUrl() + "enduser/settings"

    override fun getLogoutUrl(): String {
        // With no stored id token the hint is left empty instead of failing.
        return RetrofitClient.getLoginUrl() + "oauth2/default/v1/logout?id_token_hint=" +
                (UserManger.getOktaToken()?.idToken ?: "") +
                "&post_logout_redirect_uri=com.okta.sampleapp:/logout"
    }

    /**
     * A fresh UserBean gets only the id and address fields before it is serialized to JSON.
     */
    override suspend fun updateUserHomeAddress(userId: String, address: HomeAddress) {
        val jsonBody = UserBean().apply {
            homeAddress1 = address.homeAddress1
            homeAddress2 = address.homeAddress2
            homeAddressPostalCode = address.homeAddressPostalCode
            id = address.id
            country = address.country
        }

        val body = JsonUtils.objToJson(jsonBody)
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // The mapped result is discarded, so the method returns nothing once the call completes.
        dataSource.updateUserDetails(userId, body).awaitResult { it }

    }

    override suspend fun fetchUserDetails(userId : String): UserProfile {
        return dataSource.getUser(userId).awaitResult { bean ->
            toDomain(bean)
        }
    }

    override fun hasFacialAccess(): Boolean {
        return UserManagerDelegate.hasFacialAccess()
    }
}
