/*
 * Holds unsaved personalization edits and the keys the user touched. It checks whether the edits
 * can be submitted and copies the locally stored part onto saved preferences.
 */
package com.bytedance.pippit.inputbox.personalization

data class AgentPersonalizationDraft(
    val scope: AgentPersonalizationScope,
    val workMode: String,
    val countdownEnabled: Boolean?,
    val memoryEnabled: Boolean?,
    val creditConfirmationEnabled: Boolean?,
    val creditThresholdText: String,
    val casVersion: Long?,
    val dirtyKeys: Set<AgentPersonalizationKey> = emptySet(),
    val agentTabVisited: Boolean = false,
    val referenceVideoConfirmationEnabled: Boolean? = null,
) {
    /**
     * The draft can be submitted only with one of the two known modes. When credit confirmation is
     * explicitly true, it also needs a valid threshold. A null or false confirmation skips the
     * threshold check.
     */
    val isSubmittable: Boolean
        get() = workMode in setOf(WORK_MODE_NORMAL, WORK_MODE_AUTO) &&
                (creditConfirmationEnabled != true || parseCreditThreshold() != null)

    /** Whether any dimension was edited since the draft was loaded. */
    val hasChanges: Boolean
        get() = dirtyKeys.isNotEmpty()

    // Accepts only ASCII digits and a value between 1 and 99999.
    fun parseCreditThreshold(): Long? {
        // "500" gives 500, while "", "-5", "1e3" and "100000" give null. A digit string too long
        // for a Long also gives null through toLongOrNull.
        val value = creditThresholdText.takeIf { it.isNotEmpty() && it.all { c -> c in '0'..'9' } }
            ?.toLongOrNull()
        return value?.takeIf { it in 1..99999 }
    }

    /**
     * Only work mode, countdown and the confirmed flag are written here. Once hasConfirmed is true
     * it stays true, because the new value ORs it with agentTabVisited.
     */
    fun applyTo(preferences: AgentPersonalizationPreferences): AgentPersonalizationPreferences =
        preferences.copy(
            workMode = workMode,
            countdownEnabled = countdownEnabled,
            hasConfirmed = preferences.hasConfirmed || agentTabVisited,
        )
}

const val WORK_MODE_AUTO = "auto"
const val WORK_MODE_NORMAL = "normal"

/**
 * Condition type that marks a tool-approval condition as a minimum-credit rule.
 */
const val TOOL_APPROVE_CONDITION_TYPE_CREDITS = 1
