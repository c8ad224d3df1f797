/*
 * Defines the closed set of intents the unified agent page handles under the MVI pattern. Only
 * Init, AwaitSubmission and ClickMoreMenuItem carry data. The rest are singleton objects, so a
 * `when` over this sealed class can match them by identity without any arguments.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.MviUiIntent

sealed class UnifiedAgentIntent : MviUiIntent {
    data class Init(
        val config: UnifiedAgentPageConfig,
    ) : UnifiedAgentIntent()

    data class AwaitSubmission(
        val config: UnifiedAgentPageConfig,
    ) : UnifiedAgentIntent()

    object SubmissionFailed : UnifiedAgentIntent()

    object ClickClose : UnifiedAgentIntent()

    object ClickCredits : UnifiedAgentIntent()

    object ClickVip : UnifiedAgentIntent()

    object ClickMore : UnifiedAgentIntent()

    object DismissMore : UnifiedAgentIntent()

    data class ClickMoreMenuItem(
        val action: UnifiedAgentMoreMenuAction,
    ) : UnifiedAgentIntent()

    object ClickAssetPageEntry : UnifiedAgentIntent()

    object PageLoadFinished : UnifiedAgentIntent()

    object PageLoadTimedOut : UnifiedAgentIntent()
}
