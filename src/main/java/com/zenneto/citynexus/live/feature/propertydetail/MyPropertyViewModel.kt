/*
 * Loads a property's details and a combined list of banner images and videos when the view model
 * is created, and exposes both through a read-only state flow. Each load goes through
 * launchRequest on the io dispatcher, and each success or error writes into the shared mutable
 * state with a positional copy. A details result clears the loading flag. A media result leaves
 * that flag as it is. An error also clears the flag and shows its message until clearError
 * dismisses it.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import repository.PropertyRepository
import dispatcher.DispatcherProvider
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.PropertyDetail as PropertyUnitDetail
import com.zenneto.citynexus.property.model.PropertyImage
import com.zenneto.citynexus.property.model.PropertyVideo

internal class MyPropertyViewModel(
    private val propertyRepository: PropertyRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(MyPropertyUiState())

    val state: StateFlow<MyPropertyUiState> = mutableState.asStateFlow()

    init {
        loadImagesAndVideos()
        loadPropertyDetails()
    }

    private fun loadPropertyDetails() {
        launchRequest(
            block = propertyRepository::getPropertyDetails,
            dispatcher = dispatchers.io(),
            onSuccess = ::updateDetail,
            onError = { updateError(it.message) },
        )
    }

    private fun loadImagesAndVideos() {
        launchRequest(
            block = ::fetchImagesVideos,
            dispatcher = dispatchers.io(),
            onSuccess = ::updateImagesAndVideos,
            onError = { updateError(it.message) },
        )
    }

    private fun updateDetail(detail: PropertyUnitDetail) {
        // Only the details result ends loading, so the flag follows the details request and not
        // the media request.
        mutableState.update { it.copy(false, it.bannerItems, detail, it.error) }
    }

    private fun updateImagesAndVideos(data: List<StoryItem>) {
        mutableState.update { it.copy(it.loading, data, it.detail, it.error) }
    }

    private fun updateError(error: String) {
        mutableState.update { it.copy(false, it.bannerItems, it.detail, it.error.show(error)) }
    }

    internal fun clearError() {
        mutableState.update { it.copy(it.loading, it.bannerItems, it.detail, it.error.dismiss()) }
    }

    // Images and videos load in parallel; a source that fails contributes an empty list.
    private suspend fun fetchImagesVideos(): List<StoryItem> = supervisorScope {
        // Both requests are started before either is awaited, so they overlap; under
        // supervisorScope a failing child does not cancel its sibling.
        val imagesAsync = getPropertyImagesAsync()
        val videosAsync = getPropertyVideosAsync()

        val images = try {
            imagesAsync.await()
        } catch (_: Throwable) {
            // If the surrounding scope was cancelled, this rethrows, so cancellation is not turned
            // into an empty list.
            ensureActive()
            emptyList()
        }

        val videos = try {
            videosAsync.await()
        } catch (_: Throwable) {
            ensureActive()
            emptyList()
        }

        // Images come first, then videos, each in the order the repository returned.
        images + videos
    }

    private fun CoroutineScope.getPropertyImagesAsync(): Deferred<List<ImageStoryItem>> = async {
        propertyRepository.getImages(false).map(::mapImage)
    }

    private fun CoroutineScope.getPropertyVideosAsync(): Deferred<List<StoryItem>> = async {
        propertyRepository.getVideos(false).map(::mapVideo)
    }

    private fun mapImage(image: PropertyImage) = ImageStoryItem(
        image.id,
        image.url,
    )

    /**
     * A video entry flagged as an image becomes an image item that shows its thumbnailUrl rather
     * than its url.
     */
    private fun mapVideo(video: PropertyVideo): StoryItem = if (video.isImage) {
        ImageStoryItem(
            video.id,
            video.thumbnailUrl,
        )
    } else {
        VideoStoryItem(
            video.id,
            video.url,
            video.thumbnailUrl,
        )
    }
}
