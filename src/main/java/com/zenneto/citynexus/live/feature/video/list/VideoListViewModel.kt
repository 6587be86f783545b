package com.zenneto.citynexus.live.feature.video.list

import app.home.items.WatchHomeItem
import app.ui.videolist.VideoListUiState
import com.zenneto.citynexus.property.model.PropertyVideo
import com.zenneto.citynexus.util.base.BaseUtils
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.PropertyRepository

/** The "Watch" list of the selected unit's development: the newest video featured, then the rest. */
class VideoListViewModel(
    propertyRepository: PropertyRepository,
    dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(VideoListUiState())
    val state: StateFlow<VideoListUiState> = mutableState.asStateFlow()

    init {
        launchRequest(
            block = { propertyRepository.getVideos(false) },
            dispatcher = dispatchers.io(),
            onError = { error -> mutableState.update { it.copy(false, it.items, BaseUtils().show(error.message)) } },
            onSuccess = { videos ->
                val items = videos.map(::toWatchItem)
                mutableState.update { it.copy(false, items.firstOrNull()?.let { first -> first to items.drop(1) }, it.error) }
            },
        )
    }

    fun clearError() = mutableState.update { it.copy(it.loading, it.items, it.error.dismiss()) }

    private fun toWatchItem(video: PropertyVideo) = WatchHomeItem(
        video.id,
        video.thumbnailUrl,
        video.title,
        video.date,
        video.type,
        video.description,
        video.duration,
        emptyList(),
        video.url,
    )
}
