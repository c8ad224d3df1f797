/*
 * Holds the optional display attributes of one homepage card as an immutable value with structural
 * equality. Both constructors leave every field null except footerAvatarUrls, which defaults to an
 * empty list and is never null. A new field has to be added to both constructors, equals, hashCode
 * and toString together so they stay in step.
 */
package com.bytedance.pippit.homepageimpl.data

public class HomepageCardPresentationDto {
    public val cardStyle: String?
    public val layout: String?
    public val label: String?
    public val usageText: String?
    public val footerText: String?
    public val footerLeadingText: String?
    public val footerAvatarUrls: List<String>
    public val coverAspectRatio: Float?
    public val theme: String?
    public val backgroundColor: String?
    public val ctaText: String?

    constructor(
        cardStyle: String? = null,
        layout: String? = null,
        label: String? = null,
        usageText: String? = null,
        footerText: String? = null,
        footerLeadingText: String? = null,
        footerAvatarUrls: List<String> = emptyList(),
        coverAspectRatio: Float? = null,
        theme: String? = null,
        backgroundColor: String? = null,
        ctaText: String? = null
    ) {
        this.cardStyle = cardStyle
        this.layout = layout
        this.label = label
        this.usageText = usageText
        this.footerText = footerText
        this.footerLeadingText = footerLeadingText
        this.footerAvatarUrls = footerAvatarUrls
        this.coverAspectRatio = coverAspectRatio
        this.theme = theme
        this.backgroundColor = backgroundColor
        this.ctaText = ctaText
    }

    /**
     * No-argument constructor that passes the same values as the primary constructor's defaults,
     * so an instance built this way equals one built with all defaults.
     */
    constructor() : this(
        null,
        null,
        null,
        null,
        null,
        null,
        emptyList(),
        null,
        null,
        null,
        null
    )

    /**
     * Compares all eleven fields in declaration order; footerAvatarUrls uses List equality, so two
     * distinct lists holding the same URLs in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageCardPresentationDto) return false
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

    /**
     * Folds the fields in the same order equals checks them, counting null as 0. For a default
     * instance every term is 0 except the empty list's hash of 1, which is then multiplied by 31
     * four more times, giving 923521.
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

    override fun toString(): String {
        return "HomepageCardPresentationDto(cardStyle=$cardStyle, layout=$layout, label=$label, usageText=$usageText, footerText=$footerText, footerLeadingText=$footerLeadingText, footerAvatarUrls=$footerAvatarUrls, coverAspectRatio=$coverAspectRatio, theme=$theme, backgroundColor=$backgroundColor, ctaText=$ctaText)"
    }
}
