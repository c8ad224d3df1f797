/*
 * Sets the VIP button text and target url from an entrance resource. Unlike the commercial update,
 * this overwrites any existing text.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.pippit.unifiedagent.impl.R
import com.mimenix.core.utils.getString

class UpdateVipEntranceResourceUpdate(
    private val resource: VipEntranceResource?,
    private val isCreditsHidden: Boolean,
) : (UnifiedAgentUiState) -> UnifiedAgentUiState {

    override fun invoke(state: UnifiedAgentUiState): UnifiedAgentUiState =
        state.copy(
            vipButtonText = resource?.text ?: getString(R.string.str_unified_agent_vip).takeUnless { isCreditsHidden } ?: "",
            vipButtonTargetUrl = resource?.schemaUrl,
        )
}
