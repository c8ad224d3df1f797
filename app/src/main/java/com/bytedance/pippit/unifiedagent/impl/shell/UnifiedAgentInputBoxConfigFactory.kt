/*
 * Builds the agent scene's input box configuration by copying the shared scene defaults and adding
 * a page's report context, session-only settings memory when asked, and a toolbar handler that can
 * turn the "confirm" item into run cancellation. A separate extension dims the attachment list's
 * add-material entry and sets its count when the extra add entry is shown.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.config.InputBoxScene
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.widget.AttachmentListConfig
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsMemoryMode

internal fun AttachmentListConfig.withPreviewMaterialAddAppearance(
    showMoreAddEntryInAttachmentList: Boolean,
    addEntryMaterialCount: Long,
): AttachmentListConfig {
    // With the flag off the config comes back unchanged, so the count argument is ignored.
    if (!showMoreAddEntryInAttachmentList) {
        return this
    }
    return copy(
        addMaterialCount = addEntryMaterialCount,
        addMaterialBorderAlpha = 0.4f,
        addMaterialContentAlpha = 0.6f,
        addMaterialIconAlpha = 0.4f,
    )
}

internal object UnifiedAgentInputBoxConfigFactory {
    /**
     * The agent conversation layout, bound to one page: its report context, and the confirm
     * button turned into the cancel action while a run is shown as running. Session inputs keep
     * their settings for the session only.
     */
    fun create(
        reportContext: InputBoxReportContext,
        sessionViewModel: UnifiedAgentViewModel,
        runVisualStateController: UnifiedAgentInputBoxRunVisualStateController,
        onCancelActiveRun: () -> Unit,
        sessionMode: Boolean,
    ): InputBoxConfig {
        val base = InputBoxSceneConfigs.getConfigForScene(InputBoxScene.AGENT)
        return base.copy(
            reportContext = reportContext,
            settingsMemoryMode = if (sessionMode) InputBoxSettingsMemoryMode.SESSION_ONLY else base.settingsMemoryMode,
            customToolbarItemClickHandler = { item ->
                if (item.id == "confirm" && runVisualStateController.updateRunVisualState(sessionViewModel.currentState)) {
                    onCancelActiveRun()
                    true
                } else {
                    false
                }
            },
        )
    }
}
