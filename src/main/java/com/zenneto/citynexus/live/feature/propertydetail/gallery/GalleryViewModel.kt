/*
 * Builds the gallery screen state by combining the selected tab with a single fetch of a
 * property's images and videos. The fetch runs on the io dispatcher and falls back to empty
 * content if it throws, while the tab starts at All. Whenever either input changes, the tab row
 * and the item list are rebuilt, and the result is shared in viewModelScope with an empty
 * GalleryUiState as the starting value. Only selectTab changes the tab.
 */
package com.zenneto.citynexus.live.feature.propertydetail.gallery

import androidx.lifecycle.viewModelScope
import repository.PropertyRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import gallery.GalleryItem
import gallery.GalleryTabItem
import gallery.GalleryUiState
import gallery.ImagesAndVideos
import gallery.GalleryMappingKt
import dispatcher.DispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.SharingStarted

class GalleryViewModel(
    private val propertyRepository: PropertyRepository,
    dispatchers: DispatcherProvider,
): BaseViewModel() {

    /**
     * This flow is cold, so under WhileSubscribed(5_000) the fetch runs again when collection
     * restarts after more than 5 seconds without subscribers.
     */
    private val itemsFlow: Flow<ImagesAndVideos> = flow<ImagesAndVideos> {
        emit(fetchImagesAndVideos())
    }
        .flowOn(dispatchers.io())
        .catch { emit(ImagesAndVideos()) }

    private val tabState = MutableStateFlow(GalleryTab.All)

    /**
     * combine emits only after both flows have a value, so the initialValue stays until the fetch
     * completes.
     */
    val uiState: StateFlow<GalleryUiState> = combine(
        tabState,
        itemsFlow
    ) { tab, imagesAndVideos ->
        GalleryUiState(
            buildTabs(tab, imagesAndVideos),
            buildItems(tab, imagesAndVideos)
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = GalleryUiState()
    )

    fun selectTab(selectedItem: GalleryTabItem) {
        // Selecting the current tab again emits nothing, since StateFlow skips equal values.
        tabState.update { selectedItem.tab }
    }

    private fun buildItems(
        tab: GalleryTab, imagesAndVideos: ImagesAndVideos
    ): List<GalleryItem> {
        val images = imagesAndVideos.images.map(GalleryMappingKt::toGalleryImageItem)
        val videos = imagesAndVideos.videos.map(GalleryMappingKt::toGalleryVideoItem)
        return when (tab) {
            // Images come before videos, so 3 images and 2 videos give 5 items with the images at
            // positions 0 to 2.
            GalleryTab.All -> images + videos
            GalleryTab.Images -> images
            GalleryTab.Videos -> videos
        }
    }

    private fun buildTabs(
        tab: GalleryTab,
        imagesAndVideos: ImagesAndVideos
    ): List<GalleryTabItem> {
        // One tab per kind, whatever the number of items.
        return listOf(
            GalleryTabItem(GalleryTab.All, tab == GalleryTab.All),
            GalleryTabItem(GalleryTab.Images, tab == GalleryTab.Images),
            GalleryTabItem(GalleryTab.Videos, tab == GalleryTab.Videos),
        )
    }

    // A failed request yields an empty list; the other one still counts.
    private suspend fun fetchImagesAndVideos(): ImagesAndVideos = supervisorScope {
        // Both requests start before either is awaited, so they run at the same time, and
        // supervisorScope keeps one failure from cancelling the other.
        val videosDeferred = async { propertyRepository.getVideos(refresh = false) }
        val imagesDeferred = async { propertyRepository.getImages(refresh = false) }

        val images = try {
            imagesDeferred.await()
        } catch (e: Exception) {
            emptyList()
        }

        val videos = try {
            videosDeferred.await()
        } catch (e: Exception) {
            emptyList()
        }

        ImagesAndVideos(images, videos)

    }
}
