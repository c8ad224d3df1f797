/*
 * Holds the album screen's state and turns each DreaminaAlbumIntent into state changes through
 * setState, one-shot DreaminaAlbumEvents through sendEvent, or both. Selection, page type,
 * categories, preview lists and layout values live in DreaminaAlbumState. When a config limits
 * selection to one source type, selectedMediaBySource keeps each source's picks outside that state
 * so they can come back later. Init must arrive first: it stores the album config, then starts a
 * coroutine that loads recently used media from the repository.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.launch

class DreaminaAlbumViewModel(
    private var repository: AlbumMediaRepository
) : BaseMviViewModel<DreaminaAlbumState, DreaminaAlbumIntent, DreaminaAlbumEvent>() {

    // 按数据源类型存储已选择的媒体资源
    private val selectedMediaBySource = mutableMapOf<AlbumDataSource, List<MediaResource>>()

    override fun createInitialState(): DreaminaAlbumState {
        return DreaminaAlbumState()
    }

    // Call forms of the older view-model base that the album screens still use.
    val uiState: DreaminaAlbumState
        /**
         * Java callers see this getter as uiStateValue instead of the default getter name, which
         * the generic getUiState below also takes.
         */
        @JvmName("uiStateValue") get() = currentState

    @Suppress("UNCHECKED_CAST")
    fun <T> getUiState(): T = currentState as T

    fun dispatchIntent(intent: DreaminaAlbumIntent) = setIntent(intent)

    fun uiStateFlow() = getState()

    /**
     * Each branch either copies state, emits an event, or both; when both happen, the state change
     * comes first so handlers of the event see it.
     */
    public override fun handleIntent(uiIntent: DreaminaAlbumIntent) {
        when (uiIntent) {
            is DreaminaAlbumIntent.SetSelectedProducts -> {
                setState { copy(selectedProducts = uiIntent.products) }
            }
            is DreaminaAlbumIntent.RemoveSelectedProduct -> {
                // While product confirmation is pending, removal requests are dropped without any
                // event.
                if (currentState().productConfirmationPending) return
                sendEvent(
                    DreaminaAlbumEvent.RemoveSelectedProduct(uiIntent.id)
                )
            }
            is DreaminaAlbumIntent.SetProductConfirmationPending -> {
                setState { copy(productConfirmationPending = uiIntent.pending) }
            }
            is DreaminaAlbumIntent.SetLibraryExpanded -> {
                setState { copy(libraryExpanded = uiIntent.expanded) }
            }
            is DreaminaAlbumIntent.ResolveAssetLibraryExperience -> {
                setState { copy(albumConfig = albumConfig.copy(assetLibraryExperience = uiIntent.enabled)) }
            }
            is DreaminaAlbumIntent.Init -> {
                setState { copy(albumConfig = uiIntent.albumConfig) }
                updateLatestUsedMedia()
            }
            is DreaminaAlbumIntent.SetCurrentPageType -> {
                // prePageType takes the old currentPageType before it is overwritten, so resending
                // the same type leaves both equal and the block below is skipped.
                setState { copy(prePageType = currentPageType, currentPageType = uiIntent.pageType) }
                val albumState = currentState()
                if (albumState.albumConfig.onlySelectCurSourceType && albumState.prePageType != albumState.currentPageType) {
                    // 如果当前页面类型与上一次不一样，保存上一次选择的媒体
                    selectedMediaBySource[albumState.prePageType] =
                        albumState.selectedMedia
                    // The outgoing type's picks were just saved, so this restores the incoming
                    // type's earlier picks, or empties the list. Example: pick x on source A,
                    // switch to B (A→[x], list empty), switch back to A and the list is [x] again.
                    setState {
                        val prevSelectedMedia =
                            selectedMediaBySource.get(currentState().currentPageType)
                        copy(selectedMedia = prevSelectedMedia ?: emptyList())
                    }
                }
            }

            is DreaminaAlbumIntent.UpdateSystemBarStatus -> {
                setState(UpdateSystemBarStatusState(uiIntent))
            }
            is DreaminaAlbumIntent.SetMultiChooseEnable -> {
                setState { copy(enableChoose = uiIntent.enable) }
                // Turning multi-choose off clears the selection by dispatching an empty
                // UpdateMediaSelectList rather than editing the state here.
                if (uiIntent.enable==false){
                    sendIntent(
                        DreaminaAlbumIntent.UpdateMediaSelectList(ArrayList())
                    )
                }
            }

            is DreaminaAlbumIntent.UpdateMediaSelect -> {
                handleUpdateMediaSelect(
                    uiIntent.media,
                    uiIntent.single,
                    uiIntent.allowSingleRemove
                )
                // The commit event is sent only after the selection has been updated, and never
                // when the agent asset picker is enabled.
                if (uiIntent.commit&& !currentState().albumConfig.enableAgentAssetPicker) {
                    sendEvent(
                        DreaminaAlbumEvent.CommitMedias
                    )
                }
            }

            is DreaminaAlbumIntent.SetCategoryVisible -> {
                setState { copy(categoryVisible = uiIntent.visible) }
            }

            is DreaminaAlbumIntent.SetBottomContainerState -> {
                // Stored as a pair of visibility and height.
                setState { copy(bottomContainerState = uiIntent.visible to uiIntent.height) }
            }

            is DreaminaAlbumIntent.UpdateCategories -> {
                // Map plus replaces any earlier category list for the same type and keeps the
                // other types.
                setState { copy(categories = categories + (uiIntent.type to uiIntent.categories)) }
            }

            is DreaminaAlbumIntent.SetCategory -> {
                setState { copy(curCategory = curCategory + (uiIntent.type to uiIntent.category)) }
            }
            is DreaminaAlbumIntent.SetLatestUsedVisible -> {
                setState { copy(latestUsedVisible = uiIntent.visible) }
            }
            is DreaminaAlbumIntent.CanSliding -> {
                setState { copy(canSliding = uiIntent.canSliding) }
            }
            is DreaminaAlbumIntent.UpdateRecycleViewY -> {
                setState { copy(recyclerViewY = uiIntent.y) }
            }
            is DreaminaAlbumIntent.RemoveSelectedMedia -> {
                // List minus removes only the first matching element.
                setState { copy(selectedMedia = selectedMedia - uiIntent.media) }
            }
            is DreaminaAlbumIntent.UpdateMediaSelectList -> {
                setState { copy(selectedMedia = uiIntent.mediaList) }
            }
            // Clearing the per-source cache too stops a later page switch from bringing back the
            // discarded picks.
            DreaminaAlbumIntent.ClearSelectedMedia -> {
                // 清空所有选择
                selectedMediaBySource.clear()
                setState { copy(selectedMedia = emptyList()) }
            }

            is DreaminaAlbumIntent.PreviewMedia -> {
                // The not-null assertion throws if the intent carries no media.
                sendEvent(
                    DreaminaAlbumEvent.NavigateToPreview(uiIntent.media!!)
                )
            }

            is DreaminaAlbumIntent.PreviewImage -> {
                // Single-media preview uses a one-element list, so the start index is always 0.
                setState { copy(previewMedias = listOf(uiIntent.media), previewInitialIndex = 0) }
                sendEvent(
                    DreaminaAlbumEvent.NavigateToImagePreview(uiIntent.media)
                )
            }

            is DreaminaAlbumIntent.PreviewVideo -> {
                setState { copy(previewMedias = listOf(uiIntent.media), previewInitialIndex = 0) }
                sendEvent(
                    DreaminaAlbumEvent.NavigateToVideoPreview(uiIntent.media)
                )
            }
            is DreaminaAlbumIntent.EnterPreview -> {
                // medias[index] throws if the index falls outside the list.
                setState(SetEnterPreviewState(uiIntent))
                sendEvent(
                    DreaminaAlbumEvent.NavigateToPreview(
                        uiIntent.medias[uiIntent.index]
                    )
                )
            }

            is DreaminaAlbumIntent.InitPreview -> {
                setState(SetInitPreviewState(uiIntent))
            }


            is DreaminaAlbumIntent.SaveAll -> {
                // The selection is copied before being cleared, so the event carries the media the
                // user had chosen.
                val medias =
                    currentState().selectedMedia.toList()
                setState { copy(selectedMedia = emptyList()) }
                sendEvent(DreaminaAlbumEvent.SaveAllMedias(medias))
            }
            is DreaminaAlbumIntent.DeleteSelectedAssets -> {
                // With nothing selected no event is sent; unlike SaveAll, the selection stays in
                // place.
                if (currentState().selectedMedia.isEmpty()) return
                sendEvent(
                    DreaminaAlbumEvent.DeleteAssetMedias(
                        currentState().selectedMedia.toList()
                    )
                )
            }
            is DreaminaAlbumIntent.Commit -> {
                if (currentState().productConfirmationPending) return
                // Committing needs at least one selected media or a product count above zero, and
                // is blocked while product confirmation is pending.
                if (currentState().selectedMedia.isNotEmpty() || currentState().selectedProductCount > 0) {
                    sendEvent(
                        DreaminaAlbumEvent.CommitMedias
                    )
                }
            }
        }
    }
    /**
     * Relies on Init having set albumConfig just before, since both the flag and the data source
     * configs are read from current state.
     */
    private fun updateLatestUsedMedia() {
        if (!currentState().albumConfig.showLatestUsedMedia) {
            BLog.d("DreaminaAlbumViewModel", "updateLatestUsedMedia: no need LatestUsedMedia")
            return
        }
        // The config is read inside the coroutine, and the result replaces latestUsedMedia when
        // the repository returns.
        launch {
            val configs = currentState().albumConfig.enableDataSourceConfigs
            // Sets remove duplicate media types and source types across configs before the query.
            val types = configs.map { it.albumMediaType }.toSet()
            val sources = configs.map { it.sourceType }.toSet()
            val latestUsedMedia = repository.getLatestUsedMedia(
                types,
                sources
            )
            BLog.d("DreaminaAlbumViewModel", "updateLatestUsedMedia: ${latestUsedMedia.size}")
            setState { copy(latestUsedMedia = latestUsedMedia) }
        }
    }


    /**
     * 处理媒体选择的核心业务逻辑
     */
    private fun handleUpdateMediaSelect(
        media: MediaResource,
        single: Boolean,
        allowSingleRemove: Boolean
    ) {
        setState {
            // Example with [a, b] selected: tapping b in multi mode gives [a]; tapping c in single
            // mode gives [c]; tapping c again in single mode keeps [c] unless allowSingleRemove,
            // which gives []; tapping c in multi mode gives [a, b, c].
            val newSelectedMedia = if (selectedMedia.contains(media)) {
                if (single && !allowSingleRemove) selectedMedia else selectedMedia - media
            } else if (single) {
                listOf(media)
            } else {
                selectedMedia + media
            }
            copy(selectedMedia = newSelectedMedia)
        }
    }

}
