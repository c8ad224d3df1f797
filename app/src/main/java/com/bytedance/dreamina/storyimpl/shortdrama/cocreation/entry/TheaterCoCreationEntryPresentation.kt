/*
 * Holds what TheaterCoCreationEntryPolicy decided: whether each entry shows, the remake label and
 * the order of the entries. Value equality and hashing are written out by hand, so equal decisions
 * compare equal.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.cocreation.entry

class TheaterCoCreationEntryPresentation(
    val isContinuationVisible: Boolean,
    val isRemakeVisible: Boolean,
    val remakeEntryText: String,
    val entryOrder: TheaterCoCreationEntryOrder
) {

    /**
     * Text is compared by string content, and order by enum identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TheaterCoCreationEntryPresentation) {
            return false
        }
        if (isContinuationVisible != other.isContinuationVisible) {
            return false
        }
        if (isRemakeVisible != other.isRemakeVisible) {
            return false
        }
        if (remakeEntryText != other.remakeEntryText) {
            return false
        }
        return entryOrder == other.entryOrder
    }

    /**
     * Uses the same 31-based fold as equals; the enum's hash is identity-based, so results can
     * differ between process runs.
     */
    override fun hashCode(): Int {
        // Booleans hash as 1 or 0
        var result = if (isContinuationVisible) 1 else 0
        result = result * 31 + (if (isRemakeVisible) 1 else 0)
        result = result * 31 + remakeEntryText.hashCode()
        result = result * 31 + entryOrder.hashCode()
        return result
    }

    override fun toString(): String {
        return "TheaterCoCreationEntryPresentation(isContinuationVisible=" + isContinuationVisible + ", isRemakeVisible=" + isRemakeVisible + ", remakeEntryText=" + remakeEntryText + ", entryOrder=" + entryOrder + ")"
    }
}
