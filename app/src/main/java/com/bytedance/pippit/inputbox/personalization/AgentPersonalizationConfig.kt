/*
 * Turns a client personalization payload into a validated config and can later strip confirmation
 * dimensions from it. Conversion drops sections and dimensions that fail checks. A duplicate
 * section key or dimension key rejects the whole payload, as does a payload with no work mode
 * dimension. The result is a list of sections, each holding its dimensions.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.ClientAgentPersonalizationConfig

data class AgentPersonalizationConfig(
    val sections: List<AgentPersonalizationSection>,
) {
    /**
     * Walks the sections and their dimensions in order and returns the first key match, or null.
     * Configs built by the converter have no duplicate keys, so at most one dimension matches.
     */
    fun dimension(key: AgentPersonalizationKey): AgentPersonalizationDimension? {
        return sections.asSequence()
            .flatMap { it.dimensions.asSequence() }
            .firstOrNull { it.key == key }
    }

    /** [dimension] under the name the personalization session and trackers call. */
    fun findDimension(key: AgentPersonalizationKey): AgentPersonalizationDimension? = dimension(key)
}

private val KNOWN_SECTION_KEYS = setOf("agent_work_mode", "credit_consumption_notice", "personal_preferences")
private val CONFIRMATION_KEYS = setOf(
    AgentPersonalizationKey.CREDIT_CONFIRMATION,
    AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION,
    AgentPersonalizationKey.MEMORY
)

/**
 * Returns null unless schemaVersion is exactly 1 and enabled is true.
 */
internal fun ClientAgentPersonalizationConfig.toAgentPersonalizationConfig(): AgentPersonalizationConfig? {
    if (schemaVersion != 1 || enabled != true) return null
    val sectionKeys = mutableSetOf<String>()
    val dimensionKeys = mutableSetOf<AgentPersonalizationKey>()
    // Set to false on any duplicate section or dimension key; the check after the loop then
    // rejects the whole payload.
    var structurallyIntact = true
    val acceptedSections = (sections ?: emptyList()).filterNotNull().mapNotNull { section ->
        val sectionKey = section.key?.takeIf(KNOWN_SECTION_KEYS::contains)
        val title = section.title?.takeUnless { it.isBlank() }
        if (sectionKey == null || title == null) return@mapNotNull null
        // The key is recorded before the dimensions are checked, so a second section with the same
        // key fails the payload even if that section is later dropped for having no valid
        // dimensions.
        if (!sectionKeys.add(sectionKey)) structurallyIntact = false

        val dimensions = (section.dimensions ?: emptyList()).filterNotNull().mapNotNull { dimension ->
            val key = AgentPersonalizationKey.from(dimension.key) ?: return@mapNotNull null
            // Each key has exactly one owning section; for example, MEMORY placed under
            // "agent_work_mode" is silently dropped.
            val owningSection = when (key) {
                AgentPersonalizationKey.WORK_MODE -> "agent_work_mode"
                AgentPersonalizationKey.MEMORY,
                AgentPersonalizationKey.COUNTDOWN -> "personal_preferences"
                else -> "credit_consumption_notice"
            }
            if (sectionKey != owningSection) return@mapNotNull null
            // A repeated dimension key fails the payload even if the repeated copy would later be
            // rejected for bad options.
            if (!dimensionKeys.add(key)) structurallyIntact = false
            val payloadControl = dimension.controlType.orEmpty()
            // A missing or empty control type is accepted; a non-empty one must match the key's
            // own.
            if (payloadControl.isNotEmpty() && payloadControl != key.controlType) return@mapNotNull null
            val allowedValues = if (key == AgentPersonalizationKey.WORK_MODE) setOf("normal", "auto") else setOf("true", "false")
            val rawOptions = dimension.optionList.orEmpty().filterNot { it.disabled == true }
            val options = rawOptions.mapNotNull { option ->
                val value = option.value?.takeIf(allowedValues::contains) ?: return@mapNotNull null
                val label = option.label?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                AgentPersonalizationOption(value, label, option.description)
            }
            // The options must be exactly the allowed set: WORK_MODE with "normal", "auto", "auto"
            // has size 3, not 2, and is rejected, as is "normal" alone.
            if (options.size != allowedValues.size || options.map { it.value }.toSet() != allowedValues) return@mapNotNull null
            val label = dimension.label?.takeUnless { it.isBlank() } ?: return@mapNotNull null
            val defaultValue = dimension.defaultValue
            // A null default is allowed; a non-null default must be one of the allowed values.
            if (defaultValue != null && defaultValue !in allowedValues) return@mapNotNull null
            AgentPersonalizationDimension(
                key = key,
                label = label,
                description = dimension.description,
                tooltip = dimension.tooltip,
                defaultValue = defaultValue,
                options = options
            )
        }
        if (dimensions.isEmpty()) return@mapNotNull null
        AgentPersonalizationSection(sectionKey, title, dimensions)
    }
    if (!structurallyIntact) {
        return null
    }
    val composedSections = acceptedSections.toList().takeIf { it.isNotEmpty() } ?: return null
    // A usable config must offer the work mode dimension.
    if (composedSections.none { section -> section.dimensions.any { it.key == AgentPersonalizationKey.WORK_MODE } }) return null
    return AgentPersonalizationConfig(composedSections)
}

/**
 * MODEL_SWITCH_CONFIRMATION is always removed, and the keys in CONFIRMATION_KEYS are removed only
 * when resetLocalConfirmations is non-zero. Sections left empty are dropped, so the result can
 * have no sections.
 */
internal fun AgentPersonalizationConfig.excludeConfirmations(
    resetLocalConfirmations: Long
): AgentPersonalizationConfig = copy(sections =
    sections.map { section ->
        section.copy(dimensions = section.dimensions.filterNot {
            it.key == AgentPersonalizationKey.MODEL_SWITCH_CONFIRMATION ||
                (resetLocalConfirmations != 0L && it.key in CONFIRMATION_KEYS)
        })
    }.filter { it.dimensions.isNotEmpty() }
)
