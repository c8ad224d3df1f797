/*
 * Shows the loading dialog it is given by calling that dialog's show method directly.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog

internal fun showLoadingDialog(loadingDialog: DreaminaLoadingDialog) {
    loadingDialog.show()
}
