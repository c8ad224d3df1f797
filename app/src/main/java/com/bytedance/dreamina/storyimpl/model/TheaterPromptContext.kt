/*
 * Carries optional link ids and text for building a theater prompt, and every field defaults to
 * null, so callers set only what they have. The has-methods treat null and blank strings alike,
 * and hasContent is true when any field other than suggestionText and isEnd holds non-blank text.
 * Those two fields still take part in equals and hashCode.
 */
package com.bytedance.dreamina.storyimpl.model

data class TheaterPromptContext(
    val sugLinkId: String? = null,
    val summaryLinkId: String? = null,
    val endingHookLinkId: String? = null,
    val suggestionText: String? = null,
    val summaryTitle: String? = null,
    val summaryRaw: String? = null,
    val inspirationId: String? = null,
    val isEnd: Boolean? = null,
) {
    fun hasLinkContext(): Boolean {
        // True when either id holds non-whitespace text; for example, inspirationId "  " with
        // sugLinkId null gives false, because isNullOrBlank treats a whitespace-only string as
        // blank.
        return !this.inspirationId.isNullOrBlank() || !this.sugLinkId.isNullOrBlank()
    }

    fun hasSummary(): Boolean {
        // Any one of the three summary fields being non-blank is enough, so a title alone with no
        // link id still counts.
        return !this.summaryLinkId.isNullOrBlank() || !(this.summaryTitle.isNullOrBlank()) || !(this.summaryRaw.isNullOrBlank())
    }

    fun hasEndingHook(): Boolean {
        return !this.endingHookLinkId.isNullOrBlank()
    }

    fun hasContent(): Boolean {
        // Evaluates left to right and stops at the first true, so a non-blank inspirationId
        // returns true without calling the helper methods.
        return !(this.inspirationId.isNullOrBlank()) || hasLinkContext() || hasSummary() || hasEndingHook()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TheaterPromptContext) {
            return false
        }
        val context = other as TheaterPromptContext
        if (this.sugLinkId != context.sugLinkId) {
            return false
        }
        if (this.summaryLinkId != context.summaryLinkId) {
            return false
        }
        if (this.endingHookLinkId != context.endingHookLinkId) {
            return false
        }
        if (this.suggestionText != context.suggestionText) {
            return false
        }
        if (this.summaryTitle != context.summaryTitle) {
            return false
        }
        if (this.summaryRaw != context.summaryRaw) {
            return false
        }
        return this.inspirationId == context.inspirationId && this.isEnd == context.isEnd
    }

    override fun hashCode(): Int {
        // Each nullable field contributes 0 when null; isEnd uses Boolean.hashCode, so true, false
        // and null give three different contributions.
        return ((((((((((((((if (this.sugLinkId == null) 0 else this.sugLinkId.hashCode()) * 31) + (if (this.summaryLinkId == null) 0 else this.summaryLinkId.hashCode())) * 31) + (if (this.endingHookLinkId == null) 0 else this.endingHookLinkId.hashCode())) * 31) + (if (this.suggestionText == null) 0 else this.suggestionText.hashCode())) * 31) + (if (this.summaryTitle == null) 0 else this.summaryTitle.hashCode())) * 31) + (if (this.summaryRaw == null) 0 else this.summaryRaw.hashCode())) * 31) + (if (this.inspirationId == null) 0 else this.inspirationId.hashCode())) * 31) + (if (this.isEnd == null) 0 else this.isEnd.hashCode())
    }

    override fun toString(): String {
        return "TheaterPromptContext(sugLinkId=" + this.sugLinkId + ", summaryLinkId=" + this.summaryLinkId + ", endingHookLinkId=" + this.endingHookLinkId + ", suggestionText=" + this.suggestionText + ", summaryTitle=" + this.summaryTitle + ", summaryRaw=" + this.summaryRaw + ", inspirationId=" + this.inspirationId + ", isEnd=" + this.isEnd + ")"
    }
}
