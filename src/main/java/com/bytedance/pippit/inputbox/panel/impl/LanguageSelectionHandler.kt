/*
 * Turns a language pick into a staged draft: each invoke wraps the chosen option in a new
 * LanguageSelectedAction and hands it to stageDraft with this handler's session, draft key and
 * completion callback.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession
import kotlin.jvm.functions.Function1

internal class LanguageSelectionHandler(
    private val config: AdvancedSettingsPanelConfig,
    private val session: AgentPersonalizationEditSession?,
    private val draftKey: String?,
    private val onDone: (() -> Unit)?,
) : Function1<LanguageOption, Unit> {
    override fun invoke(option: LanguageOption) {
        // Session, draftKey and onDone may be null and are forwarded unchanged; only the
        // "language" label and the action differ from AccentSelectionHandler.
        stageDraft(
            session = session,
            draftKey = draftKey,
            onDone = onDone,
            label = "language",
            action = LanguageSelectedAction(config, option),
        )
    }
}
