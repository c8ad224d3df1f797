package com.bytedance.pippit.inputbox.widget

/**
 * Null flags leave visibility unset rather than hidden; only showAgentMode defaults to false.
 */
data class InputBoxSettingsPresentation(
    val showDuration: Boolean? = null,
    val showRatio: Boolean? = null,
    val showResolution: Boolean? = null,
    val showSeed: Boolean? = null,
    val showAdditionalSettings: Boolean? = null,
    val showPackageStyle: Boolean? = null,
    val showBusinessPurpose: Boolean? = null,
    val durationTitle: String? = null,
    val resolutionTitle: String? = null,
    val showAgentMode: Boolean = false,
    /** Keeps the advanced chip in smart match, where it has no subtitle to show. */
    val forceShowAdvanced: Boolean = false
)
