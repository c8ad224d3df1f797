/*
 * Bundles a story feed item's source, inspiration id, five behaviour flags and its
 * TheaterPromptContext into one immutable value. equals and hashCode both cover all eight
 * properties, so two contexts are equal only when every field matches, including the nested prompt
 * context, and equal contexts also hash alike.
 */
package com.bytedance.dreamina.storyimpl.model

data class StoryTheaterContext(
    val source: StoryFeedSource,
    val inspirationId: String,
    val isTheaterContent: Boolean,
    val isLegacyContent: Boolean,
    val canContinueWrite: Boolean,
    val shouldEnterBranchDecision: Boolean,
    val shouldShowTailContinue: Boolean,
    val promptContext: TheaterPromptContext,
) {
    /**
     * Checks reference identity first, then each property in declaration order, returning false at
     * the first difference; promptContext is compared last through its own equals, which checks
     * its eight nullable fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoryTheaterContext) {
            return false
        }
        val context = other as StoryTheaterContext
        if (this.source != context.source) {
            return false
        }
        if (this.inspirationId != context.inspirationId) {
            return false
        }
        if (this.isTheaterContent != context.isTheaterContent) {
            return false
        }
        if (this.isLegacyContent != context.isLegacyContent) {
            return false
        }
        if (this.canContinueWrite != context.canContinueWrite) {
            return false
        }
        if (this.shouldEnterBranchDecision != context.shouldEnterBranchDecision) {
            return false
        }
        return this.shouldShowTailContinue == context.shouldShowTailContinue && this.promptContext == context.promptContext
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters: isTheaterContent true with isLegacyContent false hashes differently from
        // the reverse pair.
        return (((((((((((((this.source.hashCode() * 31) + this.inspirationId.hashCode()) * 31) + (if (this.isTheaterContent) 1 else 0)) * 31) + (if (this.isLegacyContent) 1 else 0)) * 31) + (if (this.canContinueWrite) 1 else 0)) * 31) + (if (this.shouldEnterBranchDecision) 1 else 0)) * 31) + (if (this.shouldShowTailContinue) 1 else 0)) * 31) + this.promptContext.hashCode()
    }

    override fun toString(): String {
        return "StoryTheaterContext(source=" + this.source + ", inspirationId=" + this.inspirationId + ", isTheaterContent=" + this.isTheaterContent + ", isLegacyContent=" + this.isLegacyContent + ", canContinueWrite=" + this.canContinueWrite + ", shouldEnterBranchDecision=" + this.shouldEnterBranchDecision + ", shouldShowTailContinue=" + this.shouldShowTailContinue + ", promptContext=" + this.promptContext + ")"
    }
}
