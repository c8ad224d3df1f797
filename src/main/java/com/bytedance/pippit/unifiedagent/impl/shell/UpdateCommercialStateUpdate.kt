/*
 * Applies credit and VIP values to the UI state. Existing VIP button text is kept; otherwise the
 * VIP string is used, or empty text when credits are hidden.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.impl.R
import com.mimenix.core.utils.getString

class UpdateCommercialStateUpdate(
    private val creditCount: Long,
    private val isVip: Boolean,
    private val isCreditsHidden: Boolean,
) : (UnifiedAgentUiState) -> UnifiedAgentUiState {

    override fun invoke(state: UnifiedAgentUiState): UnifiedAgentUiState {
        // Negative counts are clamped, so -5 becomes 0.
        val resolvedCreditCount = creditCount.coerceAtLeast(0L)
        return state.copy(
            creditCount = resolvedCreditCount,
            isVip = isVip,
            isCreditsShowing = isVip,
            vipButtonText = state.vipButtonText ?: getString(R.string.str_unified_agent_vip).takeUnless { isCreditsHidden } ?: ""
        )
    }
}
