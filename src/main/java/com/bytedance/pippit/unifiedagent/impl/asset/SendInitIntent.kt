/*
 * Starts the asset page by dispatching one Init intent to the view model, built from the stored
 * config JSON, mode and path.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import kotlinx.coroutines.CoroutineScope

internal class SendInitIntent(
    private val fragment: UnifiedAgentAssetPageFragment,
    private val configJson: String,
    private val mode: UnifiedAgentAssetPageMode,
    private val path: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().dispatch(UnifiedAgentAssetPageIntent.Init(configJson, mode, path))
    }
}
