package com.bytedance.ralmedor.ugimpl.ui

import com.mimenix.ug_share.model.SharePlatform

internal class ShareDelegateChannelAction(
    private val dialog: ShareBottomSheetDialog
) : (String, Boolean) -> Unit {
    override fun invoke(channel: String, enable: Boolean) {
        // Dismisses for the channel unless the matching panel config disables
        // auto close; with enable set the Douyin row's config is consulted.
        if (enable) {
            // Local save always dismisses when enable is set, whatever its config says.
            if (channel != SharePlatform.LOCAL_SAVE.type) {
                val autoCloseDisabled = dialog.channelConfigs()
                    ?.firstOrNull { it.type == SharePlatform.DOUYIN.type }
                    ?.disableAutoClose == true
                if (autoCloseDisabled) return
            }
            dialog.dismissForChannel(channel)
        } else if (channel != SharePlatform.LOCAL_SAVE.type) {
            val autoCloseDisabled = dialog.channelConfigs()
                ?.firstOrNull { it.type == channel }
                ?.disableAutoClose == true
            if (!autoCloseDisabled) dialog.dismissForChannel(channel)
        }
    }
}
