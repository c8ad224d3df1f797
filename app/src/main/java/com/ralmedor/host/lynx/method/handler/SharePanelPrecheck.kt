/*
 * Runs the sync-publish precheck for a share payload, adjusts the optional share panel to match
 * the result, and then calls onProceed. For any other precheck result it does nothing and never
 * calls onProceed.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinSharePayload
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinSharePrecheckResult
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareSyncPublisher

suspend fun sharePanelPrecheck(
    payload: DramaDouyinSharePayload,
    ability: ISharePanelAbility?,
    onProceed: () -> Unit,
) {
    when (DramaDouyinShareSyncPublisher.precheck(payload)) {
        // Entering the publish gate locks the panel against interaction before proceeding.
        DramaDouyinSharePrecheckResult.CanEnterSyncPublishGate -> {
            ability?.setInteractive(false)
            onProceed()
        }
        is DramaDouyinSharePrecheckResult.SkipSyncPublish -> {
            // Skipping keeps the panel interactive but stops it from being cancelled.
            ability?.setCancelable(false)
            ability?.setInteractive(true)
            onProceed()
        }
        else -> {}
    }
}
