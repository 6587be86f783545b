package com.zenneto.citynexus.myaccount.feature.myprofile

import androidx.lifecycle.ViewModel
import com.zenneto.citynexus.myaccount.usecase.UploadAndGetProfileUrlUseCase
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.extensions.launchWithResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.ProfileUiState

/**
 * The My Profile screen's state: the signed-in user's details (fetched when the screen opens), the
 * fields as the user edits them and the pickers' results; a picked photo is uploaded at once.
 */
class MyProfileViewModel(
    private val userRepo: UserRepository,
    private val uploadAndGetProfileUrl: UploadAndGetProfileUrlUseCase,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(ProfileUiState(isLoading = true))
    val uiState: StateFlow<ProfileUiState> = mutableUiState.asStateFlow()

    init {
        launchWithResult(
            request = { userRepo.fetchCdlUser()?.user },
            onFailure = { exception -> mutableUiState.update { it.copy(isLoading = false, failure = exception) } },
            onCompletion = { user ->
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        photoUrl = user?.displayPictureUrl,
                        email = user?.loginEmail.orEmpty(),
                        name = user?.userName.orEmpty(),
                        birthday = user?.birthday.orEmpty(),
                        gender = user?.gender.orEmpty(),
                        countryCode = user?.contactIdd.orEmpty(),
                        mobileNo = user?.contactNo.orEmpty(),
                        countryRegion = user?.country.orEmpty(),
                    )
                }
            },
        )
    }

    fun uploadPicture(filePath: String?) {
        if (filePath == null) return
        mutableUiState.update { it.copy(isLoading = true) }
        launchWithResult(
            request = { uploadAndGetProfileUrl(filePath) },
            onFailure = { exception -> mutableUiState.update { it.copy(isLoading = false, failure = exception) } },
            onCompletion = { url -> mutableUiState.update { it.copy(isLoading = false, photoUrl = url) } },
        )
    }

    fun onNameChange(name: String) = mutableUiState.update { it.copy(name = name) }

    fun onGenderChange(gender: String) = mutableUiState.update { it.copy(gender = gender) }

    fun onMobileNoChange(mobileNo: String) = mutableUiState.update { it.copy(mobileNo = mobileNo) }

    fun selectBirthday(birthday: String) = mutableUiState.update { it.copy(birthday = birthday) }

    fun selectCountryCode(countryCode: String) = mutableUiState.update { it.copy(countryCode = countryCode) }

    fun selectCountryRegion(countryRegion: String) = mutableUiState.update { it.copy(countryRegion = countryRegion) }

    fun resetFailure() = mutableUiState.update { it.copy(failure = null) }
}
