/*
 * Dismisses the loading dialog it is given by calling cancel, the same call the cancel helper
 * makes.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog

internal fun dismissLoadingDialog(loadingDialog: DreaminaLoadingDialog) {
    loadingDialog.cancel()
}
