/*
 * Dispatches the AddActionMenuItemToChat intent, which carries no data, to the view model.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class SendAddActionMenuItemToChat(private val fragment: UnifiedAgentAssetPageFragment) {
    operator fun invoke() {
        fragment.getViewModel().dispatch(UnifiedAgentAssetPageIntent.AddActionMenuItemToChat)
    }
}
