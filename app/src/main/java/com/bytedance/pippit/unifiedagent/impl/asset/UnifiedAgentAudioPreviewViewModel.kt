/*
 * Drives a preview page for one asset or a paged group of assets. initialize or initializeGroup
 * puts the chosen item into UI state, starts collecting the player's state flow, and asks the
 * player to load the item's URL. Each player update is copied into UI state and then auto-play is
 * checked again, so a pending video starts once foreground, surface and prepared state all hold,
 * in whatever order they arrive. Intents toggle playback, seek, switch pages, save or add to chat,
 * and report actions through eventListener. Switching pages cancels collection, resets the player
 * and clears the item before initializing again, because initialize ignores calls while an item is
 * set.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.view.Surface
import android.view.View
import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.unifiedagent.impl.R
import com.mimenix.core.utils.getString
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class UnifiedAgentAudioPreviewViewModel :
    BaseMviViewModel<UnifiedAgentAudioPreviewUiState, UnifiedAgentAudioPreviewIntent, UnifiedAgentAudioPreviewEvent>() {
    /**
     * Holds the running player-state collection so it can be cancelled before a new one starts or
     * the page changes; at most one collector runs at a time.
     */
    private var collectJob: Job? = null
    /**
     * Built in init with viewModelScope, so its work is tied to this view model's lifetime; it is
     * reset in onCleared and on every page switch.
     */
    var player: UnifiedAgentAudioPreviewPlayer
    // Its setter takes another JVM name beside setForeground, which also pauses or resumes playback.
    @set:JvmName("updateForegroundFlag")
    var isForeground = false
    /**
     * True when setVideoSurface last received a non-null surface; cleared on page switch so the
     * new item waits for its own surface.
     */
    private var hasSurface = false

    // Set for video items until playback has been started automatically or by the user.
    private var isVideo = false
    /**
     * Receives an action name plus optional from and to positions; only seek actions pass
     * positions.
     */
    var eventListener: ((String, Long?, Long?) -> Unit)? = null

    init {
        player = UnifiedAgentAudioPreviewPlayer(viewModelScope)
    }

    override fun createInitialState(): UnifiedAgentAudioPreviewUiState {
        return UnifiedAgentAudioPreviewUiState()
    }

    // Starts a pending video once the page is in the foreground, a surface exists and the player is prepared.
    fun autoPlayIfReady() {
        if (isVideo && isForeground && hasSurface) {
            if (currentState.item?.itemType == UnifiedAgentAssetItemType.VIDEO &&
                player.stateFlow.value.isPrepared &&
                player.stateFlow.value.errorMessage == null
            ) {
                isVideo = false
                eventListener?.invoke("play", null, null)
                player.play()
            }
        }
    }

    fun pausePlayback() {
        // Clearing the pending flag stops a later player update from restarting playback after an
        // explicit pause.
        isVideo = false
        player.pause()
    }

    public override fun onCleared() {
        // The player is reset before the base cleanup runs.
        player.reset()
        super.onCleared()
    }

    private fun startCollectingPlayer() {
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            player.stateFlow.collect { playerState ->
                if (playerState.errorMessage != null && currentState.errorMessage == null) {
                    eventListener?.invoke("playback_error", null, null)
                }
                setState {
                    // A non-positive player duration keeps the earlier value; for example, 30000
                    // set from the item in initialize survives while the player still reports 0.
                    copy(
                        width = playerState.videoWidth,
                        height = playerState.videoHeight,
                        positionMs = playerState.positionMs,
                        durationMs = playerState.durationMs.takeIf { it > 0L } ?: durationMs,
                        isPreparing = playerState.isLoading,
                        playing = playerState.isPlaying,
                        ended = playerState.isEnded,
                        errorMessage = playerState.errorMessage
                    )
                }
                // Any emission may complete the last readiness condition, so auto-play is checked
                // after each one.
                autoPlayIfReady()
            }
        }
    }

    private fun selectPage(index: Int) {
        // Re-selecting the current page does nothing, and an out-of-range index also returns
        // before anything is reset.
        if (index == currentState.pageIndex) {
            return
        }
        val item = currentState.items.getOrNull(index) ?: return
        collectJob?.cancel()
        hasSurface = false
        isVideo = false
        player.reset()
        setState {
            // The item must be cleared here, because initialize returns early while an item is
            // set.
            copy(item = null, pageIndex = index, width = 0, height = 0, isPreparing = false, playing = false)
        }
        initialize(item)
    }

    private fun addItemToChat() {
        val item = currentState.item
        if (item == null) {
            sendEvent(UnifiedAgentAudioPreviewEvent.ShowToast(getString(R.string.pi_unified_agent_common_click_fail)))
            return
        }
        sendEvent(UnifiedAgentAudioPreviewEvent.AddItemToChat(item))
    }

    private fun download() {
        val item = currentState.item
        // Reference items can only be previewed or added to chat, so saving them is refused with a
        // toast.
        if (item != null && item.isReference) {
            sendEvent(UnifiedAgentAudioPreviewEvent.ShowToast("用户上传素材仅支持预览和添加到对话"))
            return
        }
        // Either URL is enough to save; a null item, or one with both URLs blank, falls through to
        // the save-failure toast.
        if (item != null && (item.downloadUrl.isNotBlank() || item.previewUrl.isNotBlank())) {
            sendEvent(UnifiedAgentAudioPreviewEvent.SaveItem(listOf(item)))
            return
        }
        sendEvent(UnifiedAgentAudioPreviewEvent.ShowToast(getString(R.string.pi_unified_agent_save_fail)))
    }

    fun setVideoSurface(surface: Surface?) {
        hasSurface = surface != null
        player.setSurface(surface)
        // Attaching a surface may be the last condition a pending video is waiting for.
        autoPlayIfReady()
    }

    /** The events under the call form the page's event collection uses. */
    fun eventFlow() = events

    /** The state flow under the call form the page's state collection uses. */
    fun pricingRuleContent() = state

    fun attachView(root: View?) {
        player.setOwnerView(root)
    }

    fun initialize(item: UnifiedAgentAssetItem?) {
        // Only the first item is accepted; later calls are ignored until selectPage clears it.
        if (currentState.item != null) {
            return
        }
        // A null item shows the placeholder title and a not-exist error, and no player collection
        // or load is started.
        if (item == null) {
            setState {
                copy(
                    title = getString(R.string.unified_agent_placeholder_title),
                    errorMessage = getString(R.string.pi_unified_agent_text_item_not_exist)
                )
            }
            return
        }
        isVideo = item.itemType == UnifiedAgentAssetItemType.VIDEO
        // Uses downloadUrl when previewUrl is blank; if both are blank, a blank URL goes to the
        // player.
        val url = item.previewUrl.ifBlank { item.downloadUrl }
        setState {
            copy(
                item = item,
                title = item.displayName.ifBlank { getString(R.string.unified_agent_placeholder_title) },
                url = url,
                positionMs = 0L,
                durationMs = item.durationMs ?: 0L,
                errorMessage = null
            )
        }
        // Collection starts before load, so updates from this load are copied into UI state.
        startCollectingPlayer()
        player.load(url, item.rawPcmConfig)
    }

    override fun handleIntent(uiIntent: UnifiedAgentAudioPreviewIntent) {
        if (uiIntent is UnifiedAgentAudioPreviewIntent.Init) {
            initialize(uiIntent.item)
        } else if (uiIntent == UnifiedAgentAudioPreviewIntent.TogglePlayback) {
            // The action name follows a priority: error gives retry, then ended gives replay, then
            // playing gives pause, otherwise play.
            eventListener?.invoke(
                if (currentState.errorMessage != null) "retry"
                else if (currentState.ended) "replay"
                else if (currentState.playing) "pause" else "play",
                null,
                null
            )
            if (currentState.item?.itemType == UnifiedAgentAssetItemType.VIDEO) {
                // A video plays only when prepared without error. Otherwise isVideo marks a
                // pending start and a reload is issued unless a load is already running; after an
                // error the URL loads again and autoPlayIfReady starts it once it is prepared.
                if (currentState.errorMessage == null && player.stateFlow.value.isPrepared) {
                    isVideo = false
                    player.play()
                } else {
                    isVideo = true
                    if (currentState.errorMessage != null || !player.stateFlow.value.isLoading) {
                        player.load(currentState.url, currentState.item?.rawPcmConfig ?: "")
                    }
                }
            } else {
                player.play()
            }
        } else if (uiIntent is UnifiedAgentAudioPreviewIntent.SeekTo) {
            // The reported target is clamped to zero through duration, while the player gets the
            // raw position.
            eventListener?.invoke(
                "seek",
                currentState.positionMs,
                uiIntent.position.coerceIn(0L, currentState.durationMs.coerceAtLeast(0L))
            )
            player.seekTo(uiIntent.position)
        } else if (uiIntent is UnifiedAgentAudioPreviewIntent.SkipBy) {
            // For example, +15000 from 25000 with a duration of 30000 reports 30000, but seekTo
            // receives 40000.
            eventListener?.invoke(
                "seek",
                currentState.positionMs,
                (currentState.positionMs + uiIntent.offsetMs).coerceIn(0L, currentState.durationMs.coerceAtLeast(0L))
            )
            player.seekTo(currentState.positionMs + uiIntent.offsetMs)
        } else if (uiIntent is UnifiedAgentAudioPreviewIntent.SelectPage) {
            selectPage(uiIntent.page)
        } else if (uiIntent == UnifiedAgentAudioPreviewIntent.DownloadAll) {
            // Sends every item in the group along with the current item.
            sendEvent(UnifiedAgentAudioPreviewEvent.SaveItem(currentState.items.toList(), currentState.item))
        } else if (uiIntent == UnifiedAgentAudioPreviewIntent.Download) {
            download()
        } else if (uiIntent == UnifiedAgentAudioPreviewIntent.AddToChat) {
            addItemToChat()
        }
    }

    fun setForeground(foreground: Boolean) {
        isForeground = foreground
        if (foreground) {
            autoPlayIfReady()
        } else {
            // Going to the background pauses without clearing isVideo, so a pending video can
            // still start automatically when the page returns to the foreground.
            player.pause()
        }
    }

    fun initializeGroup(items: List<UnifiedAgentAssetItem>, index: Int) {
        if (currentState.item != null) {
            return
        }
        // Clamps the index into the list, e.g. 5 with 3 items gives 2; an empty list gives 0,
        // getOrNull returns null, and initialize shows the not-exist error.
        val clampedIndex = index.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        setState { copy(items = items, pageIndex = clampedIndex) }
        initialize(items.getOrNull(clampedIndex))
    }
}
