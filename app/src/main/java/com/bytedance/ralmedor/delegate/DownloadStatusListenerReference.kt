/*
 * Wraps a ProducerDownloadStatusListenerFactory as a ten-argument function value, so its build
 * method can be handed to code that expects a plain function. Each invocation forwards its
 * arguments to build and returns the DownloadStatusListener that build produces. The class holds
 * no state besides the factory reference.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

internal class DownloadStatusListenerReference(
    private val receiver: ProducerDownloadStatusListenerFactory
) : (String, ProducerImageInfo, String, ProducerImageSavePopupWindowHelper?, ShareStateDownloadResourceCallback?, List<ShareItemInfo>?, ISharePanelAbility?, ((Int) -> Unit)?, ((Boolean) -> Boolean)?, Boolean) -> ProducerDownloadManager.DownloadStatusListener {
    override fun invoke(
        event: String,
        img: ProducerImageInfo,
        channel: String,
        helper: ProducerImageSavePopupWindowHelper?,
        callback: ShareStateDownloadResourceCallback?,
        shareItemInfos: List<ShareItemInfo>?,
        ability: ISharePanelAbility?,
        progress_callback: ((Int) -> Unit)?,
        retry_callback: ((Boolean) -> Boolean)?,
        forceSave: Boolean
    ): ProducerDownloadManager.DownloadStatusListener {
        // Arguments are passed in exactly the parameter order of build, and nullable values go
        // through as null without checks. Reordering either side would silently mismatch
        // same-typed parameters.
        return receiver.build(
            event,
            img,
            channel,
            helper,
            callback,
            shareItemInfos,
            ability,
            progress_callback,
            retry_callback,
            forceSave
        )
    }
}
