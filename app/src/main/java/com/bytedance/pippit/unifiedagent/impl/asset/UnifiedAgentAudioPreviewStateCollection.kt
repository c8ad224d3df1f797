/*
 * Marks the view model as foreground while its pricing rule content is collected into the state
 * collector.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal suspend fun UnifiedAgentAudioPreviewActivity.collectUiStates() {
    viewModel.isForeground = true
    try {
        viewModel.pricingRuleContent().collect(UnifiedAgentAudioPreviewStateCollector(this))
    } finally {
        viewModel.isForeground = false
    }
}
