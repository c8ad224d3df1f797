/*
 * Confirms an agent personalization edit session. It first registers the work-mode sync, then, on
 * success, notifies the caller and the model panel.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession

suspend fun confirmAgentPersonalization(
    session: AgentPersonalizationEditSession,
    onConfirmed: () -> Unit,
    settingsConfig: SettingsPanelConfig?,
    modelConfig: ModelSelectPanelConfig,
) {
    // The sync is registered before confirm() so that the session already holds it when it
    // confirms.
    session.registerChange("agent_mode", AgentModeSyncAction(session, settingsConfig))
    val confirmed = session.confirm()
    if (confirmed) {
        onConfirmed()
        // The draft is read after confirming. The model panel gets nothing if the mode does not
        // parse.
        AgentExecutionMode.fromValue(session.editState.value.draft.workMode)?.let { mode ->
            modelConfig.onPersonalizationConfirmed?.invoke(mode)
        }
    }
}
