/*
 * Turns the launch setting's panel name into a panel, and decides whether a panel should open on
 * start.
 */
package com.bytedance.pippit.inputbox.widget

internal fun parseInitialOpenPanel(value: String?): InitialOpenPanel? {
    return when {
        // Case is ignored, so "MODELPANEL" also maps to MODEL. A null value matches no branch and
        // yields null.
        value.equals("model", true) ||
            value.equals("modelPanel", true) ||
            value.equals("model_panel", true) -> InitialOpenPanel.MODEL
        value.equals("replicate", true) ||
            value.equals("replicatePanel", true) ||
            value.equals("replicate_panel", true) -> InitialOpenPanel.REPLICATE
        value.equals("marketing_creative", true) ||
            value.equals("marketingCreativePanel", true) -> InitialOpenPanel.MARKETING_CREATIVE
        else -> null
    }
}

internal fun shouldOpenInitialPanel(
    openInitialPanel: Boolean,
    initialOpenPanel: String?,
    inputType: String?,
): Boolean {
    if (openInitialPanel.not()) return false
    // An album input type opens a panel even when the panel name is missing or not recognized.
    return parseInitialOpenPanel(initialOpenPanel) != null || inputType.equals("album", true)
}
