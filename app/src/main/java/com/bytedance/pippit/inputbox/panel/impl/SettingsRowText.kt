/*
 * Carries one piece of row text together with its SettingsRowTextKind.
 */
package com.bytedance.pippit.inputbox.panel.impl

internal data class SettingsRowText(
    val text: String,
    val kind: SettingsRowTextKind
)
