/*
 * Holds the state of a key-collection appointment booking in one MutableStateFlow and exposes it
 * read-only as state. The flow is seeded from navigation arguments. selectKey then picks the
 * collection method, the contact methods fill in dates and time slots, and setRemark and
 * selectRepresentative add details. submitAppointment merges the final form values and sends one
 * request through the repository. Every change goes through update with a copy, and selectKey must
 * run before updateCollectionContact and submitAppointment, which dereference the selected key
 * with !!.
 */
package com.zenneto.citynexus.live.feature.appointment

import androidx.lifecycle.SavedStateHandle
import app.api2.ApiError
import app.appointment.AppointmentSharedState
import app.appointment2.CollectionUiModel
import app.appointment2.TimeSlotUiModel
import app.appointment2.WalkthroughUiModel
import app.collection.KeyCollectionType
import app.collection.SubmitAppointParam
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel
import com.zenneto.citynexus.live.feature.appointment.model.KeyCollectionArgs
import com.zenneto.citynexus.live.feature.appointment.select_key.KeyCollectionMethodUiModel
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.util.network.IpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.PropertyInfo
import app.repository.AppointmentRepository
import appointment.RepresentativeOnBehalfData

class AppointmentViewModel(
    savedStateHandle: SavedStateHandle,
    private val appointmentRepo: AppointmentRepository
) : BaseViewModel() {

    /**
     * The initial state is built once, when the view model is created, from the arguments read out
     * of savedStateHandle.
     */
    private val mutableState = MutableStateFlow(createInitialState(KeyCollectionArgs(savedStateHandle)))
    val state: StateFlow<AppointmentSharedState> = mutableState.asStateFlow()
    /**
     * A second getter for the same read-only flow; both names return the same object.
     */
    val stateFlow: StateFlow<AppointmentSharedState> get() = state

    /**
     * Copies the property and unit ids into both the top-level fields and selectedProperty, so the
     * two match at the start; every other field keeps the default of AppointmentSharedState.
     */
    fun createInitialState(args: KeyCollectionArgs): AppointmentSharedState {
        return AppointmentSharedState(
            propertyId = args.propertyId,
            unitId = args.unitId,
            selectedProperty = PropertyInfo(
                propertyId = args.propertyId,
                propertyName = args.propertyName,
                unitId = args.unitId,
                unitNo = args.unitNo,
                unitBlock = args.unitBlock
            )
        )
    }

    fun reset() {
        // Clears only the error, so loading, succeeded and the booking choices stay as they are.
        mutableState.update { it.copy(error = null) }
    }

    fun selectKey(key: KeyCollectionMethodUiModel) {
        // Replaces collection with a new model, so any date or time slot chosen under the previous
        // key is dropped.
        mutableState.update { state ->
            state.copy(
                selectedKey = key,
                collection = CollectionUiModel(
                    type = when (key.keyType) {
                        // The three LocalCourier methods map to COURIER and every other method to
                        // ONSITE: for example, LocalCourierOnsiteWalkthrough gives COURIER, while
                        // OnsiteCollectionVirtualWalkthrough gives ONSITE.
                        KeyCollectionType.LocalCourierDelivery,
                        KeyCollectionType.LocalCourierOnsiteWalkthrough,
                        KeyCollectionType.LocalCourierVirtualWalkthrough -> CollectionType.COURIER

                        else -> CollectionType.ONSITE
                    },
                ),
                walkthrough = key.takeIf { it.keyType is KeyCollectionType.OnsiteCollectionOnsiteWalkthrough }
                    ?.let {
                        // Only OnsiteCollectionOnsiteWalkthrough gets a PHYSICAL walkthrough here;
                        // any other key sets walkthrough to null, and the ?.copy in
                        // updateCollectionContact leaves a null walkthrough null.
                        WalkthroughUiModel(walkthrough = WalkthroughType.PHYSICAL)
                    }
            )
        }
    }

    fun updateCollectionContact(date: String?, timeSlot: TimeSlotUiModel?) {
        // Throws NullPointerException if no key has been selected yet.
        val key = mutableState.value.selectedKey!!.keyType
        when (key) {
            // Delivery and plain onsite collection have no walkthrough, so only collection takes
            // the date and slot.
            KeyCollectionType.LocalCourierDelivery,
            KeyCollectionType.OnsiteCollection -> mutableState.update { state ->
                state.copy(
                    collection = state.collection?.copy(date = date, timeSlot = timeSlot)
                )
            }

            // Onsite collection with an onsite walkthrough books both on the same date and slot.
            KeyCollectionType.OnsiteCollectionOnsiteWalkthrough -> mutableState.update { state ->
                state.copy(
                    collection = state.collection?.copy(date = date, timeSlot = timeSlot),
                    walkthrough = state.walkthrough?.copy(
                        date = date,
                        timeSlot = timeSlot,
                    )
                )
            }

            else -> mutableState.update { state ->
                state.copy(walkthrough = state.walkthrough?.copy(date = date, timeSlot = timeSlot))
            }
        }
    }

    fun updateWalkthroughContact(date: String?, timeSlot: TimeSlotUiModel?) {
        val state = mutableState.value
        // Does nothing unless a key and a collection already exist; the check reads the current
        // value once before update runs.
        if (state.selectedKey != null && state.collection != null) {
            mutableState.update { state ->
                state.copy(
                    collection = state.collection!!.copy(
                        date = date,
                        timeSlot = timeSlot,
                    ),
                    walkthrough = when (state.selectedKey!!.keyType) {
                        // The given date and slot go into collection, while walkthrough is rebuilt
                        // from the key with only its type set: both virtual-walkthrough methods
                        // give VIRTUAL, LocalCourierOnsiteWalkthrough gives PHYSICAL, and any
                        // other key gives null.
                        KeyCollectionType.LocalCourierVirtualWalkthrough,
                        KeyCollectionType.OnsiteCollectionVirtualWalkthrough -> {
                            WalkthroughUiModel(walkthrough = WalkthroughType.VIRTUAL)
                        }

                        KeyCollectionType.LocalCourierOnsiteWalkthrough -> {
                            WalkthroughUiModel(walkthrough = WalkthroughType.PHYSICAL)
                        }

                        else -> null
                    }
                )
            }
        }
    }

    fun setRemark(remark: String?) {
        mutableState.update {
            it.copy(courierDesc = remark)
        }
    }

    fun selectRepresentative(representativeData: RepresentativeOnBehalfData) {
        mutableState.update {
            it.copy(representativeData = representativeData)
        }
    }

    /**
     * Keeps the walkthrough type but clears its date and slot; with no walkthrough the state is
     * unchanged.
     */
    fun clearWalkthroughAddress() {
        mutableState.update {
            it.copy(walkthrough = it.walkthrough?.copy(date = null, timeSlot = null))
        }
    }

    /** The signature on the representative's letter of authorisation (PNG in Base64), sent with the booking. */
    var representativeSignature: String? = null

    fun submitAppointment(
        deliverAddress: DeliverAddressUiModel?,
        reminderMail: String?,
        reminderPhone: String?,
        reminderCountryCode: String?,
        representativeData: RepresentativeOnBehalfData
    ) {
        // The form values are written into state first, with loading set, so the request below
        // reads them from one snapshot; a null country code is stored as an empty string.
        mutableState.update { state ->
            state.copy(
                loading = true,
                collection = state.collection?.copy(address = deliverAddress?.address),
                reminderMail = reminderMail,
                reminderPhone = reminderPhone,
                reminderCountryCode = reminderCountryCode.orEmpty(),
                representativeData = representativeData
            )
        }

        // Read after the update, so the snapshot holds the merged address, reminders and
        // representative.
        val state = mutableState.value

        // The block needs a selected key and a collection with a date and time slot, since it
        // dereferences each with !!. The reminder mobile is the country code followed by the
        // phone, each null read as empty: "+65" and "81234567" give "+6581234567", and two nulls
        // give "".
        launchRequest(
            block = {
                appointmentRepo.submit(
                    SubmitAppointParam(
                        keyCollectionMethodType = state.selectedKey!!.keyType,
                        propertyId = state.propertyId,
                        unitId = state.unitId,
                        collectionType = state.collection!!.type,
                        walkthroughType = state.walkthrough?.walkthrough,
                        collectionBookingDate = state.collection.date!!,
                        collectionTimeslotId = state.collection.timeSlot!!.timeSlotId,
                        walkthroughBookingDate = state.walkthrough?.date,
                        walkthroughTimeslotId = state.walkthrough?.timeSlot?.timeSlotId,
                        isDefaultDeliveryAddress =
                        deliverAddress?.isDefault,
                        deliveryAddress = deliverAddress?.address,
                        reminderEmail = reminderMail,
                        reminderMobile = (reminderCountryCode.orEmpty() + reminderPhone.orEmpty()),
                        representativeName = if (
                            representativeData.representativeType == RepresentativeType.ON_BEHALF
                        ) {
                            // Name, mobile number and nric are sent only for ON_BEHALF; for any
                            // other type each goes as an empty string, and
                            // isOnBehalfRepresentative carries the same test as a boolean.
                            representativeData.fullName
                        } else {
                            ""
                        },
                        representativeMobileNumber = if (
                            representativeData.representativeType == RepresentativeType.ON_BEHALF
                        ) {
                            representativeData.mobileNo
                        } else {
                            ""
                        },
                        representativeSignature = representativeSignature,
                        representativeNric = if (
                            representativeData.representativeType == RepresentativeType.ON_BEHALF
                        ) {
                            // The IP lookup is awaited inside the block, so the submit call starts
                            // only once the address is known.
                            representativeData.nric
                        } else {
                            ""
                        },
                        isOnBehalfRepresentative = representativeData.representativeType == RepresentativeType.ON_BEHALF,
                        requestIP = IpHelper.fetchIpAddress().await()

                    )
                )
            },
            onError = { error: ApiError ->
                mutableState.update {
                    // On error the failure stays in state until reset clears it.
                    it.copy(loading = false, error = error)
                }
            },
            onSuccess = {
                mutableState.update {
                    // succeeded is set only here, so it becomes true only on the success path.
                    it.copy(loading = false, succeeded = true)
                }
            },
            onComplete = {
                mutableState.update {
                    // Sets loading to false as well, matching the error and success paths.
                    it.copy(loading = false)
                }
            }
        )
    }

}
