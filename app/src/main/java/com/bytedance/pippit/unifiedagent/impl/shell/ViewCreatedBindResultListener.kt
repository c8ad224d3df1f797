package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogResult

/** Exits through the close-button path once the mobile-bind dialog reports a result. */
internal class ViewCreatedBindResultListener(private val fragment: UnifiedAgentFragment) : (UnifiedAgentMobileBindRequiredDialogResult) -> Unit {
    /**
     * The result is never inspected, so every outcome leads to the same exit, attributed to the
     * close button.
     */
    override fun invoke(result: UnifiedAgentMobileBindRequiredDialogResult) {
        fragment.requestExitFromSource(
            source = UnifiedAgentExitSource.CLOSE_BUTTON,
        )
    }
}
