/*
 * Holds the media preview screen's state and turns preview intents into state updates:
 * player-state, progress and play/pause intents each replace one field of MediaPreviewState
 * through setState with copy, and every other intent leaves the state as it is. Each method first
 * reads the shared quickRedirect hook and may return early on the result the patch call gives
 * back.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent

class MediaPreviewViewModel : BaseMviViewModel<MediaPreviewState, MediaPreviewIntent, MviUiEvent>() {
    companion object {
        // Hotfix hook; when set, a patch may take over the calls below.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts from a default MediaPreviewState unless a hook is installed and its result has a set,
     * in which case that result's b is returned instead.
     */
    override fun createInitialState(): MediaPreviewState {
            val redirector = quickRedirect
            if (redirector != null) {
                val proxy = PatchProxy.a(this, redirector, false, 25803)
                if (proxy.a) {
                    return proxy.b as MediaPreviewState
                }
            }
            return MediaPreviewState()
        }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 25805)
        }
    }

    public override fun handleIntent(uiIntent: MediaPreviewIntent) {
        val redirector = quickRedirect
        if (redirector != null) {
            val proxy = PatchProxy.a(uiIntent, this, redirector, false, 25804)
            if (proxy.a) {
                return
            }
        }
        // TogglePlay always marks the new state as user-initiated, so playing=true gives
        // PLAYING(true) and false gives PAUSED(true), while UpdatePlayerState keeps whatever
        // fromUser the incoming state already carries.
        if (uiIntent is MediaPreviewIntent.UpdatePlayerState) {
            setState { return@setState copy(playerState = uiIntent.state) }
        } else if (uiIntent is MediaPreviewIntent.UpdateVideoProgress) {
            setState { return@setState copy(videoProgress = uiIntent.progress) }
        } else if (uiIntent is MediaPreviewIntent.TogglePlay) {
            setState {
                return@setState copy(
                    playerState = if (uiIntent.playing) PlayerState.PLAYING(true) else PlayerState.PAUSED(
                        true
                    )
                )
            }
        }
    }

    fun dispatchIntent(intent: MediaPreviewIntent) = setIntent(intent)
}
