/*
 * Keeps the home-address screen's state in a single flow and fills it from the property
 * repository. getContactInfo fetches the contact details, copies them into ownerInfo and pdfSize,
 * then chains to getDocumentFile to load the file itself. setOwnerInfo stores the edited details,
 * and updateOwnerInfo sends whatever ownerInfo holds when it runs, so edits must be set first.
 * Each error handler clears loading and stores the error message.
 */
package com.zenneto.citynexus.myaccount.feature.homeaddress

import repository.PropertyRepository
import androidx.lifecycle.ViewModel
import app.address.HomeAddressUiState
import app.address.OwnerParticularInfo
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.util.network.IpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.OwnerInfoUpdate

class HomeAddressViewModel(private val propertyRepository: PropertyRepository) : ViewModel() {

    /**
     * A getter, so every read goes to the repository; updateOwnerInfo picks up the client and
     * personnel ids current at send time.
     */
    val profile get() = propertyRepository.profile
    /**
     * Only this class writes the mutable flow; observers get the read-only state.
     */
    private val _state = MutableStateFlow(HomeAddressUiState())
    val state = _state.asStateFlow()

    /** Loads the user's units (what profile is made from); a failed load leaves them as they were. */
    suspend fun loadUnits() = runCatching { propertyRepository.getUserProperties() }

    /**
     * Replaces the whole ownerInfo, with no merging of single fields.
     */
    fun setOwnerInfo(ownerInfo: OwnerParticularInfo) {
        _state.update { it.copy(ownerInfo = ownerInfo) }
    }

    fun getContactInfo(propertyId: String, unitId: String) {
        // Loading is raised inside block, so it turns on only once the request runs. onSuccess
        // clears loading before getDocumentFile starts, so the document fetch runs with loading
        // already off.
        launchRequest(
            block = {
                _state.update { it.copy(loading = true) }
                propertyRepository.getContactInfo(propertyId, unitId)
            },
            onError = { error ->
                _state.update {
                    // Only loading and error change; any ownerInfo loaded earlier stays.
                    it.copy(
                        loading = false,
                        error = error.message
                    )
                }
            },
            onSuccess = {
                _state.update { info ->
                    info.copy(
                        loading = false,
                        pdfSize = it.pdfSize,
                        ownerInfo = OwnerParticularInfo(
                            mobileCode = it.mobileCode,
                            mobileNo = it.mobileNo,
                            email = it.mail,
                            address = it.address
                        )
                    )
                }
                getDocumentFile(it.documentId)
            }
        )
    }

    /**
     * Also callable on its own; it never sets loading itself.
     */
    fun getDocumentFile(documentId: String) {
        launchRequest(
            block = {
                propertyRepository.getDocumentFile(documentId)
            },
            onError = { error ->
                _state.update {
                    it.copy(
                        loading = false,
                        error = error.message
                    )
                }
            },
            onSuccess = {
                if (it != null) {
                    // A null file leaves state untouched, keeping any earlier pdfFile.
                    _state.update { info ->
                        info.copy(
                            loading = false,
                            pdfFile = it
                        )
                    }
                }
            }
        )
    }

    fun updateOwnerInfo() {
        // ownerInfo is read before the flags reset, and succeedOwnerInfoUpdate and error are
        // cleared so the outcome reflects only this attempt. The phone goes out as code and number
        // joined by a space, e.g. 65 and 91234567 give "65 91234567". A missing profile sends
        // empty strings for both ids, and the IP lookup is awaited before the update call.
        launchRequest(
            block = {
                val ownerParticularInfo = state.value.ownerInfo
                _state.update { it.copy(loading = true, succeedOwnerInfoUpdate = false, error = null) }
                propertyRepository.updateOwnerInfo(
                    OwnerInfoUpdate(
                        ownerParticularInfo.address,
                        ownerParticularInfo.mobileCode + " " + ownerParticularInfo.mobileNo,
                        profile?.clientId ?: "",
                        IpHelper.fetchIpAddress().await(),
                        profile?.personnelId ?: ""
                    )
                )
            },
            onError = {
                _state.update { info ->
                    info.copy(
                        loading = false,
                        error = it.message
                    )
                }
            },
            onSuccess = {
                _state.update { info ->
                    info.copy(
                        error = null,
                        loading = false,
                        succeedOwnerInfoUpdate = true
                    )
                }
            }
        )
    }
}
