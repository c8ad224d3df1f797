/*
 * Turns each package style selection into a staged draft by handing stageDraft the edit session,
 * draft key, completion action, the "package" label and a callback that reports the style.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession

/**
 * 套装风格选中后写入会话草稿。
 */
internal class PackageStyleDraftHandler(
    private val config: AdvancedSettingsPanelConfig,
    private val session: AgentPersonalizationEditSession,
    private val draftKey: String,
    private val onComplete: () -> Unit,
) : (PackageStyleOption) -> Unit {
    override fun invoke(selected: PackageStyleOption) {
        // A fresh callback per selection keeps this exact style; Kotlin accepts the trailing
        // positional argument only in stageDraft's fifth slot.
        stageDraft(
            session = session,
            draftKey = draftKey,
            onComplete = onComplete,
            draftMessage = "package",
            PackageStyleSelectedCallback(config, selected),
        )
    }
}
