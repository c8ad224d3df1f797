/*
 * Click action that forwards the share channel config's action to the dialog's item-click handler.
 */
package com.bytedance.ralmedor.ugimpl.ui

import com.bytedance.dreamina.ugapi.bean.ShareChannelConfig

internal class InflateShareItemClickAction(
    private val config: ShareChannelConfig,
    private val dialog: ShareBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        // A null action returns early, so no click reaches the dialog.
        dialog.onShareItemClick(config.action ?: return)
    }
}
