/*
 * Decides, when the share panel starts a share, whether the already downloaded file can be handed
 * back directly or a new export is needed. It compares the share watermark type with the download
 * watermark type, both derived from whether the business API reports the shareDouyin benefit. When
 * the types match, it returns downloadPath at once. When they differ, it asks the activity to
 * export again with the share watermark type. The other panel callbacks only delegate to the
 * interface defaults.
 */
package com.ralmedor.edit.export

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

class ShareContentListener(
    private val downloadPath: String,
    private val activity: ExportActivity
) : SharePanelListener {

    override fun onPanelClosed() {
        super.onPanelClosed()
    }

    override fun handleChannelShare(channel: String, ability: ISharePanelAbility, callback: () -> Unit) {
        super.handleChannelShare(channel, ability, callback)
    }

    override fun onShareResult(shareResult: Boolean, channel: String, error: Throwable?) {
        super.onShareResult(shareResult, channel, error)
    }

    override fun startShare(
        channel: String,
        title: String,
        shareItemInfos: List<ShareItemInfo>,
        canExport: Boolean,
        actionCallback: ISharePanelAbility,
        callback: ShareStateDownloadResourceCallback
    ) {
        val hasShareDouyin =
            (Broker.get().with(BusinessApi::class.java).first() as BusinessApi).hasBenefit("shareDouyin")
        // Only the second element of the returned config pair, the watermark type, is kept.
        val watermarkType = UGShareConfig.getShareWatermark(hasShareDouyin, true).second
        val hasShareDouyin2 =
            (Broker.get().with(BusinessApi::class.java).first() as BusinessApi).hasBenefit("shareDouyin")
        val downloadWatermarkType = UGShareConfig.getDownloadWatermark(hasShareDouyin2, true).second
        // Equal types mean the downloaded file already has the watermark the share needs, so no
        // second export runs.
        if (watermarkType == downloadWatermarkType) {
            val id = shareItemInfos.firstOrNull()?.id ?: ""
            callback.onDownloadResult(
                mutableListOf(
                    id to DownloadResult(
                        downloadPath, shareItemInfos.getOrNull(0)?.metaData?.toString()
                    )
                ), null
            )
        } else {
            this.activity.handleExportWithoutWatermark(
                watermarkType,
                channel,
                shareItemInfos,
                callback
            )
        }
    }
}
