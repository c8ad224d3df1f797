/*
 * Cancels the loading dialog it is given by calling that dialog's cancel method directly.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog

internal fun cancelLoadingDialog(loadingDialog: DreaminaLoadingDialog) {
    loadingDialog.cancel()
}
