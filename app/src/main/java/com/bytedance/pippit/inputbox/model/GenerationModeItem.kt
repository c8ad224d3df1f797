/*
 * Holds one generation mode's display, icon, report and capability settings, and works out the
 * label shown for it. Equality, hashing and the string form cover all ten constructor values,
 * including the private ones, so two items are equal only when every setting matches. The label is
 * rebuilt from the name, the abbreviation and the mode key each time displayName is read.
 */
package com.bytedance.pippit.inputbox.model

class GenerationModeItem(
    val key: GenerationMode,
    val name: String,
    val abbreviatedName: String,
    private val iconUrl: String,
    private val reportName: String,
    val modelKinds: Set<ModelKind>,
    val enableSmartAuto: Boolean,
    private val showAgentWorkMode: Boolean,
    val description: String,
    val tagName: String,
) {
    /** The generation mode, under the name the display and resolver code read it by. */
    val mode: GenerationMode
        get() = key

    /**
     * Compares the fields in the same order that hashCode combines them, so equal items also hash
     * equally; a new constructor value must be added to both methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerationModeItem) return false
        if (key != other.key) return false
        if (name != other.name) return false
        if (abbreviatedName != other.abbreviatedName) return false
        if (iconUrl != other.iconUrl) return false
        if (reportName != other.reportName) return false
        if (modelKinds != other.modelKinds) return false
        if (enableSmartAuto != other.enableSmartAuto) return false
        if (showAgentWorkMode != other.showAgentWorkMode) return false
        if (description != other.description) return false
        if (tagName != other.tagName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + abbreviatedName.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + reportName.hashCode()
        result = 31 * result + modelKinds.hashCode()
        result = 31 * result + (if (enableSmartAuto) 1 else 0)
        result = 31 * result + (if (showAgentWorkMode) 1 else 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + tagName.hashCode()
        return result
    }

    val displayName: String
        get() {
            // A blank or whitespace-only name falls back to the trimmed abbreviation; for example,
            // name "  " with abbreviatedName " Video " gives "Video".
            var displayName = name.trim().ifEmpty { abbreviatedName.trim() }
            when (key) {
                GenerationMode.AGENT ->
                    if (!displayName.contains("模式")) {
                        displayName = if (displayName.isEmpty() || displayName.equals(
                                "Agent",
                                ignoreCase = true
                            )
                        ) {
                            "Agent 模式"
                        } else {
                            "$displayName 模式"
                        }
                    }

                // These modes keep the trimmed name or abbreviation and get no suffix.
                GenerationMode.VIDEO_GEN,
                GenerationMode.IMAGE_GEN,
                GenerationMode.AUDIO_GEN -> {
                    if (displayName.isEmpty()) {
                        displayName = abbreviatedName.trim()
                    }
                }
            }
            return displayName
        }

    override fun toString(): String = "GenerationModeItem(key=$key, name=$name, abbreviatedName=$abbreviatedName, iconUrl=$iconUrl, reportName=$reportName, modelKinds=$modelKinds, enableSmartAuto=$enableSmartAuto, showAgentWorkMode=$showAgentWorkMode, description=$description, tagName=$tagName)"
}
