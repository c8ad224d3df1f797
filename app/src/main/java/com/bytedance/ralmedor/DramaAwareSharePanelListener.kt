/*
 * Intercepts share-panel channel taps so that a Douyin share from the challenge result scene is
 * prechecked for drama sync publishing before it continues. handleChannelShare either calls
 * callNextShare at once or starts an async precheck that adjusts the panel and then calls it.
 * Resource downloads go unchanged to the injected downloadHandler.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinSharePrecheckResult
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareSyncPublisher
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import kotlinx.coroutines.launch

internal class DramaAwareSharePanelListener(
    private val lifecycleOwner: LifecycleOwner,
    private val producer: Producer,
    private val hostOwnsDouyinPreparation: Boolean,
    private val downloadHandler: (
        channel: String,
        shareId: String?,
        shareItemInfos: List<ShareItemInfo>,
        isNeedDownload: Boolean,
        ability: ISharePanelAbility?,
        callback: ShareStateDownloadResourceCallback
    ) -> Unit
) : SharePanelListener {

    override fun handleChannelShare(
        channel: String,
        ability: ISharePanelAbility,
        callNextShare: () -> Unit
    ) {
        // The host prepares Douyin itself, so the panel shows loading and closes first, but
        // processing continues below and callNextShare still runs.
        if (channel == SharePlatform.DOUYIN.type && hostOwnsDouyinPreparation) {
            ability?.setLoading(true)
            ability?.dismissPanel()
        }
        val source = producer.shareInfo?.scene
        // Only this scene is prechecked; a null shareInfo gives a null scene and passes straight
        // through.
        if (source != "challenge_result_share") {
            callNextShare()
            return
        }

        val payload = producer.buildSharePayload()
        // Non-Douyin channels, and producers with no payload (not a drama publish, or inspiration
        // info that won't parse), share normally.
        if (channel != SharePlatform.DOUYIN.type || payload == null) {
            callNextShare()
            return
        }

        // The precheck suspends, so callNextShare runs later; if the lifecycle is destroyed first,
        // the coroutine is cancelled and the share never continues.
        lifecycleOwner.lifecycleScope.launch {
            when (DramaDouyinShareSyncPublisher.precheck(payload)) {
                DramaDouyinSharePrecheckResult.CanEnterSyncPublishGate -> {
                    ability?.setInteractive(false)
                    callNextShare()
                }

                is DramaDouyinSharePrecheckResult.SkipSyncPublish -> {
                    // Skipping the sync publish still continues the share, with the panel made
                    // non-cancelable but interactive.
                    ability?.setCancelable(false)
                    ability?.setInteractive(true)
                    callNextShare()
                }
            }
        }
    }

    override fun startShare(
        channel: String,
        shareId: String,
        shareItemInfos: List<ShareItemInfo>,
        isNeedDownload: Boolean,
        ability: ISharePanelAbility,
        callback: ShareStateDownloadResourceCallback
    ) {
        downloadHandler.invoke(channel, shareId, shareItemInfos, isNeedDownload, ability, callback)
    }

    override fun onShareResult(success: Boolean, message: String, error: Throwable?) {
        super.onShareResult(success, message, error)
    }

    override fun onPanelClosed() {
        super.onPanelClosed()
    }
}
