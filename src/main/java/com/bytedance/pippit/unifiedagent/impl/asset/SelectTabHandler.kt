/*
 * Forwards a chosen tab to the view model as a SelectTab intent.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class SelectTabHandler(private val fragment: UnifiedAgentAssetPageFragment) {
    operator fun invoke(tab: UnifiedAgentAssetTab) {
        fragment.getViewModel().dispatch(UnifiedAgentAssetPageIntent.SelectTab(tab))
    }
}
