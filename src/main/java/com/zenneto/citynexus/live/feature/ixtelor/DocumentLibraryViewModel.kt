/*
 * Backs a screen listing the selected property's document groups, link groups and e-forms, and
 * drives a bulk download of the document attachments. Document groups, link groups, the shared
 * error message and the chosen tab are combined into one eagerly started UI state, while e-forms
 * load in a separate flow. When a load fails, it posts its parsed error message and falls back to
 * an empty list. Loaded documents also fill the download file list, and progress reported by the
 * downloader is merged into a separate download state.
 */
package com.zenneto.citynexus.live.feature.ixtelor

import androidx.lifecycle.viewModelScope
import repository.PropertyRepository
import com.zenneto.citynexus.live.feature.ixtelor.resources.DocumentItem
import com.zenneto.citynexus.util.base.BaseUtils
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.result.parseApiError
import ixtelor.IxteLorUiState
import ixtelor.DownloadUiState
import dispatcher.DispatcherProvider
import download.PermissionChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import model.EFormItem
import model.ResourceSection
import com.zenneto.citynexus.property.model.template.TemplateType
import templatedata.TemplateRepository
import model.DocumentGroup
import model.LinkGroup

class DocumentLibraryViewModel(
    repository: PropertyRepository,
    dispatchers: DispatcherProvider,
    private val downloader: PermissionChecker,
    templates: TemplateRepository,
) : BaseViewModel() {

    /**
     * Starts on the resources tab. Document loading or selectTab can change it later.
     */
    private val tabState = MutableStateFlow(IxteLorTab.RESOURCES)
    /**
     * All three loads write to this one message, so a later failure overwrites an earlier one
     * until clearErrorMessage resets it to null.
     */
    private val errorMessage = MutableStateFlow<String?>(null)

    private val downloadState = MutableStateFlow(DownloadUiState())
    val downloadStateFlow: StateFlow<DownloadUiState> = downloadState.asStateFlow()

    /**
     * This flow is cold. It runs because combine in uiState collects it, and uiState is started
     * eagerly.
     */
    private val documentsFlow = repository.documentGroups()
        .catch { e ->
            errorMessage.emit(parseApiError(e).message)
            emit(emptyList())
        }
        .onEach { groups ->
            // Without documents the links tab is selected instead
            tabState.update { if (groups.isEmpty()) IxteLorTab.USEFUL_LINKS else it }
            // Every group's attachments are flattened into one download list. For example, groups
            // with 2 and 3 attachments give 5 files, while the dialog flag and progress stay
            // unchanged.
            downloadState.update {
                it.copy(it.showDialog, it.progress, groups.flatMap { g -> g.attachments })
            }
        }
        .flowOn(dispatchers.io())

    /**
     * The links are fetched once per collection and are not observed for changes.
     */
    private val linksFlow = flow {
        emit(repository.fetchLinkGroups())
    }.catch { e ->
        errorMessage.emit(parseApiError(e).message)
        emit(emptyList())
    }.flowOn(dispatchers.io())

    /**
     * combine emits only after documents and links have each emitted once. Until then uiState
     * holds the default IxteLorUiState(). A failed load still emits an empty list, so this
     * state always gets replaced.
     */
    val uiState: StateFlow<IxteLorUiState> = combine(
        documentsFlow, linksFlow, errorMessage, tabState
    ) { documents, links, error, tab ->
        IxteLorUiState(
            repository.getSelectedProperty()?.name ?: "",
            documents.toDocumentItems(),
            links.toLinkItems(),
            false,
            error?.let { BaseUtils().show(it) } ?: BaseUtils(),
            (
                if (documents.isEmpty()) IxteLorTab.values().filter {
                    // With no documents, the resources tab label is dropped, so tab indexes shift
                    // down by one.
                    it != IxteLorTab.RESOURCES
                }
                else IxteLorTab.values().toList()
                ).map { it.label },
            tab,
            documents.isNotEmpty()
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, IxteLorUiState())

    /** The development's e-forms (its templates of type EFORM), listed above its documents. */
    val eForms: StateFlow<List<EFormItem>> = flow {
        // When no property is selected, templates are never queried.
        val propertyId = repository.getSelectedProperty()?.propertyId
        emit(if (propertyId == null) emptyList() else templates.getTemplates(TemplateType.EFORM, propertyId).map { EFormItem(it.title, it.id) })
    }.catch { e ->
        errorMessage.emit(parseApiError(e).message)
        emit(emptyList())
    }.flowOn(dispatchers.io()).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Only the progress field changes here, so the dialog flag and file list set elsewhere survive
     * each update.
     */
    init {
        downloader.progress
            .onEach { progress ->
                downloadState.update { it.copy(it.showDialog, progress, it.filesToDownload) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Opens the dialog and resets progress to 0 before a download starts.
     */
    fun showDownloadProgress() {
        downloadState.update { it.copy(true, 0f, it.filesToDownload) }
    }

    fun startDownload() {
        // Sets progress to 0.1 before handing off to the downloader, whose reports then overwrite
        // it.
        downloadState.update { it.copy(it.showDialog, 0.1f, it.filesToDownload) }

        // Each attachment is sent with a fixed PDF mime type, whatever the file actually is.
        val files = downloadState.value.filesToDownload.map {
            PermissionChecker.DateRangeItem(
                name = it.name,
                url = it.url,
                mimeType = "application/pdf"
            )
        }

        downloader.download(files)
    }

    fun resetDownloadProgress() {
        downloadState.update { it.copy(false, it.progress, it.filesToDownload) }
    }

    /**
     * The index refers to the currently visible tab labels. A label that matches no tab falls back
     * to the selected tab, and an index outside the list throws IndexOutOfBoundsException.
     */
    fun selectTab(index: Int) {
        val tabs = uiState.value.tabs.map {
            IxteLorTab.Companion.findByLabel(it) ?: uiState.value.selectedTab
        }
        tabState.update { tabs[index] }
    }

    /**
     * A group without attachments still becomes a section, carrying the placeholder message and no
     * items.
     */
    private fun List<DocumentGroup>.toDocumentItems(): List<ResourceSection> =
        map { group ->
            ResourceSection(
                title = group.name,
                tag = group.name,
                emptyErrorMessage = "Materials will be available nearer to TOP date.".takeIf {
                    group.attachments.isEmpty()
                },
                items = group.attachments.map { attachment ->
                    DocumentItem.DocumentFile(
                        attachment.id.toString(),
                        attachment.name,
                        group.name,
                        attachment.size,
                        attachment.file
                    )
                }
            )
        }

    private fun List<LinkGroup>.toLinkItems(): List<ResourceSection> =
        map { group ->
            ResourceSection(
                title = group.name,
                tag = group.name,
                emptyErrorMessage = "Materials will be available nearer to TOP date.".takeIf {
                    group.links.isEmpty()
                },
                items = group.links.map { link ->
                    DocumentItem.Link(
                        link.id.toString(),
                        link.name,
                        group.name,
                        link.url
                    )
                }
            )
        }

    fun clearErrorMessage() {
        // Setting null makes combine emit again, so uiState gets a plain BaseUtils() in place of
        // the shown error.
        errorMessage.value = null
    }
}
