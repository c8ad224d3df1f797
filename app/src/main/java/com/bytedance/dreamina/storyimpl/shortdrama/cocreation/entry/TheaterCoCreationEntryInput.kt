/*
 * Carries the facts that TheaterCoCreationEntryPolicy.resolve needs to decide which co-creation
 * entries a drama item shows: content kind, authorship, caller-side visibility flags and an
 * experiment snapshot. Equality, hashing and text form are written out by hand over all seven
 * fields, so two inputs built from the same state compare and hash alike.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.cocreation.entry

import com.bytedance.dreamina.settings.story.ShortDramaCoCreationExperimentSnapshot

/**
 * The snapshot's own equals and hashCode take part in this class's equality, so two inputs are
 * equal only if their snapshots are too.
 */
class TheaterCoCreationEntryInput(
    val isTheaterContent: Boolean,
    val isInteractiveDrama: Boolean,
    val experimentSnapshot: ShortDramaCoCreationExperimentSnapshot,
    val isCurrentItemAuthor: Boolean,
    val isActionEntryAllowed: Boolean,
    val isContinuationVisible: Boolean,
    val isRemakeVisible: Boolean
) {

    /**
     * Checks the fields in declaration order and returns false at the first difference, so remake
     * visibility is the deciding check only when everything else matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TheaterCoCreationEntryInput) {
            return false
        }
        if (isTheaterContent != other.isTheaterContent) {
            return false
        }
        if (isInteractiveDrama != other.isInteractiveDrama) {
            return false
        }
        if (experimentSnapshot != other.experimentSnapshot) {
            return false
        }
        if (isCurrentItemAuthor != other.isCurrentItemAuthor) {
            return false
        }
        if (isActionEntryAllowed != other.isActionEntryAllowed) {
            return false
        }
        if (isContinuationVisible != other.isContinuationVisible) {
            return false
        }
        return isRemakeVisible == other.isRemakeVisible
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, and Int arithmetic wraps on
     * overflow; with all flags true and a snapshot hash of 0 the result is 916163616.
     */
    override fun hashCode(): Int {
        // Booleans hash as 1 or 0
        var result = if (isTheaterContent) 1 else 0
        result = result * 31 + (if (isInteractiveDrama) 1 else 0)
        result = result * 31 + experimentSnapshot.hashCode()
        result = result * 31 + (if (isCurrentItemAuthor) 1 else 0)
        result = result * 31 + (if (isActionEntryAllowed) 1 else 0)
        result = result * 31 + (if (isContinuationVisible) 1 else 0)
        result = result * 31 + (if (isRemakeVisible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TheaterCoCreationEntryInput(isTheaterContent=" + isTheaterContent + ", isInteractiveDrama=" + isInteractiveDrama + ", experimentSnapshot=" + experimentSnapshot + ", isCurrentItemAuthor=" + isCurrentItemAuthor + ", isActionEntryAllowed=" + isActionEntryAllowed + ", isContinuationVisible=" + isContinuationVisible + ", isRemakeVisible=" + isRemakeVisible + ")"
    }
}
