/*
 * Opens attachment selection from the add-media box: it dismisses the material guide, reports
 * add_media_box, then sends ClickAddAttachment with the album role entry state.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.State

internal class AddMediaBoxAction(
    private val guideState: InputBoxMaterialGuideState,
    private val model: InputBoxViewModel,
    private val albumRoleEntry: State<com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi?>,
) : () -> Unit {
    override fun invoke() {
        guideState.dismiss()
        com.bytedance.pippit.inputbox.report.InputBoxReportHelper.reportCreationPage(model.config.reportContext, "add_media_box")
        // The State object itself is passed rather than its current value, so whoever handles the
        // intent can read later role entry updates.
        model.sendIntent(
            InputBoxIntent.ClickAddAttachment(
                roleEntries = albumRoleEntry,
                autoPreviewAfterSelect = true,
            )
        )
    }
}
