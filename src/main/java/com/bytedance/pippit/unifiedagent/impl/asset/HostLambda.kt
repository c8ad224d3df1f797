/*
 * Hosts the audio preview screen's Compose content. It turns the view model's UI state flow into
 * Compose state, starts OnCreateEffect keyed on the view model, and places ContentLambda inside
 * libraryPreviewFrame. ContentLambda receives the State object itself, so the value is read
 * through currentUiState inside ContentLambda's invocation rather than here. Whether the close
 * button is shown depends on the launching intent.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import com.bytedance.hotfix.PatchProxy

class HostLambda(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
        
        /**
         * This is static so that ContentLambda can read the state without a HostLambda instance.
         * It returns state.value, unless the redirect's result has its a flag set, in which case
         * that result's b is returned instead.
         */
        @JvmStatic
        fun currentUiState(state: State<UnifiedAgentAudioPreviewUiState>): UnifiedAgentAudioPreviewUiState {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(state, null, redirect, true, 95080)
                if (result.a) {
                    return result.b as UnifiedAgentAudioPreviewUiState
                }
            }
            return state.value
        }
    }
    
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch observe construction.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, this, redirect, false, 95079)
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(composer, changed, this, redirect, false, 95081).a) {
            return
        }
        // Nothing changed and the composer allows skipping: reuse the previous output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Until the flow emits, the state holds initialUiState(), so the first pass renders
            // with that value instead of waiting.
            val state = activity.viewModel.uiStateFlow().collectAsState(
                activity.viewModel.initialUiState(),
                null,
                composer,
                72,
                2
            )
            // The effect is keyed on the view model, so recomposition does not restart it; it
            // relaunches only when a different view model instance is passed.
            LaunchedEffect(
                activity.viewModel,
                OnCreateEffect(activity, null),
                composer,
                72
            )
            // In asset library management mode the frame receives false here. An absent extra
            // yields true.
            val showPrimaryCloseButton = !activity.intent.getBooleanExtra("asset_library_management", false)
            libraryPreviewFrame(
                activity,
                showPrimaryCloseButton,
                composableLambda(composer, 347703422, true, ContentLambda(activity, state)),
                composer,
                392,
                0
            )
        }
    }
}
