/*
 * Builds the audio preview's content for one composition pass. It reads the current UI state,
 * binds each user action to a handler object that holds the activity, and calls
 * UnifiedAgentAudioPreviewContent. Some handlers are optional: they depend on the activity's scene
 * and its pageConfig, and null is passed when a handler's condition fails. Every pass that is not
 * skipped creates new handler objects.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.bytedance.hotfix.PatchProxy

class ContentLambda(
    private val activity: UnifiedAgentAudioPreviewActivity,
    private val state: State<UnifiedAgentAudioPreviewUiState>,
) : Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
    
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch observe construction.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, state, this, redirect, false, 95077)
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(composer, changed, this, redirect, false, 95078).a) {
            return
        }
        // Nothing changed and the composer allows skipping: reuse the previous output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Cancel and result-save are passed only when resolveScene() returns DIRECT_RESULT,
            // and are null otherwise. Library tracing is passed only when pageConfig is non-null
            // and its enterFrom equals "history". PreviewReadyLambda gets the view model rather
            // than the activity.
            UnifiedAgentAudioPreviewContent(
                HostLambda.currentUiState(state),
                OpenLambda(activity),
                if (activity.resolveScene() == UnifiedAgentAudioPreviewScene.DIRECT_RESULT) CancelLambda(activity) else null,
                if (activity.resolveScene() == UnifiedAgentAudioPreviewScene.DIRECT_RESULT) ResultSaveLambda(activity) else null,
                BackLambda(activity),
                SeekToLambda(activity),
                SkipByLambda(activity),
                SaveLambda(activity),
                DownloadAllLambda(activity),
                SelectPageLambda(activity),
                PreviewReadyLambda(activity.viewModel),
                if (activity.pageConfig?.enterFrom == "history") LibraryTraceLambda(activity) else null,
                composer,
                8,
                0,
                0
            )
        }
    }
}
