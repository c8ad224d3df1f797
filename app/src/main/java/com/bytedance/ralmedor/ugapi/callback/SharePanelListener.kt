/*
 * Hooks for a share panel's host: a per-channel interception step, starting a share with its
 * templates, the share result, and panel closing.
 */
package com.bytedance.ralmedor.ugapi.callback

import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

interface SharePanelListener {
    fun handleChannelShare(
        channel: String,
        panel: ISharePanelAbility,
        callNextShare: () -> Unit
    ) {
        // The default adds no extra handling and simply continues by invoking callNextShare.
        callNextShare()
    }

    fun startShare(
        channel: String,
        firstTemplateId: String,
        templateInfoList: List<ShareItemInfo>,
        isPublicAgent: Boolean,
        panel: ISharePanelAbility,
        shareStateDownloadResourceCallback: ShareStateDownloadResourceCallback
    )

    fun onShareResult(success: Boolean, channel: String, t: Throwable?) {}

    fun onPanelClosed() {}
}
