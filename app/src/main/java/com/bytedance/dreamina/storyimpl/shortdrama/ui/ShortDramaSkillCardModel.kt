/*
 * Holds the display data for one short-drama skill card, with hand-written equality, hashing and
 * text form covering all eight constructor values. The availability flag is private and can be
 * read only through isSelectable, which also needs a non-blank id and name.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

data class ShortDramaSkillCardModel(
    val skillId: String,
    val name: String,
    val coverUrl: String,
    val sourceAuthor: String,
    val sourceTitle: String,
    val badge: ShortDramaSkillBadge?,
    private val available: Boolean,
    val sourceText: String?
) {
    /**
     * A card can be chosen only when it is available and both skillId and name contain a
     * non-whitespace character; for example, a name of three spaces makes the card unselectable.
     */
    val isSelectable: Boolean
        get() {
            var z = available && skillId.isNotBlank() && name.isNotBlank()
            return z
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShortDramaSkillCardModel) {
            return false
        }
        if (skillId != other.skillId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (coverUrl != other.coverUrl) {
            return false
        }
        if (sourceAuthor != other.sourceAuthor) {
            return false
        }
        if (sourceTitle != other.sourceTitle) {
            return false
        }
        if (badge !== other.badge) {
            return false
        }
        if (available != other.available) {
            return false
        }
        if (sourceText != other.sourceText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = skillId.hashCode()
        var result2 = result * 31 + name.hashCode()
        var i = result2 * 31 + coverUrl.hashCode()
        var i2 = i * 31 + sourceAuthor.hashCode()
        var i3 = i2 * 31 + sourceTitle.hashCode()
        var result3 = (i3 * 31 + (badge?.hashCode() ?: 0)) * 31
        // The flag adds 1 when true and 0 when false before the last multiply by 31, so two cards
        // differing only in availability get hashes exactly 31 apart.
        var z = available
        var i4 = 1
        if (!z) {
            i4 = 0
        }
        var i5 = (result3 + i4) * 31 + (sourceText?.hashCode() ?: 0)
        return i5
    }

    override fun toString(): String {
        var result = "ShortDramaSkillCardModel(skillId=" + skillId +
            ", name=" + name +
            ", coverUrl=" + coverUrl +
            ", sourceAuthor=" + sourceAuthor +
            ", sourceTitle=" + sourceTitle +
            ", badge=" + badge +
            ", available=" + available +
            ", sourceText=" + sourceText +
            ")"
        return result
    }
}
