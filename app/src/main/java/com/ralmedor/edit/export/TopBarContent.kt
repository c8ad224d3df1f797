/*
 * Builds a TopAppBar with a transparent container: the navigation slot holds
 * NavigationIconContent, which closes through CloseClickAction, and the actions slot holds
 * TopBarActionsContent, which adds a finish button only after ExportStatus.Success.
 */
package com.ralmedor.edit.export

import androidx.compose.runtime.Composable

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TopBarContent(
    model: ExportViewModel,
    exportResultState: androidx.compose.runtime.State<ExportStatus>,
) {
    androidx.compose.material3.TopAppBar(
        title = {

        },
        navigationIcon = { NavigationIconContent(model) },
        actions = { TopBarActionsContent(model, exportResultState) },
        colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
            containerColor = androidx.compose.ui.graphics.Color.Transparent
        ),
    )
}
