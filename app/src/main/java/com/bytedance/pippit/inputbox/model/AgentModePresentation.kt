/*
 * Describes how the agent mode entry appears in the input box. It pairs an AgentModeEntry with an
 * experiment group label, and both are fixed after construction. isActive is computed from entry
 * rather than stored, so it takes no part in equals, hashCode or toString. A default instance has
 * entry NONE, group "v0" and isActive false.
 */
package com.bytedance.pippit.inputbox.model

/** Presentation of the agent mode entry in the input box. */
class AgentModePresentation(
    entry: AgentModeEntry = AgentModeEntry.NONE,
    experimentGroup: String = "v0"
) {
    /** Agent mode entry. */
    var entry: AgentModeEntry = entry
        private set

    /**
     * Recomputed on each read. It is true for every entry except NONE.
     */
    val isActive: Boolean
        get() = entry != AgentModeEntry.NONE

    /** Experiment group name. */
    var experimentGroup: String = experimentGroup
        private set

    init {
        this.entry = entry
        this.experimentGroup = experimentGroup
    }

    override fun equals(other: Any?): Boolean {
        if ( this === other) {
            return true
        }

        if (other !is AgentModePresentation) {
            return false
        }
        val other_ = other as AgentModePresentation

        if (entry != other_.entry) {
            return false
        }

        if (experimentGroup != other_.experimentGroup) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = entry.hashCode()
        result = 31 * result + experimentGroup.hashCode()
        return result
    }

    override fun toString(): String {
        return "AgentModePresentation(entry=${entry}, experimentGroup=${experimentGroup})"
    }


}
