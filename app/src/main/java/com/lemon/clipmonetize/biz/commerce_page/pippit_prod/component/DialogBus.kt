/*
 * Adapts a DialogInfo to a lower-level showCommonDialog overload by mapping its CommonDialogConfig
 * fields onto a title, a subtitle, bold texts and two buttons. Each action lambda chains the
 * optional callback stored on the info with the caller's handler.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component

import androidx.compose.runtime.Composable
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo

/**
 * Shows the common dialog for [info]. Each click runs the dialog's own callback first, then the given one.
 */
@Composable
fun showCommonDialog(
    info: DialogInfo,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    val config = info.config
    // Any other config type falls through, so nothing is shown and no callback fires.
    if (config is CommonDialogConfig) {
        // Named arguments such as title and primaryText match a different showCommonDialog
        // overload, so this is not recursive; a null content becomes an empty subtitle.
        showCommonDialog(
            title = config.title,
            subtitle = config.content ?: "",
            contentBoldTexts = config.contentBoldTexts,
            primaryText = config.confirmButton,
            secondaryText = config.cancelButton,
            onFirstAction = {
                info.confirmCallback?.invoke()
                onConfirmClick()
            },
            onSecondAction = {
                info.cancelCallback?.invoke()
                onCancelClick()
            },
            onDismiss = {
                info.closeCallback?.invoke()
                onCloseClick()
            }
        )
    }
}
