package com.zenneto.citynexus.live.feature.propertydetail.gallery.detail

import androidx.lifecycle.SavedStateHandle
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import gallery.GalleryMappingKt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.PropertyRepository

/** The gallery's pictures then videos, opened on the item of the route's id. */
class GalleryDetailViewModel(
    propertyRepository: PropertyRepository,
    savedStateHandle: SavedStateHandle,
    dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(GalleryDetailUiState())
    val state: StateFlow<GalleryDetailUiState> = mutableState.asStateFlow()

    init {
        val id = savedStateHandle.get<String>("id")
        launchRequest(
            block = {
                propertyRepository.getImages(false).map(GalleryMappingKt::toGalleryImageItem) +
                    propertyRepository.getVideos(false).map(GalleryMappingKt::toGalleryVideoItem)
            },
            dispatcher = dispatchers.io(),
            onSuccess = { items ->
                val page = items.indexOfFirst { it.id == id }.coerceAtLeast(0)
                mutableState.update { GalleryDetailUiState(items, page, title(page, items.size)) }
            },
        )
    }

    fun onPageChanged(page: Int) = mutableState.update { it.copy(title = title(page, it.items.size)) }

    private fun title(page: Int, count: Int) = if (count == 0) "" else "${page + 1} / $count"
}
