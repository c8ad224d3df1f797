/*
 * Click action that forwards the share channel config's action to the dialog's item-click handler.
 */
package com.bytedance.ralmedor.ugimpl.ui

import com.bytedance.dreamina.ugapi.bean.ShareChannelConfig

internal class VerticalShareItemClickAction(
    private val dialog: ShareBottomSheetDialog,
    private val config: ShareChannelConfig
) : () -> Unit {
    override fun invoke() {
        // Unlike InflateShareItemClickAction, a null action is forwarded as an empty string
        // instead of being skipped.
        dialog.onShareItemClick(config.action ?: "")
    }
}
