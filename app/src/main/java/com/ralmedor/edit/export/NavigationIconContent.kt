/*
 * Draws the top bar's navigation IconButton, whose click runs a CloseClickAction for the given
 * model.
 */
package com.ralmedor.edit.export

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Navigation icon
 */
@Composable
fun NavigationIconContent(model: ExportViewModel) {
    val onClick = remember(model) { CloseClickAction(model) }
    androidx.compose.material3.IconButton(onClick = onClick) {

    }
}
