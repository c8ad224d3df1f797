/*
 * Forwards the search query text as given to the view model as an UpdateSearchQuery intent.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class UpdateSearchQueryHandler(private val fragment: UnifiedAgentAssetPageFragment) {
    operator fun invoke(query: String) {
        fragment.getViewModel().dispatch(UnifiedAgentAssetPageIntent.UpdateSearchQuery(query))
    }
}
