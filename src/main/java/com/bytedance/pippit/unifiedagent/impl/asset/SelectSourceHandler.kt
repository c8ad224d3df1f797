/*
 * Forwards a chosen asset source to the view model as a SelectSource intent.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class SelectSourceHandler(private val fragment: UnifiedAgentAssetPageFragment) {
    operator fun invoke(source: UnifiedAgentAssetSource) {
        fragment.getViewModel().dispatch(UnifiedAgentAssetPageIntent.SelectSource(source))
    }
}
