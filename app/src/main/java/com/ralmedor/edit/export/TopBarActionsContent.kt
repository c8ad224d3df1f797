/*
 * Composes the top bar's trailing actions inside a RowScope and reads the export status from a
 * Compose State, so a change in status recomposes this content.
 */
package com.ralmedor.edit.export

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun androidx.compose.foundation.layout.RowScope.TopBarActionsContent(
    model: ExportViewModel,
    exportResultState: androidx.compose.runtime.State<ExportStatus>,
) {
    val exportResult = exportResultState.value
    // The finish button is only shown once the export succeeded
    if (exportResult is ExportStatus.Success) {
        // Keyed on model, so the same FinishClickAction survives recompositions until the model
        // changes.
        val onClick = remember(model) { FinishClickAction(model) }
        androidx.compose.material3.Button(onClick = onClick) {

        }
    }
}
