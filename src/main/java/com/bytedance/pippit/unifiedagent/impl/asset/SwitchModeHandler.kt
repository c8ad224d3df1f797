/*
 * Forwards a requested page mode to the view model as a SwitchMode intent.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class SwitchModeHandler(private val fragment: UnifiedAgentAssetPageFragment) {
    operator fun invoke(mode: UnifiedAgentAssetPageMode) {
        fragment.getViewModel().dispatch(UnifiedAgentAssetPageIntent.SwitchMode(mode))
    }
}
