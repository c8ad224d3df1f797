package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The asset page: loads the files of a thread or canvas project page by page, filters them by tab
 * and query, keeps selection and the action menu, and asks the fragment to preview, save or add
 * items to the chat.
 */
internal class UnifiedAgentAssetPageViewModel(
    private val threadFileRepository: UnifiedAgentThreadFileRepository,
    private val projectFileRepository: UnifiedAgentProjectFileRepository,
) : BaseMviViewModel<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageIntent, UnifiedAgentAssetPageEvent>() {

    var scope: UnifiedAgentAssetScope = UnifiedAgentAssetScope.Thread("")
        private set
    private var pageIndex = 0
    private var loadJob: Job? = null

    override fun createInitialState(): UnifiedAgentAssetPageUiState = UnifiedAgentAssetPageUiState()

    fun dispatch(intent: UnifiedAgentAssetPageIntent) = setIntent(intent)

    fun onIntent(intent: UnifiedAgentAssetPageIntent) = setIntent(intent)

    fun uiState(): Flow<UnifiedAgentAssetPageUiState> = state

    /** Sets the whole state, with the visible items worked out again, and hands it back. */
    fun setState(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState {
        val next = state.copy(visibleItems = filterItems(state))
        setState { next }
        return next
    }

    override fun handleIntent(intent: UnifiedAgentAssetPageIntent) {
        val state = currentState
        when (intent) {
            is UnifiedAgentAssetPageIntent.Init -> {
                applyConfig(intent.configJson)
                setState(state.copy(mode = intent.mode, currentPath = intent.path))
                load(replaceAll = true)
            }
            is UnifiedAgentAssetPageIntent.InitData -> applyConfig(intent.configJson)
            is UnifiedAgentAssetPageIntent.BootstrapAssets -> {
                setState(state.copy(mode = intent.mode, currentPath = intent.sourcePath))
                load(replaceAll = true)
            }
            UnifiedAgentAssetPageIntent.Retry -> load(replaceAll = true)
            UnifiedAgentAssetPageIntent.LoadMore -> {
                if (state.hasMore && !state.isLoading && !state.isLoadingMore) {
                    load(replaceAll = false)
                }
            }
            UnifiedAgentAssetPageIntent.RequestBack,
            UnifiedAgentAssetPageIntent.ExitSelectionFromBack -> {
                if (state.isSelectionMode) {
                    setState(ToggleSelectionModeState(state))
                } else {
                    emitEvent(UnifiedAgentAssetPageEvent.ClosePage)
                }
            }
            is UnifiedAgentAssetPageIntent.SwitchMode -> setState(state.copy(mode = intent.mode))
            is UnifiedAgentAssetPageIntent.SelectTab -> setState(state.copy(selectedTab = intent.tab))
            is UnifiedAgentAssetPageIntent.TabClick -> setState(state.copy(selectedTab = intent.tab))
            is UnifiedAgentAssetPageIntent.TagClick -> setState(state.copy(query = intent.tag))
            is UnifiedAgentAssetPageIntent.SelectSource -> {
                if (intent.source != state.selectedSource) {
                    setState(state.copy(selectedSource = intent.source))
                    load(replaceAll = true)
                }
            }
            is UnifiedAgentAssetPageIntent.UpdateSearchQuery -> setState(state.copy(query = intent.query))
            UnifiedAgentAssetPageIntent.TrackSectionShown -> Unit
            is UnifiedAgentAssetPageIntent.ItemClick -> onItemClick(state, intent.item)
            is UnifiedAgentAssetPageIntent.ItemLongClick -> setState(ToggleItemSelectionState(intent.item)(state))
            UnifiedAgentAssetPageIntent.ToggleSelectionMode -> setState(ToggleSelectionModeState(state))
            UnifiedAgentAssetPageIntent.AddSelectedToChat -> {
                val items = selectedItems(state)
                if (items.isNotEmpty()) {
                    emitEvent(UnifiedAgentAssetPageEvent.AddItemsToChat(items, SOURCE, fromSelection = true))
                }
            }
            UnifiedAgentAssetPageIntent.SaveSelected -> {
                val items = selectedItems(state)
                if (items.isNotEmpty()) {
                    emitEvent(UnifiedAgentAssetPageEvent.SaveItems(items, fromSelection = true))
                }
            }
            is UnifiedAgentAssetPageIntent.AddToChatCompleted,
            is UnifiedAgentAssetPageIntent.SaveCompleted -> {
                val success = (intent as? UnifiedAgentAssetPageIntent.AddToChatCompleted)?.success
                    ?: (intent as UnifiedAgentAssetPageIntent.SaveCompleted).success
                // A finished batch leaves selection mode; a failed one keeps the selection for a retry.
                if (success && state.isSelectionMode) {
                    setState(ToggleSelectionModeState(state))
                }
            }
            is UnifiedAgentAssetPageIntent.ShowActionMenu -> setState(ShowActionMenuState(intent.item)(state))
            UnifiedAgentAssetPageIntent.DismissActionMenu -> setState(PreviewActionMenuItemState(state))
            UnifiedAgentAssetPageIntent.PreviewActionMenuItem -> {
                val item = state.actionMenuItem
                setState(PreviewActionMenuItemState(state))
                item?.let { openPreview(state, it) }
            }
            UnifiedAgentAssetPageIntent.AddActionMenuItemToChat -> {
                val item = state.actionMenuItem
                setState(PreviewActionMenuItemState(state))
                item?.let { emitEvent(UnifiedAgentAssetPageEvent.AddItemsToChat(listOf(it), SOURCE)) }
            }
            UnifiedAgentAssetPageIntent.DownloadActionMenuItem -> {
                val item = state.actionMenuItem
                setState(PreviewActionMenuItemState(state))
                item?.let { emitEvent(UnifiedAgentAssetPageEvent.SaveItems(listOf(it))) }
            }
            // The page's input actions are carried out by the input box it hosts.
            UnifiedAgentAssetPageIntent.StartLinearManuscript,
            UnifiedAgentAssetPageIntent.StartVideoGenerate,
            UnifiedAgentAssetPageIntent.ConfirmSkillPlan,
            UnifiedAgentAssetPageIntent.ContinueSkillPlanClick,
            UnifiedAgentAssetPageIntent.EnableVoiceInputClick,
            UnifiedAgentAssetPageIntent.ToggleVoiceInputMode,
            UnifiedAgentAssetPageIntent.StartVoiceRecordingClick,
            UnifiedAgentAssetPageIntent.SendTextClick -> Unit
        }
    }

    private fun applyConfig(configJson: String) {
        val config = UnifiedAgentPageConfig.fromJsonString(configJson) ?: return
        scope = UnifiedAgentAssetScope.create(config)
    }

    private fun onItemClick(state: UnifiedAgentAssetPageUiState, item: UnifiedAgentAssetItem) {
        when {
            state.isSelectionMode -> setState(ToggleItemSelectionState(item)(state))
            item.itemType == UnifiedAgentAssetItemType.FOLDER -> {
                if (state.mode == UnifiedAgentAssetPageMode.FOLDER) {
                    ToggleFolderExpandedState(item, this)(state)
                } else {
                    emitEvent(UnifiedAgentAssetPageEvent.OpenFolder(item.path))
                }
            }
            else -> openPreview(state, item)
        }
    }

    private fun openPreview(state: UnifiedAgentAssetPageUiState, item: UnifiedAgentAssetItem) {
        when (item.itemType) {
            UnifiedAgentAssetItemType.IMAGE, UnifiedAgentAssetItemType.VIDEO -> {
                val media = state.visibleItems.filter {
                    it.itemType == UnifiedAgentAssetItemType.IMAGE || it.itemType == UnifiedAgentAssetItemType.VIDEO
                }.ifEmpty { listOf(item) }
                val index = media.indexOfFirst { it.stableId == item.stableId }.coerceAtLeast(0)
                emitEvent(UnifiedAgentAssetPageEvent.OpenMediaPreview(media, index))
            }
            UnifiedAgentAssetItemType.AUDIO ->
                emitEvent(UnifiedAgentAssetPageEvent.OpenAudioPreview(item, item.displayName))
            UnifiedAgentAssetItemType.FOLDER -> emitEvent(UnifiedAgentAssetPageEvent.OpenFolder(item.path))
            else -> {
                val uri = item.previewUrl.ifBlank { item.downloadUrl }
                if (item.displayName.endsWith(".md", ignoreCase = true)) {
                    emitEvent(UnifiedAgentAssetPageEvent.OpenMarkdownPreview(item.displayName, item.textContent, uri))
                } else {
                    emitEvent(UnifiedAgentAssetPageEvent.OpenTextPreview(item.displayName, item.textContent, uri, item))
                }
            }
        }
    }

    private fun selectedItems(state: UnifiedAgentAssetPageUiState): List<UnifiedAgentAssetItem> =
        state.sourceItems.filter { it.stableId in state.selectedIds }

    private fun filterItems(state: UnifiedAgentAssetPageUiState): List<UnifiedAgentAssetItem> {
        val query = state.query.trim()
        return state.sourceItems.filter { item ->
            val tabMatches = when (state.selectedTab) {
                UnifiedAgentAssetTab.ALL -> true
                UnifiedAgentAssetTab.IMAGE -> item.itemType == UnifiedAgentAssetItemType.IMAGE
                UnifiedAgentAssetTab.VIDEO -> item.itemType == UnifiedAgentAssetItemType.VIDEO
                UnifiedAgentAssetTab.AUDIO -> item.itemType == UnifiedAgentAssetItemType.AUDIO
                UnifiedAgentAssetTab.DOCUMENT -> item.itemType == UnifiedAgentAssetItemType.DOCUMENT
            }
            tabMatches && (query.isEmpty() || item.displayName.contains(query, ignoreCase = true))
        }
    }

    /** Loads the first page again (replaceAll) or the next one, for the thread or the project. */
    private fun load(replaceAll: Boolean) {
        loadJob?.cancel()
        val nextPage = if (replaceAll) 1 else pageIndex + 1
        setState(
            currentState.copy(
                isLoading = replaceAll,
                isLoadingMore = !replaceAll,
                errorMessage = null,
                loadMoreError = null,
            )
        )
        loadJob = viewModelScope.launch {
            val path = currentState.currentPath
            val result = when (val target = scope) {
                is UnifiedAgentAssetScope.Thread ->
                    threadFileRepository.listThreadFiles(target.threadId, path, nextPage, PAGE_SIZE)
                is UnifiedAgentAssetScope.Project ->
                    projectFileRepository.loadAllProjectFiles(target.projectId, path)
            }
            result.onSuccess { page ->
                pageIndex = nextPage
                MergeLoadedItemsState(replaceAll, page.files.toAssetItems(), this@UnifiedAgentAssetPageViewModel, page, nextPage)(currentState)
            }.onFailure { throwable ->
                setState(LoadErrorState(replaceAll, throwable.message.orEmpty())(currentState))
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
        const val SOURCE = "asset_page"
    }
}
