/*
 * Holds the optional display fields of one homepage card, with every string and the aspect ratio
 * null and the avatar list empty by default. The hand-written equality, hash and text form each
 * walk the same eleven properties in declaration order, so a field added to the constructor must
 * be added to all three.
 */
package com.bytedance.pippit.homepageimpl.mvi

data class HomepageCardPresentation(
    val cardStyle: String? = null,
    val layout: String? = null,
    val label: String? = null,
    val usageText: String? = null,
    val footerText: String? = null,
    val footerLeadingText: String? = null,
    val footerAvatarUrls: List<String> = emptyList(),
    val coverAspectRatio: Float? = null,
    val theme: String? = null,
    val backgroundColor: String? = null,
    val ctaText: String? = null,
) {
    override fun toString(): String {
        return "HomepageCardPresentation(cardStyle=$cardStyle, layout=$layout, label=$label, usageText=$usageText, footerText=$footerText, footerLeadingText=$footerLeadingText, footerAvatarUrls=$footerAvatarUrls, coverAspectRatio=$coverAspectRatio, theme=$theme, backgroundColor=$backgroundColor, ctaText=$ctaText)"
    }

    /**
     * Folds each field into the running total as 31 * result + fieldHash, with a null field adding
     * 0; a default instance hashes to 923521, because the empty avatar list contributes 1 and the
     * four later fields each multiply it by 31.
     */
    override fun hashCode(): Int {
        var result = cardStyle?.hashCode() ?: 0
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (usageText?.hashCode() ?: 0)
        result = 31 * result + (footerText?.hashCode() ?: 0)
        result = 31 * result + (footerLeadingText?.hashCode() ?: 0)
        result = 31 * result + footerAvatarUrls.hashCode()
        result = 31 * result + (coverAspectRatio?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when all eleven properties match; the avatar lists compare by
     * content and order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageCardPresentation) return false
        if (cardStyle != other.cardStyle) return false
        if (layout != other.layout) return false
        if (label != other.label) return false
        if (usageText != other.usageText) return false
        if (footerText != other.footerText) return false
        if (footerLeadingText != other.footerLeadingText) return false
        if (footerAvatarUrls != other.footerAvatarUrls) return false
        if (coverAspectRatio != other.coverAspectRatio) return false
        if (theme != other.theme) return false
        if (backgroundColor != other.backgroundColor) return false
        if (ctaText != other.ctaText) return false
        return true
    }
}
