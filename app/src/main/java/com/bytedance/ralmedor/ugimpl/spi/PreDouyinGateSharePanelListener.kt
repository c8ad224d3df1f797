/*
 * Wraps a SharePanelListener and forwards each panel callback to it unchanged. onShareResult does
 * one more thing: it also hands the outcome to ShareServiceImpl.finishShare, together with the
 * called flag and resultCallback. These are the same arguments PreDouyinGateFallback uses, so both
 * can share one flag and one callback.
 */
package com.bytedance.ralmedor.ugimpl.spi

import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.TargetPlatformShareResult
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class PreDouyinGateSharePanelListener(
    private val listener: SharePanelListener,
    private val called: AtomicBoolean,
    private val resultCallback: (TargetPlatformShareResult) -> Unit
) : SharePanelListener {

    override fun onPanelClosed() {
        listener.onPanelClosed()
    }

    override fun handleChannelShare(
        channel: String,
        ability: ISharePanelAbility,
        callNextShare: () -> Unit
    ) {
        listener.handleChannelShare(channel, ability, callNextShare)
    }

    override fun startShare(
        channel: String,
        token: String,
        shareItemInfos: List<ShareItemInfo>,
        needDownload: Boolean,
        ability: ISharePanelAbility,
        callback: ShareStateDownloadResourceCallback
    ) {
        listener.startShare(channel, token, shareItemInfos, needDownload, ability, callback)
    }

    override fun onShareResult(isSuccess: Boolean, channel: String, exception: Throwable?) {
        // The wrapped listener sees the result before finishShare runs.
        listener.onShareResult(isSuccess, channel, exception)
        // Cancellation is taken only from the exception type. With a null exception the result is
        // not cancelled and carries a null message.
        ShareServiceImpl.finishShare(
            called,
            resultCallback,
            TargetPlatformShareResult(isSuccess, exception is CancellationException, exception?.message))
    }
}
