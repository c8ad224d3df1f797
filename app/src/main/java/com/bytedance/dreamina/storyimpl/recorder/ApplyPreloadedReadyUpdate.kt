/*
 * Builds a state reducer that ends the model-download phase and records whether preloaded
 * resources are ready, using the readiness snapshot given at construction. The instance is passed
 * around as a plain function from StoryRecorderState to StoryRecorderState. Each call checks the
 * optional redirector first, then falls back to copying the state.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.recorder.preload.RecorderResourcePreloader

class ApplyPreloadedReadyUpdate(
    private val preloadState: RecorderResourcePreloader.PreloadState
) : (StoryRecorderState) -> StoryRecorderState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(preloadState, this, redirector, false, 45825)
        }
    }

    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        // An installed hotfix patch may supply the result instead
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirector, false, 45826)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // The downloading flag is always cleared, and success mirrors isReady. For example,
        // isReady false yields isModelDownloading=false and modelDownloadSuccess=false, which
        // differs from the state set by DownloadAllResourcesUpdate.
        return state.copy(
            isModelDownloading = false,
            modelDownloadSuccess = preloadState.isReady
        )
    }
}
