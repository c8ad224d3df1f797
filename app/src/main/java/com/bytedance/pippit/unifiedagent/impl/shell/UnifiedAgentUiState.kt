/*
 * Holds the immutable screen state for the unified agent page as one data class implementing
 * MviUiState, with defaults that describe a page whose message flow is still loading. Two computed
 * properties read the fields: pageConfig mirrors config, and isConversationReady combines private
 * pending flags with submission and load results.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.MviUiState
import org.json.JSONObject

data class UnifiedAgentUiState(
    val config: UnifiedAgentPageConfig? = null,
    val title: String? = null,
    val artifactCount: Int = 0,
    val hasGeneralAgentSettings: Boolean = false,
    val latestConversationSettings: JSONObject? = null,
    val modelSwitchSourceIdentity: String? = null,
    val modelSwitchSourceRunId: String? = null,
    val isPendingSmartAutoModel: Boolean = false,
    val isSmartAutoModelSelection: Boolean = false,
    val isInitialSourceArtifactGenerating: Boolean = false,
    val initialGeneratingRunId: String? = null,
    val isArtifactEntryVisible: Boolean = false,
    val isNativeAssetPageEnabled: Boolean = false,
    val creditCount: Long = 0L,
    val isLoginLikeState: Boolean = false,
    val showVipCta: Boolean = false,
    val vipButtonText: String = "",
    val vipButtonSchemaUrl: String? = null,
    val activeMessageRunId: String? = null,
    val activeMessageId: String? = null,
    private val activeMessageRunHasUnfilledArtifactSlots: Boolean = false,
    val activeMessageRunIsQueueing: Boolean = false,
    val activeMessageRunIsInquiring: Boolean = false,
    val latestCompletedMessageRunId: String? = null,
    val isRunCanceling: Boolean = false,
    val canCancelActiveRun: Boolean = false,
    val isShareLoading: Boolean = false,
    val moreMenuItems: List<UnifiedAgentMoreMenuItem> = emptyList(),
    val isMoreMenuExpanded: Boolean = false,
    val showAssetMenuRedDot: Boolean = false,
    private val isPendingConversation: Boolean = false,
    private val isAwaitingSubmission: Boolean = false,
    val hasSubmissionFailed: Boolean = false,
    val isMessageFlowLoading: Boolean = true,
    val hasMessageFlowLoadFailed: Boolean = false,
    val hasMessageFlowLoaded: Boolean = false,
    val isThreadLoading: Boolean = false,
    val threadErrorMessage: String? = null,
) : MviUiState {
    // Only a getter over config, so updates go through copy(config = ...).
    val pageConfig: UnifiedAgentPageConfig?
        get() = config

    // A conversation that isn't pending is ready at once. A pending one is ready only when it is
    // not awaiting submission, has not failed, and has a loaded message flow. For example, pending
    // and submitted without failure but with hasMessageFlowLoaded false gives false.
    val isConversationReady: Boolean
        get() = !isPendingConversation || (
            !isAwaitingSubmission &&
            !hasSubmissionFailed &&
            hasMessageFlowLoaded
        )
}
